package com.sk.weichat.emoa.ui.setting.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private SystemSettingActivity open() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("系统设置");
        return device.waitFor(SystemSettingActivity.class);
    }

    private boolean checked(int id) {
        return ((CompoundButton) device.find(id)).isChecked();
    }

    @Test
    public void logoutReturnsToSignIn() {
        open();
        device.click("退出登录");
        device.waitFor(SignInActivity.class);
        device.back();
        assertFalse(device.top() instanceof MainActivity);
    }

    @Test
    public void theVersionCheckSaysUpToDateOrOffersTheNewOne() {
        open();
        device.click("检查更新");
        device.until("the answer", () -> ShadowToast.showedToast("已经是最新版本"));

        device.server.state().list("versions").add(JsonParser.parseString("{\"id\":\"v2\",\"version\":\"V1.1\","
                + "\"clientType\":4,\"status\":1,\"forceUpdate\":0,\"fileName\":\"a.apk\",\"updateRemark\":\"新功能\","
                + "\"createTime\":\"2025-01-01 00:00:00\",\"program\":\"APK 1.1\"}"));
        device.click("检查更新");
        device.until("the offer", () -> device.shows("发现新版本 V1.1"));
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        File cached = new File(StorageConfig.getInstance().getCachePath(), "page.html");
        assertTrue(cached.createNewFile());
        open();
        device.click("清除缓存");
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
        device.back();
        device.click("系统设置");
        device.waitFor(SystemSettingActivity.class);
        assertTrue(checked(R.id.check_box_three));
        assertFalse(checked(R.id.check_box_two));
        // the sign-in that comes next reads the auto-login switch of the account
        assertTrue(PreferenceStore.getBoolean2(PreferenceStore.autoLoginKey + "13800000001", false));

        device.click("恢复默认设置");
        device.click("确定");
        assertTrue(ShadowToast.showedToast("恢复成功"));
        assertFalse(checked(R.id.check_box_three));
        assertEquals("", PreferenceStore.getString2(PreferenceStore.appUrlKey, "?"));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(device.app).getInt("main_position13800000001", -1));
    }

    @Test
    public void switchingTheCompanyRestartsOnItsWorkbench() {
        open();
        device.click("切换公司");
        device.waitFor(SysListActivity.class);
        device.clickItem("示例分公司");
        MainActivity main = device.waitFor(MainActivity.class);
        device.until("the new company", () -> device.shows("示例分公司"));
        assertEquals(MainActivity.WORKBENCH_TAB, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals("C002", device.server.state().find("users", "userId", "u1").get("orgCode").getAsString());
        // that company has no messaging
        assertFalse(device.shows("消息"));
    }

    @Test
    public void theSecretChatEntranceSwitchIsKept() {
        open();
        device.click("密聊入口");
        device.waitFor(SecretChatEntranceSettingActivity.class);
        assertTrue(checked(R.id.secret_chat_select));
        ((CheckBox) device.find(R.id.secret_chat_select)).setChecked(false);
        device.back();
        device.click("密聊入口");
        device.waitFor(SecretChatEntranceSettingActivity.class);
        assertFalse(checked(R.id.secret_chat_select));
    }
}
