/*
 * Drives the plan detail screen end to end on a simulated device, checking both what the screen
 * shows and what the fake server stores. Each test builds a fresh AppDevice, and openPlan signs
 * in, pages the month view to a day, taps a plan by title and waits until the menu icon is shown.
 * Every later tap therefore assumes the detail has fully loaded. The plan helper reads a stored
 * plan back by id, which is how tests confirm reads, deletions and skipped occurrences. tearDown
 * stops the device so no state carries into the next test.
 */
package com.sk.weichat.emoa.ui.main.plan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A plan's detail: what it shows, who read it, its menu (edit, delete, log, share). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PlanDetailTest {

    /**
     * The day on which both the attachment plan and the daily series are opened; tests needing
     * other days pass their own.
     */
    private static final LocalDate DAY = LocalDate.of(2026, 12, 16);

    /**
     * One device per test, created in setUp and stopped in tearDown; it carries the fake server
     * whose state the assertions read.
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

    private void openPlan(LocalDate day, String title) {
        PlanScreens.openPlanTab(device);
        PlanScreens.pickMonthDay(device, day);
        // The day's list loads asynchronously, so the title is waited for before it is clicked.
        device.until(title, () -> device.shows(title));
        device.click(title);
        device.waitFor(PlanDetailActivity.class);
        // Waiting on iv_right_image guarantees the menu button exists before any test taps it.
        device.until("the detail of " + title, () -> device.find(R.id.iv_right_image).isShown());
    }

    /**
     * Returns null once the plan is gone, which the delete test relies on.
     */
    private JsonObject plan(String id) {
        return device.server.state().find("plans", "id", id);
    }

    @Test
    public void detailShowsThePlanMarksItReadAndListsWhoReadIt() {
        openPlan(LocalDate.of(2026, 12, 21), "部门周例会");
        assertTrue(device.shows("12-21"));
        assertTrue(device.shows("14:00"));
        assertTrue(device.shows("每周重复，一直重复"));
        assertTrue(device.shows("无提醒"));
        // Opening the detail alone marks it read: afterwards the stored readBy holds just the
        // signed-in user's id.
        assertEquals("[\"20000001\"]", plan("pl2").get("readBy").toString());

        // The read-state screen starts on the unread tab; tapping the read tab swaps the list, so
        // the unread name disappears and the reader's appears.
        device.click(R.id.plan_detail_join_layout);
        device.waitFor(PlanDetailPersonActivity.class);
        device.until("the read state", () -> device.shows("未读(1)"));
        assertTrue(device.shows("已读(1)"));
        assertTrue(device.shows("李娜"));
        device.click("已读(1)");
        assertTrue(device.shows("张伟"));
        assertFalse(device.shows("李娜"));
    }

    @Test
    public void theDetailAndItsMenuStayAfterARotation() {
        openPlan(LocalDate.of(2026, 12, 21), "部门周例会");
        // recreate rebuilds the activity as a rotation does; the detail must reload and the menu
        // must still open afterwards.
        device.recreate();
        device.until("the plan", () -> device.shows("14:00"));
        device.click(R.id.iv_right_image);
        assertTrue(device.shows("操作日志"));
    }

    @Test
    public void onlyTheOwnerMayEditOrDelete() {
        openPlan(LocalDate.of(2026, 12, 21), "部门周例会");
        // This plan does not belong to the signed-in user, so the menu offers the log and share
        // entries but no edit or delete.
        device.click(R.id.iv_right_image);
        assertTrue(device.shows("操作日志"));
        assertTrue(device.shows("分享"));
        assertFalse(device.shows("编辑"));
        assertFalse(device.shows("删除"));
    }

    @Test
    public void theLogListsWhatWasDoneToThePlan() {
        openPlan(DAY, "季度工作会议");
        assertTrue(device.shows("三楼会议室"));
        assertTrue(device.shows("15分钟前,应用内"));
        device.click(R.id.iv_right_image);
        device.click("操作日志");
        device.waitFor(PlanLoggerActivity.class);
        // The log loads asynchronously; its creation entry and its timestamp are then checked.
        device.until("the log", () -> device.shows("张伟创建了日程：季度工作会议"));
        assertTrue(device.shows("2026-12-01 08:30:00"));
    }

    @Test
    public void anAttachmentOpensInTheFileViewer() {
        openPlan(DAY, "季度工作会议");
        device.click("会议议程.txt");
        device.waitFor(MyPlanFileLookActivity.class);
        File file = new File(FileUtils.getFilePath("plan", "会议议程.txt"));
        // Both existence and contents are checked, since the file can exist before the download
        // has written all of it.
        device.until("the downloaded attachment", () -> file.exists() && "一、上季度总结\n二、下季度计划".equals(read(file)));
        // saved, then opened again and left without saving: the saved copy stays
        device.click("保存");
        device.back();
        device.click("会议议程.txt");
        device.waitFor(MyPlanFileLookActivity.class);
        device.back();
        device.waitFor(PlanDetailActivity.class);
        // Leaving the viewer the second time without saving must not remove the copy saved the
        // first time.
        assertTrue("the saved attachment is kept", file.exists());
    }

    /**
     * Returns null on an IOException instead of throwing, so the polling wait simply retries.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    @Test
    public void shareOpensTheContactPicker() {
        openPlan(DAY, "季度工作会议");
        device.click(R.id.iv_right_image);
        device.click("分享");
        ContactSelectMultiActivity picker = device.waitFor(ContactSelectMultiActivity.class);
        // The picker's purpose travels in the businessTitle extra, so the test checks that extra
        // rather than the picker's UI.
        assertEquals("日程分享人员", picker.getIntent().getStringExtra("businessTitle"));
    }

    @Test
    public void deletingAPlanRemovesItFromTheServerAndTheDay() {
        openPlan(DAY, "季度工作会议");
        device.click(R.id.iv_right_image);
        device.click("删除");
        // Confirming returns to MainActivity; the plan is then gone from the server, and from the
        // day's list once it reloads.
        device.click("确定");
        device.waitFor(com.sk.weichat.emoa.ui.main.MainActivity.class);
        assertNull(plan("pl1"));
        device.until("the day without it", () -> !device.shows("季度工作会议"));
    }

    @Test
    public void deletingOneOccurrenceKeepsTheOthers() {
        openPlan(DAY, "项目晨会");
        device.click(R.id.iv_right_image);
        device.click("删除");
        // For a repeating plan, choosing to delete only this occurrence records the day in the
        // plan's skipped list instead of removing it, so the next day still shows it.
        device.click("仅删除此日程");
        device.waitFor(com.sk.weichat.emoa.ui.main.MainActivity.class);
        assertEquals("[\"2026-12-16\"]", plan("pl4").get("skipped").toString());
        device.until("the day without it", () -> !device.shows("项目晨会"));
        PlanScreens.pickMonthDay(device, DAY.plusDays(1));
        device.until("the next day's", () -> device.shows("项目晨会"));
    }

    @Test
    public void editingOneOccurrenceSplitsItOffTheSeries() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Seeds a plan for tomorrow directly into server state, owned and created by the signed-in
        // user so editing is allowed. Its repeat fields are what the form later shows as daily and
        // endless, and the real clock keeps the occurrence in the future.
        device.server.state().list("plans").add(JsonParser.parseString("{\"id\":\"pl9\",\"title\":\"值班\",\"startTime\":\""
                + tomorrow + " 10:00\",\"endTime\":\"" + tomorrow + " 11:00\",\"startDate\":\"" + tomorrow + "\",\"endDate\":\""
                + tomorrow + "\",\"alertTime\":\"\",\"alertType\":\"0\",\"type\":\"0\",\"creator\":\"20000001\",\"ownerUserId\":\"20000001\","
                + "\"userId\":\"20000001\",\"dupConfig\":1,\"isCustom\":0,\"continueConfig\":1,\"intervalNum\":1}"));
        openPlan(tomorrow, "值班");
        device.click(R.id.iv_right_image);
        device.click("编辑");
        // Editing one occurrence splits it off: the series keeps its title and gains tomorrow in
        // skipped, while the edited copy shows the new title.
        device.click("仅修改此日程");
        device.waitFor(CreatePlanActivity.class);
        assertTrue(device.shows("编辑日程"));
        assertTrue(device.shows("每天重复，一直重复"));
        device.type(R.id.create_plan_edit, "值班（换人）");
        device.click("完成");
        device.waitFor(PlanDetailActivity.class);
        device.until("the edited occurrence", () -> device.shows("值班（换人）"));
        assertEquals("[\"" + tomorrow + "\"]", plan("pl9").get("skipped").toString());
        assertEquals("值班", plan("pl9").get("title").getAsString());

        device.back();
        device.until("the day with the new title", () -> device.shows("值班（换人）"));
        // The day must list only the split-off copy; the screen dump serves as the failure
        // message.
        assertFalse(device.describe(), device.shows("值班"));
    }
}
