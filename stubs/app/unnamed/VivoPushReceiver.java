// Stand-in for the vivo push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class VivoPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, VivoNotificationMessage message) {
    }

    public void onForegroundMessageArrived(VivoNotificationMessage message) {
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public void onTransmissionMessage(Context context, VivoTransmissionMessage message) {
    }
}
