/*
 * Background loop that posts an AutoPlayStep to the UI thread every 3 seconds until the activity's
 * jumpRequested flag becomes true.
 */
package com.sk.weichat.emoa.ui.splash;

import android.os.SystemClock;

class AutoPlayTask implements Runnable {
    final SplashActivity activity;
    final int pageCount;

    AutoPlayTask(SplashActivity activity, int pageCount) {
        this.activity = activity;
        this.pageCount = pageCount;
    }

    @Override
    public void run() {
        while (!activity.jumpRequested) {
            SystemClock.sleep(3000);
            activity.runOnUiThread(new AutoPlayStep(this));
        }
    }
}
