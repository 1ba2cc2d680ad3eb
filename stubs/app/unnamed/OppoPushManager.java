// Stand-in for the OPPO (heytap) push SDK, which no registry serves (the decompiler left it in
// package "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

import android.content.Context;

public final class OppoPushManager {

    private OppoPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    /**
     * Whether the phone has OPPO's push service: never here.
     */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, OppoPushCallback callback) {
    }
}
