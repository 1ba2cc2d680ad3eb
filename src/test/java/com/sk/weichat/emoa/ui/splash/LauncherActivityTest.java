package com.sk.weichat.emoa.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.ui.login.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void firstInstallConsentsPicksThePlatformAndLeavesTheGuideForSignIn() {
        device.launch();
        device.click(R.id.agree);
        device.until("the platform list", () -> device.shows("示例分公司"));
        device.click("示例分公司");
        assertEquals(device.server.apiBaseUrl(), PreferenceStore.getString2(PreferenceStore.appUrlKey, ""));
        assertEquals(device.server.apiBaseUrl(), AppConfig.apiBaseUrl);

        ViewPager2 guide = device.find(R.id.view_pager);
        assertEquals(3, guide.getAdapter().getItemCount());
        guide.setCurrentItem(1, true);
        device.run(1000);
        guide.setCurrentItem(2, true);
        device.run(1000);
        device.click(R.id.shape_button);
        device.waitFor(SignInActivity.class);
    }
}
