package com.sk.weichat.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * The in-app broadcasts of the message list and the unread badges.
 */
public final class MsgBroadcast {

    /** Reload the conversation list. */
    public static final String ACTION_MSG_UI_UPDATE = "com.solvimex.ecyapp.test.action.msg_ui_update";
    /** Refresh one conversation (extras fromUserId, isSecretChat). */
    public static final String ACTION_MSG_UI_UPDATE_SINGLE = "com.solvimex.ecyapp.test.action.msg_ui_update_single";
    /** The unread count changed (extras operation: 1 add, 2 subtract; count). */
    public static final String ACTION_MSG_NUM_UPDATE = "com.solvimex.ecyapp.test.intent.action.msg_num_update";
    /** Recount the unread messages. */
    public static final String ACTION_MSG_NUM_RESET = "com.solvimex.ecyapp.test.action.msg_num_reset";
    /** Whether secret chats have unread messages (extra hasUnreadMsg). */
    public static final String ACTION_SECRET_MSG_NUM_UPDATE = "com.solvimex.ecyapp.test.intent.action.secret_msg_num_update";
    public static final String ACTION_LOGIN_SUCCESS = "com.solvimex.ecyapp.test.action.msg_login_success";
    public static final String ACTION_LOGIN_FAILED = "com.solvimex.ecyapp.test.action.msg_login_failed";

    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_COUNT = "count";
    public static final int OPERATION_ADD = 1;
    public static final int OPERATION_SUBTRACT = 2;

    private MsgBroadcast() {
    }

    /**
     * Sends an in-app broadcast (only this app's receivers get it).
     */
    public static void sendAction(Context context, String action) {
        send(context, new Intent(action));
    }

    private static void send(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendMsgUiUpdate(Context context) {
        sendAction(context, ACTION_MSG_UI_UPDATE);
    }

    public static void broadcastUnreadDotUpdate(Context context) {
        sendMsgUiUpdate(context);
    }

    public static void sendUpdate(Context context) {
        sendMsgUiUpdate(context);
    }

    /**
     * The unread count and the conversation list both change.
     */
    public static void sendRefresh(Context context) {
        sendMsgNumReset(context);
        sendMsgUiUpdate(context);
    }

    public static void sendMsgUiUpdateSingle(Context context, String fromUserId, boolean isSecretChat) {
        Intent intent = new Intent(ACTION_MSG_UI_UPDATE_SINGLE);
        intent.putExtra("fromUserId", fromUserId);
        intent.putExtra("isSecretChat", isSecretChat);
        send(context, intent);
    }

    /**
     * The unread count grew (add) or shrank by count.
     */
    public static void sendMsgNumUpdate(Context context, boolean add, int count) {
        Intent intent = new Intent(ACTION_MSG_NUM_UPDATE);
        intent.putExtra(EXTRA_OPERATION, add ? OPERATION_ADD : OPERATION_SUBTRACT);
        intent.putExtra(EXTRA_COUNT, count);
        send(context, intent);
    }

    public static void broadcastMsgNumUpdate(Context context, boolean add, int count) {
        sendMsgNumUpdate(context, add, count);
    }

    public static void sendMsgNumReset(Context context) {
        sendAction(context, ACTION_MSG_NUM_RESET);
    }

    public static void broadcastMainUnreadNum(Context context) {
        sendMsgNumReset(context);
    }

    public static void sendSecretUnread(Context context, boolean hasUnreadMsg) {
        Intent intent = new Intent(ACTION_SECRET_MSG_NUM_UPDATE);
        intent.putExtra("hasUnreadMsg", hasUnreadMsg);
        send(context, intent);
    }
}
