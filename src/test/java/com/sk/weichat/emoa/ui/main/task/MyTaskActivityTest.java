package com.sk.weichat.emoa.ui.main.task;

import android.content.Intent;

import com.sk.weichat.AppDevice;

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
}
