package ren.solid.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ren.solid.library.entity.MultiScrollSelectOption;

/**
 * Wheels side by side, one per option. The selection is reported as a map "option0",
 * "option1", ... to the index picked on each wheel. An observer ties one wheel to another: when
 * the source wheel moves, it may change the range of the observing wheel (a month's days follow
 * the month).
 */
public class MultiScrollSelectView extends LinearLayout {

    public interface OnSelectChangeListener {
        void onSelectChange(Map<String, Integer> resultMap);
    }

    public interface OnObserverChangeListener {
        /**
         * @return the observing wheel's option, changed to fit the new selection
         */
        MultiScrollSelectOption onObserverChange(MultiScrollSelectOption observerOption, Map<String, Integer> data);
    }

    private final List<MultiScrollSelectOption> options = new ArrayList<>();
    private final List<NumberPicker> pickers = new ArrayList<>();
    private final SparseArray<List<int[]>> observers = new SparseArray<>();
    private final List<OnObserverChangeListener> observerListeners = new ArrayList<>();
    private OnSelectChangeListener selectChangeListener;

    public MultiScrollSelectView(Context context) {
        this(context, null);
    }

    public MultiScrollSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectChangeListener(OnSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * When the wheel at source moves, listener may change the option of the wheel at observer.
     */
    public void setObserverPositionListener(int source, int observer, OnObserverChangeListener listener) {
        List<int[]> list = observers.get(source);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(source, list);
        }
        list.add(new int[]{observer, observerListeners.size()});
        observerListeners.add(listener);
    }

    public void setOptionData(List<MultiScrollSelectOption> data) {
        options.clear();
        options.addAll(data);
        removeAllViews();
        pickers.clear();
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            NumberPicker picker = new NumberPicker(getContext());
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(index, newVal));
            pickers.add(picker);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            applyOption(index);
        }
        notifySelectChange();
    }

    public Map<String, Integer> getSelectResultMap() {
        Map<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < options.size(); i++) {
            map.put("option" + i, options.get(i).getSelectIndex());
        }
        return map;
    }

    public void setSelectResultMap(Map<String, Integer> map) {
        for (int i = 0; i < options.size(); i++) {
            Integer index = map.get("option" + i);
            if (index != null) {
                options.get(i).setSelectIndex(index);
                applyOption(i);
            }
        }
        notifySelectChange();
    }

    /**
     * Also shows selections set on the options since they were handed in.
     */
    @Override
    public void invalidate() {
        // Null while the super constructor runs.
        for (int i = 0; pickers != null && i < pickers.size(); i++) {
            if (pickers.get(i).getValue() != options.get(i).getSelectIndex()) {
                applyOption(i);
            }
        }
        super.invalidate();
    }

    private void applyOption(int index) {
        MultiScrollSelectOption option = options.get(index);
        NumberPicker picker = pickers.get(index);
        String[] values = option.getDisplayedValues();
        // Shrinking the range must come before the shorter texts are set.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? null : values);
        picker.setWrapSelectorWheel(false);
        picker.setValue(option.getSelectIndex());
    }

    private void onWheelChanged(int index, int newIndex) {
        options.get(index).setSelectIndex(newIndex);
        notifySelectChange();
        List<int[]> list = observers.get(index);
        if (list == null) {
            return;
        }
        for (int[] entry : list) {
            int observer = entry[0];
            if (observer >= options.size()) {
                continue;
            }
            MultiScrollSelectOption changed = observerListeners.get(entry[1])
                    .onObserverChange(options.get(observer), getSelectResultMap());
            if (changed != null) {
                options.set(observer, changed);
            }
            applyOption(observer);
        }
        notifySelectChange();
    }

    private void notifySelectChange() {
        if (selectChangeListener != null && !options.isEmpty()) {
            selectChangeListener.onSelectChange(getSelectResultMap());
        }
    }
}
