package com.sk.weichat.emoa.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.NetworkUtil;

/**
 * The main screen's network watch: when the network comes back while a messaging user is signed
 * in but the chat connection is down, the connection signs in again.
 */
public class ConnectChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            LogUtils2.log("ConnectChangeReceiver", "网络已断开");
            return;
        }
        CoreManager coreManager = CoreManager.getInstance(context);
        if (coreManager.getSelf() != null && !coreManager.isConnected()) {
            LogUtils2.log("ConnectChangeReceiver", "网络已恢复，重新连接");
            coreManager.relogin();
        }
    }
}
