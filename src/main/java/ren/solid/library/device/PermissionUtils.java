package ren.solid.library.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The voice assistant's floating window: whether the app may draw over other apps, the system
 * page that grants it, and the window's layout parameters.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether the voice assistant may show its floating window.
     */
    public static boolean hasVoicePermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page where the user lets this app draw over other apps.
     */
    public static void openOverlaySettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Parameters of a floating window as wide as the screen and as high as its content.
     *
     * @param focusable      whether the window takes key input
     * @param touchOutside   whether touches outside the window reach the windows below it
     */
    public static WindowManager.LayoutParams createFloatWindowParams(boolean focusable, boolean touchOutside,
                                                                     Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = (focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                | (touchOutside ? WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL : 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
