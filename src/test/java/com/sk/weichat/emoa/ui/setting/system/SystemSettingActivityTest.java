/*
 * Robolectric tests that drive the system settings screen on a simulated device. Each test signs
 * in and reaches the screen through open(). It then taps controls by their visible text and checks
 * the next activity, toasts, stored preferences or the stub server's state. setUp builds a fresh
 * AppDevice for every test and tearDown stops it, so screen and server state do not carry between
 * tests; only static state such as the key map of DeviceKeyStore does. The fingerprint test
 * installs DeviceKeyStore as the top security provider, so key generation and lookup under the
 * device key store name resolve to an in-memory map.
 */
package com.sk.weichat.emoa.ui.setting.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.setting.syslist.SysListActivity;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StorageConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    /**
     * The simulated phone and its stub server, rebuilt for every test in setUp.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * Signs in, taps the profile tab and then the system settings entry, and returns the settings
     * activity once it is on top; every test in this class starts through it.
     */
    private SystemSettingActivity open() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("系统设置");
        return device.waitFor(SystemSettingActivity.class);
    }

    /**
     * Casts to CompoundButton, so a view id that is not a toggle fails with ClassCastException
     * rather than giving a false result.
     */
    private boolean checked(int id) {
        return ((CompoundButton) device.find(id)).isChecked();
    }

    @Test
    public void logoutReturnsToSignIn() {
        open();
        device.click("退出登录");
        device.waitFor(SignInActivity.class);
        // Back from sign-in must not reveal the main screen; the assertion fails if logout only
        // pushed sign-in over the old stack.
        device.back();
        assertFalse(device.top() instanceof MainActivity);
    }

    @Test
    public void theVersionCheckSaysUpToDateOrOffersTheNewOne() {
        open();
        device.click("检查更新");
        // With only the seeded versions on the stub server, the first check reports the installed
        // version as current.
        device.until("the answer", () -> ShadowToast.showedToast("已经是最新版本"));

        // A published, unforced record with a higher version is added to the server's versions
        // list, so the second check must find it and name it in its offer.
        device.server.state().list("versions").add(JsonParser.parseString("{\"id\":\"v2\",\"version\":\"V1.1.0\","
                + "\"clientType\":4,\"status\":1,\"forceUpdate\":0,\"fileName\":\"a.apk\",\"updateRemark\":\"新功能\","
                + "\"createTime\":\"2025-01-01 00:00:00\",\"program\":\"APK 1.1\"}"));
        device.click("检查更新");
        device.until("the offer", () -> device.shows("发现新版本 V1.1.0"));
    }

    @Test
    public void aNewerVersionWithFewerPartsIsOffered() {
        // Unlike the test above, the newer record is seeded before the screen opens, and its
        // version V1.1 has only two dot-separated parts.
        device.server.state().list("versions").add(JsonParser.parseString("{\"id\":\"v2\",\"version\":\"V1.1\","
                + "\"clientType\":4,\"status\":1,\"forceUpdate\":0,\"fileName\":\"a.apk\",\"updateRemark\":\"新功能\","
                + "\"createTime\":\"2025-01-01 00:00:00\",\"program\":\"APK 1.1\"}"));
        open();
        device.click("检查更新");
        device.until("the offer", () -> device.shows("发现新版本 V1.1"));
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        // A file is planted in the app's cache folder before the screen opens; createNewFile
        // returns false if the file already exists, which fails the test at once.
        File cached = new File(StorageConfig.getInstance().getCachePath(), "page.html");
        assertTrue(cached.createNewFile());
        open();
        device.click("清除缓存");
        // Clearing asks first, and the file is only checked after the confirm button is tapped.
        assertTrue(device.shows("是否清除缓存？"));
        device.click("确定");
        assertFalse(cached.exists());
        assertTrue(ShadowToast.showedToast("清除成功"));
    }

    @Test
    public void theSwitchesAreKeptAndRestoringDefaultsTurnsThemOff() {
        open();
        ((CheckBox) device.find(R.id.check_box_three)).setChecked(true);
        ((CheckBox) device.find(R.id.check_box_two)).setChecked(false);
        // Leaving and reopening the screen makes it read the switches again, so the assertions
        // below test what was stored rather than the views just set.
        device.back();
        device.click("系统设置");
        device.waitFor(SystemSettingActivity.class);
        assertTrue(checked(R.id.check_box_three));
        assertFalse(checked(R.id.check_box_two));
        // the sign-in that comes next reads the auto-login switch of the account
        assertTrue(PreferenceStore.getBoolean2(PreferenceStore.autoLoginKey + "13800000001", false));

        // Once confirmed, restoring defaults turns the third switch off, empties the stored app
        // address, and resets the account's saved main tab to 0; the -1 fallback would show the
        // key missing.
        device.click("恢复默认设置");
        device.click("确定");
        assertTrue(ShadowToast.showedToast("恢复成功"));
        assertFalse(checked(R.id.check_box_three));
        // The "?" fallback differs from the expected empty string, so the check fails if the key
        // is removed instead of set to empty.
        assertEquals("", PreferenceStore.getString2(PreferenceStore.appUrlKey, "?"));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(device.app).getInt("main_position13800000001", -1));
    }

    @Test
    public void switchingTheCompanyRestartsOnItsWorkbench() {
        open();
        // Picking a branch in the company list restarts the main screen on its workbench tab and
        // records the new org code for the user on the stub server.
        device.click("切换公司");
        device.waitFor(SysListActivity.class);
        device.clickItem("示例分公司");
        MainActivity main = device.waitFor(MainActivity.class);
        device.until("the new company", () -> device.shows("示例分公司"));
        assertEquals(MainActivity.WORKBENCH_TAB, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals("C002", device.server.state().find("users", "userId", "20000001").get("orgCode").getAsString());
        // that company has no messaging
        assertFalse(device.shows("消息"));
    }

    @Test
    public void theSecretChatEntranceSwitchIsKept() {
        open();
        // The secret chat entrance switch starts on, and after leaving and reopening its screen it
        // must read off.
        device.click("密聊入口");
        device.waitFor(SecretChatEntranceSettingActivity.class);
        assertTrue(checked(R.id.secret_chat_select));
        ((CheckBox) device.find(R.id.secret_chat_select)).setChecked(false);
        device.back();
        device.click("密聊入口");
        device.waitFor(SecretChatEntranceSettingActivity.class);
        assertFalse(checked(R.id.secret_chat_select));
    }

    @Test
    public void fingerprintLoginIsTurnedOnByTheFingerAndThePassword() {
        // Inserted at position 1 so that lookups under the device key store name reach this
        // in-memory provider before any other.
        Security.insertProviderAt(new DeviceKeyStore(), 1);
        // Fakes fingerprint hardware with one enrolled finger and a secure lock screen, all set
        // before the screen opens.
        ShadowFingerprintManager finger = Shadow.extract(device.app.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        ShadowKeyguardManager keyguard = Shadow.extract(device.app.getSystemService(KeyguardManager.class));
        keyguard.setIsKeyguardSecure(true);
        open();
        device.click("指纹登录");
        device.waitFor(OpenFingerLoginActivity.class);
        // the screen's window shown, as the system does (Robolectric leaves it hidden, and the
        // finger animation, whose end leads on, only plays in a shown window)
        ReflectionHelpers.callInstanceMethod(device.top().getWindow().getDecorView().getParent(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Lets the finger animation run before the shadow reports a successful match, which leads
        // on to the password check.
        device.run(100);
        finger.authenticationSucceeds();
        device.waitFor(VerifyLoginPwdActivity.class);
        // The password is typed, then the app's keyboard gets time to show before its done key is
        // sought among the window manager's views.
        device.type(R.id.password_input, "Passw0rd!");
        device.run(1200);
        // the done key of the app's own keyboard, a pop-up window over the screen
        ShadowWindowManagerImpl windows = Shadow.extract(device.app.getSystemService(Context.WINDOW_SERVICE));
        // Every window is searched because the keyboard is a separate pop-up; only a done key that
        // is shown is clicked.
        for (View window : windows.getViews()) {
            View done = window.findViewById(R.id.soft_letter_done);
            if (done != null && done.isShown()) {
                done.performClick();
            }
        }
        device.run(300);
        // After the password is verified the flow returns here; enabling the login goes back to
        // settings and stores the account and password as JSON under the finger login key.
        device.waitFor(OpenFingerLoginActivity.class);
        device.click("开启指纹登录");
        device.waitFor(SystemSettingActivity.class);
        JsonObject saved = JsonParser.parseString(PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, "")).getAsJsonObject();
        assertEquals("13800000001", saved.get("account").getAsString());
        assertEquals("Passw0rd!", saved.get("pwd").getAsString());
    }

    /** The device's key store ("AndroidKeyStore"), which the JVM lacks: AES keys kept by alias. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Static and shared by Generator and Store, so a key made by the generator is what the
         * store returns for the same alias, and keys outlive a single test.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        /**
         * Registers a KeyStore and an AES KeyGenerator under the device key store name, by class
         * name, for the Provider framework to instantiate reflectively.
         */
        public DeviceKeyStore() {
            super("AndroidKeyStore", "1.0", "the device's key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        /**
         * Makes random AES keys and files each one under the alias taken from the
         * KeyGenParameterSpec given at init.
         */
        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            /**
             * Inits without a spec leave alias null, so a key generated after them goes under the
             * HashMap's null key.
             */
            @Override protected void engineInit(SecureRandom random) {}
            @Override protected void engineInit(int keysize, SecureRandom random) {}

            @Override
            protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                // The cast throws ClassCastException for a spec of any other type.
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }

            @Override
            protected SecretKey engineGenerateKey() {
                // 16 bytes give a 128-bit AES key, and each call replaces any key already under
                // the alias.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        /**
         * A key-only store over KEYS. It keeps no certificates, so chain and certificate lookups
         * answer null, and adding a certificate or raw key bytes throws. Load and store do
         * nothing, as no file stands behind the map.
         */
        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) {}
            @Override public void engineLoad(InputStream stream, char[] password) {}
        }
    }
}
