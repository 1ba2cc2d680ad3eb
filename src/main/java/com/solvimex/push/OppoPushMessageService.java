/*
 * Sets up OPPO push registration from the manifest meta-data and turns incoming data messages into
 * PushCenter events. initPush strips an "OP-" prefix from the id, key and optional secret,
 * initializes OppoPushManager and registers only if the device reports push support. The
 * registration callback publishes the register id and platform "OPPO" to PushCenter when the
 * response code is 0. processMessage lets the base service handle each message first, then parses
 * its params into a map and dispatches by message type to the arrived or pass-through callback.
 */
package com.solvimex.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.OppoDataMessage;
import unnamed.OppoMessageService;
import unnamed.OppoPushCallback;
import unnamed.OppoPushManager;
import unnamed.PushCenter;

public class OppoPushMessageService extends OppoMessageService {

    @Override
    public void processMessage(Context context, OppoDataMessage appMessage) {
        Log.e("OppoPushMessageService", JsonUtils.INSTANCE.toJson(appMessage));
        // The base handling runs before the dispatch below, whether or not the message type
        // matches a case.
        super.processMessage(context, appMessage);

        Map<String, Object> map = new HashMap<String, Object>();
        // Params are parsed into a map before the switch, so the map is built even for types that
        // fall through to default.
        map.putAll(JsonUtils.INSTANCE.toMap(appMessage.getParams()));
        switch (appMessage.getMessageType()) {
            // 通知到达
            case 4097:
                PushCenter.onNotificationArrived(appMessage.getTitle(), appMessage.getContent(), map);
                break;
            // 透传消息
            case 4103:
                PushCenter.onPassThroughMessage(appMessage.getTitle(), appMessage.getContent(), map);
                break;
            // Any other message type is logged above but not forwarded to PushCenter.
            default:
                break;
        }
    }

    public static void initPush(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (Exception pme) {
            Log.e("OppoPushMessageService", "获取应用基本信息失败：" + pme.getMessage());
        }
        if (applicationInfo == null) {
            return;
        }
        String appid = applicationInfo.metaData.getString("OPPO_APPID");
        String appkey = applicationInfo.metaData.getString("OPPO_APPKEY");
        // The secret is optional: it is not part of the emptiness check, and when the key is
        // absent from the meta-data Bundle.getString returns null.
        String appSecret = applicationInfo.metaData.getString("OPPO_APPSECRET");
        if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey)) {
            if (appid.startsWith("OP-")) {
                appid = appid.replace("OP-", "");
            }
            if (appkey.startsWith("OP-")) {
                appkey = appkey.replace("OP-", "");
            }
            // The null check is needed because appSecret, unlike appid and appkey, was not tested
            // above.
            if (appSecret != null && appSecret.startsWith("OP-")) {
                appSecret = appSecret.replace("OP-", "");
            }
            OppoPushManager.init(context, true);
            // When isSupportPush returns false nothing is registered and PushCenter keeps whatever
            // token it already had.
            if (OppoPushManager.isSupportPush(context)) {
                Log.d("OppoPushMessageService", "OPPO推送注册AppKey：" + appkey);
                OppoPushManager.register(context, appkey, appSecret, new OppoPushCallback() {
                    @Override
                    public void onUnRegister(int responseCode, String packageName, String miniPackageName) {
                        Log.d("OppoPushMessageService", "onRegister() :responseCode:" + responseCode
                                + " packageName:" + packageName + " miniPackageName:" + miniPackageName);
                    }

                    @Override
                    public void onRegister(int responseCode, String registerID, String packageName, String miniPackageName) {
                        Log.d("OppoPushMessageService", "onRegister() :responseCode:" + responseCode + " registerID:"
                                + registerID + " packageName:" + packageName + " miniPackageName:" + miniPackageName);
                        // Stored only when responseCode is 0. This is the only callback that
                        // updates PushCenter; the others only log.
                        if (responseCode == 0) {
                            PushCenter.token = registerID;
                            PushCenter.platform = "OPPO";
                        }
                    }

                    @Override
                    public void onError(int responseCode, String message, String packageName, String miniPackageName) {
                        Log.d("OppoPushMessageService", "onRegister() :errorCode:" + responseCode
                                + " message:" + message + " packageName:" + packageName + " miniPackageName:" + miniPackageName);
                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {
                        // The status counts as normal only when both responseCode and status are
                        // 0; any other pair is logged as an error.
                        if (responseCode == 0 && status == 0) {
                            Log.d("OppoPushMessageService", "Push状态正常, code=" + responseCode + ",status=" + status);
                        } else {
                            Log.d("OppoPushMessageService", "Push状态错误, code=" + responseCode + ",status=" + status);
                        }
                    }

                    @Override
                    public void onSetPushTime(int code, String arg1) {
                        Log.d("OppoPushMessageService", "SetPushTime, code=" + code + ",result:" + arg1);
                    }

                    @Override
                    public void onGetNotificationStatus(int responseCode, int status) {
                        // Uses the same both-zero rule as onGetPushStatus, applied to notification
                        // status.
                        if (responseCode == 0 && status == 0) {
                            Log.d("OppoPushMessageService", "通知状态正常, code=" + responseCode + ",status=" + status);
                        } else {
                            Log.d("OppoPushMessageService", "通知状态错误, code=" + responseCode + ",status=" + status);
                        }
                    }
                });
            }
        } else {
            Log.e("OppoPushMessageService", "推送配置参数AppId、AppKey为空！");
        }
    }
}
