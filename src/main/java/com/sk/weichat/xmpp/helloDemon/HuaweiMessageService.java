/*
 * Handles Huawei HMS push tokens and data messages. A token comes either from the background fetch
 * in requestToken or from either onNewToken callback, and every one of these paths ends in
 * saveToken. saveToken writes the token to preferences and publishes it, with brand "HUAWEI",
 * through the static DeviceInfo fields. Incoming data messages are passed on as a key/value map to
 * NotificationProxyActivity. deleteToken2 asks HMS to drop the token on a background thread, but
 * it does not clear the stored preference or the DeviceInfo values.
 */
package com.sk.weichat.xmpp.helloDemon;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.ui.notification.NotificationProxyActivity;
import com.sk.weichat.util.PreferenceUtil;

import java.util.Map;

import ren.solid.library.device.DeviceInfo;

public class HuaweiMessageService extends HmsMessageService {

    private static final String TAG = "HuaweiMessageService";
    private static final String TOKEN_KEY = "HmsInstanceId_getToken";

    /**
     * Overwrites any earlier token; since DeviceInfo.channel and brand are static, every reader
     * afterwards sees the latest token.
     */
    public static void saveToken(Context context, String token) {
        PreferenceUtil.putString(context, "HmsInstanceId_getToken", token);
        DeviceInfo.channel = token;
        DeviceInfo.brand = "HUAWEI";
    }

    public static void requestToken(final Context context) {
        LogUtils2.debug("HuaweiMessageService", "开始获取华为token");
        // getToken is a blocking call, so it runs on its own thread; requestToken returns before
        // any token is saved, and callers cannot rely on it being stored yet.
        new Thread() {
            @Override
            public void run() {
                try {
                    // 获取token
                    String token = HmsInstanceId.getInstance(context).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                    LogUtils2.info("HuaweiMessageService", "get token: " + token);

                    // 判断token是否为空，非空则保存
                    if (!TextUtils.isEmpty(token)) {
                        saveToken(context, token);
                    }
                } catch (ApiException e) {
                    // Failures are only logged, with no retry.
                    LogUtils2.debug("HuaweiMessageService", "get token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * 当收到消息时，打印自定义内容到logcat日志
     *
     * @param message RemoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> map = message.getDataOfMap();
        LogUtils2.debug("HuaweiMessageService", "自定义内容:" + message.getData());
        // The message's custom data map is forwarded as is, with no check for missing keys.
        NotificationProxyActivity.startWithParams(this.getApplicationContext(), map);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtils2.debug("HuaweiMessageService", "华为推送绑定成功 onNewToken = " + s);
        saveToken(this.getApplicationContext(), s);
    }

    /**
     * 删除Token
     *
     * @param context 当前上下文
     */
    public static void deleteToken2(final Context context) {
        // 创建一个新线程
        new Thread() {
            @Override
            public void run() {
                try {
                    // 删除token
                    HmsInstanceId.getInstance(context).deleteToken("YOUR_HUAWEI_APP_ID", "HCM");
                    // 日志打印
                    LogUtils2.debug("HuaweiMessageService", "token deleted successfully");
                } catch (ApiException e) {
                    LogUtils2.debug("HuaweiMessageService", "deleteToken failed." + e);
                }
            }
        }.start();
    }

    @Override
    public void onNewToken(String s, Bundle bundle) {
        super.onNewToken(s, bundle);
        LogUtils2.debug("HuaweiMessageService", "华为推送绑定成功2 onNewToken = " + s);
        saveToken(this.getApplicationContext(), s);
    }
}
