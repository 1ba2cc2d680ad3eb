/*
 * Runs as a foreground service with a low-importance notification that keeps the chat connection's
 * process alive. The intent from getIntent carries the account, and each start with a user id
 * signs in through XmppManager on a new thread. The running flag is set in onCreate and cleared in
 * onDestroy, and destroying the service signs out.
 */
package com.sk.weichat.xmpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.sk.weichat.R;

/**
 * Keeps the chat connection of the signed-in user alive while the app runs (a foreground service
 * with a quiet notification); started with the account, it signs in through XmppManager.
 */
public class CoreService extends Service {

    public static final String CHANNEL_ID = "message";
    private static final int NOTIFICATION_ID = 1001;
    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_PASSWORD = "password";
    private static final String EXTRA_NICK_NAME = "nickName";

    /**
     * volatile, so isRunning on another thread sees the latest value.
     */
    private static volatile boolean running;

    private final IBinder binder = new CoreBinder();

    public static Intent getIntent(Context context, String userId, String password, String nickName) {
        Intent intent = new Intent(context, CoreService.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra(EXTRA_NICK_NAME, nickName);
        return intent;
    }

    public static boolean isRunning() {
        return running;
    }

    public class CoreBinder extends Binder {
        public CoreService getService() {
            return CoreService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (Android 8.0), and older versions ignore
        // the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.message_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.message_service_running))
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without the account, such as a plain start, only keeps the service up.
        if (intent != null && intent.hasExtra(EXTRA_USER_ID)) {
            String userId = intent.getStringExtra(EXTRA_USER_ID);
            String password = intent.getStringExtra(EXTRA_PASSWORD);
            String nickName = intent.getStringExtra(EXTRA_NICK_NAME);
            // login blocks on the network, so it runs off the main thread. Two quick starts each
            // spawn a thread, and the lock in login makes them sign in one after the other.
            new Thread(() -> XmppManager.getInstance().login(userId, password, nickName), "xmpp-login").start();
        }
        // If the process is killed, the system restarts the service with the last delivered
        // intent, so the sign-in is tried again with the same account.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        running = false;
        // The connection lives with the service.
        XmppManager.getInstance().logout();
        super.onDestroy();
    }
}
