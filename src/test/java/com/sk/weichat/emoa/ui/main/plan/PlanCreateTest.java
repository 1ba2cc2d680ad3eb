package com.sk.weichat.emoa.ui.main.plan;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A new plan from the plan tab: title, reminder, repeat, save; and the saves the screen or the server refuse. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PlanCreateTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void openCreate() {
        PlanScreens.openPlanTab(device);
        device.click(R.id.plan_add);
        device.waitFor(CreatePlanActivity.class);
        device.until("the create screen", () -> device.shows("新建日程"));
    }

    private JsonObject planTitled(String title) {
        for (JsonElement e : device.server.state().list("plans")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aNewWeeklyPlanWithAReminderShowsOnItsDayAndAWeekLater() {
        openCreate();
        device.type(R.id.create_plan_edit, "周报提交");

        device.click(R.id.create_plan_remind_time);
        device.waitFor(PlanRemindSettingActivity.class);
        device.click("开启提醒");
        device.until("the reminder types", () -> device.shows("短信"));
        device.click(R.id.plan_remind_setting_15_min_layout);
        device.click(R.id.plan_remind_setting_now_layout);
        device.click(R.id.plan_remind_setting_btn);
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.describe(), device.shows("15分钟前,应用内"));

        device.click(R.id.create_plan_repeat_layout);
        device.waitFor(MyRepeatSettingActivity.class);
        device.click("每周");
        device.click("\u2039");
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.describe(), device.shows("每周重复，一直重复"));

        device.click("完成");
        device.waitFor(MainActivity.class);
        JsonObject plan = planTitled("周报提交");
        assertNotNull(plan);
        assertEquals("15分钟前", plan.get("alertTime").getAsString());
        assertEquals(2, plan.get("dupConfig").getAsInt());
        LocalDate day = LocalDate.parse(plan.get("startDate").getAsString());
        PlanScreens.pickMonthDay(device, day);
        RecyclerView list = device.find(R.id.plan_list);
        device.until("the new plan on its day", () -> {
            // The day's list runs below the calendar: the user scrolls to its end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return device.shows("周报提交");
        });
        PlanScreens.pickMonthDay(device, day.plusWeeks(1));
        device.until("the new plan a week later", () -> device.shows("周报提交"));
    }

    @Test
    public void aCustomReminderTimeMustBeAheadAndNew() {
        openCreate();
        device.click(R.id.create_plan_remind_time);
        device.waitFor(PlanRemindSettingActivity.class);
        device.click("开启提醒");
        // Tomorrow, then the same time again, then the 1st of January.
        device.click(R.id.remind_custom_add_iv);
        PlanScreens.turnWheel(device, R.id.dialog_choose_date, LocalDate.now().getDayOfYear());
        device.click(R.id.dialog_choose_yes);
        assertFalse(device.toasts().contains("提醒时间不可早于当前时间！"));
        device.click(R.id.remind_custom_add_iv);
        device.click(R.id.dialog_choose_yes);
        assertEquals("[提醒时间已存在，不能重复！]", device.toasts().toString());
        device.click(R.id.remind_custom_add_iv);
        PlanScreens.turnWheel(device, R.id.dialog_choose_date, 0);
        device.click(R.id.dialog_choose_yes);
        assertTrue(device.toasts().contains("提醒时间不可早于当前时间！"));

        device.click(R.id.plan_remind_setting_btn);
        device.waitFor(CreatePlanActivity.class);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        String shown = ((TextView) device.find(R.id.create_plan_remind_time)).getText().toString();
        assertTrue(shown, shown.startsWith("时间发生时," + tomorrow));
    }

    @Test
    public void aPlanWithoutTitleOrEndingBeforeItsStartIsNotSent() {
        openCreate();
        device.click("完成");
        assertTrue(device.toasts().contains("请输入日程内容"));

        device.type(R.id.create_plan_edit, "复盘");
        device.click(R.id.create_plan_end_layout);
        PlanScreens.turnWheel(device, R.id.dialog_choose_date, 0);
        device.click(R.id.dialog_choose_yes);
        device.click("完成");
        assertTrue(device.toasts().contains("开始时间不可晚于结束时间"));
        assertNull(planTitled("复盘"));
        assertTrue(device.top() instanceof CreatePlanActivity);
    }

    @Test
    public void aSaveTheServerRefusesShowsWhyAndStays() {
        openCreate();
        device.type(R.id.create_plan_edit, "   ");
        device.click("完成");
        device.until("the refusal", () -> device.toasts().contains("日程标题不能为空"));
        assertTrue(device.top() instanceof CreatePlanActivity);
    }
}
