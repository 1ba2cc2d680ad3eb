// Stand-in for the OPPO (heytap) push SDK, which no registry serves (the decompiler left it in
// package "unnamed"). The vendor push service is a device service that does not exist here:
// register answers as it does, with a register id made from the app key, on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class OppoPushManager {

    private OppoPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return true;
    }

    public static void register(Context context, String appKey, String appSecret, OppoPushCallback callback) {
        String id = "OPPO_" + UUID.nameUUIDFromBytes((context.getPackageName() + appKey + appSecret).getBytes());
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onRegister(0, id, context.getPackageName(), context.getPackageName()));
    }
}
