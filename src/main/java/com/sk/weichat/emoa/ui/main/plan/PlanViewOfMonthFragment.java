/*
 * Shows a month calendar and the plans of the selected day. Selecting a day builds selectDate. If
 * that day's month differs from loadedMonth, loadPlanList requests the month from its first to its
 * last day; otherwise the cached planCalendars are filtered again. When a reply still matches
 * loadedMonth, setSchemeDates marks the days that have plans and showSelectedDayPlans fills the
 * list. A failed or rejected reply clears loadedMonth so that the month is requested again.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.CalendarView;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentPlanViewOfMonthBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.PlanCalendarDetail;
import com.sk.weichat.emoa.data.entity.PlanCalendarList;
import com.sk.weichat.emoa.data.vo.PlanCalendarListResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程 视图 月: the month calendar with a mark on each day that has plans, and under it the plans of
 * the selected day (PlanMonthAdapter; a tap opens the plan). The plans of the shown month come
 * from the same day-view endpoint as the day view, for the month's first to last day.
 */
public class PlanViewOfMonthFragment extends BaseFragment {

    private final String logTag = "日程-月视图";

    FragmentPlanViewOfMonthBinding binding;
    HttpClient httpRequester;
    HttpAPI planApi;
    private PlanFragment planFragment;
    private PlanMonthAdapter adapter;

    /**
     * The days returned for loadedMonth; replaced on each load, never merged with earlier results.
     */
    List<PlanCalendarList> planCalendars = new ArrayList<>();

    /** The selected day, "yyyy-MM-dd"; "" until the calendar has one. */
    String selectDate = "";
    /** The first day ("yyyy-MM-01") of the month whose plans are loaded. */
    String loadedMonth = "";

    public static PlanViewOfMonthFragment newInstance(PlanFragment planFragment) {
        PlanViewOfMonthFragment fragment = new PlanViewOfMonthFragment();
        fragment.planFragment = planFragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_view_of_month, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        httpRequester = HttpClients.getHttpClient();
        planApi = httpRequester.createService(HttpAPI.class);

        adapter = new PlanMonthAdapter(getContext());
        binding.planList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.planList.setAdapter(adapter);

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Month and day are zero-padded, so month 3 and day 5 become "03" and "05", and
                // the string is always 10 characters long.
                selectDate = String.format("%04d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                showMonthTitle(calendar.getYear(), calendar.getMonth());
                // The first 8 characters are "yyyy-MM-", so month is the first day of the selected
                // month. A day in the month that is already loaded only filters the list again.
                String month = selectDate.substring(0, 8) + "01";
                if (!month.equals(loadedMonth)) {
                    loadPlanList(month);
                } else {
                    showSelectedDayPlans();
                }
            }
        });
        // Here only the title changes; plans load through onCalendarSelect.
        binding.calendarView.setOnMonthChangeListener((year, month) -> showMonthTitle(year, month));
        binding.prevMonthButton.setOnClickListener(v -> scrollMonth(-1));
        binding.nextMonthButton.setOnClickListener(v -> scrollMonth(1));
        binding.todayButton.setOnClickListener(v -> changeToToday());
        binding.todayText.setOnClickListener(v -> changeToToday());
        // Called after the listeners are set, so selecting today goes through onCalendarSelect and
        // loads today's month.
        changeToToday();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again (tab re-selected, back from a plan): reload the month on screen.
        if (binding != null && !TextUtils.isEmpty(loadedMonth)) {
            // loadedMonth is empty before the first load and after a failed one, and then nothing
            // is reloaded here. Because the same month is requested again, the list and marks stay
            // until the reply arrives.
            loadPlanList(loadedMonth);
        }
    }

    /**
     * This returns "" until a date has been selected.
     */
    public String getSelectDate() {
        return selectDate;
    }

    /**
     * Selects today; its month is loaded when it is not the one shown.
     */
    public void changeToToday() {
        // binding is null until onCreateView has run.
        if (binding == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        // java.util.Calendar numbers months from 0 and the calendar view numbers them from 1,
        // which is why 1 is added.
        binding.calendarView.scrollToCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    private void scrollMonth(int delta) {
        Calendar calendar = TextUtils.isEmpty(selectDate) ? Calendar.getInstance() : DateUtils2.parseDate(selectDate);
        // Moving to day 1 before adding keeps the result in the target month, and the view scrolls
        // to that month's day 1. For example, day 31 of month 1 with delta 1 gives month 2, day 1.
        // Month 1 with delta -1 gives month 12 of the previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, delta);
        binding.calendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
    }

    private void showMonthTitle(int year, int month) {
        binding.yearText.setText(year + "年");
        binding.monthText.setText(month + "月");
    }

    /**
     * Loads the plans of the month that starts on monthStart ("yyyy-MM-01").
     */
    private void loadPlanList(String monthStart) {
        Calendar first = DateUtils2.parseDate(monthStart);
        int days = DateUtils2.getDaysInMonth(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1);
        // monthEnd keeps "yyyy-MM-" and appends the day count, zero-padded, so a 30-day month
        // gives "-30".
        String monthEnd = monthStart.substring(0, 8) + String.format("%02d", days);
        // A new month drops the old month's plans and marks at once, so they are not shown while
        // the request runs. A reload of the same month keeps them.
        if (!monthStart.equals(loadedMonth)) {
            planCalendars = new ArrayList<>();
            setSchemeDates();
            showSelectedDayPlans();
        }
        // Set before the request so the callbacks can tell whether their month is still the one
        // shown.
        loadedMonth = monthStart;
        LogUtils2.debug(logTag, "获取日程列表 startDate = " + monthStart + " endDate = " + monthEnd);
        httpRequester.request(planApi.getPlanList(monthStart, monthEnd), new HttpCallback<HttpResult<PlanCalendarListResponse>>() {
            @Override
            public void onSucceed(HttpResult<PlanCalendarListResponse> data) {
                // A reply for a month that is no longer shown is dropped.
                if (!monthStart.equals(loadedMonth) || binding == null) {
                    return;
                }
                // A non-zero code keeps the current list but clears loadedMonth, so the next
                // selection in this month requests it again.
                if (data.getCode() != 0) {
                    loadedMonth = "";
                    return;
                }
                planCalendars = data.getResult().getCalendarList();
                // A reply with no calendar list is treated as a month with no plans.
                if (planCalendars == null) {
                    planCalendars = new ArrayList<>();
                }
                setSchemeDates();
                showSelectedDayPlans();
            }

            @Override
            public void onFailed(Throwable e) {
                // Cleared only when the failed request is still for the current month, so a late
                // failure for an older month does not affect the newer one.
                if (monthStart.equals(loadedMonth)) {
                    loadedMonth = "";
                }
            }
        });
    }

    private void showSelectedDayPlans() {
        List<PlanCalendarDetail> plans = new ArrayList<>();
        for (PlanCalendarList day : planCalendars) {
            // startsWith still matches a day whose date has more text after "yyyy-MM-dd". Days
            // without a detail list are skipped.
            if (day.getDate() != null && day.getDate().startsWith(selectDate) && day.getListDetail() != null) {
                plans.addAll(day.getListDetail());
            }
        }
        adapter.setItems(plans);
        adapter.notifyDataSetChanged();
        binding.emptyText.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
        // Either the empty text or the list is shown, never both.
        binding.planList.setVisibility(plans.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // 标记有日程的日期
    private void setSchemeDates() {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (PlanCalendarList day : planCalendars) {
            String date = day.getDate();
            // Days whose date is shorter than "yyyy-MM-dd", or that have no plans, get no mark.
            if (date == null || date.length() < 10 || day.getListDetail() == null || day.getListDetail().isEmpty()) {
                continue;
            }
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            // Year, month and day are read from fixed character ranges 0–4, 5–7 and 8–10 of the
            // date.
            calendar.setYear(Integer.parseInt(date.substring(0, 4)));
            calendar.setMonth(Integer.parseInt(date.substring(5, 7)));
            calendar.setDay(Integer.parseInt(date.substring(8, 10)));
            calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
            map.put(calendar.toString(), calendar);
        }
        // The map is rebuilt from planCalendars each time, so an empty list passes an empty map.
        binding.calendarView.setSchemeDate(map);
    }
}
