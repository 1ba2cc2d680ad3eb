/*
 * Registers the app with MeizuPushManager using an id and key read from the manifest meta-data,
 * and receives the results as a MeizuPushReceiver subclass. initPush caches the cleaned id and key
 * in static fields. When onRegisterStatus later delivers a push id, saveRegId reuses those fields
 * to call switchPush and records the id and platform "MEIZU" in PushCenter. initPush therefore has
 * to run before a registration result arrives, or switchPush gets the empty defaults. The other
 * callbacks only log or pass on to the base class, and this class gives no message content to
 * PushCenter.
 */
package com.solvimex.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import unnamed.MeizuPushManager;
import unnamed.MeizuPushMessage;
import unnamed.MeizuPushReceiver;
import unnamed.PushCenter;
import unnamed.PushSwitchStatus;
import unnamed.RegisterStatus;
import unnamed.SubAliasStatus;
import unnamed.SubTagsStatus;
import unnamed.UnRegisterStatus;

public class MeizuPushMsgReceiver extends MeizuPushReceiver {
    /**
     * Set only by initPush after prefix stripping and read by saveRegId, so both stay empty
     * strings until initPush finds non-empty meta-data.
     */
    private static String appId = "";
    private static String appKey = "";

    @Override
    public void onMessage(Context context, String s, String s1) {
        Log.i("MeizuPushMsgReceiver", "onMessage " + s + " platformExtra " + s1);
        // Nothing is forwarded to PushCenter here; any further handling is left to the base
        // receiver.
        super.onMessage(context, s, s1);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Log.i("MeizuPushMsgReceiver", "onRegisterStatus " + registerStatus + " " + context.getPackageName());
        // saveRegId skips a null or empty push id, so a registration without an id leaves
        // PushCenter unchanged.
        saveRegId(context, registerStatus.getPushId());
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Log.i("MeizuPushMsgReceiver", "onUnRegisterStatus " + unRegisterStatus + " " + context.getPackageName());
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.i("MeizuPushMsgReceiver", "onSubTagsStatus " + subTagsStatus + " " + context.getPackageName());
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Log.i("MeizuPushMsgReceiver", "onSubAliasStatus " + subAliasStatus + " " + context.getPackageName());
    }

    @Override
    public void onNotificationArrived(Context context, MeizuPushMessage mzPushMessage) {
        Log.i("MeizuPushMsgReceiver", "onNotificationArrived title " + mzPushMessage.getTitle() + "content " + mzPushMessage.getContent() + " selfDefineContentString" + " " + mzPushMessage.getSelfDefineContentString() + " notifyId " + mzPushMessage.getNotifyId());
    }

    @Override
    public void onNotificationClicked(Context context, MeizuPushMessage mzPushMessage) {
        Log.i("MeizuPushMsgReceiver", "onNotificationClicked title " + mzPushMessage.getTitle() + "content " + mzPushMessage.getContent() + " selfDefineContentString" + " " + mzPushMessage.getSelfDefineContentString() + " notifyId " + mzPushMessage.getNotifyId());
    }

    public static void initPush(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in for the reads below.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (Exception pme) {
            Log.e("MeizuPushMsgReceiver", "获取应用基本信息失败：" + pme.getMessage());
        }
        // A failed lookup is logged above and ends initialization here, with no registration
        // attempt.
        if (applicationInfo == null) {
            return;
        }
        String appid = applicationInfo.metaData.getString("MEIZU_APPID");
        String appkey = applicationInfo.metaData.getString("MEIZU_APPKEY");
        if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey)) {
            // A value such as "MZ-123" becomes "123"; replace removes every "MZ-" occurrence, not
            // just the leading one.
            if (appid.startsWith("MZ-")) {
                appid = appid.replace("MZ-", "");
            }
            if (appkey.startsWith("MZ-")) {
                appkey = appkey.replace("MZ-", "");
            }
            appId = appid;
            appKey = appkey;
            MeizuPushManager.register(context, appid, appkey);
        } else {
            Log.e("MeizuPushMsgReceiver", "推送配置参数AppId、AppKey为空！");
        }
    }

    private static void saveRegId(Context context, String regId) {
        if (!TextUtils.isEmpty(regId)) {
            // Turns push on for this id with the credentials cached by initPush, before the token
            // is published to PushCenter.
            MeizuPushManager.switchPush(context, appId, appKey, regId, 0, true);
            // 存储配置
            PushCenter.token = regId;
            PushCenter.platform = "MEIZU";
        }
    }
}
