/*
 * A single walk drives the app from launch through consent, platform pick, guide and sign-in, then
 * each main tab, the work circle and back, and on to system settings, touching each control
 * through touch(). touch() first runs checkScreen(), which walks the view trees of the top
 * activity and any showing dialogs. It then sends a down and an up event at the control's centre
 * to its root view. check() recurses through view groups but stops at scrolling containers, whose
 * children may lie past the screen's edge.
 */
package com.sk.weichat.emoa.ui.splash;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.sk.weichat.AppDevice;
import com.sk.weichat.DeviceSystemClock;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.circle.WorkCircleActivity;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.setting.system.SystemSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app from its start on a phone of 360 by 740 dp, drawn for real: each screen's controls have
 * a size and lie on the screen, and each step is a touch at the control's centre, which reaches
 * it only when nothing covers it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSystemClock.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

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
    public void fromTheStartEveryControlShowsOnThePhoneAndAnswersATouch() {
        device.launch();
        touch(device.find(R.id.agree));
        device.until("the platform list", () -> device.shows("示例分公司"));
        touch(device.findText("示例分公司"));
        ViewPager2 guide = device.find(R.id.view_pager);
        // Jumps straight to the last guide page; the smooth scroll needs run time before its
        // button can be touched.
        guide.setCurrentItem(2, true);
        device.run(1000);
        touch(device.find(R.id.shape_button));
        device.waitFor(SignInActivity.class);
        device.type(R.id.et_login_user_name, "zhangwei");
        device.type(R.id.et_login_password, "Passw0rd!");
        // The checkbox is touched before the login button, so it too must be reachable by a
        // finger.
        touch(device.find(R.id.login_cb));
        touch(device.find(R.id.btn_login));
        MainActivity main = device.waitFor(MainActivity.class);
        device.run(1000);
        if (device.shows("取消")) { // the float window permission the voice assistant asks for
            touch(device.findText("取消"));
        }
        // Tabs in pager order: a tab's index in this array is the page its touch must select.
        String[] tabs = {"消息", "日程", "工作台", "通讯录", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            touch(device.findText(tabs[i]));
            // Copied to an effectively final local so the lambda can read it.
            int tab = i;
            device.until(tabs[i], () -> ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem() == tab);
        }
        // The work circle entry is on the workbench tab, so that tab is selected again first.
        touch(device.findText("工作台"));
        touch(device.findText("工作圈"));
        device.waitFor(WorkCircleActivity.class);
        device.run(1000);
        touch(device.find(R.id.activity_circle_toolbar_back));
        device.waitFor(MainActivity.class);
        touch(device.findText("我的"));
        touch(device.findText("系统设置"));
        device.waitFor(SystemSettingActivity.class);
        checkScreen();
    }

    /** Checks the screen, then touches the control at its centre as a finger does. */
    private void touch(View control) {
        // A null control means the lookup found nothing shown; it fails here with a message rather
        // than a NullPointerException.
        assertTrue("not shown", control != null);
        checkScreen();
        int[] at = new int[2];
        // Window coordinates match what the root view's dispatchTouchEvent expects; a control at
        // (20, 100) sized 80 by 40 is touched at (60, 120).
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Dispatching at the root rather than at the control lets any view covering the centre
        // take the touch, so a covered control does not respond.
        View window = control.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events share one down time, with the up 50 ms later, forming one tap; both are
        // recycled after dispatch.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // 300 ms of run time lets the click and any transition it starts proceed before the next
        // step.
        device.run(300);
    }

    /** Every control with a word or a picture on the shown windows has a size and lies on the screen. */
    private void checkScreen() {
        View screen = device.top().getWindow().getDecorView();
        check(screen, screen.getWidth(), screen.getHeight());
        // Dialogs are checked against the activity window's size, not their own.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                check(dialog.getWindow().getDecorView(), screen.getWidth(), screen.getHeight());
            }
        }
    }

    private void check(View view, int width, int height) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Only clickable views with text or a drawable are measured; empty clickable containers
        // are passed through.
        boolean content = view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (content && (view.isClickable() || view.hasOnClickListeners())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The entry name is looked up only for ids above 0xffffff, which leaves out View.NO_ID
            // and generated ids that have no resource entry.
            String name = view.getClass().getSimpleName() + (view instanceof TextView ? " " + ((TextView) view).getText() : "")
                    + (view.getId() > 0xffffff ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
                    + " on " + device.top().getClass().getSimpleName();
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // The view must fit inside the screen; a view at x 300 with width 80 on a 360 px wide
            // screen ends at 380 and fails.
            assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height);
        }
        // Children of scrolling containers are not checked.
        if (view instanceof ViewGroup && !scrolls(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), width, height);
            }
        }
    }

    /** A list, pager or scroll view: what lies past its edge is reached by scrolling. */
    private static boolean scrolls(View view) {
        // ViewPager2 needs no entry of its own: it holds a RecyclerView, where the walk stops.
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof ViewPager;
    }
}
