package ren.solid.library.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a {@link ren.solid.library.view.MultiScrollSelectView}: either a list of texts or
 * a run of numbers from start to end, each shown with the unit after it. A column of numbers is
 * selected by value (setSelectPosition(2024) in a column of years), a column of texts by index.
 */
public class MultiScrollSelectOption {
    private final List<String> items;
    private final String unit;
    private int start;
    private int end;
    /** A value for a column of numbers, an index for a column of texts. */
    private int selectPosition;

    public MultiScrollSelectOption(List<String> items, String unit) {
        this.items = items == null ? new ArrayList<>() : items;
        this.unit = unit == null ? "" : unit;
    }

    public MultiScrollSelectOption(int start, int end, String unit) {
        this(start, end, unit, start);
    }

    public MultiScrollSelectOption(int start, int end, String unit, int selectPosition) {
        this.items = null;
        this.unit = unit == null ? "" : unit;
        this.start = start;
        this.end = end;
        this.selectPosition = selectPosition;
    }

    public boolean isRange() {
        return items == null;
    }

    public int getCount() {
        return isRange() ? Math.max(0, end - start + 1) : items.size();
    }

    public String getText(int index) {
        return (isRange() ? String.valueOf(start + index) : items.get(index)) + unit;
    }

    /**
     * The value at an index of a column of numbers; the index itself in a column of texts.
     */
    public int getPosition(int index) {
        return isRange() ? start + index : index;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * The selected index, kept inside the column.
     */
    public int getSelectIndex() {
        int index = isRange() ? selectPosition - start : selectPosition;
        return Math.max(0, Math.min(index, getCount() - 1));
    }

    /**
     * Selects the index given (the column's current one) and keeps its value while the column
     * changes below: an index that falls outside moves to the nearest end.
     */
    public void resetEnd(int end, int currentIndex) {
        selectPosition = getPosition(currentIndex);
        this.end = end;
        selectPosition = getPosition(getSelectIndex());
    }

    public void resetStart(int start, int currentIndex) {
        selectPosition = getPosition(currentIndex);
        this.start = start;
        selectPosition = getPosition(getSelectIndex());
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
