/*
 * Logs each OPPO data message as JSON and hands it, together with the application context, to the
 * base OppoCompatibleMessageService.
 */
package com.solvimex.push;

import android.content.Context;
import android.util.Log;

import unnamed.JsonUtils;
import unnamed.OppoCompatibleMessageService;
import unnamed.OppoDataMessage;

public class OppoCompatiblePushMessageService
        extends OppoCompatibleMessageService {

    private final static String TAG = "OppoCompatiblePushMessageService";

    @Override
    public void processMessage(Context context, OppoDataMessage appMessage) {
        Log.i(TAG, JsonUtils.INSTANCE.toJson(appMessage));
        super.processMessage(context.getApplicationContext(), appMessage);
        appMessage.getContent();
    }
}
