/*
 * Shows plans as a date strip (CalendarView) above a timeline (WeekView) and keeps the two in
 * step. Taps on the strip, week, month and view-mode changes, and date picks from the dialog all
 * end in scrollToToday or scrollToSelectedDate. Scrolling the timeline moves the strip instead.
 * scrollToToday fetches the week around currentDate through loadPlanList, whose response fills
 * planCalendars. notifyDatasetChanged then makes WeekView call onMonthChange, which turns plans
 * into events, and setSchemeDates marks the days with plans on the strip. Two yyyy-MM-dd strings
 * are shared: currentDate picks the week to fetch, and selectDate is the day shown.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.haibin.calendarview.CalendarView;
import com.liuwan.demo.datepicker.CustomDatePicker;
import com.liuwan.demo.datepicker.DateFormatUtils;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.PlanViewOfWeekDayFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.PlanCalendarDetail;
import com.sk.weichat.emoa.data.entity.PlanCalendarList;
import com.sk.weichat.emoa.data.entity.WeekViewEventCustom;
import com.sk.weichat.emoa.data.vo.PlanCalendarListResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程 视图 日 -- 周
 */
public class PlanViewOfDayFragment extends BaseFragment
        implements WeekView.EventClickListener, MonthLoader.MonthChangeListener, WeekView.EventLongPressListener,
        WeekView.EmptyViewLongPressListener, WeekView.EmptyViewClickListener, WeekView.ScrollListener {

    private final String logTag = "日程-日视图";

    private WeekView weekView;
    private CustomDatePicker datePicker;

    PlanViewOfWeekDayFragmentBinding binding;
    HttpClient httpRequester;
    HttpAPI planApi;

    /**
     * Plans for the week last loaded, one entry per date, each with its details. The list is
     * emptied when a request starts and replaced by the response's list on success. onMonthChange
     * and setSchemeDates both read it.
     */
    List<PlanCalendarList> planCalendars = new ArrayList<>();

    /**
     * Bounds of the week in the latest request; the success callback compares them with its own
     * copies to drop responses that a newer request has overtaken.
     */
    String startDate = "";
    String endDate = "";
    /**
     * currentDate anchors the week to fetch, and selectDate is the highlighted day. Both start
     * empty, and several handlers skip their work while selectDate is still empty.
     */
    String currentDate = "";
    String selectDate = "";

    /**
     * Set by the view-change listener. The strip's month listener reloads only in month mode; in
     * week mode the week-change listener reloads instead.
     */
    boolean isMonthView = false;

    private String cachedText = "";
    /**
     * True until the first onResume, which loads once whichever tab the main screen shows.
     */
    private boolean isFirstResume = true;


    public static PlanViewOfDayFragment newInstance() {
        return new PlanViewOfDayFragment();
    }


    // 加载日程列表
    private void loadPlanList() {

        // getWeekRange returns the week's bounds under the keys startTime and stopTime, and these
        // become the request range.
        Map<String, String> weekFirstAndLast = DateUtils2.getWeekRange(currentDate);
        startDate = weekFirstAndLast.get("startTime");
        endDate = weekFirstAndLast.get("stopTime");

        LogUtils2.debug(logTag, "获取日程列表 startDate = " + startDate + " endDate = " + endDate);

        planCalendars.clear();

        // Copies of the range sent with this request. If another load starts first, the fields
        // move on and the check in onSucceed discards this older result.
        final String requestStartDate = startDate;
        final String requestEndDate = endDate;

        httpRequester.request(planApi.getPlanList(startDate, endDate), new HttpCallback<HttpResult<PlanCalendarListResponse>>() {
            @Override
            public void onSucceed(HttpResult<PlanCalendarListResponse> data) {
                LogUtils2.debug(logTag, "获取日程列表 onSucceed = " + data.getMsg());
                // Example: a request for one week, then a click into the next week, leaves
                // startDate at the new week, so the first response returns here without touching
                // planCalendars.
                if (!TextUtils.equals(requestStartDate, startDate) || !TextUtils.equals(requestEndDate, endDate)) {
                    return;
                }
                // Only code 0 is applied. Any other code, or onFailed, leaves planCalendars as the
                // empty list it was set to before the request.
                if (data.getCode() == 0) {
                    // The list must be in place before notifyDatasetChanged makes WeekView call
                    // onMonthChange, and setSchemeDates reads the same list afterwards.
                    planCalendars = data.getResult().getCalendarList();
                    // 加载事件
                    weekView.notifyDatasetChanged();
                    // 滚动到选中日期
                    scrollToSelectedDate();
                    // 显示标记
                    setSchemeDates();
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_view_of_week_day, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.debug(logTag, "onResume 第一次显示时直接加载 再次显示时判断主页面是否显示是日程 getData ");

        // binding is only set in onCreateView; without a view there is nothing to scroll or load.
        if (binding == null) {
            return;
        }

        // The first resume always loads. The tab check below may load a second time when plans are
        // the visible tab.
        if (isFirstResume) {
            isFirstResume = false;
            scrollToToday();
        }

        if (getActivity() instanceof MainActivity) {
            // 主页面当前显示日程时重新加载数据
            if (((MainActivity) getActivity()).getCurrentTabIndex() == MainActivity.PLAN_TAB) {
                // 刷新当前日程列表
                scrollToToday();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The client and API must exist before any listener can reach loadPlanList.
        httpRequester = HttpClients.getHttpClient();
        planApi = httpRequester.createService(HttpAPI.class);

        binding.calendarView.setWeekViewScrollable(true);
        setupListeners();
        setupWeekView();
    }

    private void setupListeners() {
        // 日期选择器
        binding.monthText.setOnClickListener(view -> showDatePicker());

        // 日历选择事件
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // getWeek() runs 0 (Sunday) to 6; getWeekName takes DAY_OF_WEEK, 1 to 7.
                binding.monthText.setText(DateUtils2.getWeekName(calendar.getWeek() + 1) + " "
                        + String.format("%02d", calendar.getMonth()) + "月"
                        + String.format("%02d", calendar.getDay()) + "日");


                // Builds the yyyy-MM-dd form used by the other date fields; %02d pads month 3 to
                // "03".
                String _selectDate = String.format("%01d", calendar.getYear()) + "-"
                        + String.format("%02d", calendar.getMonth()) + "-"
                        + String.format("%02d", calendar.getDay());


                LogUtils2.debug(logTag, "展示选中的日期 old_selectDate = " + selectDate + " _selectDate = " + _selectDate);

                // Until a selection exists, only the header text changes.
                if (!TextUtils.isEmpty(selectDate)) {

                    // Only a user click into a week other than currentDate's moves currentDate and
                    // reloads. Same-week taps and programmatic selections (isClick false) just
                    // move the timeline.
                    boolean otherWeek = isClick && !DateUtils2.isSameWeek(DateUtils2.parseDate(currentDate), DateUtils2.parseDate(_selectDate));

                    selectDate = _selectDate;

                    if (otherWeek) {
                        currentDate = _selectDate;
                        scrollToToday();
                    } else {
                        // 滚动到中心
                        scrollToSelectedDate();
                    }
                }

            }
        });

        // 展开或收缩日历
        binding.backImage.setOnClickListener(v -> {

            LogUtils2.debug(logTag, "视图展开 或 收缩");

            // Toggles the strip between its expanded and shrunk layouts, with a duration argument
            // of 100.
            if (!binding.calendarLayout.isExpand()) {
                binding.calendarLayout.expand(100);
            } else {
                binding.calendarLayout.shrink(100);
            }
        });

        // 月份变化
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int mouth) {
                LogUtils2.debug(logTag, "监听月份变化 year = " + year + " month = " + mouth);
                LogUtils2.debug(logTag, "当前是否为月视图 isMonthView = " + isMonthView);
                // Each strip listener first copies the strip's selected day into selectDate and
                // currentDate, so the reload targets that day.
                resetSelectDate();
                if (isMonthView) {
                    // 滚动到当前日期
                    scrollToToday();
                }
            }
        });

        // 周变化
        binding.calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {

                // Indexes 0 and 6 are the first and last of the week's seven days.
                LogUtils2.debug(logTag, "监听周变化 周一 到 周末 = " + weekCalendars.get(0).toString() + " --> " + weekCalendars.get(6).toString());

                resetSelectDate();

                scrollToToday();
            }
        });

        // 月周视图切换
        binding.calendarView.setOnViewChangeListener(_isMonthView -> {

            LogUtils2.debug(logTag, "监听视图变化 月 -- 周 _isMonthView = " + _isMonthView);

            // Same pattern as the other strip listeners: take the strip's selected day, record the
            // mode, then reload around it.
            resetSelectDate();

            isMonthView = _isMonthView;
            if (_isMonthView) {
                // 月视图
                binding.backImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_up_large));
            } else {
                // 周视图显示
                binding.backImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_down_large));
            }

            scrollToToday();
        });

    }

    private void setupWeekView() {
        // The fragment itself handles every WeekView callback; the month-change listener is what
        // supplies the events.
        weekView = binding.weekView;
        weekView.setOnEventClickListener(this);
        weekView.setMonthChangeListener(this);
        weekView.setEventLongPressListener(this);
        weekView.setEmptyViewLongPressListener(this);
        weekView.setEmptyViewLongPressListener(this);
        // 空白日程点击
        weekView.setEmptyViewClickListener(this);
        weekView.setScrollListener(this);
        weekView.setScrollListener(this);
    }

    // 重置选中日期
    private void resetSelectDate() {

        // If the strip has no selected day, both dates keep their previous values.
        if (binding.calendarView != null) {
            com.haibin.calendarview.Calendar now = binding.calendarView.getSelectedCalendar();
            if (now != null) {
                // %02d does nothing to a four-digit year; month and day are padded to two digits.
                String selectedDate = String.format("%02d", now.getYear()) + "-"
                        + String.format("%02d", now.getMonth()) + "-"
                        + String.format("%02d", now.getDay());

                selectDate = selectedDate;
                currentDate = selectedDate;
            }
        }

        LogUtils2.debug(logTag, "重置选中的日期 selectDate == nowDate = " + selectDate);


    }

    // 展示日期选择器
    private void showDatePicker() {

        // The picker is built on first use, reused afterwards, and opened at the current
        // selectDate.
        if (datePicker == null) {
            createDatePicker();
        }

        datePicker.show(selectDate, "选择日期");

    }

    // 滚动到中心的选中日期
    private void scrollToSelectedDate() {

        // With no selection yet, today becomes the selection. Calendar.MONTH is zero-based, hence
        // month + 1.
        if (TextUtils.isEmpty(selectDate)) {
            Calendar instance = Calendar.getInstance();
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);

            selectDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
        }

        Calendar selectDate1 = DateUtils2.parseDate(selectDate);
        // Moves the timeline to the selected day; when that day is today, goToDate is called again
        // with DateUtils2.getNow().
        weekView.goToDate(selectDate1);

        if (DateUtils2.isToday(selectDate)) {
            Calendar today = DateUtils2.getNow();
            weekView.goToDate(today);
        }
    }

    // 滚动到当前日期
    private void scrollToToday() {

        // Despite the name, this reloads the week around currentDate. Only when currentDate is
        // still empty does it set it to today and move the strip there.
        Calendar now = Calendar.getInstance();

        if (TextUtils.isEmpty(currentDate)) {
            currentDate = now.get(Calendar.YEAR) + "-"
                    + String.format("%02d", now.get(Calendar.MONTH) + 1) + "-"
                    + String.format("%02d", now.get(Calendar.DAY_OF_MONTH));

            binding.calendarView.scrollToCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        }

        loadPlanList();

    }

    // 创建日期选择器
    private void createDatePicker() {

        // Bounds of the range the picker offers, converted to timestamps.
        long begin = DateFormatUtils.str2Long("2000-01-01", false);
        long end = DateFormatUtils.str2Long("2099-12-31", false);

        datePicker = new CustomDatePicker(getActivity(), timestamp -> {
            // The chosen timestamp goes back to a date string, used for both the header text and
            // the week comparison.
            String _selectDate = DateFormatUtils.long2Str(timestamp, false);

            Calendar new_calendar = DateUtils2.parseDate(_selectDate);
            Calendar old_calendar = DateUtils2.parseDate(selectDate);

            // DAY_OF_WEEK is passed as is here, unlike the strip listener, which adds one to its
            // zero-based index.
            binding.monthText.setText(DateUtils2.getWeekName(new_calendar.get(Calendar.DAY_OF_WEEK)) + " "
                    + String.format("%02d", new_calendar.get(Calendar.MONTH) + 1) + "月"
                    + String.format("%02d", new_calendar.get(Calendar.DAY_OF_MONTH)) + "日");

            LogUtils2.debug(logTag, "展示选中的日期 old_selectDate = " + selectDate + " _selectDate = " + _selectDate);

            // A pick in the same week as the old selection only scrolls, and only if a selection
            // existed. A pick in another week moves currentDate and reloads that week.
            if (DateUtils2.isSameWeek(old_calendar, new_calendar)) {
                if (!TextUtils.isEmpty(selectDate)) {

                    selectDate = _selectDate;
                    currentDate = _selectDate;

                    // 滚动到选中日期
                    scrollToSelectedDate();
                }
            } else {
                selectDate = _selectDate;
                currentDate = _selectDate;
                scrollToToday();
            }
        }, begin, end);

        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    public String getSelectDate() {
        return selectDate;
    }

    // 设置日期的日
    private void setDayText(int day, TextView textView) {
        // A day of 0 stands for no day: the text is cleared and the unbg background is used.
        if (day == 0) {
            textView.setText("");
            textView.setBackground(getResources().getDrawable(R.drawable.plan_day_text_unbg));
        } else {
            textView.setText(String.valueOf(day));
            textView.setBackground(getResources().getDrawable(R.drawable.plan_day_text_bg));
        }
    }

    @Override
    public List<? extends WeekViewEvent> onMonthChange(int year, int month) {


        // WeekView asks for events per year and month, with month 1-based as the comparison below
        // shows. Events are built only for selectDate's month, so the loaded week's plans are not
        // returned again for neighbouring months.
        List<WeekViewEventCustom> events = new ArrayList<>();

        // An empty list yields no events, for example between a request's start and its response.
        if (planCalendars == null || planCalendars.isEmpty()) {
            return events;
        }

        Calendar selectedDate = DateUtils2.parseDate(selectDate);

        if (year == selectedDate.get(Calendar.YEAR) && month == selectedDate.get(Calendar.MONTH) + 1) {
            for (PlanCalendarList planCalendar : planCalendars) {

                for (PlanCalendarDetail planCalendarDetail : planCalendar.getListDetail()) {

                    // Each detail becomes one event on its plan's date, so a date with three
                    // details adds three events.
                    WeekViewEventCustom weekViewEventCustom = DateUtils2.toWeekViewEvent(planCalendar.getDate(), planCalendarDetail);

                    events.add(weekViewEventCustom);
                }
            }
        }

        LogUtils2.debug(logTag, "WeekView.onMonthChange events.size() = " + events.size());

        return events;
    }

    @Override
    public void onEventClick(WeekViewEvent weekViewEvent, RectF eventRect) {
        LogUtils2.debug(logTag, "WeekViewEvent onEventClick getName = " + weekViewEvent.getName());

        // Only events built by onMonthChange carry a plan detail; other WeekViewEvents are
        // ignored.
        if (weekViewEvent instanceof WeekViewEventCustom) {

            LogUtils2.debug(logTag, "WeekViewEvent WeekViewEventCustom onEventClick WeekViewEvent.getId = " + weekViewEvent.getId());

            Activity mainActivity = getActivity();
            Context context = getContext();
            PlanCalendarDetail planDetail = ((WeekViewEventCustom) weekViewEvent).getDetail();

            // The last argument tells the detail screen whether the plan's CREATOR equals the
            // current user's id.
            mainActivity.startActivity(PlanDetailActivity.newIntentWithDate(context, planDetail.getId(),
                    planDetail.getSTART_DATE(), planDetail.getCREATOR().equals(AppGlobals.currentUser.getUserId())));

        }
    }

    @Override
    public void onEmptyViewLongPress(Calendar time) {
        LogUtils2.debug(logTag, "WeekViewEvent onEmptyViewLongPress time = " + time.getTime());
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
        LogUtils2.debug(logTag, "onEventLongPress WeekViewEvent = " + event.getName());
    }

    // 滚动时选择日期
    @Override
    public void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay) {

        // The new first visible day becomes the selection.
        String _selectDate = DateUtils2.format(newFirstVisibleDay, DateUtils2.DATE_FORMAT);

        LogUtils2.debug(logTag, "WeekView 展示选中的日期 old_selectDate = " + selectDate + " _selectDate = " + _selectDate);

        // Skipped until a selection exists. Only selectDate and the strip move here; currentDate
        // stays, so any reload is left to the strip's listeners.
        if (!TextUtils.isEmpty(selectDate)) {

            selectDate = _selectDate;

            binding.calendarView.scrollToCalendar(newFirstVisibleDay.get(Calendar.YEAR), newFirstVisibleDay.get(Calendar.MONTH) + 1, newFirstVisibleDay.get(Calendar.DAY_OF_MONTH));

        }

    }

    // 空白日程点击事件: WeekView 1.2.6 reports a tap on an empty slot here, which opens a new plan
    // at that time.
    @Override
    public void onEmptyViewClicked(Calendar date) {
        LogUtils2.debug(logTag, "onEmptyViewClicked = " + date.getTimeZone());
        weekView.invalidate();

        LogUtils2.debug(logTag, "onEmptyEventClick 空白日程点击事件 打开新建日程 ");

        Activity activity = getActivity();
        Context context = getContext();
        // The tapped slot's time is handed to CreatePlanActivity.createIntent.
        activity.startActivity(CreatePlanActivity.createIntent(context, date));
    }

    // 标记有日程的日期
    private void setSchemeDates() {

        try {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

            // Dates are read as yyyy-MM-dd by position: characters 0–4 give the year, 5–7 the
            // month and 8–10 the day, so a month text of "07" becomes 7.
            for (int i = 0; i < planCalendars.size(); i++) {
                String date = planCalendars.get(i).getDate();
                int year = Integer.valueOf(date.substring(0, 4));
                int month = Integer.valueOf(date.substring(5, 7));
                int day = Integer.valueOf(date.substring(8, 10));
                // The key is the scheme calendar's toString, so a date listed twice is marked
                // once.
                map.put(createSchemeCalendar(year, month, day, 0xF25543).toString(), createSchemeCalendar(year, month, day, 0xF25543));
            }

            // Any parse failure, such as a date string shorter than ten characters, skips this
            // call and leaves the strip's previous marks in place.
            binding.calendarView.setSchemeDate(map);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a strip day with one blank Scheme added. Year, month and day are taken 1-based, as
     * parsed from the plan dates.
     */
    private com.haibin.calendarview.Calendar createSchemeCalendar(int year, int month, int day, int color) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }
}
