// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): registering with the vendor's push
// service, a device service that does not exist here, so no registration result ever comes back.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
