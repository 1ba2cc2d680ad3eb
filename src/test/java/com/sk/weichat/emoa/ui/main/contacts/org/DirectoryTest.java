/*
 * Walks the enterprise directory screens after a sign-in that downloads the directory. setUp waits
 * until both companies are in the local table. Each test then drills from the companies to an org,
 * its people and sub-orgs, or jumps back with the breadcrumb. The last test empties the people
 * table first, to check that an org screen fetches them itself and then dismisses its loading
 * popup.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import static org.junit.Assert.assertTrue;

import com.sk.weichat.AppDevice;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The enterprise directory: companies, their orgs, an org's people and sub-orgs with the breadcrumb.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        // Tests start only once both companies are stored, so no screen is opened while the
        // directory is still downloading.
        device.until("the directory", () -> new ContactsCompanyDao().getAll().size() == 2);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void companyOrgsPeopleAndCard() {
        device.click("组织架构");
        device.waitFor(CompanyContactsActivity.class);
        device.until("the companies", () -> device.shows("示例分公司"));
        device.click("示例集团有限公司");
        device.waitFor(OrgContactsActivity.class);
        device.until("the orgs", () -> device.shows("技术部"));
        // 10人 is the company's head count shown on its orgs level.
        assertTrue(device.shows("10人"));
        device.click("技术部");
        device.waitFor(UserContactsActivity.class);
        device.until("the people", () -> device.shows("王强"));
        assertTrue(device.shows("研发组"));
        // 共4位 is 技术部's people count, listed together with its sub-org 研发组.
        assertTrue(device.shows("共4位"));
        device.click("研发组");
        device.until("the sub-org's people", () -> device.shows("刘洋"));
        device.click("刘洋");
        device.waitFor(ContactsDetailActivity.class);
        // The phone number on the card comes from 刘洋's stored entry.
        device.until("the card from the local entry", () -> device.shows("13800000004"));
    }

    @Test
    public void ownPostUnderACompanyOpensItsOrg() {
        device.click("组织架构");
        device.waitFor(CompanyContactsActivity.class);
        // The user's own org is offered on the companies level and opens its people screen
        // directly, skipping the company's orgs.
        device.until("the user's own org", () -> device.shows("综合办公室"));
        device.click("综合办公室");
        device.waitFor(UserContactsActivity.class);
        device.until("its people", () -> device.shows("陈静"));
    }

    @Test
    public void breadcrumbGoesBackToTheTappedLevel() {
        device.click("组织架构");
        device.waitFor(CompanyContactsActivity.class);
        device.until("the companies", () -> device.shows("示例集团有限公司"));
        device.click("示例集团有限公司");
        device.until("the orgs", () -> device.shows("技术部"));
        device.click("技术部");
        device.until("the sub-org", () -> device.shows("研发组"));
        device.click("研发组");
        device.until("the sub-org's people", () -> device.shows("刘洋"));
        // Tapping 技术部 in the breadcrumb returns to that level; tapping the company name later
        // leaves for the company's org screen.
        device.click("技术部");
        device.until("back on 技术部", () -> device.shows("王强"));
        device.click("研发组");
        device.until("the sub-org's people", () -> device.shows("刘洋"));
        device.click("示例集团有限公司");
        device.waitFor(OrgContactsActivity.class);
    }

    @Test
    public void orgOpenedWithNoPeopleStoredLoadsThemAndClearsTheLoading() {
        device.click("组织架构");
        device.waitFor(CompanyContactsActivity.class);
        device.until("the companies", () -> device.shows("示例集团有限公司"));
        device.click("示例集团有限公司");
        device.until("the orgs", () -> device.shows("技术部"));
        // no people stored yet: the org's screen downloads the directory first
        new ContactsUserDao().deleteAll();
        device.click("技术部");
        device.waitFor(UserContactsActivity.class);
        device.until("the people", () -> device.shows("王强"));
        // Once the people arrive, the loading popup must be gone, not left over the list.
        device.until("the loading popup gone", () -> !device.shows("加载中..."));
    }
}
