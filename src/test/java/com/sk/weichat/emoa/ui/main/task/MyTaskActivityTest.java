package com.sk.weichat.emoa.ui.main.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest {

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
        device.until("my part is done and the row is gone", () -> !device.shows("标记完成"));
        assertEquals(1, device.server.state().find("tasks", "id", "t1").getAsJsonObject("passenger")
                .getAsJsonArray("taskExecutors").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void searchMyTasksByDates() {
        // the search button of the shown list (the pager holds every list's own)
        device.until("the task I execute is listed", () -> device.shows("整理年度报表"));
        View list = device.row("整理年度报表");
        while (list.findViewById(R.id.search_task) == null) {
            list = (View) list.getParent();
        }
        device.tap(list.findViewById(R.id.search_task));
        device.waitFor(MyTaskSearchActivity.class);
        device.click(R.id.bottom_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.until("the task in the range is found", () -> device.shows("整理年度报表"));
    }

    @Test
    public void createATaskForAColleague() {
        // the colleague as the contacts sync stores them on the device
        ContactsUser lina = new ContactsUser();
        lina.setUserId("u2");
        lina.setPersonId("p-u2");
        lina.setName("李娜");
        new ContactsUserDao().insert(lina);

        device.click(R.id.home_found);
        device.click(R.id.task_add);
        device.waitFor(TaskCreateActivity.class);
        device.type(R.id.input_edit, "准备年会方案");
        device.click("执行人");
        Activity picker = device.waitFor(ContactSelectMultiActivity.class);
        HashSet<String> picked = new HashSet<>();
        picked.add("u2");
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("selectList", picked));
        picker.finish();
        device.until("the executor is shown", () -> device.shows("李娜"));
        device.click("提交");
        device.until("the new task is listed", () -> device.top() instanceof MyTaskActivity && device.shows("准备年会方案"));

        JsonObject task = device.server.state().find("tasks", "title", "准备年会方案");
        assertEquals("u2", task.getAsJsonObject("passenger").getAsJsonArray("taskExecutors")
                .get(0).getAsJsonObject().get("userId").getAsString());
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
        assertEquals(1, device.server.state().list("tasks").size());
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
    }

    private CharSequence text(int id) {
        TextView view = device.find(id);
        return view == null ? "" : view.getText();
    }
}
