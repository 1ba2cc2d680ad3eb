/*
 * Checks that choices on the home settings screen take effect outside it. Each test signs in,
 * reaches the settings through the me tab, picks an option and backs out. It then reads the result
 * from MainActivity's views: the ViewPager of a second sign-in for the start tab, and the
 * workbench grid's span count for apps per line.
 */
package com.sk.weichat.emoa.ui.setting.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingActivityTest {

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
     * Returns the MainActivity from sign-in so the caller can still inspect it after leaving the
     * settings.
     */
    private MainActivity openHomeSetting() {
        MainActivity main = device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("首页设置");
        device.waitFor(HomeSettingActivity.class);
        return main;
    }

    @Test
    public void theChosenTabIsWhereTheNextSignInStarts() {
        openHomeSetting();
        device.click("日程");
        device.back();
        MainActivity next = device.signIn("zhangwei", "Passw0rd!");
        // The next sign-in must open on the plan tab chosen before.
        assertEquals(MainActivity.PLAN_TAB, ((ViewPager) next.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void theWorkbenchShowsTheChosenNumberOfAppsPerLine() {
        MainActivity main = openHomeSetting();
        device.click("每行5个应用");
        device.back();
        RecyclerView apps = main.findViewById(R.id.web_app_recycler_view_work);
        // The grid's span count equals the chosen number, so five apps per line means span 5.
        assertEquals(5, ((GridLayoutManager) apps.getLayoutManager()).getSpanCount());
    }
}
