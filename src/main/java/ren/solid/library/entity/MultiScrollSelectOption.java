package ren.solid.library.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of a MultiScrollSelectView: either fixed texts, or the numbers start..end; the unit
 * follows each shown item. The selection is an index into the wheel's items; for a number wheel
 * setSelectPosition takes the number itself.
 */
public class MultiScrollSelectOption {

    private final List<String> texts;
    private final String unit;
    private int start;
    private int end;
    private int selectIndex;

    public MultiScrollSelectOption(List<String> texts, String unit) {
        this.texts = texts == null ? new ArrayList<>() : texts;
        this.unit = unit == null ? "" : unit;
    }

    public MultiScrollSelectOption(int start, int end, String unit) {
        this.texts = null;
        this.unit = unit == null ? "" : unit;
        this.start = start;
        this.end = end;
    }

    public MultiScrollSelectOption(int start, int end, String unit, int selectValue) {
        this(start, end, unit);
        setSelectPosition(selectValue);
    }

    public boolean isNumber() {
        return texts == null;
    }

    public int getCount() {
        return isNumber() ? Math.max(0, end - start + 1) : texts.size();
    }

    /**
     * The shown items, unit included.
     */
    public String[] getDisplayedValues() {
        String[] values = new String[getCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (isNumber() ? String.valueOf(start + i) : texts.get(i)) + unit;
        }
        return values;
    }

    /**
     * The number shown at index (number wheels), or the index itself (text wheels).
     */
    public int getPosition(Integer index) {
        int i = index == null ? 0 : index;
        return isNumber() ? start + i : i;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int index) {
        selectIndex = Math.max(0, Math.min(index, getCount() - 1));
    }

    /**
     * Selects a number (number wheels) or an index (text wheels).
     */
    public void setSelectPosition(int position) {
        setSelectIndex(isNumber() ? position - start : position);
    }

    public void setStart(int start) {
        this.start = start;
        setSelectIndex(selectIndex);
    }

    public void setEnd(int end) {
        this.end = end;
        setSelectIndex(selectIndex);
    }

    /**
     * Moves the first number to start, keeping the number that was selected at currentIndex
     * where it is still in range.
     */
    public void resetStart(int start, Integer currentIndex) {
        int value = getPosition(currentIndex);
        this.start = start;
        setSelectPosition(value);
    }

    /**
     * Moves the last number to end, keeping the number that was selected at currentIndex where it
     * is still in range.
     */
    public void resetEnd(int end, Integer currentIndex) {
        int value = getPosition(currentIndex);
        this.end = end;
        setSelectPosition(value);
    }
}
