/*
 * Drives the task detail screen end to end under Robolectric for a task the signed-in user sent.
 * Each test starts the same way: sign in, open the sent-task list, tap the task's row and wait for
 * the detail to load. The test then acts through the title-bar menu or one of the detail's
 * layouts. It checks the outcome in the stub server's "tasks" records, looked up by id, not only
 * on screen. Contact pickers are answered by a helper that sets the picker's result and finishes
 * it, instead of tapping through the list.
 */
package com.sk.weichat.emoa.ui.main.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanLoggerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import stub.server.ChatServer;
import stub.server.ImApi;

/** The detail of a task I sent (筹备新年联欢会: executors 王强 and 刘洋, joiner 陈静, one sub-task). */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    /**
     * A new device is built in setUp and stopped in tearDown, so no test reuses another's
     * activities.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.start(new Intent(device.app, MyTaskActivity.class));
        device.click(R.id.home_found);
        // The list is only tapped once the task's title is shown, so the row lookup that follows
        // has a row to find.
        device.until("the task I sent is listed", () -> device.shows("筹备新年联欢会"));
        device.tap(device.row("筹备新年联欢会"));
        device.waitFor(TaskDetailActivity.class);
        // The title alone is also shown by the list row, so the urgency label is what marks the
        // detail as loaded.
        device.until("the detail is loaded", () -> device.shows("筹备新年联欢会") && device.shows("非常紧急"));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * Opens the title bar's right-image menu and chooses the option by its text, so it only works
     * once the detail is on screen.
     */
    private void menu(String option) {
        device.click(R.id.iv_right_image);
        device.click(option);
    }

    /**
     * Returns whatever the server state's find gives for the id; the delete test expects null for
     * a removed record.
     */
    private JsonObject task(String id) {
        return device.server.state().find("tasks", "id", id);
    }

    /**
     * Answers the contact picker as a user would: the ids go back as a HashSet under "selectList"
     * with RESULT_OK, and finishing delivers that result to the opening screen. Repeated ids
     * collapse, so pick(p, "a", "a") returns a one-element set.
     */
    private static void pick(Activity picker, String... userIds) {
        HashSet<String> picked = new HashSet<>();
        for (String id : userIds) {
            picked.add(id);
        }
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("selectList", picked));
        picker.finish();
    }

    /**
     * Seeds the local contacts table; the person id is the user id prefixed with "p-", so 20000003
     * becomes p-20000003.
     */
    private static void contact(String userId, String name) {
        ContactsUser user = new ContactsUser();
        user.setUserId(userId);
        user.setPersonId("p-" + userId);
        user.setName(name);
        new ContactsUserDao().insert(user);
    }

    @Test
    public void completeAllThenTheLogTellsIt() {
        // The detail is recreated before acting, so the menu runs on a freshly built instance; the
        // wait covers its reload.
        device.recreate();
        device.until("the detail is loaded again", () -> device.shows("非常紧急"));
        menu("标记全部完成");
        // Completion is read from the server record, where status 1 is taken as done.
        device.until("the task is done", () -> task("t2").get("status").getAsInt() == 1);
        menu("更新日志");
        device.waitFor(PlanLoggerActivity.class);
        device.until("the log shows it", () -> device.shows("张伟标记任务全部完成"));
    }

    @Test
    public void editTheTask() {
        // The three users named on the task are put into local contacts before the form opens.
        contact("20000003", "王强");
        contact("20000004", "刘洋");
        contact("20000005", "陈静");
        menu("编辑任务");
        device.waitFor(TaskCreateActivity.class);
        // Either join order of the two executor names is accepted.
        device.until("the form holds the task", () -> device.shows("王强、刘洋") || device.shows("刘洋、王强"));
        device.click("执行人");
        Activity picker = device.waitFor(ContactSelectMultiActivity.class);
        // The picker must open with the current executors preselected under "dataList"; comparing
        // as sets ignores their order.
        assertEquals("the task's executors are picked already", new HashSet<>(java.util.Arrays.asList("20000003", "20000004")),
                picker.getIntent().getSerializableExtra("dataList"));
        // Finishing with no result leaves the executors unchanged, so the submit below only
        // changes the title.
        picker.finish();
        device.waitFor(TaskCreateActivity.class);
        device.type(R.id.input_edit, "筹备新年联欢会（含抽奖）");
        device.click("提交");
        device.until("the task is saved", () -> "筹备新年联欢会（含抽奖）".equals(task("t2").get("title").getAsString()));
    }

    @Test
    public void editATaskWithAnAttachmentAndNoNewFile() {
        // An attachment record bound to t2 is added to server state before the recreate, so the
        // reloaded detail and then the edit form can show its file.
        device.server.state().list("attachments").add(com.google.gson.JsonParser.parseString(
                "{id:'at9',busiDataId:'t2',module:'richeng',fileName:'节目单.txt',fileSize:'1KB',content:'节目'}"));
        device.recreate();
        device.until("the detail is loaded again", () -> device.shows("非常紧急"));
        menu("编辑任务");
        device.waitFor(TaskCreateActivity.class);
        device.until("the form holds the file", () -> device.shows("节目单.txt"));
        device.type(R.id.input_edit, "筹备新年联欢会（含抽奖）");
        device.click("提交");
        // The title is asserted once, after the form has closed back onto the detail, rather than
        // polled.
        device.until("the form closes", () -> device.top() instanceof TaskDetailActivity);
        assertEquals("筹备新年联欢会（含抽奖）", task("t2").get("title").getAsString());
    }

    @Test
    public void deleteTheTaskWithItsSubTasks() {
        menu("删除任务");
        device.click("确定");
        device.until("back on the list without it", () -> device.top() instanceof MyTaskActivity && !device.shows("筹备新年联欢会"));
        // Both t2 and t3 must be gone from server state after the single delete.
        assertNull(task("t2"));
        assertNull(task("t3"));
    }

    @Test
    public void shareSendsTheTaskToThePickedContacts() throws Exception {
        contact("20000002", "李娜");
        // The receiving user's chat client is opened before sharing and closed in finally, even
        // when the wait fails.
        ChatServer.Client lina = device.server.api(ImApi.class).chat().client("20000002");
        try {
            menu("分享任务");
            pick(device.waitFor(ContactSelectMultiActivity.class), "20000002");
            // The card text joins the title and a time with "@@@"; any received content containing
            // it passes.
            device.until("lina receives the task card", () -> lina.contents().contains("筹备新年联欢会@@@2030-01-10 18:00:00"));
        } finally {
            lina.close();
        }
    }

    @Test
    public void subTasksListAndOpen() {
        device.click(R.id.remark_layout);
        device.waitFor(SubTaskActivity.class);
        device.until("the sub-task is listed", () -> device.shows("排定节目单") && device.shows("0/0"));
        // The row's arrow, not the row itself, leads to the menu holding the detail option.
        device.tap(device.row("排定节目单").findViewById(R.id.arrow_image));
        device.click("任务详情");
        device.waitFor(TaskDetailActivity.class);
        device.until("its detail shows", () -> device.shows("排定节目单") && device.shows("普通"));
    }

    @Test
    public void executorsSplitByDoneAndAManagerRemovesOne() {
        device.click(R.id.assignee_layout);
        device.waitFor(TaskDetailPersonnelActivity.class);
        // One executor already counts as done, so removing the unfinished one should bring the
        // unfinished count to zero.
        device.until("the unfinished executor", () -> device.shows("王强") && device.shows("已完成(1)"));
        device.tap(device.row("王强").findViewById(R.id.image_view));
        device.click("删除执行人");
        device.until("he is gone", () -> device.shows("未完成(0)"));
        // On the server the executor array drops from two entries to one.
        assertEquals(1, task("t2").getAsJsonObject("passenger").getAsJsonArray("taskExecutors").size());
    }

    @Test
    public void transferMovesTheTaskToAnotherExecutor() {
        device.click(R.id.assignee_layout);
        device.waitFor(TaskDetailPersonnelActivity.class);
        device.until("the unfinished executor", () -> device.shows("王强"));
        device.tap(device.row("王强").findViewById(R.id.image_view));
        device.click("转交其他人");
        device.waitFor(TaskTransferActivity.class);
        // The transfer list must offer the other executor but not the one being moved.
        device.until("the other executor is offered", () -> device.shows("刘洋") && !device.shows("王强"));
        device.click("刘洋");
        device.until("back on the people", () -> device.top() instanceof TaskDetailPersonnelActivity && !device.shows("王强"));
        JsonArray executors = task("t2").getAsJsonObject("passenger").getAsJsonArray("taskExecutors");
        assertEquals("刘洋", executors.get(0).getAsJsonObject().get("userName").getAsString());
        assertEquals(1, executors.size());
    }

    @Test
    public void joinersAddedAndRemoved() {
        contact("20000006", "杨帆");
        device.click(R.id.reviewer_layout);
        device.waitFor(TaskDetailPersonnelActivity.class);
        device.until("the joiner is listed", () -> device.shows("陈静"));
        device.click(R.id.iv_right_image);
        // The existing joiner and the new user are both picked. Removing the existing one
        // afterwards must leave only the new user on the server.
        pick(device.waitFor(ContactSelectMultiActivity.class), "20000005", "20000006");
        device.until("the new joiner is listed", () -> device.shows("杨帆"));
        device.clickInRow("陈静", "移除");
        device.until("the removed one is gone", () -> !device.shows("陈静"));
        JsonArray joiners = task("t2").getAsJsonObject("passenger").getAsJsonArray("taskJoiners");
        assertEquals(1, joiners.size());
        assertEquals("20000006", joiners.get(0).getAsJsonObject().get("userId").getAsString());
    }
}
