// Stand-in for the Meizu push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here: register
// answers as it does, handing the app's MeizuPushReceiver (from the manifest) a push id made from
// the app id, on the main thread.
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class MeizuPushManager {

    private MeizuPushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
        RegisterStatus status = new RegisterStatus(appId + "-" + UUID.nameUUIDFromBytes((context.getPackageName() + appKey).getBytes()));
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                ActivityInfo[] receivers = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
                for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                    Class<?> type = Class.forName(info.name);
                    if (MeizuPushReceiver.class.isAssignableFrom(type)) {
                        ((MeizuPushReceiver) type.getDeclaredConstructor().newInstance()).onRegisterStatus(context, status);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int type, boolean on) {
    }
}
