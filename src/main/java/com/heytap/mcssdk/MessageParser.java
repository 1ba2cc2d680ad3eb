/*
 * Turns an incoming Intent into message models by reading its "type" extra as an integer and
 * asking each registered handler to parse it, keeping the non-null results.
 */
package com.heytap.mcssdk;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.utils.StringUtil;
import com.heytap.mcssdk.utils.Logger2;
import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageParser implements MessageHandler {
    public static List<BaseMode> parseMessages(Context c, Intent intent) {
        // A null intent yields null rather than an empty list, so callers must check for both.
        if (intent == null) {
            return null;
        }
        // Stays 4096 whenever parsing the extra throws, so the handlers still get a type.
        int type = 4096;
        try {
            type = Integer.parseInt(StringUtil.nonNull(intent.getStringExtra("type")));
        } catch (Exception e) {
            Logger2.error("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
        }
        Logger2.info("MessageParser--getMessageByIntent--type:" + type);
        List<BaseMode> models = new ArrayList();
        // Handlers are asked in registry order. Null handlers and null results are skipped, so the
        // list may be empty.
        for (MessageHandler handler : HandlerRegistry.getInstance().getHandlers()) {
            if (handler != null) {
                BaseMode model = handler.parseMessageOfType(c, type, intent);
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }

    protected abstract BaseMode parseMessage(Intent intent);
}
