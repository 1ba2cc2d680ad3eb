/*
 * Starts vivo push and passes its events on to PushCenter. initPush builds a config that agrees to
 * the privacy statement, initializes the VivoPushClient singleton and then turns push on. When the
 * state listener reports 0 it asks for the reg id and, on success, records it with platform "VIVO"
 * in PushCenter. onReceiveRegId records the same pair when an id is delivered to the receiver, so
 * either path can set the token. Clicked, foreground-arrived and transmission messages go to the
 * matching PushCenter callback, with their params copied into a new map.
 */
package com.solvimex.push;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.PushCenter;
import unnamed.VivoNotificationMessage;
import unnamed.VivoPushClient;
import unnamed.VivoPushConfig;
import unnamed.VivoPushException;
import unnamed.VivoPushReceiver;
import unnamed.VivoRegIdCallback;
import unnamed.VivoStateListener;
import unnamed.VivoTransmissionMessage;

public class VivoPushMessageReceiver extends VivoPushReceiver {

    public static final String TAG = VivoPushMessageReceiver.class.getSimpleName();

    public static void initPush(final Context context) {
        try {
            VivoPushConfig options = new VivoPushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            // 各种参数配置完成后获取单例
            VivoPushClient.getInstance(context).initialize(options);
        } catch (VivoPushException exception) {
            // An initialization failure is only printed; turnOnPush below still runs.
            exception.printStackTrace();
        }
        VivoPushClient.getInstance(context).turnOnPush(new VivoStateListener() {
            @Override
            public void onStateChanged(int state) {
                // Only state 0 triggers the reg id request; any other state is ignored without a
                // log.
                if (state == 0) {
                    VivoPushClient.getInstance(context).getRegId(new VivoRegIdCallback() {
                        @Override
                        public void onSuccess(Object regId) {
                            // The callback passes results as Object, so these casts expect a
                            // String id and an Integer error code; any other type throws
                            // ClassCastException.
                            printRegId((String) regId);
                        }

                        @Override
                        public void onFail(Object errorCode) {
                            printRegIdError((Integer) errorCode);
                        }

                        public void printRegId(String regId) {
                            System.out.println("vivo push: 获取regId成功[" + regId + "]");
                            Log.d(TAG, "vivo push: 获取regId成功[" + regId + "]");
                            // 存储配置
                            PushCenter.token = regId;
                            PushCenter.platform = "VIVO";
                        }

                        public void printRegIdError(Integer errorCode) {
                            System.out.println("vivo push: 获取regId失败，错误代码[" + errorCode + "]");
                            Log.e(TAG, "vivo push: 获取regId失败，错误代码[" + errorCode + "]");
                        }
                    });
                }
            }
        });
    }

    // 通知点击回调
    @Override
    public void onNotificationMessageClicked(Context context, VivoNotificationMessage msg) {
        // The base handling runs first, then the click is logged and forwarded.
        super.onNotificationMessageClicked(context, msg);
        System.out.println("vivo push: NotificationMessageClicked[" + JsonUtils.INSTANCE.toJson(msg) + "]");
        Log.i(TAG, " onTransmissionMessage= " + JsonUtils.INSTANCE.toJson(msg));
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(msg.getParams());
        PushCenter.onNotificationClicked(msg.getTitle(), msg.getContent(), map);
    }

    // 通知到达回调
    @Override
    public void onForegroundMessageArrived(VivoNotificationMessage msg) {
        System.out.println("vivo push: ForegroundMessageArrived[" + JsonUtils.INSTANCE.toJson(msg) + "]");
        super.onForegroundMessageArrived(msg);
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(msg.getParams());
        PushCenter.onNotificationArrived(msg.getTitle(), msg.getContent(), map);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "push vivo regId = " + regId);
        // 存储配置
        PushCenter.token = regId;
        PushCenter.platform = "VIVO";
    }

    @Override
    public void onTransmissionMessage(Context context, VivoTransmissionMessage message) {
        super.onTransmissionMessage(context, message);
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(message.getParams());
        // Transmission messages are forwarded with an empty title, since this handler takes no
        // title from the message.
        PushCenter.onPassThroughMessage("", message.getContent(), map);
    }
}
