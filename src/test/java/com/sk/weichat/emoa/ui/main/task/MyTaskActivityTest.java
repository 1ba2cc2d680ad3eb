package com.sk.weichat.emoa.ui.main.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;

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
}
