/*
 * Exercises the workbench tab after signing in. Tests wait for the grid, counts and notice to load
 * from the stub server. They then tap tiles, shortcuts and buttons, and check the screen, the stub
 * server's state, or the intent the app tried to start. Page openings are checked without entering
 * the page: pageOpenedBy performs the click and takes the started intent from Robolectric's
 * shadow. Location and the overlay permission are set through shadows before the code under test
 * reads them. The scanner is driven by typing into the capture screen's field.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.function.Predicate;

/**
 * The workbench tab: the web apps home as the signed-in user sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAppsFragmentTest {

    /**
     * Built fresh for every test and stopped after it.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.click("工作台");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** The grid tile (the pinned and subscribed apps, then the fixed tiles) that shows this text. */
    private TextView tile(String text) {
        // Searches the grid's whole subtree, so the first TextView whose text equals the argument
        // wins. It returns null when none matches, which tests use to prove an app is absent.
        return (TextView) find(device.find(R.id.web_app_recycler_view_work),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Depth-first in pre-order: the view is tested before its children, and children in index
     * order. Returns null when nothing in the subtree matches.
     */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void workbenchShowsTheCompanysAppsTheSubscribedOnesTheCountsAndTheNotice() {
        // The grid loads asynchronously; waiting on one tile gates the direct assertions that
        // follow for the others.
        device.until("the subscribed app in the grid", () -> tile("会议管理") != null);
        assertNotNull("pinned app", tile("公文管理"));
        assertNotNull("apply tile", tile("发起申请"));
        assertTrue(device.shows("车辆管理"));
        // The disabled app and the other company's app must both stay off the workbench.
        assertFalse("disabled app", device.shows("旧版报销"));
        assertFalse("other company's app", device.shows("分公司通知"));
        // Only the first count is polled; once it reads 2 the other two are asserted directly.
        device.until("the counts", () -> "2".contentEquals(((TextView) device.find(R.id.tv_wait_work)).getText()));
        assertEquals("1", ((TextView) device.find(R.id.tv_wait_see)).getText().toString());
        assertEquals("1", ((TextView) device.find(R.id.tv_my_creat)).getText().toString());
        device.until("the published notice", () -> device.shows("关于元旦放假安排的通知"));
        assertFalse(device.shows("草稿：年会筹备"));
    }

    /**
     * Taps the view (or the ancestor that listens) without letting the device open the page the
     * app starts (the page itself is WebActivityTest's). Returns the started page's URL.
     */
    private String pageOpenedBy(View view) {
        // Climbs to the nearest ancestor with a click listener, since the view passed in is often
        // a text view inside the clickable item.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Taking the next started activity from the shadow means the page is never launched here;
        // its URL travels in the "H5_URL" extra.
        Intent started = shadowOf(device.top()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("H5_URL");
    }

    @Test
    public void openingAnAppStartsItsWebPage() {
        device.until("the subscribed app in the grid", () -> tile("会议管理") != null);
        // The page URL is the server base, "mindex.html#/" and the app's route, here a5 for the
        // subscribed app.
        assertEquals(device.server.url() + "mindex.html#/a5", pageOpenedBy(tile("会议管理")));
    }

    @Test
    public void theToDoShortcutAndTheNoticeOpenTheirPages() {
        device.until("the counts", () -> "2".contentEquals(((TextView) device.find(R.id.tv_wait_work)).getText()));
        assertEquals(device.server.url() + "mindex.html#/a1?type=todo", pageOpenedBy(device.find(R.id.mytodo)));
        device.until("the published notice", () -> device.shows("关于元旦放假安排的通知"));
        // Only the notice's id parameter is checked, and the trailing "&" stops a longer id such
        // as n12 from matching.
        assertTrue(pageOpenedBy(device.findText("关于元旦放假安排的通知")).contains("busiDataId=n1&"));
    }

    @Test
    public void theApplyTileOffersTheApplicationApps() {
        device.until("the apply tile", () -> tile("发起申请") != null);
        // The tap goes to the tile's image, reached as a sibling through the text's parent.
        device.tap(((View) tile("发起申请").getParent()).findViewById(R.id.item_web_app_img));
        device.until("the application apps", () -> device.shows("请假申请"));
        assertEquals(device.server.url() + "mindex.html#/leave", pageOpenedBy(device.findText("请假申请")));
    }

    @Test
    public void theVoiceButtonAsksForTheAssistantOnceAllowed() {
        // This has to be set before the mic click, since the request for the assistant is only
        // expected once overlays are allowed.
        ShadowSettings.setCanDrawOverlays(true); // the user allowed the float window in the settings
        device.until("the workbench", () -> device.find(R.id.mic_click) != null);
        device.click(R.id.mic_click);
        // The request is seen as any broadcast with this action among all the app has sent.
        device.until("the assistant asked for", () -> shadowOf(device.app).getBroadcastIntents().stream()
                .anyMatch(i -> "INTENT_SHOW_VOICE_AI_FLOAT_WINDOW".equals(i.getAction())));
    }

    @Test
    public void switchingCompanyShowsTheOtherCompanysApps() {
        device.until("the workbench", () -> tile("会议管理") != null);
        device.click(R.id.web_app_org);
        ListView companies = device.find(R.id.lv_history);
        View row = device.findText("示例分公司");
        int position = companies.getPositionForView(row);
        // performItemClick is given the row's position and item id, as a real tap on the row would
        // report.
        companies.performItemClick(row, position, companies.getItemIdAtPosition(position));
        device.until("the other company's apps", () -> device.shows("分公司通知"));
        assertEquals("示例分公司", ((TextView) device.find(R.id.web_app_org)).getText().toString());
        assertFalse(device.shows("会议管理"));
    }

    @Test
    public void choosingSubscribedAppsIsSavedAndShown() {
        device.until("the grid", () -> tile("会议管理") != null);
        device.click(R.id.item_web_app_more_ivs);
        device.waitFor(WebAppsMoreActivity.class);
        device.until("the apps", () -> device.shows("车辆管理"));
        // The two taps swap the subscription: the unsubscribed app is added, the subscribed one
        // dropped, and the title-bar text saves.
        device.click("车辆管理");
        device.click("会议管理");
        device.click(R.id.tv_right_text);
        device.until("back on the workbench", () -> tile("车辆管理") != null);
        assertNull(tile("会议管理"));
        JsonArray subs = device.server.state().list("webAppSubscriptions");
        // Exactly one subscription remains on the server, the one with resource id a8.
        assertEquals(1, subs.size());
        assertEquals("a8", subs.get(0).getAsJsonObject().get("resId").getAsString());
    }

    @Test
    public void searchFindsAppsByName() {
        device.until("the grid", () -> tile("会议管理") != null);
        device.click(R.id.web_app_search);
        device.waitFor(AppSearchActivity.class);
        device.type(R.id.search_edit_view, "管理");
        ((EditText) device.find(R.id.search_edit_view)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.until("the matches", () -> device.shows("车辆管理") && device.shows("公文管理"));
        assertFalse(device.shows("我的待办"));
        assertEquals(device.server.url() + "mindex.html#/a8", pageOpenedBy(device.row("车辆管理")));
    }

    /**
     * Feeds a GPS fix through the shadow LocationManager so the attendance code reads this
     * position.
     */
    private void locateAt(double latitude, double longitude) {
        android.location.Location at = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        shadowOf((android.location.LocationManager) device.app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(at);
    }

    @Test
    public void clockingInAtTheOfficeIsSavedAndClockingOutAfterMovingAwayIsRefused() {
        // This first fix is the in-range one, in contrast to the later fix about 6 km away.
        locateAt(34.7581, 113.665);
        device.until("the day's shift", () -> device.shows("上班打卡"));
        device.click("上班打卡");
        device.until("the clock-out next", () -> device.shows("下班打卡"));
        JsonArray records = device.server.state().list("attendanceRecords");
        assertEquals(1, records.size());
        assertEquals("综合办公室", records.get(0).getAsJsonObject().get("departmentName").getAsString());
        assertTrue(device.toasts().contains("打卡成功"));
        locateAt(34.80, 113.70); // the device moved about 6 km away
        device.click("下班打卡");
        device.until("told", () -> device.toasts().contains("不在考勤范围内！"));
        // The refused clock-out adds no record, so the count stays at one.
        assertEquals(1, device.server.state().list("attendanceRecords").size());
    }

    @Test
    public void clockingInFarFromTheOfficeIsRefused() {
        locateAt(34.80, 113.70); // about 6 km away
        device.until("the day's shift", () -> device.shows("上班打卡"));
        device.click("上班打卡");
        device.until("told", () -> device.toasts().contains("不在考勤范围内！"));
        assertEquals(0, device.server.state().list("attendanceRecords").size());
    }

    /** The scan button and the camera reading the text. */
    private void scan(String text) {
        device.click(R.id.web_app_scan);
        // The capture screen's first content child is taken as the form and its first child as the
        // text field. Filling it and confirming stands in for the camera reading a code.
        ViewGroup form = (ViewGroup) ((ViewGroup) device.waitFor(com.yzq.zxinglibrary.android.CaptureActivity.class)
                .findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(text);
        device.click("确定");
    }

    @Test
    public void aScannedCodeOpensItsLinkOrSignsInTheWebPage() {
        // A pending QR login t2 is seeded as JSON null; a completed sign-in replaces it with the
        // user id as a primitive, which is what the wait looks for.
        device.server.state().object("qrLogins").add("t2", com.google.gson.JsonNull.INSTANCE);
        device.until("the workbench", () -> tile("会议管理") != null);
        scan(device.server.url() + "mindex.html#/a3");
        assertEquals(device.server.url() + "mindex.html#/a3",
                device.waitFor(WebActivity.class).getIntent().getStringExtra("H5_URL"));
        // Backing out of the web page brings the workbench and its scan button back.
        device.back();
        scan("qrlogin/t2");
        device.until("the web page signed in", () -> device.server.state().object("qrLogins").get("t2").isJsonPrimitive());
        assertEquals("20000001", device.server.state().object("qrLogins").get("t2").getAsString());
        device.until("told", () -> device.toasts().contains("操作成功"));
    }
}
