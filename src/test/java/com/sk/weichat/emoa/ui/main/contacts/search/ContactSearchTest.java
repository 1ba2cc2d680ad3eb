/*
 * Checks the contacts search against the local tables. setUp waits until both companies are stored
 * before opening the search screen. The search helper types into a field and fires the keyboard's
 * search action, then runs the device a little. The tests follow a found person to their card and
 * a found org to its people, open the more screen for many matches, and check the no-result text.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;
import com.sk.weichat.emoa.ui.main.contacts.org.ContactUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts search: people and orgs from the local tables, the "more" screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        // Search reads stored entries, so it opens only once the directory is saved.
        device.until("the directory", () -> new ContactsCompanyDao().getAll().size() == 2);
        device.click("搜索");
        device.waitFor(ContactSearchActivity.class);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void search(int field, String text) {
        device.type(field, text);
        ((TextView) device.find(field)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives the search 300 of device run time before the checks begin.
        device.run(300);
    }

    @Test
    public void personFoundOpensTheirCard() {
        search(R.id.search_input, "王强");
        device.until("the person", () -> device.shows("王强"));
        device.click("王强");
        device.waitFor(ContactsDetailActivity.class);
        device.until("the card", () -> device.shows("13800000003"));
    }

    @Test
    public void orgFoundOpensItsPeople() {
        // yanfa matches 研发组 by its pinyin rather than its characters.
        search(R.id.search_input, "yanfa");
        device.until("the org", () -> device.shows("研发组"));
        device.click("研发组");
        device.waitFor(ContactUserActivity.class);
        device.until("its people", () -> device.shows("刘洋"));
    }

    @Test
    public void morePeopleListsAllMatches() {
        // A phone prefix many people share yields more matches than the first list shows, so 更多联系人
        // appears.
        search(R.id.search_input, "138000000");
        device.until("two of the matches", () -> device.shows("更多联系人"));
        device.click("更多联系人");
        device.waitFor(SearchContactPersonActivity.class);
        device.until("more than two", () -> device.shows("王强"));
    }

    @Test
    public void nothingFoundSaysSo() {
        search(R.id.search_input, "不存在");
        device.until("no result", () -> device.shows("无搜索结果"));
    }
}
