/*
 * Each test signs in as zhangwei on a new AppDevice and opens the contacts tab. It then checks
 * either the screen or the local DAO tables filled from the server's directory. The copy counts as
 * finished once two companies are stored.
 */
package com.sk.weichat.emoa.ui.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sk.weichat.AppDevice;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts tab: the frequent contacts, the directory copied into the local tables, the tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {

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
    public void recentContactOpensTheirCard() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        // Waits for 王强 to appear in the frequent contacts.
        device.until("the frequent contact", () -> device.shows("王强"));
        device.click("王强");
        device.waitFor(ContactsDetailActivity.class);
        device.until("the card", () -> device.shows("13800000003"));
    }

    @Test
    public void directoryIsCopiedIntoTheLocalTables() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        // people of status 1 only (周杰 has left), one row per post
        // the companies are written last
        device.until("the directory", () -> new ContactsCompanyDao().getAll().size() == 2);
        assertEquals(13, new ContactsUserDao().findAll().size());
        // 13 user rows and 7 organisations after filtering by status.
        assertEquals(7, new ContactsOrgDao().getAllOrdered().size());
        // 技术部 counts its own people and those of 研发组
        assertEquals(4, new ContactsOrgDao().getByFullId("o01-o04").getPersonNum());
    }

    @Test
    public void directoryIsFetchedAgainOnlyWhenTheServerChangedIt() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.until("the directory", () -> new ContactsCompanyDao().getAll().size() == 2);
        // Renames the user on the server only; the directory's updateTime stays as it was.
        device.server.state().find("users", "personName", "王强").addProperty("personName", "王小强");
        device.click("消息");
        device.click("通讯录");
        // After 1500 ms the local row still has the old name, because the server's update time did
        // not change.
        device.run(1500);
        assertEquals("王强", new ContactsUserDao().getByWebchat("20000003").getName());
        // A later updateTime makes the next visit to the tab copy the directory again.
        device.server.state().object("contactsMeta").addProperty("updateTime", "2099-01-01 08:00:00");
        device.click("消息");
        device.click("通讯录");
        device.until("the new name", () -> "王小强".equals(new ContactsUserDao().getByWebchat("20000003").getName()));
    }
}
