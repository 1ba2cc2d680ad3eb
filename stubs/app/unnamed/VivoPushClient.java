// Stand-in for the vivo push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

import android.content.Context;

public class VivoPushClient {

    /** The state turnOnPush reports when the phone has no vivo push service. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private VivoPushClient() {
    }

    public static VivoPushClient getInstance(Context context) {
        return new VivoPushClient();
    }

    public void initialize(VivoPushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed");
        }
    }

    public void turnOnPush(VivoStateListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public void getRegId(VivoRegIdCallback callback) {
        callback.onFail(STATE_NOT_SUPPORTED);
    }
}
