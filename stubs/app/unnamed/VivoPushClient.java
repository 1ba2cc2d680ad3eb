// Stand-in for the vivo push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here: it answers
// as that service does, turning push on (state 0) and giving a reg id made from the package name,
// on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class VivoPushClient {

    private final Context context;

    private VivoPushClient(Context context) {
        this.context = context;
    }

    public static VivoPushClient getInstance(Context context) {
        return new VivoPushClient(context);
    }

    public void initialize(VivoPushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed");
        }
    }

    public void turnOnPush(VivoStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
    }

    public void getRegId(VivoRegIdCallback callback) {
        String regId = "vivo-" + UUID.nameUUIDFromBytes(context.getPackageName().getBytes());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(regId));
    }
}
