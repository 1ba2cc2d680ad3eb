/*
 * Watches an Activity's visible window height through a global layout listener and reports large
 * jumps to a KeyboardListener. The first layout only records a baseline. Later changes of more
 * than 200 px in either direction are reported and become the new baseline, while smaller changes
 * are ignored and leave the baseline as it was.
 */
package com.sk.weichat.emoa.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {
    private KeyboardListener listener;
    /**
     * Last accepted visible height; 0 means no baseline has been recorded yet.
     */
    int previousHeight;
    private View decorView;

    public interface KeyboardListener {
        void onKeyboardShow(int h);

        void onKeyboardHide(int h);
    }

    public KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        // The listener is never removed, so it lives as long as the decor view's tree observer.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println("" + height);
                if (previousHeight == 0) {
                    previousHeight = height;
                    return;
                }
                if (previousHeight == height) {
                    return;
                }
                // Example: a height drop from 1800 to 1000 calls onKeyboardHide(800); growing back
                // by more than 200 calls onKeyboardShow with the gain.
                if (previousHeight - height > 200) {
                    if (listener != null) {
                        listener.onKeyboardHide(previousHeight - height);
                    }
                    previousHeight = height;
                    return;
                }
                if (height - previousHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShow(height - previousHeight);
                    }
                    previousHeight = height;
                }
            }
        });
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The watcher is not returned, so the caller has no handle to stop it later.
     */
    public static void watch(Activity activity, KeyboardListener listener) {
        KeyboardWatcher lis = new KeyboardWatcher(activity);
        lis.setListener(listener);
    }
}
