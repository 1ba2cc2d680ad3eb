// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): registering with the vendor's push
// service, a device service that does not exist here. It answers as that service does: the app's
// PushMessageReceiver (from the manifest) gets a "register" result with this device's token, made
// from the app id, on the main thread.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return;
        }
        String token = appId + "-" + UUID.nameUUIDFromBytes((context.getPackageName() + appKey).getBytes());
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                ActivityInfo[] receivers = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
                for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                    Class<?> type = Class.forName(info.name);
                    if (PushMessageReceiver.class.isAssignableFrom(type)) {
                        ((PushMessageReceiver) type.getDeclaredConstructor().newInstance()).onReceiveRegisterResult(
                                context, new MiPushCommandMessage("register", 0L, Collections.singletonList(token)));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
