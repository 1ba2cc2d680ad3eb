/*
 * Receives results and messages from MiPushClient as a PushMessageReceiver subclass. initPush
 * reads MI_APPID and MI_APPKEY from the manifest meta-data, strips an "MI-" prefix and calls
 * registerPush. The registration outcome reaches onReceiveRegisterResult, which publishes the reg
 * id and platform "XIAOMI" to PushCenter when the result code is 0. Clicked, arrived and
 * pass-through messages become a title, content and extras map and go to the matching PushCenter
 * callback. The command and message callbacks also record the latest reg id, alias, topic, account
 * and accept-time window in instance fields that nothing in this class reads back.
 */
package com.solvimex.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.PushCenter;

public class MiMessageReceiver extends PushMessageReceiver {
    /**
     * Latest values seen by this receiver instance; the callbacks below write them and they are
     * not read back within this class.
     */
    private String regId;
    private String userAccount;
    private String topic;
    private String alias;
    private long timestamp = -1;
    private String acceptTimeStart;
    private String acceptTimeEnd;
    private String content;

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e("xiaomipush", "点击MiPush透传消息" + JsonUtils.INSTANCE.toJson(message));
        content = message.getContent();
        // Only the first non-empty value of topic, alias and user account is recorded, in that
        // order; a message with both a topic and an alias updates only topic.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        // The extras are copied into a new map typed for PushCenter, so PushCenter does not get
        // the message's own map.
        Map<String, Object> map = new HashMap<>();
        map.putAll(message.getExtra());
        PushCenter.onNotificationClicked(message.getTitle(), message.getContent(), map);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        Map<String, Object> map = new HashMap<>();
        map.putAll(message.getExtra());
        PushCenter.onNotificationArrived(message.getTitle(), message.getContent(), map);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list yields null instead of an IndexOutOfBoundsException; a
        // one-element list gives cmdArg1 a value and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each branch updates its field only on result code 0, so a failed command leaves the
        // earlier value in place.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The two arguments are stored as the start and the end of the accept-time window.
                acceptTimeStart = cmdArg1;
                acceptTimeEnd = cmdArg2;
            }
        }
    }

    public static void initPush(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which fills in metaData for the reads
            // below.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (Exception pme) {
            Log.e("MiMessageReceiver", "获取应用基本信息失败：" + pme.getMessage());
        }
        if (applicationInfo == null) {
            return;
        }
        String appid = applicationInfo.metaData.getString("MI_APPID");
        String appkey = applicationInfo.metaData.getString("MI_APPKEY");
        if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey)) {
            // A value such as "MI-123" becomes "123"; replace removes every "MI-" occurrence, not
            // just the leading one.
            if (appid.startsWith("MI-")) {
                appid = appid.replace("MI-", "");
            }
            if (appkey.startsWith("MI-")) {
                appkey = appkey.replace("MI-", "");
            }
            MiPushClient.registerPush(context, appid, appkey);
        } else {
            Log.e("MiMessageReceiver", "推送配置参数AppId、AppKey为空！");
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only a successful register command publishes a token; other commands and non-zero result
        // codes are ignored here.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                System.out.println("小米推送用户注册regId:" + regId);
                Log.e("xiaomipush", "小米推送绑定成功");
                Log.e("xiaomipush", "get RegId successful, RegId = " + regId);
                // 存储配置
                PushCenter.token = regId;
                PushCenter.platform = "XIAOMI";
            }
        }

    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.e("xiaomipush", "收到MiPush透传消息" + JsonUtils.INSTANCE.toJson(message));
        // Updates the same fields as the notification callbacks, but the message goes to
        // PushCenter.onPassThroughMessage.
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        Map<String, Object> map = new HashMap<>();
        map.putAll(message.getExtra());
        PushCenter.onPassThroughMessage(message.getTitle(), message.getContent(), map);
    }

}
