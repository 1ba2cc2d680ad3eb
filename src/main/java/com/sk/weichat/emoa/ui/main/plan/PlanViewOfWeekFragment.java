/*
 * Loads the current week's plans and fills seven day rows with them. onViewCreated builds the HTTP
 * client and the plan API; each onResume works out the week's start and end from today with
 * DateUtils2.getWeekRange, sets the title and requests the plan list for that range. On success,
 * showWeek fills the rows in order, one day per row starting from the week's start date. Each row
 * gets that day's plans as "HH:mm title" lines, and the plans of all seven rows are counted for
 * the summary. A failed request is ignored and leaves the rows as they were.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentPlanViewOfWeekBinding;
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
import com.sk.weichat.emoa.widget.WeekItemView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 日程 视图 周: this week's days, Monday to Sunday, each with its plans, from the same endpoint
 * as the day view; the title gives the week and the summary its number of plans.
 */
public class PlanViewOfWeekFragment extends BaseFragment {

    /**
     * Set in onCreateView; httpRequester and planApi are set in onViewCreated, which runs before
     * onResume uses them.
     */
    FragmentPlanViewOfWeekBinding binding;
    HttpClient httpRequester;
    HttpAPI planApi;

    public static PlanViewOfWeekFragment newInstance() {
        return new PlanViewOfWeekFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_view_of_week, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        httpRequester = HttpClients.getHttpClient();
        planApi = httpRequester.createService(HttpAPI.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The week is reloaded each time the fragment returns to the front, so plans changed on
        // other screens show up here.
        if (binding != null) {
            loadWeek();
        }
    }

    private void loadWeek() {
        Map<String, String> week = DateUtils2.getWeekRange(DateUtils2.formatDate(Calendar.getInstance()));
        String startDate = week.get("startTime");
        String endDate = week.get("stopTime");
        // substring(5) drops each date's first five characters, which are the year and its dash
        // when the date is in yyyy-MM-dd form.
        binding.titleText.setText(startDate.substring(5) + " ~ " + endDate.substring(5));
        httpRequester.request(planApi.getPlanList(startDate, endDate), new HttpCallback<HttpResult<PlanCalendarListResponse>>() {
            @Override
            public void onSucceed(HttpResult<PlanCalendarListResponse> data) {
                // Only code 0 fills the rows; binding is checked again because this callback runs
                // after the request, not during onResume.
                if (data.getCode() == 0 && binding != null) {
                    showWeek(startDate, data.getResult().getCalendarList());
                }
            }

            // On failure the title already shows the new week while the rows keep their earlier
            // contents.
            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    private void showWeek(String monday, List<PlanCalendarList> days) {
        WeekItemView[] items = {binding.weekItemOne, binding.weekItemTwo, binding.weekItemThree, binding.weekItemFour,
                binding.weekItemFive, binding.weekItemSix, binding.weekItemSeven};
        // One Calendar is advanced a day per row, so the rows follow each other from the start
        // date.
        Calendar day = DateUtils2.parseDate(monday);
        int total = 0;
        for (WeekItemView item : items) {
            String date = DateUtils2.formatDate(day);
            StringBuilder plans = new StringBuilder();
            if (days != null) {
                for (PlanCalendarList list : days) {
                    // Matched by prefix, so an entry whose date carries a time after the day still
                    // belongs to that day; entries without a date or without details are skipped,
                    // and two entries for the same day both add their plans.
                    if (list.getDate() == null || !list.getDate().startsWith(date) || list.getListDetail() == null) {
                        continue;
                    }
                    for (PlanCalendarDetail detail : list.getListDetail()) {
                        if (plans.length() > 0) {
                            plans.append('\n');
                        }
                        // Keeps the first five characters of the start time, e.g. "09:30:00"
                        // becomes "09:30"; a shorter value is kept whole and null becomes an empty
                        // time.
                        String start = detail.getStartTime() == null ? "" : detail.getStartTime();
                        plans.append(start.length() >= 5 ? start.substring(0, 5) : start).append(' ').append(detail.getTITLE());
                        total++;
                    }
                }
            }
            // A day with no plans gets an empty builder, so its row shows only the weekday name
            // and the date without the year.
            item.setDay(DateUtils2.getWeekName(day.get(Calendar.DAY_OF_WEEK)) + " " + date.substring(5), plans);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // total counts every plan placed in any of the seven rows, so plans dated outside the week
        // are not included.
        binding.summaryText.setText("本周共" + total + "个日程");
    }
}
