/*
 * Advances the splash pager one page on the UI thread each time AutoPlayTask posts it. On the last
 * page it wraps back to page 0 while the first-install flag is still set; otherwise it sets
 * jumpRequested and calls tryJumpNext.
 */
package com.sk.weichat.emoa.ui.splash;

import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;

class AutoPlayStep implements Runnable {
    final AutoPlayTask task;

    AutoPlayStep(AutoPlayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        final int index = task.activity.binding.pager.getCurrentItem();
        if (index < task.pageCount - 1) {
            task.activity.binding.pager.setCurrentItem(task.activity.binding.pager.getCurrentItem() + 1);
        } else {
            if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) { // 是否首次安装
                task.activity.binding.pager.setCurrentItem(0);
            } else {
                task.activity.jumpRequested = true;
                LogUtils2.log("SplashActivity", "每隔3秒自动播放图片 jump");
                task.activity.tryJumpNext();
            }
        }
    }
}
