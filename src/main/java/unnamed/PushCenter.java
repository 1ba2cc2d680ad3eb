// Part of the app (the decompiler left it in package "unnamed", next to the push SDK stand-ins):
// where every vendor's push receiver hands its token and messages.
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.ui.notification.NotificationProxyActivity;

import java.util.HashMap;
import java.util.Map;

public final class PushCenter {

    /** The push token of this device and the vendor that gave it ("XIAOMI", "OPPO", ...). */
    public static volatile String token;
    public static volatile String platform;

    private static final String CHANNEL_ID = "MSG_PUSH_CHANNEL_ID";

    private PushCenter() {
    }

    private static Map<String, String> strings(Map<String, Object> extras) {
        Map<String, String> map = new HashMap<>();
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                if (entry.getValue() != null) {
                    map.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return map;
    }

    /**
     * The user tapped a push notification: its data (fromId, roomJid, url, ...) opens the page.
     */
    public static void onNotificationClicked(String title, String content, Map<String, Object> extras) {
        NotificationProxyActivity.startWithParams(MyApplication.getContext(), strings(extras));
    }

    /**
     * The vendor showed a notification: the message list catches up.
     */
    public static void onNotificationArrived(String title, String content, Map<String, Object> extras) {
        MsgBroadcast.sendMsgUiUpdate(MyApplication.getContext());
    }

    /**
     * A data message: shown as the app's own notification, which opens the page when tapped.
     */
    public static void onPassThroughMessage(String title, String content, Map<String, Object> extras) {
        Context context = MyApplication.getContext();
        NotificationProxyActivity.createNotificationChannels(context);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : strings(extras).entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        Intent intent = new Intent(context, NotificationProxyActivity.class).putExtras(bundle);
        PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title == null || title.isEmpty() ? context.getString(R.string.app_name) : title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pending)
                    .build());
        }
        MsgBroadcast.sendMsgUiUpdate(context);
    }
}
