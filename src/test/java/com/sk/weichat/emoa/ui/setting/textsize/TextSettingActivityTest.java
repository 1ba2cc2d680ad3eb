/*
 * A Robolectric test of the font size screen. slide() drops a touch-up at one of six marks on the
 * slider, the done button saves the choice, and savedLevel() reads the saved theme tag back. The
 * test visits every level, reopening the screen after each save, then checks that the slider opens
 * on the last saved mark.
 */
package com.sk.weichat.emoa.ui.setting.textsize;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ljx.view.FontResizeView;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSettingActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** Lifts a finger off the slider on this of its six marks (0 the smallest size). */
    private void slide(int mark) {
        View slider = device.find(R.id.setting_font_view);
        // The track is inset by 24 dp at each end and five gaps split the rest evenly; on a 360 px
        // slider at density 1, mark 2 lies at 24 + 312 * 2 / 5 = 148.8 px.
        float edge = 24 * slider.getResources().getDisplayMetrics().density;
        float x = edge + (slider.getWidth() - 2 * edge) * mark / 5;
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, at height 10 px inside the view, and then the device runs 100
        // ms so the choice can settle.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        device.run(100);
    }

    private int savedLevel() {
        return BaseActivity.ThemeStorage.getSavedThemeTag(device.top());
    }

    @Test
    public void eachLevelCanBeChosenAndTheChoiceIsKept() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("字体大小");
        device.waitFor(TextSettingActivity.class);
        // from the smallest mark up, each level in turn (the two smallest marks are level 0)
        int[] marks = {5, 0, 2, 3, 4};
        // levels[i] is what marks[i] must save, so mark 2 gives level 1, one below its mark
        // because marks 0 and 1 share level 0.
        int[] levels = {4, 0, 1, 2, 3};
        for (int i = 0; i < marks.length; i++) {
            slide(marks[i]);
            device.click("完成");
            assertEquals(levels[i], savedLevel());
            device.click("字体大小");
            device.waitFor(TextSettingActivity.class);
        }
        // the screen opens on the saved level's mark
        assertEquals(4, Math.round((((FontResizeView) device.find(R.id.setting_font_view)).getFontSize() - 12) / 1.6f));
    }
}
