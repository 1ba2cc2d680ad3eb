// Stand-in for the OPPO (heytap) push SDK, which no registry serves (the decompiler left it in
// package "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class OppoMessageService extends Service {

    public void processMessage(Context context, OppoDataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
