// Stand-in for OPPO's push SDK (com.heytap.mcssdk): a parser of one kind of push intent.
package com.heytap.mcssdk;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

public interface MessageHandler {

    /**
     * The message of the given type in the intent, or null when this handler does not take it.
     */
    BaseMode parseMessageOfType(Context context, int type, Intent intent);
}
