package ren.solid.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.TimeChoose.WheelView;
import com.sk.weichat.emoa.widget.TimeChoose.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ren.solid.library.entity.MultiScrollSelectOption;

/**
 * Wheels side by side, one per {@link MultiScrollSelectOption}. The selection is a map from
 * "option0", "option1", ... to each wheel's index. Each change is told to the select-change
 * listener; a wheel may also be observed by another one, whose option is then reshaped by the
 * observer (e.g. the days of a month follow the month) before the listener hears the result.
 */
public class MultiScrollSelectView extends LinearLayout {

    public interface OnSelectChangeListener {
        void onSelectChange(Map<String, Integer> data);
    }

    /**
     * Reshapes the observing wheel's option when the observed wheel moves; gets the option and the
     * current selection, returns the option to show.
     */
    public interface c_2 {
        MultiScrollSelectOption a(MultiScrollSelectOption observerOption, Map<String, Integer> data);
    }

    private final List<MultiScrollSelectOption> options = new ArrayList<>();
    private final List<WheelView> wheels = new ArrayList<>();
    private final Map<String, Integer> selectResult = new LinkedHashMap<>();
    /** Observed wheel index -> (observing wheel index -> listener). */
    private final Map<Integer, Map<Integer, c_2>> observers = new LinkedHashMap<>();
    private OnSelectChangeListener selectChangeListener;
    private boolean updating;

    public MultiScrollSelectView(Context context) {
        this(context, null);
    }

    public MultiScrollSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOptionData(List<MultiScrollSelectOption> data) {
        options.clear();
        options.addAll(data);
        removeAllViews();
        wheels.clear();
        selectResult.clear();
        for (int i = 0; i < options.size(); i++) {
            WheelView wheel = new WheelView(getContext());
            wheel.setVisibleItems(5);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheels.add(wheel);
            bindWheel(i);
            final int column = i;
            wheel.addChangingListener((w, oldValue, newValue) -> onWheelChanged(column, newValue));
        }
    }

    public void setSelectChangeListener(OnSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * The current selection: "optionN" to the index of wheel N.
     */
    public Map<String, Integer> getSelectResultMap() {
        return new LinkedHashMap<>(selectResult);
    }

    /**
     * Moves the wheels named in the map to their indexes and tells the listener.
     */
    public void setSelectResultMap(Map<String, Integer> map) {
        updating = true;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            int column = columnOf(entry.getKey());
            if (column >= 0 && column < wheels.size() && entry.getValue() != null) {
                options.get(column).setSelectPosition(options.get(column).getPosition(entry.getValue()));
                wheels.get(column).setCurrentItem(options.get(column).getSelectIndex());
                selectResult.put(key(column), wheels.get(column).getCurrentItem());
            }
        }
        updating = false;
        notifyChange();
    }

    public void setObserverPositionListener(int observedIndex, int observerIndex, c_2 listener) {
        Map<Integer, c_2> byObserver = observers.get(observedIndex);
        if (byObserver == null) {
            byObserver = new LinkedHashMap<>();
            observers.put(observedIndex, byObserver);
        }
        byObserver.put(observerIndex, listener);
    }

    private void onWheelChanged(int column, int index) {
        if (updating) {
            return;
        }
        options.get(column).setSelectPosition(options.get(column).getPosition(index));
        selectResult.put(key(column), index);
        notifyChange();
        Map<Integer, c_2> byObserver = observers.get(column);
        if (byObserver == null || byObserver.isEmpty()) {
            return;
        }
        updating = true;
        for (Map.Entry<Integer, c_2> entry : byObserver.entrySet()) {
            int observer = entry.getKey();
            if (observer < 0 || observer >= options.size()) {
                continue;
            }
            MultiScrollSelectOption reshaped = entry.getValue().a(options.get(observer), getSelectResultMap());
            if (reshaped != null) {
                options.set(observer, reshaped);
            }
            bindWheel(observer);
        }
        updating = false;
        notifyChange();
    }

    private void bindWheel(int column) {
        MultiScrollSelectOption option = options.get(column);
        WheelView wheel = wheels.get(column);
        int index = option.getSelectIndex();
        wheel.setViewAdapter(new OptionAdapter(getContext(), option, index));
        wheel.setCurrentItem(index);
        selectResult.put(key(column), wheel.getCurrentItem());
    }

    private void notifyChange() {
        if (selectChangeListener != null) {
            selectChangeListener.onSelectChange(getSelectResultMap());
        }
    }

    private static String key(int column) {
        return "option" + column;
    }

    private static int columnOf(String key) {
        try {
            return Integer.parseInt(key.substring("option".length()));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static class OptionAdapter extends ArrayWheelAdapter {
        private final MultiScrollSelectOption option;

        OptionAdapter(Context context, MultiScrollSelectOption option, int currentIndex) {
            super(context, R.layout.item_time_choose, R.id.tempValue, currentIndex, 16, 16);
            this.option = option;
        }

        @Override
        public int getItemsCount() {
            return option.getCount();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return option.getText(index);
        }
    }
}
