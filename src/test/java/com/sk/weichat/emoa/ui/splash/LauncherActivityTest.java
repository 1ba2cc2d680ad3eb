/*
 * Robolectric tests of the app's start: the launcher's consent, platform pick and guide, the
 * welcome screen on later launches, auto-login, root detection and a notification tapped while
 * signed out. The helpers build on each other. firstInstall consents, picks the platform and pages
 * through the guide to sign-in. signInWithAutoLogin adds a password sign-in and the stored
 * auto-login flag. launchAgain closes every screen and launches once more to reach the welcome
 * countdown. The DeviceSystemClock shadow is installed for the whole class.
 */
package com.sk.weichat.emoa.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.sk.weichat.AppDevice;
import com.sk.weichat.DeviceSystemClock;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.ui.login.BrowserActivity;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.ui.notification.NotificationProxyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSystemClock.class)
public class LauncherActivityTest {

    /** The mobile of the seeded user zhangwei: the account the sign-in history keeps. */
    private static final String MOBILE = "13800000001";

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** The first install: consent, the platform pick, the three guide pages, then sign-in. */
    private SignInActivity firstInstall() {
        device.launch();
        agreeAndPickThePlatform();
        // The platform list is gone once a platform is picked, and the server's address becomes
        // both the stored and the live API base URL.
        assertFalse(device.shows("示例分公司"));
        assertEquals(device.server.apiBaseUrl(), PreferenceStore.getString2(PreferenceStore.appUrlKey, ""));
        assertEquals(device.server.apiBaseUrl(), AppConfig.apiBaseUrl);

        ViewPager2 guide = device.find(R.id.view_pager);
        assertEquals(3, guide.getAdapter().getItemCount());
        // Each smooth scroll gets a second of run time to settle before the next page or the
        // button on the last one.
        guide.setCurrentItem(1, true);
        device.run(1000);
        guide.setCurrentItem(2, true);
        device.run(1000);
        device.click(R.id.shape_button);
        return device.waitFor(SignInActivity.class);
    }

    /** The consent given and the platform picked on the launcher. */
    private void agreeAndPickThePlatform() {
        device.click(R.id.agree);
        device.until("the platform list", () -> device.shows("示例分公司"));
        device.click("示例分公司");
    }

    /** A password sign-in after the first install, with auto-login then turned on for its account. */
    private void signInWithAutoLogin() {
        firstInstall();
        device.signIn("zhangwei", "Passw0rd!", true);
        // The auto-login flag is set directly under the key suffixed with the account's mobile,
        // which the next launch reads.
        PreferenceStore.putBoolean(PreferenceStore.autoLoginKey + MOBILE, true);
    }

    /** The app launched again: the welcome screen with its skip and countdown. */
    private void launchAgain() {
        // Closing every screen first makes the launch a fresh start instead of a return to the
        // existing stack.
        device.closeAll();
        device.launch();
        assertTrue(device.shows("跳过"));
    }

    @Test
    public void firstInstallConsentsPicksThePlatformAndLeavesTheGuideForSignIn() {
        firstInstall();
        // The push channel's sound URI must end in a numeric resource id whose type is raw; a
        // non-numeric segment makes parseInt throw.
        android.net.Uri sound = device.app.getSystemService(android.app.NotificationManager.class)
                .getNotificationChannel("MSG_PUSH_CHANNEL_ID").getSound();
        assertEquals("the push channel's sound", "raw",
                device.app.getResources().getResourceTypeName(Integer.parseInt(sound.getLastPathSegment())));
    }

    @Test
    public void disagreeingClosesTheApp() {
        device.launch();
        device.click(R.id.disagree);
        // Declining consent finishes the launcher with nothing left on top.
        assertNull(device.top());
    }

    @Test
    public void theConsentLinksOpenTheServersPages() {
        device.launch();
        device.clickLink("《用户协议》");
        WebView page = device.waitFor(BrowserActivity.class).findViewById(R.id.wv_browser_view);
        // Each link opens the browser screen on a page under the stub server's root URL, not under
        // the API base URL.
        assertEquals(device.server.url() + "useragreement.html", Shadows.shadowOf(page).getLastLoadedUrl());
        device.back();
        device.clickLink("《隐私政策》");
        page = device.waitFor(BrowserActivity.class).findViewById(R.id.wv_browser_view);
        assertEquals(device.server.url() + "privacy2.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theWelcomeImagesFetchedAtInstallShowOnTheNextLaunchUntilSkipped() {
        SignInActivity first = firstInstall();
        launchAgain();
        ViewPager2 images = device.find(R.id.view_pager);
        // The two images were fetched during the first install; skipping opens a new sign-in
        // screen, not the one from before.
        assertEquals(2, images.getAdapter().getItemCount());
        device.click("跳过");
        assertNotSame(first, device.waitFor(SignInActivity.class));
    }

    @Test
    public void autoLoginOpensTheMainScreenWhenTheCountdownEnds() {
        signInWithAutoLogin();
        launchAgain();
        device.waitFor(MainActivity.class);
    }

    @Test
    public void aRefusedAutoLoginTurnsItOffAndOpensSignIn() {
        signInWithAutoLogin();
        // Changing the password on the server makes the stored credentials fail, so the auto-login
        // attempt is refused.
        device.server.state().find("users", "personAccount", "zhangwei").addProperty("password", "Changed9!");
        launchAgain();
        device.waitFor(SignInActivity.class);
        // The true fallback means the assertion passes only if the flag is stored as false.
        assertFalse(PreferenceStore.getBoolean2(PreferenceStore.autoLoginKey + MOBILE, true));
    }

    @Test
    public void aRootedDeviceIsRefused() {
        // Build tags that include test-keys make the launcher show the root tip after consent and
        // leave no screen on top.
        ShadowBuild.setTags("release-keys,test-keys");
        device.launch();
        agreeAndPickThePlatform();
        assertTrue(device.toasts().contains(device.app.getString(R.string.root_device_tip)));
        assertNull(device.top());
    }

    @Test
    public void aNotificationTappedBeforeSignInIsKeptForAfterIt() {
        // A launcher intent carrying a sender id and a notice URL, as a tapped notification starts
        // the app.
        device.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(device.app.getPackageName())
                .putExtra(NotificationProxyActivity.FROM_ID, "20000002").putExtra("url", "notice/1"));
        agreeAndPickThePlatform();
        device.waitFor(SplashActivity.class);
        assertTrue(device.toasts().contains("请登录后查看"));
        // The notice is kept under its own key, which holds the URL for after sign-in.
        assertTrue(PreferenceStore.getString2(PreferenceStore.noticeMsgKey, "").contains("notice/1"));
    }

    @Test
    public void theOlderSplashAsksConsentAndLeadsThroughTheGuideToSignIn() {
        // as the main screen, a notification or a share opens it when no one is signed in
        device.start(new Intent(device.app, SplashActivity.class));
        // The older splash has its own consent and a three-page guide whose last page carries the
        // start button.
        device.click(R.id.agree);
        ViewPager guide = device.find(R.id.splash_viewpager);
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(2);
        device.click("立即体验");
        device.waitFor(SignInActivity.class);
    }
}
