/*
 * Checks the new-plan form opened from the plan tab, and what a save sends to the device's server.
 * openCreate reaches the form through PlanScreens. planTitled finds the saved plan by title in the
 * server state, returning null when no plan was sent. Each test fills the form through its
 * sub-screens, the reminder, the repeat, the people picker, the map and the file picker, and then
 * asserts the server's stored fields. Some tests check a refusal instead: the form's own check, or
 * the server's, shows a toast and the form stays on top.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.ui.file.FileSelectActivity;
import com.sk.weichat.emoa.ui.file.MediaFiles;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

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

    /**
     * A fresh device for each test, stopped in tearDown.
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

    private void openCreate() {
        PlanScreens.openPlanTab(device);
        device.click(R.id.plan_add);
        device.waitFor(CreatePlanActivity.class);
        device.until("the create screen", () -> device.shows("新建日程"));
    }

    @Test
    public void theReminderScreenStillReturnsItsChoiceAfterARotation() {
        openCreate();
        device.click(R.id.create_plan_remind_time);
        device.waitFor(PlanRemindSettingActivity.class);
        // The reminder screen is recreated as on a rotation before any choice is made, and must
        // still hand its result back.
        device.recreate();
        remindFifteenMinutesAheadInTheApp();
    }

    /** On the reminder screen: turns it on, 15 minutes ahead in the app, and back on the form. */
    private void remindFifteenMinutesAheadInTheApp() {
        device.click("开启提醒");
        device.until("the reminder types", () -> device.shows("短信"));
        device.click(R.id.plan_remind_setting_15_min_layout);
        device.click(R.id.plan_remind_setting_now_layout);
        device.click(R.id.plan_remind_setting_btn);
        device.waitFor(CreatePlanActivity.class);
        // On failure the message is device.describe() of the current screen.
        assertTrue(device.describe(), device.shows("15分钟前,应用内"));
    }

    /**
     * Returns the first stored plan with that title, or null; tests use null to prove nothing was
     * sent.
     */
    private JsonObject planTitled(String title) {
        for (JsonElement e : device.server.state().list("plans")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aNewWeeklyPlanWithAReminderMadeOnAnotherDayShowsOnThatDayAndAWeekLater() {
        PlanScreens.openPlanTab(device);
        // The day is picked on the calendar first, so the new plan starts three days from today
        // rather than today.
        PlanScreens.pickMonthDay(device, LocalDate.now().plusDays(3));
        device.click(R.id.plan_add);
        device.waitFor(CreatePlanActivity.class);
        device.type(R.id.create_plan_edit, "周报提交");

        device.click(R.id.create_plan_remind_time);
        device.waitFor(PlanRemindSettingActivity.class);
        remindFifteenMinutesAheadInTheApp();

        device.click(R.id.create_plan_repeat_layout);
        device.waitFor(MyRepeatSettingActivity.class);
        device.click("每周");
        // Tapping this mark leaves the repeat screen and returns to the form.
        device.click("\u2039");
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.describe(), device.shows("每周重复，一直重复"));

        device.click("完成");
        device.waitFor(MainActivity.class);
        JsonObject plan = planTitled("周报提交");
        assertNotNull(plan);
        // The in-app reminder 15 minutes ahead is saved as 15分钟前.
        assertEquals("15分钟前", plan.get("alertTime").getAsString());
        // The weekly repeat is saved as dupConfig 2; the daily one in a later test is saved as 1.
        assertEquals(2, plan.get("dupConfig").getAsInt());
        // The day is read back from the saved startDate, so the check holds whatever day the form
        // sent.
        LocalDate day = LocalDate.parse(plan.get("startDate").getAsString());
        PlanScreens.pickMonthDay(device, day);
        RecyclerView list = device.find(R.id.plan_list);
        device.until("the new plan on its day", () -> {
            // The day's list runs below the calendar: the user scrolls to its end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return device.shows("周报提交");
        });
        // A week later the weekly rule must show the same plan again.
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
        // The wheel's index 0 is 1 January, so the index equal to today's day of year lands on
        // tomorrow: on 10 January, day 10 is index 10, which is 11 January.
        PlanScreens.turnWheel(device, R.id.dialog_choose_date, LocalDate.now().getDayOfYear());
        device.click(R.id.dialog_choose_yes);
        // A time tomorrow is accepted without the too-early toast.
        assertFalse(device.toasts().contains("提醒时间不可早于当前时间！"));
        device.click(R.id.remind_custom_add_iv);
        device.click(R.id.dialog_choose_yes);
        // Adding the same time again is refused, and this is the only toast shown so far.
        assertEquals("[提醒时间已存在，不能重复！]", device.toasts().toString());
        device.click(R.id.remind_custom_add_iv);
        // Index 0, 1 January, is earlier than now and is refused.
        PlanScreens.turnWheel(device, R.id.dialog_choose_date, 0);
        device.click(R.id.dialog_choose_yes);
        assertTrue(device.toasts().contains("提醒时间不可早于当前时间！"));

        device.click(R.id.plan_remind_setting_btn);
        device.waitFor(CreatePlanActivity.class);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        String shown = ((TextView) device.find(R.id.create_plan_remind_time)).getText().toString();
        // Only the accepted time is kept, shown after the at-the-time entry that starts the label.
        assertTrue(shown, shown.startsWith("时间发生时," + tomorrow));
    }

    @Test
    public void takingBackFiveMinutesKeepsFifteenMinutesInTheReminder() {
        openCreate();
        device.type(R.id.create_plan_edit, "站会");
        device.click(R.id.create_plan_remind_time);
        device.waitFor(PlanRemindSettingActivity.class);
        device.click("开启提醒");
        device.click(R.id.plan_remind_setting_15_min_layout);
        device.click(R.id.plan_remind_setting_5_min_layout);
        // The second tap on 5 minutes takes it back off.
        device.click(R.id.plan_remind_setting_5_min_layout);
        device.click(R.id.plan_remind_setting_btn);
        device.waitFor(CreatePlanActivity.class);
        device.click("完成");
        device.waitFor(MainActivity.class);
        // The saved text keeps 时间发生时 and 15分钟前 and holds no 5-minute entry.
        assertEquals("时间发生时,15分钟前", planTitled("站会").get("alertTime").getAsString());
    }

    @Test
    public void aPlanWithoutTitleOrEndingBeforeItsStartIsNotSent() {
        openCreate();
        device.click("完成");
        assertTrue(device.toasts().contains("请输入日程内容"));

        device.type(R.id.create_plan_edit, "复盘");
        device.click(R.id.create_plan_end_layout);
        // An end on 1 January falls before the start, so the save must be refused.
        PlanScreens.turnWheel(device, R.id.dialog_choose_date, 0);
        device.click(R.id.dialog_choose_yes);
        device.click("完成");
        assertTrue(device.toasts().contains("开始时间不可晚于结束时间"));
        // Neither refusal sent a plan, and the form is still the top screen.
        assertNull(planTitled("复盘"));
        assertTrue(device.top() instanceof CreatePlanActivity);
    }

    @Test
    public void aSaveTheServerRefusesShowsWhyAndStays() {
        openCreate();
        // A title of spaces passes the form's own empty check, so the refusal here comes from the
        // server's reply.
        device.type(R.id.create_plan_edit, "   ");
        device.click("完成");
        device.until("the refusal", () -> device.toasts().contains("日程标题不能为空"));
        assertTrue(device.top() instanceof CreatePlanActivity);
    }

    @Test
    public void theRepeatIconsPickerGivesThePlanItsRule() {
        openCreate();
        device.type(R.id.create_plan_edit, "晨跑");
        // The repeat icon opens RepeatSettingActivity, a different screen from the one the repeat
        // row opens.
        device.click(R.id.create_plan_repeat_iv);
        device.waitFor(RepeatSettingActivity.class);
        device.click("每天");
        PlanScreens.tapUp(device);
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.describe(), device.shows("每天重复，一直重复"));
        device.click("完成");
        device.waitFor(MainActivity.class);
        // The daily rule is saved as dupConfig 1.
        assertEquals(1, planTitled("晨跑").get("dupConfig").getAsInt());
    }

    @Test
    public void participantsPickedFromTheContactsAreSentWithThePlan() {
        // Signs in itself and waits for the stored directory, so the people picker has companies
        // to list.
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.until("the directory", () -> new ContactsCompanyDao().getAll().size() == 2);
        device.click("日程");
        device.click(R.id.plan_add);
        device.waitFor(CreatePlanActivity.class);
        device.type(R.id.create_plan_edit, "代码评审");
        device.click(R.id.create_plan_remind_person_layout);
        device.waitFor(ContactSelectMultiActivity.class);
        device.until("the companies", () -> device.shows("示例集团有限公司"));
        device.click("示例集团有限公司");
        device.until("its orgs", () -> device.shows("技术部"));
        device.click("技术部");
        device.until("its people", () -> device.shows("王强"));
        device.click("王强");
        device.click("已选(1)人");
        device.until("back at the root", () -> device.shows("确定(1)"));
        device.click("确定(1)");
        device.waitFor(CreatePlanActivity.class);
        device.until("the participant", () -> device.shows("王强"));
        device.click("完成");
        device.waitFor(MainActivity.class);
        // userId holds the picked 王强 first and then the user 20000001.
        assertEquals("20000003,20000001", planTitled("代码评审").get("userId").getAsString());
    }

    @Test
    public void theMapPickerGivesThePlanTheAddressPicked() {
        // A GPS fix is simulated so the map screen has a position to search around.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.7466);
        fix.setLongitude(113.6253);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).simulateLocation(fix);
        // Two places are registered for the map search to offer; the one picked is the 市民之家 entry.
        Places.add("市民之家", "郑东新区商务外环路", "郑州市", new LatLng(34.752, 113.632));
        Places.add("火车站", "二七区", "郑州市", new LatLng(34.745, 113.658));

        openCreate();
        device.type(R.id.create_plan_edit, "现场检查");
        device.click(R.id.create_plan_remind_address_layout);
        device.waitFor(PlanMapActivity.class);
        device.until("the places near", () -> device.shows("火车站"));
        device.click("市民之家");
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.shows("市民之家"));
        device.click("完成");
        device.waitFor(MainActivity.class);
        JsonObject plan = planTitled("现场检查");
        assertEquals("市民之家", plan.get("address").getAsString());
        // The plan takes the picked place's latitude 34.752, not the simulated fix's 34.7466.
        assertEquals(34.752, plan.get("latitude").getAsDouble(), 1e-9);
        Places.clear();
    }

    @Test
    public void aPickedPhotoIsUploadedWithThePlan() throws Exception {
        MediaFiles.install();
        // A 30000-byte JPEG is placed in the Camera folder so the album tab has a photo to list.
        MediaFiles.put(device.app, "Camera", "whiteboard.jpg", 30000, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg");
        openCreate();
        device.type(R.id.create_plan_edit, "白板整理");
        device.click(R.id.create_plan_add_file);
        device.waitFor(FileSelectActivity.class);
        device.click(device.app.getString(R.string.album));
        // The album loads its files later, so the test waits for the checkbox before tapping it.
        device.until("the photo", () -> device.find(R.id.cb_file_case) != null);
        device.click(R.id.cb_file_case);
        device.click(R.id.muc_file_select_btn);
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.describe(), device.shows("whiteboard.jpg"));
        device.click("完成");
        device.waitFor(MainActivity.class);
        String id = planTitled("白板整理").get("id").getAsString();
        // The upload is found among the server's attachments by the plan's id in busiDataId.
        JsonObject photo = device.server.state().find("attachments", "busiDataId", id);
        assertNotNull(photo);
        assertEquals("whiteboard.jpg", photo.get("fileName").getAsString());
    }

    @Test
    public void aCustomRepeatEveryTwoWeeksOnMondayIsSavedAndShown() {
        openCreate();
        device.type(R.id.create_plan_edit, "双周会");
        device.click(R.id.create_plan_repeat_layout);
        device.waitFor(MyRepeatSettingActivity.class);
        device.click("自定义");
        // Every 2 weeks: the count and unit wheels as a user turns them; then Monday's check.
        ViewGroup wheels = device.find(R.id.first_selector);
        // Children 1 and 2 of first_selector are the count and unit wheels; setValueInternal is
        // called on each as if a user had turned it.
        for (int wheel = 1; wheel <= 2; wheel++) {
            ReflectionHelpers.callInstanceMethod(wheels.getChildAt(wheel), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, 1), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        device.run(100);
        // Monday's check is found next to its 星期一 label, through the label's parent row.
        device.tap(((View) device.findText("星期一").getParent()).findViewById(R.id.week_check));
        device.click("完成");
        device.click("\u2039");
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.describe(), device.shows("每2周(周一)重复，一直重复"));
        device.click("完成");
        device.waitFor(MainActivity.class);
        JsonObject plan = planTitled("双周会");
        // A custom rule is saved as isCustom 1, weekly as dupConfig 2, every 2 as intervalNum 2,
        // and Monday as dupDate 1.
        assertEquals(1, plan.get("isCustom").getAsInt());
        assertEquals(2, plan.get("dupConfig").getAsInt());
        assertEquals(2, plan.get("intervalNum").getAsInt());
        assertEquals("1", plan.get("dupDate").getAsString());
    }
}
