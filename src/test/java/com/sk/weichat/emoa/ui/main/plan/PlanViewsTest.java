/*
 * Exercises the plan tab's month, day, week and search views against the seeded fake server. Each
 * test signs in through PlanScreens.openPlanTab on a fresh AppDevice and switches views through
 * the plan_change_view menu. Month and day tests reach fixed days by paging the calendar or
 * through a date picker. The week test and the today button follow the real clock, so their
 * expectations are computed from LocalDate.now(). Search tests pick a range with date pickers,
 * then either run a keyword search or check the toast for a reversed range.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The plan tab: the month view, the day view with its timeline, and plan search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PlanViewsTest {

    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void monthViewListsTheServersPlansOfThePickedDay() {
        PlanScreens.openPlanTab(device);
        PlanScreens.pickMonthDay(device, LocalDate.of(2026, 12, 16));
        device.until("the day's plans", () -> device.shows("季度工作会议"));
        assertTrue(device.shows("09:00-10:00"));
        assertTrue(device.shows("项目晨会"));
        // Another user's plan that 张伟 does not take part in is not his.
        assertFalse(device.shows("财务报表审核"));

        // The weekly meeting repeats on Mondays; the daily one ended after five days.
        PlanScreens.pickMonthDay(device, LocalDate.of(2026, 12, 21));
        // Monday must show the weekly meeting but not the daily series.
        device.until("the Monday's plans", () -> device.shows("部门周例会"));
        assertFalse(device.shows("项目晨会"));
        PlanScreens.pickMonthDay(device, LocalDate.of(2026, 12, 22));
        // The following day has no plans, so the empty-list placeholder is checked too.
        device.until("an empty day", () -> device.shows("暂无日程"));

        device.click(R.id.plan_change_today);
        com.haibin.calendarview.Calendar selected = ((com.haibin.calendarview.CalendarView) device.find(R.id.calendar_view)).getSelectedCalendar();
        // The today button must select today: the calendar's selected year, month and day are
        // compared directly with LocalDate.now().
        assertEquals(LocalDate.now(), LocalDate.of(selected.getYear(), selected.getMonth(), selected.getDay()));
    }

    @Test
    public void dayViewShowsThePickedDaysTimelineAndOpensAPlanOrANewOne() {
        PlanScreens.openPlanTab(device);
        device.click(R.id.plan_change_view);
        device.click("日视图");
        device.click(R.id.plan_day_top);
        // In the day view the header opens a date picker; the heading then names the picked day
        // and its weekday.
        PlanScreens.pickDate(device, LocalDate.of(2026, 12, 21));
        assertTrue(device.shows("周一 12月21日"));

        // tapEvent scrolls the timeline until the meeting is drawn and taps its centre, which must
        // open the detail on the same day.
        PlanScreens.tapEvent(device, device.find(R.id.weekView), "部门周例会");
        device.waitFor(PlanDetailActivity.class);
        device.until("the plan's detail", () -> device.shows("部门周例会"));
        assertTrue(device.shows("12-21"));
        device.back();

        // The week: the calendar shrinks to the picked day's week, whose plans stay on the timeline.
        device.click(R.id.expand_week_iv);
        // Kept so the later draw and tap act on the timeline of the week view.
        View timeline = device.find(R.id.weekView);
        PlanScreens.tapEvent(device, timeline, "部门周例会");
        device.waitFor(PlanDetailActivity.class);
        device.back();

        // A tap on an empty hour starts a new plan on that day.
        PlanScreens.draw(timeline);
        // The draw lays the events out first, so the point 10 px above the bottom at 60% of the
        // width is known to be free; tapping it opens the create form preset to the picked day.
        PlanScreens.tap(device, timeline, timeline.getWidth() * 0.6f, timeline.getHeight() - 10);
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.shows("12月21日"));
    }

    @Test
    public void theWeekViewShowsThisWeeksPlansDayByDay() {
        PlanScreens.openPlanTab(device);
        device.click(R.id.plan_change_view);
        device.click("周视图");
        // with(MONDAY) moves to the current ISO week's Monday, so the header spans Monday to
        // Sunday, each printed as zero-padded month and day pairs.
        LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        device.until("the week", () -> device.shows(String.format("%02d-%02d ~ %02d-%02d", monday.getMonthValue(),
                monday.getDayOfMonth(), monday.plusDays(6).getMonthValue(), monday.plusDays(6).getDayOfMonth())));
        // The weekly meeting repeats every Monday.
        device.until("its plans", () -> device.describe().contains("14:00 部门周例会"));
        // (?s) lets .* span the dump's line breaks; the summary must carry a count of the week's
        // plans.
        assertTrue(device.describe().matches("(?s).*本周共\\d+个日程.*"));
    }

    @Test
    public void searchFindsTheUsersPlansByKeywordInTheDateRange() {
        PlanScreens.openPlanTab(device);
        device.click(R.id.plan_change_view);
        device.click("搜索");
        device.waitFor(PlanSearchActivity.class);
        device.click(R.id.plan_search_start_rl);
        PlanScreens.pickDate(device, LocalDate.of(2026, 12, 1));
        device.click(R.id.plan_search_end_rl);
        PlanScreens.pickDate(device, LocalDate.of(2026, 12, 31));
        EditText keyword = device.find(R.id.search_input);
        keyword.setText("例会");
        // Setting the text and firing IME_ACTION_SEARCH acts as the keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView found = device.find(R.id.recyclerView);
        // The results load asynchronously, so the adapter's count is polled; only the weekly
        // occurrences inside the range match the keyword, each listed with its own date.
        device.until("the four weekly meetings", () -> found.getAdapter().getItemCount() == 4);
        assertTrue(device.shows("2026-12-07 14:00-15:00"));
        assertFalse(device.shows("季度工作会议"));

        // Tapping one occurrence must open the detail on that occurrence's day.
        device.click("2026-12-14 14:00-15:00");
        device.waitFor(PlanDetailActivity.class);
        device.until("that meeting", () -> device.shows("12-14"));
    }

    @Test
    public void searchRefusesARangeThatEndsBeforeItStarts() {
        PlanScreens.openPlanTab(device);
        device.click(R.id.plan_change_view);
        device.click("搜索");
        device.click(R.id.plan_search_start_rl);
        PlanScreens.pickDate(device, LocalDate.of(2026, 12, 20));
        device.click(R.id.plan_search_end_rl);
        // Read once before the end date is picked, so the later call holds only what that pick
        // raises.
        device.toasts();
        PlanScreens.pickDate(device, LocalDate.of(2026, 12, 10));
        assertEquals("[截止时间不能小于开始时间！]", device.toasts().toString());
    }
}
