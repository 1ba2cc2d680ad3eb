// Stand-in for the Meizu push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

import android.content.Context;

public final class MeizuPushManager {

    private MeizuPushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int type, boolean on) {
    }
}
