/*
 * Lazily created singleton holding the system NotificationManager and a NotificationCompat.Builder
 * for the message channel. getInstance builds it once from the first context it receives; contexts
 * passed later are ignored. The context is held in a SoftReference, and getContext falls back to
 * the application context once that reference is cleared. The constructor calls initNotification,
 * so the manager and builder exist as soon as the instance does. On Android O and later it first
 * registers the channel with sound turned off and ties the builder to that channel.
 */
package com.sk.weichat.xmpp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;

import java.lang.ref.SoftReference;

public class NotificationHelper {
    private static final String CHANNEL_ID = "message";

    public static NotificationHelper instance;

    private SoftReference<Context> contextRef;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    private String className = NotificationHelper.class.getSimpleName();

    private int versionCode = 1003020303;


    private NotificationHelper(Context context) {
        contextRef = new SoftReference<>(context);
        initNotification();
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private Context getContext() {
        Context context = contextRef.get();
        if (context != null)
            return context;
        return MyApplication.getInstance().getApplicationContext();
    }


    private void initNotification() {
        if (notificationManager == null) {
            synchronized (NotificationHelper.this) {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                }
            }
        }

        if (builder == null) {
            synchronized (this) {
                if (builder == null) {
                    // Notification channels exist only from API 26; older releases use the builder
                    // constructor without a channel id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getContext().getString(R.string.message_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setSound(null, null);
                        // 配置通知渠道的属性
                        notificationManager.createNotificationChannel(channel);
                        builder = new NotificationCompat.Builder(getContext(), channel.getId());
                    } else {
                        builder = new NotificationCompat.Builder(getContext());
                    }
                }
            }
        }
    }
}
