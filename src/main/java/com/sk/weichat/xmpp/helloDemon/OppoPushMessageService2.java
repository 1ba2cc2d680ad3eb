/*
 * Logs the content of each OPPO data push message after the base service has processed it; nothing
 * is stored, forwarded or shown to the user.
 */
package com.sk.weichat.xmpp.helloDemon;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.sk.weichat.emoa.utils.LogUtils2;

public class OppoPushMessageService2 extends DataMessageCallbackService {
    private static final String TAG = "OppoPushMessageService";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        LogUtils2.debug("OppoPushMessageService", "content = " + dataMessage.toString());
    }
}
