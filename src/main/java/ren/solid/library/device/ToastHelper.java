/*
 * Keeps one Toast per shared instance, so each new message replaces the visible one instead of
 * queueing another. init must run before getInstance, which returns null until then.
 */
package ren.solid.library.device;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastHelper {

    private static ToastHelper instance;
    private Toast toast;
    private static Context appContext;

    private ToastHelper(Context appContext) {
        ToastHelper.appContext = appContext;
    }

    public static void init(Context appContext) {
        instance = new ToastHelper(appContext);
    }

    public static ToastHelper getInstance() {
        return instance;
    }

    public void show(String msg) {
        // The first call creates the toast with a short duration; later calls reuse it, swap the
        // text and switch to a long duration.
        if (toast == null) {
            toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        toast.show();
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
