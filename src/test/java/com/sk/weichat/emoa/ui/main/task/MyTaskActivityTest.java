/*
 * Tests the task screens reached from MyTaskActivity, which setUp opens after signing in. Tests
 * cover listing, searching, sorting and filtering task lists, creating tasks through
 * TaskCreateActivity, and the monthly statistics. Each test acts through taps and waits, then
 * checks the fake server's stored tasks and attachments. Because the pager keeps several lists
 * alive at once, helpers reach the right view by walking up from a row, or by picking fragments by
 * their flag and status fields. The new-task helper stores the colleague in the local contacts
 * table and returns the executor from the contact picker. Tests that submit wait for server state
 * before reading it.
 */
package com.sk.weichat.emoa.ui.main.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.file.MediaFiles;
import com.sk.weichat.emoa.ui.file.FileSelectActivity;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanRemindSettingActivity;
import com.sk.weichat.emoa.ui.main.plan.RepeatSettingActivity;
import com.sk.weichat.emoa.widget.PieChartView;
import com.sk.weichat.emoa.widget.TimeChoose.WheelView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts signed in on the list of tasks the user executes; tests needing the sent list
 * tap home_found first.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest {

    /**
     * Created and signed in by setUp, stopped by tearDown.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.start(new Intent(device.app, MyTaskActivity.class));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void myTasksListTheTasksIExecute() {
        device.until("the task I execute is listed", () -> device.shows("整理年度报表"));
        // row gives the list row holding the title, so the tap lands on the row rather than only
        // on its text.
        device.tap(device.row("整理年度报表"));
        device.waitFor(TaskDetailActivity.class);
        device.until("the detail shows the task", () -> device.shows("整理年度报表") && device.shows("紧急"));
    }

    @Test
    public void markMyPartDoneInTheDetail() {
        device.until("the task I execute is listed", () -> device.shows("整理年度报表"));
        device.tap(device.row("整理年度报表"));
        device.waitFor(TaskDetailActivity.class);
        device.until("the detail is loaded", () -> device.shows("整理年度报表"));
        device.click("标记完成");
        // The button disappears once the change is saved; the server then holds status 1 for task
        // t1's first executor.
        device.until("my part is done and the row is gone", () -> !device.shows("标记完成"));
        assertEquals(1, device.server.state().find("tasks", "id", "t1").getAsJsonObject("passenger")
                .getAsJsonArray("taskExecutors").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** The search of the shown list (the pager holds every list's own search button). */
    private void openSearchOfTheShownList() {
        device.until("the task I execute is listed", () -> device.shows("整理年度报表"));
        View list = device.row("整理年度报表");
        // Climbs from the row through its parents until one holds search_task, so the tapped
        // button belongs to the shown list; the loop relies on some ancestor having one.
        while (list.findViewById(R.id.search_task) == null) {
            list = (View) list.getParent();
        }
        device.tap(list.findViewById(R.id.search_task));
        device.waitFor(MyTaskSearchActivity.class);
    }

    @Test
    public void searchMyTasksByDates() {
        openSearchOfTheShownList();
        device.click(R.id.bottom_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so 11 here is the twelfth month.
        picker.updateDate(2026, 11, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.until("the task in the range is found", () -> device.shows("整理年度报表"));
    }

    @Test
    public void searchMyTasksByKeyword() {
        openSearchOfTheShownList();
        // the box closes after each answer (the app clears its focus): each search opens it again
        device.click(R.id.content_layout);
        device.type(R.id.search_input, "联欢会");
        ((TextView) device.find(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word matching none of the user's tasks empties the list; a word from the title then
        // brings the task back.
        device.until("no task of mine has that word", () -> !device.shows("整理年度报表"));
        device.click(R.id.content_layout);
        device.type(R.id.search_input, "年度");
        ((TextView) device.find(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.until("the task with the word is found", () -> device.shows("整理年度报表"));
    }

    @Test
    public void sortByTheNearestEnd() {
        device.click(R.id.home_found);
        // home_found switches to the tasks the user sent; by default the latest created comes
        // first.
        device.until("the tasks I sent, the latest created first", () -> first("筹备新年联欢会"));
        View list = device.row("筹备新年联欢会");
        // Walks up to the shown list's own filter button, as the search helper does for its
        // button.
        while (list.findViewById(R.id.task_screen) == null) {
            list = (View) list.getParent();
        }
        device.tap(list.findViewById(R.id.task_screen));
        device.click("最近截止");
        // The nearest-deadline option must reorder the list so another task moves to the top.
        device.until("the nearest end first", () -> first("排定节目单"));
    }

    @Test
    public void filterTheExecutedByStatus() {
        device.until("the task I execute is listed", () -> device.shows("整理年度报表"));
        device.click("已执行");
        // the second tab's list (the pager keeps both tabs' lists; the first one lists the task too)
        MyTaskFragment mine = null;
        for (Fragment f : ((MyTaskActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTaskFragment && ((MyTaskFragment) f).flag == 1) {
                mine = (MyTaskFragment) f;
            }
        }
        View executed = null;
        // Within the executed tab, the child fragment whose status is "1" holds the list being
        // filtered.
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if ("1".equals(((TaskStatusFragment) f).status)) {
                executed = f.requireView();
            }
        }
        View list = executed.findViewById(R.id.recyclerView);
        // has searches only this list, so rows on the other tab or elsewhere on screen do not
        // count.
        device.until("nothing of mine is done yet", () -> !has(list, "整理年度报表"));
        device.tap(executed.findViewById(R.id.task_screen));
        device.until("the status rows are offered", () -> device.shows("任务状态"));
        device.click("未完成");
        // Choosing the unfinished status makes the task appear in this list.
        device.until("the task I have not done is listed", () -> has(list, "整理年度报表"));
    }

    /**
     * findViewsWithText collects descendants whose text contains the given text, so a partial
     * match also counts.
     */
    private static boolean has(View list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Whether the shown list's first row is the task with this title. */
    private boolean first(String title) {
        View row = device.row(title);
        // A missing row gives false instead of throwing, so the wait keeps polling; otherwise the
        // row must be its parent's first child.
        return row != null && ((ViewGroup) row.getParent()).getChildAt(0) == row;
    }

    /** Opens the form from the sent list, types the title and picks 李娜 as the executor. */
    private void newTaskForLina(String title) {
        // the colleague as the contacts sync stores them on the device
        ContactsUser lina = new ContactsUser();
        // The same id comes back from the picker below, which lets the form resolve the id to this
        // stored name.
        lina.setUserId("20000002");
        lina.setPersonId("p-u2");
        lina.setName("李娜");
        new ContactsUserDao().insert(lina);

        device.click(R.id.home_found);
        device.click(R.id.task_add);
        device.waitFor(TaskCreateActivity.class);
        device.type(R.id.input_edit, title);
        device.click("执行人");
        Activity picker = device.waitFor(ContactSelectMultiActivity.class);
        HashSet<String> picked = new HashSet<>();
        picked.add("20000002");
        // Instead of driving the picker's UI, the test finishes it with RESULT_OK and a selectList
        // set holding the colleague's id.
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("selectList", picked));
        picker.finish();
        device.until("the executor is shown", () -> device.shows("李娜"));
    }

    @Test
    public void theNewTaskFormStillPicksTheExecutorAfterARotation() {
        device.click(R.id.home_found);
        device.click(R.id.task_add);
        device.waitFor(TaskCreateActivity.class);
        // The rebuilt form must still launch the contact picker from the executor row.
        device.recreate();
        device.click("执行人");
        device.waitFor(ContactSelectMultiActivity.class);
    }

    @Test
    public void createATaskForAColleague() throws Exception {
        newTaskForLina("准备年会方案");
        // the first submit finds the server away; the second one creates the same top-level task
        device.server.pause();
        device.click("提交");
        // The latest dialog closing marks the end of the failed attempt, and only then is the
        // server resumed.
        device.until("the submit fails", () -> !ShadowDialog.getLatestDialog().isShowing());
        device.server.resume();
        device.click("提交");
        device.until("the new task is listed", () -> device.top() instanceof MyTaskActivity && device.shows("准备年会方案"));

        JsonObject task = device.server.state().find("tasks", "title", "准备年会方案");
        assertEquals("20000002", task.getAsJsonObject("passenger").getAsJsonArray("taskExecutors")
                .get(0).getAsJsonObject().get("userId").getAsString());
        // The stored task has the colleague as its first executor and tLevel 1.
        assertEquals(1, task.get("tLevel").getAsInt());
    }

    @Test
    public void createWithAPriority() {
        newTaskForLina("准备年会方案");
        device.click("优先级");
        device.click("非常紧急");
        device.until("the priority is shown", () -> device.shows("非常紧急"));
        device.click("提交");
        device.until("the task is saved", () -> device.server.state().find("tasks", "title", "准备年会方案") != null);
        // The chosen option is stored as priorityType 1.
        assertEquals(1, device.server.state().find("tasks", "title", "准备年会方案").get("priorityType").getAsInt());
    }

    @Test
    public void createWithAReminder() {
        newTaskForLina("准备年会方案");
        device.click("提醒");
        device.waitFor(PlanRemindSettingActivity.class);
        device.click("开启提醒");
        device.until("the reminder types", () -> device.shows("短信"));
        device.click(R.id.plan_remind_setting_15_min_layout);
        device.click(R.id.plan_remind_setting_now_layout);
        device.click(R.id.plan_remind_setting_btn);
        device.waitFor(TaskCreateActivity.class);
        // The form shows the combined label, while the server keeps only its time part in
        // remindTime.
        device.until("the reminder is shown", () -> device.shows("15分钟前,应用内"));
        device.click("提交");
        device.until("the task is saved", () -> device.server.state().find("tasks", "title", "准备年会方案") != null);
        assertEquals("15分钟前", device.server.state().find("tasks", "title", "准备年会方案").get("remindTime").getAsString());
    }

    @Test
    public void createARepeatingTask() {
        newTaskForLina("每日站会");
        // a repeating task must end on its start day: the end is set to 23:59 of that day (the
        // form's default end, two hours after now, crosses midnight late in the evening)
        device.click(R.id.create_task_end_layout);
        android.app.Dialog end = ShadowDialog.getLatestDialog();
        WheelView date = end.findViewById(R.id.dialog_choose_date);
        WheelView hour = end.findViewById(R.id.dialog_choose_hour);
        // Hour row below 2 means the default end fell past midnight. For example, at 23:10 the end
        // is 01:10 on the next day, so the hour row is 1 and the date wheel steps back one row to
        // the start day. Rows match hours, so 23 and 59 then set 23:59.
        if (hour.getCurrentItem() < 2) {
            date.setCurrentItem(date.getCurrentItem() - 1);
        }
        hour.setCurrentItem(23);
        ((WheelView) end.findViewById(R.id.dialog_choose_minute)).setCurrentItem(59);
        device.tap(end.findViewById(R.id.dialog_choose_yes));
        device.click("重复");
        device.waitFor(RepeatSettingActivity.class);
        device.tap(device.row("每天"));
        // the screen's back arrow hands the choice back
        ViewGroup toolbar = device.find(R.id.toolbar);
        // The toolbar's ImageButton child is taken as its back arrow and tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                device.tap(toolbar.getChildAt(i));
            }
        }
        device.waitFor(TaskCreateActivity.class);
        device.click("提交");
        device.until("the task is saved", () -> device.server.state().find("tasks", "title", "每日站会") != null);
        // The daily choice is stored as dupConfig 1.
        assertEquals(1, device.server.state().find("tasks", "title", "每日站会").get("dupConfig").getAsInt());
    }

    @Test
    public void createWithAnAttachmentUploadsIt() throws Exception {
        MediaFiles.install();
        // Installs the fake media files and puts the document in Download, so the file picker can
        // list it.
        MediaFiles.put(device.app, "Download", "方案.docx", 20000, 6, "application/msword");
        newTaskForLina("准备年会方案");
        device.click("添加附件");
        device.waitFor(FileSelectActivity.class);
        // The picker's file tab is found by the app's file string resource.
        device.click(device.app.getString(R.string.file));
        device.until("the file is offered", () -> device.shows("方案.docx"));
        device.tap(device.row("方案.docx"));
        device.click(R.id.muc_file_select_btn);
        device.until("the file is attached", () -> device.top() instanceof TaskCreateActivity && device.shows("方案.docx"));
        device.click("提交");
        device.until("the form closes", () -> device.top() instanceof MyTaskActivity);
        JsonObject task = device.server.state().find("tasks", "title", "准备年会方案");
        // The upload is linked to the task through busiDataId, which holds the new task's id.
        JsonObject file = device.server.state().find("attachments", "busiDataId", task.get("id").getAsString());
        assertEquals("方案.docx", file.get("fileName").getAsString());
    }

    @Test
    public void createRefusesATaskWithoutTitleOrExecutor() {
        device.click(R.id.home_found);
        device.click(R.id.task_add);
        device.waitFor(TaskCreateActivity.class);
        device.click("提交");
        device.until("the title is asked for", () -> device.toasts().contains("请输入任务内容"));
        device.type(R.id.input_edit, "准备年会方案");
        device.click("提交");
        device.until("an executor is asked for", () -> device.toasts().contains("执行人不能为空"));
        // Each missing field raises its own toast and nothing is created: the server still holds
        // its three seeded tasks.
        assertEquals(3, device.server.state().list("tasks").size());
    }

    @Test
    public void statisticsCountTheTasksOfAMonth() {
        device.click(R.id.home_me);
        device.click(R.id.wzxycs_title);
        DateEntity december = new DateEntity();
        december.setYear(2026);
        december.setMonth(12);
        december.setDay(1);
        ((DatePicker) ShadowDialog.getLatestDialog()).getWheelLayout().setDefaultValue(december);
        device.click("确定");
        // one task that I execute (tvTotalCount), none that I sent (tvDoneCount)
        device.until("the month's counts", () -> "2026年12月".contentEquals(text(R.id.wzxycs_title))
                && "1".contentEquals(text(R.id.fqrw)) && "0".contentEquals(text(R.id.fqrw_title)));
        // the charts: my one unfinished task in time as the pie's first slice, no bars of tasks I sent
        PieChartView pie = device.find(R.id.pie_char);
        // The bars' values must sum to zero, matching the sent count of zero.
        HorizontalBarView bars = device.find(R.id.horizontalbar);
        assertEquals("未执行-未超时", pie.getPieData().get(0).getName());
        assertEquals(1, pie.getPieData().get(0).getValue());
        assertEquals(0, bars.getHoBarData().stream().mapToInt(b -> b.value).sum());
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Drawing both charts on an off-screen bitmap runs their drawing code with the loaded
        // data, so a drawing error fails the test.
        pie.draw(new Canvas(screen));
        bars.draw(new Canvas(screen));
    }

    /**
     * Returns an empty text when the view is not found, so the polling wait retries instead of
     * throwing.
     */
    private CharSequence text(int id) {
        TextView view = device.find(id);
        return view == null ? "" : view.getText();
    }
}
