/*
 * Robolectric tests of the server address list under system settings. openAddresses signs in and
 * walks to the list, add() fills the URL form, and saved() parses the list stored as a JSON array.
 * One test starts a second stub server, adds and chooses its address, and checks that the app
 * signs out and then signs in against it. The other checks that invalid input is refused, and that
 * edit and delete change both the row and the stored list.
 */
package com.sk.weichat.emoa.ui.setting.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.utils.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingAddressActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void openAddresses() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("系统设置");
        device.waitFor(SystemSettingActivity.class);
        device.click("服务器地址");
        device.waitFor(SystemSettingAddressActivity.class);
    }

    /**
     * Submits by clicking the URL label; callers wait for the list screen themselves, since a
     * refused URL keeps the form open.
     */
    private void add(String url) {
        device.click("新增");
        device.waitFor(LoginSetUrlActivity.class);
        device.type(R.id.url_input, url);
        device.click(R.id.url_label);
    }

    /** The row swiped aside, as a finger does, to show its edit and delete buttons. */
    private void swipeOpen() {
        ((SwipeLayout) device.find(R.id.item_setting_address_swipe)).open(false);
        // Gives the swipe animation time to finish before the edit or delete buttons are clicked.
        device.run(100);
    }

    private JsonArray saved() {
        // The "[]" fallback makes an unset list read as empty instead of failing to parse.
        return JsonParser.parseString(PreferenceStore.getString2(PreferenceStore.appUrlListKey, "[]")).getAsJsonArray();
    }

    @Test
    public void anAddedAddressChosenIsTheOneTheAppSignsInAt() throws Exception {
        // Port 0 lets the system pick a free port, so the second server does not clash with the
        // device's own.
        StubServer other = StubServer.start(0);
        try {
            // A different password on the second server shows that the final sign-in reached it
            // and not the default one.
            other.state().find("users", "userId", "20000001").addProperty("password", "Other0ne!");
            openAddresses();
            add(other.apiBaseUrl());
            device.waitFor(SystemSettingAddressActivity.class);
            device.clickItem(other.apiBaseUrl());
            // The chosen address is the first entry of the stored list and is marked in use.
            assertTrue(saved().get(0).getAsJsonObject().get("use").getAsBoolean());
            device.back();
            // a changed address signs the user out; the launcher reads the plain address
            device.waitFor(SignInActivity.class);
            assertEquals(other.apiBaseUrl(), PreferenceStore.getString2(PreferenceStore.appUrlKey, ""));
            assertEquals(other.apiBaseUrl(), AppConfig.apiBaseUrl);
            device.signIn("zhangwei", "Other0ne!");
        } finally {
            other.stop();
        }
    }

    @Test
    public void anAddressIsEditedAndDeletedAndAnEmptyOneRefused() {
        openAddresses();
        device.click("新增");
        device.waitFor(LoginSetUrlActivity.class);
        // Submitting the empty field, and then a string that is not a URL, must both leave the
        // form on top.
        device.click(R.id.url_label);
        device.type(R.id.url_input, "not a url");
        device.click(R.id.url_label);
        assertTrue(device.top() instanceof LoginSetUrlActivity);
        device.back();

        add("http://one.example:8090/apigw/");
        device.waitFor(SystemSettingAddressActivity.class);
        swipeOpen();
        device.click("编辑");
        device.waitFor(LoginSetUrlActivity.class);
        device.type(R.id.url_input, "http://two.example:8090/apigw/");
        device.click(R.id.url_label);
        device.waitFor(SystemSettingAddressActivity.class);
        assertTrue(device.shows("http://two.example:8090/apigw/"));
        // Editing replaces the entry rather than adding one, so the stored list still holds
        // exactly one address.
        assertEquals(1, saved().size());

        swipeOpen();
        device.click("删除");
        assertFalse(device.shows("http://two.example:8090/apigw/"));
        assertEquals(0, saved().size());
    }
}
