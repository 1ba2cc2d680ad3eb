/*
 * Checks the multi-person picker opened the way the task screen opens it. setUp waits for the
 * stored directory, starts the picker and walks down to 技术部's people, which is where each test
 * begins. Picks are counted as 已选(n)人 on the lower levels and as 确定(n) at the root; confirming
 * finishes the picker with the chosen ids.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sk.weichat.AppDevice;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;

/**
 * The people picker that plans, tasks and messages open: level by level through the directory,
 * the selection handed back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ContactSelectMultiTest {

    private AppDevice device;
    /**
     * The picker activity started in setUp, kept so a test can read its result through the shadow.
     */
    private Activity picker;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.until("the directory", () -> new ContactsCompanyDao().getAll().size() == 2);
        // as the task screen asks for its participants
        picker = device.start(ContactSelectMultiActivity.createIntent(device.app, new HashSet<>(), "", "任务参与人", "任务参与人", 10040, 3));
        device.until("the companies", () -> device.shows("示例集团有限公司"));
        device.click("示例集团有限公司");
        device.until("its orgs", () -> device.shows("技术部"));
        device.click("技术部");
        device.until("its people", () -> device.shows("王强"));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void pickedPersonIsHandedBack() {
        device.click("王强");
        device.until("counted", () -> device.shows("已选(1)人"));
        device.click("已选(1)人");
        device.until("back at the root", () -> device.shows("确定(1)"));
        // Unlike the group picker, the confirm count here is the selection alone: one pick gives
        // 确定(1).
        device.click("确定(1)");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the picked ids as a set under selectList, 王强 being 20000003.
        assertEquals(Collections.singleton("20000003"), shadowOf(picker).getResultIntent().getSerializableExtra("selectList"));
    }

    @Test
    public void breadcrumbAndBackStopAtTheirLevel() {
        device.click("研发组");
        device.until("the sub-org's people", () -> device.shows("刘洋"));
        device.click("刘洋");
        // The breadcrumb back to 技术部 keeps the pick made in 研发组.
        device.click("技术部");
        device.until("back on 技术部 with the pick", () -> device.shows("王强") && device.shows("已选(1)人"));
        // Back steps up one level at a time: first to the company's orgs, then to the root.
        device.back();
        device.until("back on the company", () -> device.shows("财务部"));
        device.back();
        device.until("the root counts the pick", () -> device.shows("确定(1)"));
    }

    @Test
    public void firstOpenWithNothingStoredListsOwnOrgOnceLoaded() {
        // as on a first use, before the directory was ever stored
        new ContactsCompanyDao().deleteAll();
        new ContactsOrgDao().deleteAll();
        new ContactsUserDao().deleteAll();
        device.start(ContactSelectMultiActivity.createIntent(device.app, new HashSet<>(), "", "任务参与人", "任务参与人", 10040, 3));
        // With all three tables emptied, the picker still lists the user's own org once the
        // directory has been fetched again.
        device.until("the user's own org", () -> device.shows("综合办公室"));
    }
}
