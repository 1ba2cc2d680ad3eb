/*
 * Robolectric tests that drive the sign-in flows through an AppDevice, which holds the app, a test
 * server whose state the tests read and change, and helpers to type, click, wait and read toasts.
 * Each test gets a new device in setUp and stops it in tearDown. The flows are password, SMS code,
 * fingerprint, one-key sign-in, password reset and platform choice. Results are checked in
 * AppGlobals, the default preferences, the login history table, the server state or the activity
 * on top.
 */
package com.sk.weichat.emoa.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.app.KeyguardManager;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /** The mobile of the seeded user zhangwei. */
    private static final String MOBILE = "13800000001";

    /**
     * A new device for each test, created in setUp.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including a failed one.
        device.stop();
    }

    /**
     * Ticks the agreement box, because the login refuses with a toast while it is unticked.
     * Returns the top activity as a SignInActivity.
     */
    private SignInActivity signInScreen() {
        device.start(new Intent(device.app, SignInActivity.class));
        ((CheckBox) device.find(R.id.login_cb)).setChecked(true);
        return device.top(SignInActivity.class);
    }

    /** The code the server sent to this mobile, as the phone shows it. */
    private String sentCode(String mobile) {
        // The code is whatever the server stored for this mobile under smsCodes. Callers read it
        // only after the code screen shows, by which point the request has been made.
        return device.server.state().object("smsCodes").get(mobile).getAsString();
    }

    @Test
    public void passwordLoginKeepsTheSessionAndTheHistoryAndOpensTheMainScreen() {
        device.signIn("zhangwei", "Passw0rd!", true);
        assertEquals("张伟", AppGlobals.currentUser.getPersonName());
        // The stored cookie string has to begin with the token name followed by the current
        // session id.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(device.app).getString("PREF_COOKIES", "")
                .startsWith("ECWEB-JWTSSO-TOKEN=" + AppGlobals.sessionId));
        LoginHistory history = LoginHistoryDao.getInstance().findLatest();
        // The history keeps the mobile as the account, although the user signed in with the name
        // zhangwei.
        assertEquals(MOBILE, history.getAccount());
        assertEquals("Passw0rd!", history.getPassword());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        signInScreen();
        device.type(R.id.et_login_user_name, "zhangwei");
        device.type(R.id.et_login_password, "wrong-one");
        device.click(R.id.btn_login);
        device.until("the refusal", () -> device.toasts().contains("用户名或密码错误"));
        // Lets 500 ms more run, so a late move to another screen would show before the top is
        // checked.
        device.run(500);
        device.top(SignInActivity.class);
    }

    @Test
    public void theLoginWaitsForBothFieldsAndTheAgreement() {
        signInScreen();
        device.type(R.id.et_login_user_name, "zhangwei");
        // With the password still empty, the button stays disabled.
        assertFalse(device.find(R.id.btn_login).isEnabled());
        device.type(R.id.et_login_password, "Passw0rd!");
        ((CheckBox) device.find(R.id.login_cb)).setChecked(false);
        device.click(R.id.btn_login);
        assertTrue(device.toasts().contains("暂未同意用户协议和隐私政策"));
        device.top(SignInActivity.class);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        signInScreen();
        // The first back only warns; the screen stays on top.
        device.back();
        assertTrue(device.toasts().contains("再次按返回键退出"));
        device.top(SignInActivity.class);
        device.back();
        // No activity is left after the second back.
        assertNull(device.top());
    }

    @Test
    public void anSmsCodeSignsIn() {
        signInScreen();
        // Switches to code sign-in, where the name field takes the mobile and the button requests
        // a code.
        device.click(R.id.tv_login_type);
        device.type(R.id.et_login_user_name, MOBILE);
        device.click(R.id.btn_login);
        device.waitFor(GetCodeActivity.class);
        device.type(R.id.code_view, sentCode(MOBILE));
        device.waitFor(MainActivity.class);
        assertEquals(MOBILE, AppGlobals.currentUser.getPersonMobile());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        signInScreen();
        device.click(R.id.tv_login_type);
        device.type(R.id.et_login_user_name, MOBILE);
        device.click(R.id.btn_login);
        device.waitFor(GetCodeActivity.class);
        // Picks a code that surely differs from the sent one: 111111 if the server sent 000000,
        // otherwise 000000.
        String wrong = sentCode(MOBILE).equals("000000") ? "111111" : "000000";
        device.type(R.id.code_view, wrong);
        device.until("the refusal", () -> device.toasts().contains("验证码错误"));
        device.top(GetCodeActivity.class);
    }

    @Test
    public void aFingerprintSignsInTheSavedAccount() {
        // The saved fingerprint account is a JSON object holding the mobile and the password.
        PreferenceStore.putString(PreferenceStore.fingerLoginAccountKey, "{\"account\":\"" + MOBILE + "\",\"pwd\":\"Passw0rd!\"}");
        // A secure keyguard, detected hardware and one enrolled print are set before the screen
        // starts; success is signalled only after it has started.
        Shadows.shadowOf(device.app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(device.app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        device.start(new Intent(device.app, SignInActivity.class));
        // Completes the authentication the screen has pending, which then signs in with the saved
        // account.
        fingerprints.authenticationSucceeds();
        device.waitFor(MainActivity.class);
        assertEquals(MOBILE, AppGlobals.currentUser.getPersonMobile());
    }

    @Test
    public void oneKeyLoginHandsTheMobileBackForAnSmsCode() {
        signInScreen();
        device.click(R.id.onekey_login);
        device.waitFor(OnKeySignInActivity.class);
        device.click(R.id.title_text);
        device.waitFor(SignInActivity.class);
        // Back from the one-key screen, the button reads as a code request.
        assertEquals("获取验证码", ((TextView) device.find(R.id.btn_login)).getText().toString());
        // The one-key screen hands back 13800000000, a number other than MOBILE.
        assertEquals("13800000000", ((TextView) device.find(R.id.et_login_user_name)).getText().toString());
    }

    @Test
    public void aForgottenPasswordIsResetByCodeAndTheNewOneSignsIn() {
        signInScreen();
        device.click(R.id.login_forget);
        device.waitFor(FindPasswordActivity.class);
        device.type(R.id.et_login_user_name, MOBILE);
        device.click(R.id.btn_next);
        device.waitFor(ResetPasswordActivity.class);
        device.type(R.id.et_reset_password_code, sentCode(MOBILE));
        device.click(R.id.reset_password_btn);
        device.waitFor(ForgetChangePasswordActivity.class);
        device.type(R.id.forget_change_password_edit, "NewPass1");
        device.type(R.id.forget_change_password_edit_again_edit, "NewPass1");
        device.click(R.id.forget_change_password_btn);
        device.waitFor(SignInActivity.class);
        // The server now stores the new password on the user with this mobile, and the sign-in
        // below uses it.
        assertEquals("NewPass1", device.server.state().find("users", "personMobile", MOBILE).get("password").getAsString());
        device.signIn("zhangwei", "NewPass1");
    }

    @Test
    public void theLoginProblemScreenSetsThePlatform() {
        signInScreen();
        device.click(R.id.login_question);
        device.waitFor(PlatformSelectActivity.class);
        device.until("the platforms", () -> device.shows("示例分公司"));
        device.click("示例分公司");
        device.waitFor(SignInActivity.class);
        // Choosing the platform stores the server's API base URL as the app URL.
        assertEquals(device.server.apiBaseUrl(), PreferenceStore.getString2(PreferenceStore.appUrlKey, ""));
    }
}
