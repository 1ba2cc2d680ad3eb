/*
 * Shows a date-and-time picker built from three wheels: one listing every day of the nine years
 * starting at the given (or current) year, one for hours and one for minutes. The constructor
 * inflates the layout into a separate inner dialog, then initDate fills each wheel at the position
 * matching the calendar and only afterwards registers the wheel listeners. Change listeners keep
 * the selected date, hour, minute and year fields in step with the wheels, and scroll-finished
 * listeners refresh highlighting and the title. Confirming passes a formatted string to the
 * listener and then dismisses. Showing and dismissing only act on the main thread while the owning
 * Activity is not finishing.
 */
package com.sk.weichat.emoa.widget.TimeChoose;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.TimeChoose.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class DateChooseWheelViewDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts at the calendar's year and is not derived from the date wheel's position; it only
     * changes by one when a single wheel step crosses the 12月31日/01月01日 boundary.
     */
    private int selectedYear;
    /**
     * Holds the "MM月dd日" text of the date wheel's current item; the hour and minute fields hold
     * two-digit strings, and these three are what formatResult assembles.
     */
    private String selectedDate;
    private String selectedHour;
    private String selectedMinute;
    private WheelView dateWheel, hourWheel, minuteWheel;
    private TimeWheelAdapter dateAdapter, hourAdapter, minuteAdapter;
    private TextView titleView, yesView, cancelView;//标题，确定，取消
    /**
     * The same list objects are handed to the adapters and indexed by wheel position in the change
     * listeners, so their order must match what the wheels display.
     */
    private ArrayList<String> dateList = new ArrayList();
    private ArrayList<String> hourList = new ArrayList();
    private ArrayList<String> minuteList = new ArrayList();


    /**
     * Set by the fill methods to the position matching the calendar; they stay 0 if no entry
     * matches.
     */
    private int dateIndex = 0;// 要显示的时间的初始值
    private int hourIndex = 0;// 要显示的时间的初始值
    private int minuteIndex = 0;// 要显示的时间的初始值

    private final int selectedTextSize = 18; //选中文字的大小
    private final int normalTextSize = 16;   //正常文字的大小
    private Context context;
    /**
     * This inner dialog is the one shown and dismissed; the outer Dialog never receives content.
     */
    private Dialog contentDialog;//内容布局
    private DateSelectListener listener;
    private Calendar calendar;

    public DateChooseWheelViewDialog(Context context, DateSelectListener listener) {
        // A null calendar makes initDate fall back to the current time.
        this(context, null, listener);
    }

    public DateChooseWheelViewDialog(Context context, Calendar calendar, DateSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // The inner dialog must exist before initViews sets its content, and initViews must run
        // before initDate because the fill methods use the wheels and the title view.
        contentDialog = new Dialog(context, R.style.dialog);
        initViews();
        initDate(calendar);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_choose, null);
        contentDialog.setContentView(view);
        dateWheel = view.findViewById(R.id.dialog_choose_date);
        hourWheel = view.findViewById(R.id.dialog_choose_hour);
        minuteWheel = view.findViewById(R.id.dialog_choose_minute);
        titleView = view.findViewById(R.id.dialog_choose_title);
        yesView = view.findViewById(R.id.dialog_choose_yes);
        cancelView = view.findViewById(R.id.dialog_choose_cancel);
        yesView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

    }

    /**
     * Off the main thread this returns without doing anything. The context is cast to Activity, so
     * the dialog must be created with an Activity context.
     */
    private void dismissSafely() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        if (contentDialog != null && contentDialog.isShowing() && context != null && !((Activity) context).isFinishing()) {
            contentDialog.dismiss();
            this.dismiss();
        }
    }

    /**
     * Appends every day of nine consecutive years, taking month lengths from the month number and
     * giving February 29 days in leap years. dateIndex marks the calendar's own day in the first
     * year. Example: for March 5 in a leap year, January fills indices 0–30 and February fills
     * 31–59, so March 5 lands at index 64.
     */
    private void fillDayList() {
        // This local shadows the field and equals i only on the first pass, so only a day in the
        // first year can set dateIndex.
        int selectedYear = calendar.get(Calendar.YEAR);        //获得年
        int i = calendar.get(Calendar.YEAR); // 获得年
        int j = calendar.get(Calendar.MONTH) + 1; // 获得月
        int day = calendar.get(Calendar.DATE); // 获得日

        // 从当前年份起列出 9 年内的每一天
        for (int y = 0; y < 9; y++, i++) {
            // i starts at the calendar year and advances with y, giving one year per pass.
            boolean isLeapYear = isLeapYear(i);
            for (int k = 1; (k <= 12); k++) {
                switch (k) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        for (int d = 1; d <= 31; d++) {
                            dateList.add(String.format("%02d", k) + "月" + String.format("%02d", d) + "日");
                            if (i == selectedYear && k == j && d == day) {
                                dateIndex = dateList.size() - 1;
                            }

                        }
                        break;

                    case 2:
                        if (isLeapYear) {
                            for (int d = 1; d <= 29; d++) {
                                dateList.add(String.format("%02d", k) + "月" + String.format("%02d", d) + "日");
                                if (i == selectedYear && k == j && d == day) {
                                    dateIndex = dateList.size() - 1;
                                }
                            }
                        } else {
                            for (int m = 1; m <= 28; m++) {
                                dateList.add(String.format("%02d", k) + "月" + String.format("%02d", m) + "日");
                                if (i == selectedYear && k == j && m == day) {
                                    dateIndex = dateList.size() - 1;
                                }
                            }
                        }
                        break;

                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        for (int d = 1; d <= 30; d++) {
                            dateList.add(String.format("%02d", k) + "月" + String.format("%02d", d) + "日");
                            if (i == selectedYear && k == j && d == day) {
                                dateIndex = dateList.size() - 1;
                            }
                        }
                        break;
                }
            }
        }

    }

    private void fillDateWheel() {
        // Clearing first keeps repeated fills from stacking duplicates in the list the adapter
        // shares.
        dateList.clear();
        fillDayList();
        dateAdapter = new TimeWheelAdapter(context, dateList, dateIndex, selectedTextSize, normalTextSize);
        dateWheel.setVisibleItems(5);
        dateWheel.setViewAdapter(dateAdapter);
        dateWheel.setCurrentItem(dateIndex);
        // Reading selectedDate from the same index the wheel starts at means confirming without
        // scrolling returns the calendar's own date.
        selectedDate = dateList.get(dateIndex);
        highlightSelected(selectedDate, dateAdapter);

    }

    private void fillHourWheel() {
        // Builds "00" to "23", so the index equals HOUR_OF_DAY; for example, 14 o'clock selects
        // index 14.
        int hour = calendar.get(Calendar.HOUR_OF_DAY); // 获得小时
        hourList.clear();
        for (int i = 0; i <= 23; i++) {
            hourList.add("" + String.format("%02d", i));
            if (hour == i) {
                hourIndex = hourList.size() - 1;
            }
        }
        hourAdapter = new TimeWheelAdapter(context, hourList, hourIndex, selectedTextSize, normalTextSize);
        hourWheel.setVisibleItems(5);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(hourIndex);
        selectedHour = "" + hourList.get(hourIndex);
        highlightSelected(selectedHour, hourAdapter);

    }

    private void fillMinuteWheel() {
        // Builds "00" to "59", so minuteIndex equals the calendar's minute.
        int minute = calendar.get(Calendar.MINUTE); // 获得分钟
        minuteList.clear();
        for (int i = 0; i <= 59; i++) {
            minuteList.add("" + String.format("%02d", i));
            if (minute == i) {
                minuteIndex = minuteList.size() - 1;
            }
        }
        minuteAdapter = new TimeWheelAdapter(context, minuteList, minuteIndex, selectedTextSize, normalTextSize);
        minuteWheel.setVisibleItems(5);
        minuteWheel.setViewAdapter(minuteAdapter);

        minuteWheel.setCurrentItem(minuteIndex);
        selectedMinute = "" + minuteList.get(minuteIndex);

        highlightSelected(selectedMinute, minuteAdapter);

    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses. Confirm reports the result before dismissing, and it calls the
        // listener without a null check, so a listener must be supplied.
        switch (v.getId()) {
            case R.id.dialog_choose_cancel:
                dismissSafely();
                break;
            case R.id.dialog_choose_yes:
                listener.onDateSelected(formatResult(selectedYear, selectedDate, selectedHour, selectedMinute));
                dismissSafely();
                break;
        }
    }

    /**
     * Supplies the item count and text from the shared list, while layout, initial index and text
     * sizes go to ArrayWheelAdapter. Because items is the same object as the field list, refilling
     * that list changes what the adapter reports.
     */
    private class TimeWheelAdapter extends ArrayWheelAdapter {
        ArrayList<String> items;

        protected TimeWheelAdapter(Context context,
                                   ArrayList<String> items, int currentIndex, int selectedSize, int normalSize) {
            super(context, R.layout.item_time_choose, R.id.tempValue, currentIndex, selectedSize, normalSize);
            this.items = items;
        }

        @Override
        public View getItemView(int index, View cachedView, ViewGroup parent) {
            View view = super.getItemView(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with "" yields a String, so the casts to String in the listeners hold.
            return "" + items.get(index);
        }
    }

    /**
     * Runs once at the end of initDate, after the fill methods have set each wheel's starting
     * item, so those initial setCurrentItem calls happen before these listeners are registered.
     */
    private void bindListeners() {

        dateWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Fires on every step the wheel moves; it re-highlights the centred item and
                // records its text as the selected date.
                String currentText = (String) dateAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dateAdapter);
                selectedDate = dateList.get(wheel.getCurrentItem());
                String oldTime = dateList.get(oldValue);
                String newTime = dateList.get(newValue);
                // 跨年时调整年份
                if (TextUtils.equals(oldTime, "12月31日") && TextUtils.equals(newTime, "01月01日")) {
                    // Stepping forward from a 12月31日 entry to the following 01月01日 adds a year,
                    // and stepping back from 01月01日 to 12月31日 subtracts one; any other pair of
                    // entries leaves the year unchanged.
                    selectedYear = selectedYear + 1;
                }
                if (TextUtils.equals(oldTime, "01月01日") && TextUtils.equals(newTime, "12月31日")) {
                    selectedYear = selectedYear - 1;
                }
            }
        });
        dateWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dateAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dateAdapter);
                // The title is refreshed only when scrolling stops, combining the tracked year
                // with the centred date text.
                setTitleText(selectedYear + "年" + currentText);
            }
        });
        hourWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) hourAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, hourAdapter);
                // The hour and minute wheels only re-highlight and record their text; they never
                // affect the year or the title.
                selectedHour = "" + hourList.get(wheel.getCurrentItem());
            }
        });
        hourWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) hourAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, hourAdapter);
            }
        });
        minuteWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) minuteAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, minuteAdapter);
                selectedMinute = "" + minuteList.get(wheel.getCurrentItem());
            }
        });
        minuteWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) minuteAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, minuteAdapter);
            }
        });
    }

    /**
     * Stores the calendar, seeds the year and writes the initial title such as "Y年03月05日" before
     * filling the wheels, because every fill method reads this.calendar. Listeners are bound last.
     */
    private void initDate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        this.calendar = calendar;
        selectedYear = this.calendar.get(Calendar.YEAR);        //获得年
        int j = this.calendar.get(Calendar.MONTH) + 1; // 获得月
        int day = this.calendar.get(Calendar.DATE); // 获得日

        setTitleText(selectedYear + "年" + String.format("%02d", j) + "月" + String.format("%02d", day) + "日");

        fillDateWheel();
        fillHourWheel();
        fillMinuteWheel();
        bindListeners();
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }


    private String formatResult(int year, String date, String hour, String minute) {
        // Replaces 月 with "-" and 日 with a space that separates the time. For example, year Y with
        // "03月05日", "14" and "07" yields "Y-03-05 14:07".
        return year + "-" + date.replace("月", "-").replace("日", " ") + hour + ":" + minute;
    }

    private boolean isLeapYear(int year) {
        // && binds tighter than ||, so any year divisible by 400 is a leap year, while other
        // century years are not: 2000 is a leap year, 1900 is not.
        return ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0));
    }

    /**
     * 获取居中值的值，并将该值的字体字号调大，颜色加深处理。
     */

    public void highlightSelected(String currentText, TimeWheelAdapter adapter) {
        // Walks the item views the adapter currently holds and casts each one to TextView. Views
        // whose text equals currentText get the larger size and darker colour; every other view is
        // reset to the normal size and colour.
        ArrayList<View> views = adapter.getItemViews();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) views.get(i);
            if (currentText.equals(textView.getText().toString())) {
                textView.setTextSize(selectedTextSize);
                textView.setTextColor(context.getResources().getColor(R.color.color_303133));
            } else {
                textView.setTextSize(normalTextSize);
                textView.setTextColor(context.getResources().getColor(R.color.color_606266));
            }
        }
    }

    public void showDialog() {
        // Like dismissSafely, this returns silently off the main thread or when the Activity
        // context is finishing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        if (null != contentDialog) {
            // The constructor always assigns contentDialog, so it is this inner dialog that
            // appears, not the outer one.
            contentDialog.show();
            return;
        }
        if (contentDialog == null) {
            return;
        }
        contentDialog.setCanceledOnTouchOutside(true);
        contentDialog.show();
    }

    /**
     * Receives a "year-MM-dd HH:mm" string built by formatResult when the confirm button is
     * pressed.
     */
    public interface DateSelectListener {
        void onDateSelected(String time);
    }

}
