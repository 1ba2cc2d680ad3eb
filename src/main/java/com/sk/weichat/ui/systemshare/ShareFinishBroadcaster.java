/*
 * Sends an implicit broadcast with finishAction. ShareWorkCircleActivity registers for it and
 * finishes on receipt, so one call closes every open listener.
 */
package com.sk.weichat.ui.systemshare;

import android.content.Context;
import android.content.Intent;

public class ShareFinishBroadcaster {
    public static final String finishAction = "com.solvimex.ecyapp.test.action.finish_activity";

    public static void sendFinishBroadcast(Context context) {
        Intent targetIntent = new Intent(finishAction);
        context.sendBroadcast(targetIntent);
    }

}
