// Stand-in for JPush (cn.jpush.android.service), which no registry here serves: the push
// service's base class that the app's PushService extends. It binds to nothing; no push is
// received through it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
