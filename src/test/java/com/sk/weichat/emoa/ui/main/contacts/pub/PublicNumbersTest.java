/*
 * Checks the public-number screens against seven stored numbers; setUp signs in, opens the screen
 * and waits until the local table holds all seven. search types into the shared search field and
 * fires the keyboard's search action. dialled reads the last intent the device recorded leaving
 * the app, so a tap on a number can be checked as a dial.
 */
package com.sk.weichat.emoa.ui.main.contacts.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.session.ContactPublicTelDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Public numbers: the categories with their counts, a category's numbers, the searches, dialling.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicNumbersTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.click("公共电话");
        device.waitFor(ContactPublicActivity.class);
        device.until("the numbers stored", () -> new ContactPublicTelDao().findAll().size() == 7);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void search(String text) {
        device.type(R.id.search_edit, text);
        ((TextView) device.find(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The checks after a search assert at once rather than through until, so the device runs
        // 200 first to let the list update.
        device.run(200);
    }

    private String dialled() {
        // Needs at least one recorded intent; a tap on 急救中心 gives android.intent.action.DIAL
        // tel:120.
        Intent i = device.outside.get(device.outside.size() - 1);
        return i.getAction() + " " + i.getData();
    }

    @Test
    public void categoryListsItsNumbersAndDials() {
        // Waits for the category counts to be filled in, the one read here being 2.
        device.until("the counts", () -> "2".contentEquals(((TextView) device.find(R.id.contact_public_gz_num)).getText()));
        device.click("公众电话");
        device.waitFor(ContactPublicDetailActivity.class);
        assertTrue(device.shows("匪警"));
        device.click("急救中心");
        assertEquals(Intent.ACTION_DIAL + " tel:120", dialled());
        // Inside a category, searching 110 keeps 匪警 and drops 急救中心.
        search("110");
        assertTrue(device.shows("匪警"));
        assertFalse(device.shows("急救中心"));
    }

    @Test
    public void searchFindsByNameAndPinyinOrSaysNone() {
        search("银行");
        assertTrue(device.shows("工商银行"));
        device.click("工商银行");
        assertEquals(Intent.ACTION_DIAL + " tel:95588", dialled());
        // sfsy matches 顺丰速运 by the initials of its pinyin.
        search("sfsy");
        assertTrue(device.shows("顺丰速运"));
        // A search with no match shows 无搜索结果 rather than an empty list.
        search("不存在");
        assertTrue(device.shows("无搜索结果"));
    }
}
