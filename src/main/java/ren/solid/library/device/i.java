package ren.solid.library.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 悬浮窗 helper: whether the app may draw over other apps (o), the settings page that grants it
 * (q), and the window parameters of a floating view (a).
 */
public class i {

    /** Whether the app may show floating windows. */
    public static boolean o(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Opens the system page where the user allows this app's floating windows. */
    public static void q(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Parameters of a floating window above other apps, as high as its content.
     *
     * @param focusable whether it takes key input (otherwise touches outside it pass through and
     *                  keys go to the app below)
     * @param fullWidth screen-wide, or as wide as its content
     */
    public static WindowManager.LayoutParams a(boolean focusable, boolean fullWidth, Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (!focusable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        params.width = fullWidth ? context.getResources().getDisplayMetrics().widthPixels
                : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
