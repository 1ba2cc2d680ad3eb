/*
 * Robolectric tests of the main screen, each on a new AppDevice, most of them after a password
 * sign-in. They cover clock-in from a simulated position, the lifetime of the location listener,
 * the redirect to the splash, the tabs, optional and forced update downloads, scanned codes,
 * notifications opened after sign-in, the back key and the caller-id card. Results are read from
 * the view pager, the server state, device.outside (the intents sent out of the app), the latest
 * dialog, toasts and the views held by the window manager.
 */
package com.sk.weichat.emoa.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.setting.system.SystemSettingActivity;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private int currentTab() {
        // The page index of vp_main on the top activity; 0 is the first tab.
        return ((ViewPager) device.top().findViewById(R.id.vp_main)).getCurrentItem();
    }

    @Test
    public void signingInNearTheOfficeClocksInWithThePositionAndItsAddress() {
        android.location.Location at = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // The position is simulated before sign-in, so it is available when the clock-in happens.
        at.setLatitude(34.7581);
        at.setLongitude(113.665);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(at);
        device.signIn("zhangwei", "Passw0rd!");
        // Waits for exactly one stored record.
        device.until("the clock-in stored", () -> device.server.state().list("clockRecords").size() == 1);
        JsonObject r = device.server.state().list("clockRecords").get(0).getAsJsonObject();
        // "longitude,latitude", the order of the shift's own gpsXy
        assertEquals("113.665,34.7581", r.get("gpsXy").getAsString());
        assertEquals("1", r.get("upOrDown").getAsString());
        // The address is the one stored for the unit, not one derived from the coordinates.
        assertEquals("河南省郑州市金水区示例路1号", r.get("unitAddress").getAsString());
        device.until("told", () -> device.toasts().contains("打卡成功"));
    }

    @Test
    public void withTheGpsOffTheNetworkIsAskedOnlyWhileTheMainScreenLives() {
        org.robolectric.shadows.ShadowLocationManager location = org.robolectric.Shadows.shadowOf(
                (android.location.LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE));
        // With GPS off, the test expects the location to be requested from the network provider.
        location.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        device.signIn("zhangwei", "Passw0rd!");
        // Exactly one network listener is registered while the main screen is up.
        assertEquals(1, location.getLocationUpdateListeners(android.location.LocationManager.NETWORK_PROVIDER).size());
        device.closeAll();
        // Once every activity is closed, no listener is left for any provider.
        assertTrue(location.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutASignedInUserTheMainScreenGivesWayToTheSplash() {
        // a new process that the system starts on the main screen: nobody is signed in
        com.sk.weichat.app.common.AppGlobals.currentUser = null;
        // Clears both sign-in globals, the state of a fresh process.
        com.sk.weichat.app.common.AppGlobals.isLoggedIn = false;
        device.start(new Intent(device.app, MainActivity.class));
        device.waitFor(com.sk.weichat.emoa.ui.splash.SplashActivity.class);
    }

    @Test
    public void eachTabShows() {
        device.signIn("zhangwei", "Passw0rd!");
        assertEquals(0, currentTab());
        String[] tabs = {"消息", "日程", "工作台", "通讯录", "我的"};
        // Walks from the last tab down to the first, so each click moves the pager from a
        // different page. The last click leaves it on 消息, index 0.
        for (int i = tabs.length - 1; i >= 0; i--) {
            device.click(tabs[i]);
            // The tab name is the failure message, so a failing step names its tab.
            assertEquals(tabs[i], i, currentTab());
        }
        assertTrue(device.shows("系统设置"));
    }

    @Test
    public void withoutMessagingTheMessageTabIsHiddenAndTheWorkbenchOpens() {
        device.signIn("wangfang", "Branch123");
        // wangfang's main screen opens on the workbench tab rather than tab 0.
        assertEquals(MainActivity.WORKBENCH_TAB, currentTab());
        assertFalse(device.shows("消息"));
        assertTrue(device.shows("通讯录"));
    }

    /** A newer version than the app's (1.0.0) on the server. */
    private void publish(String version, int force) {
        JsonObject v = JsonParser.parseString("{\"id\":\"v9\",\"appName\":\"移动办公\",\"clientType\":4,\"status\":1,"
                + "\"fileName\":\"app-release.apk\",\"updateRemark\":\"修复问题\",\"createTime\":\"2025-06-01 10:00:00\"}")
                .getAsJsonObject();
        v.addProperty("version", version);
        v.addProperty("forceUpdate", force);
        v.addProperty("program", "APK " + version);
        device.server.state().list("versions").add(v);
    }

    private void assertInstalled(String version) throws Exception {
        // Waits until the latest intent sent out of the app is a VIEW, the installer.
        device.until("the installer", () -> !device.outside.isEmpty()
                && Intent.ACTION_VIEW.equals(device.outside.get(device.outside.size() - 1).getAction()));
        Intent install = device.outside.get(device.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is named version + "-app-release.apk", e.g. V2.0.0-app-release.apk, holding
        // "APK V2.0.0".
        File apk = new File(StorageConfig.getInstance().getDownloadPath(), version + "-app-release.apk");
        assertEquals("APK " + version, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anOptionalUpdateDownloadsInTheBackgroundWithItsProgressShown() throws Exception {
        publish("V2.0.0", 0);
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the update offer", () -> device.shows("发现新版本 V2.0.0"));
        // An optional offer has a later button; a forced one has none, as checked below.
        assertTrue(device.shows("下次再说"));
        device.click("立即更新");
        // The offer closes once the update is accepted, and the download goes on in another
        // dialog.
        assertFalse(device.shows("发现新版本 V2.0.0"));

        // The progress text in the latest dialog reads 下载完成 when the download ends.
        device.until("the download's end", () -> "下载完成".contentEquals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dowmload)).getText()));
        assertInstalled("V2.0.0");
    }

    @Test
    public void aForcedUpdateDownloadsInTheDialog() throws Exception {
        publish("V3.0.0", 1);
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the update offer", () -> device.shows("发现新版本 V3.0.0"));
        assertFalse(device.shows("下次再说"));
        device.click("立即更新");
        assertInstalled("V3.0.0");
        // the dialog stays, ready to download again
        assertTrue(device.shows("点击重新下载"));
    }

    @Test
    public void aScannedCodeSignsInTheWebPageOrOpensItsH5Page() {
        // t1 starts as JSON null. After the scan, the server stores the user id there as a string.
        device.server.state().object("qrLogins").add("t1", com.google.gson.JsonNull.INSTANCE);
        MainActivity main = device.signIn("zhangwei", "Passw0rd!");
        // The H5 base that scanned fragments and meeting ids are appended to.
        String h5 = device.server.url() + "mindex.html";

        scan(main, device.server.apiBaseUrl() + "qrCodeLogin/scanLogin?uuid=t1");
        device.until("the web page signed in", () -> device.server.state().object("qrLogins").get("t1").isJsonPrimitive());
        assertEquals("20000001", device.server.state().object("qrLogins").get("t1").getAsString());
        assertTrue(ShadowToast.showedToast("操作成功"));

        // Text starting with "#" is appended to the H5 base as it stands.
        scan(main, "#/home/notice?id=5");
        assertEquals(h5 + "#/home/notice?id=5", device.waitFor(WebActivity.class).getIntent().getStringExtra("H5_URL"));
        // Back returns to the main screen before the next scan.
        device.back();

        // Plain text is taken as a meeting id: the H5 base +
        // "#/home/content/ecoa.hyqd.signIn/ecoa.hyqd.signIn?meetid=" + the text.
        scan(main, "m42");
        assertEquals(h5 + "#/home/content/ecoa.hyqd.signIn/ecoa.hyqd.signIn?meetid=m42",
                device.waitFor(WebActivity.class).getIntent().getStringExtra("H5_URL"));
    }

    /** The scan button (the toolbar's, as its click handler opens it) and the camera reading the text. */
    private void scan(MainActivity main, String text) {
        // Calls the click handler directly with the scan view.
        main.onViewClicked(main.findViewById(R.id.iv_scan));
        device.run(200);
        // The first child of the capture screen's content is a form whose first child is an
        // EditText; confirming with 确定 hands its text over as the scan result.
        ViewGroup form = (ViewGroup) ((ViewGroup) device.waitFor(CaptureActivity.class)
                .findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(text);
        device.click("确定");
    }

    @Test
    public void aRecentNotificationOpensItsPageAfterSignIn() {
        // A notice stored just now for zhangwei's user id. Its url is percent-encoded and decodes
        // to /home/task?id=7.
        PreferenceStore.putString(PreferenceStore.noticeMsgKey,
                "{\"time\":" + System.currentTimeMillis() + ",\"userId\":\"20000001\",\"url\":\"%2Fhome%2Ftask%3Fid%3D7\"}");
        device.start(new Intent(device.app, SignInActivity.class));
        device.type(R.id.et_login_user_name, "zhangwei");
        device.type(R.id.et_login_password, "Passw0rd!");
        ((CheckBox) device.find(R.id.login_cb)).setChecked(true);
        device.click(R.id.btn_login);
        Activity web = device.waitFor(WebActivity.class);
        // The page is the server URL + "mindex.html#" + the decoded path.
        assertEquals(device.server.url() + "mindex.html#/home/task?id=7", web.getIntent().getStringExtra("H5_URL"));
    }

    @Test
    public void anOldNotificationOpensNothing() {
        PreferenceStore.putString(PreferenceStore.noticeMsgKey,
                "{\"time\":" + (System.currentTimeMillis() - 6 * 60_000) + ",\"userId\":\"20000001\",\"url\":\"%2Fhome\"}");
        device.signIn("zhangwei", "Passw0rd!");
        // Lets 500 ms run, so a late web page would show before the top is checked.
        device.run(500);
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void backOnTheMainScreenGoesHome() {
        device.signIn("zhangwei", "Passw0rd!");
        device.back();
        // Back sends a home intent out of the app and the main screen stays on top.
        assertTrue(device.outside.get(device.outside.size() - 1).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void aRingingColleagueIsNamedWhenCallerIdIsOn() {
        // Overlay permission is granted, so the card can be added as a window.
        ShadowSettings.setCanDrawOverlays(true);
        device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("系统设置");
        device.waitFor(SystemSettingActivity.class);
        ((CheckBox) device.find(R.id.check_box_one)).setChecked(true);
        device.back();

        device.app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        device.run(100);
        ShadowTelephonyManager phone = Shadow.extract(device.app.getSystemService(Context.TELEPHONY_SERVICE));
        // 13800000004 is the mobile of 刘洋 in the directory.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "13800000004");
        device.run(100);
        ShadowWindowManagerImpl windows = Shadow.extract(device.app.getSystemService(Context.WINDOW_SERVICE));
        // The card is the last view added to the window manager.
        View card = windows.getViews().get(windows.getViews().size() - 1);
        assertEquals("刘洋", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("示例集团有限公司", ((TextView) card.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("研发组", ((TextView) card.findViewById(R.id.tv_department)).getText().toString());

        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        device.run(100);
        // Once the phone goes idle, the card's view is gone from the window manager.
        assertFalse(windows.getViews().contains(card));
    }
}
