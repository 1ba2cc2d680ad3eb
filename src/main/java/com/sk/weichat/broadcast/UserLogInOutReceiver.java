/*
 * Turns each of LoginHelper's five sign-in actions into one call on the LoginStateListener given
 * at construction; the listener is held in a final field for the receiver's lifetime.
 */
package com.sk.weichat.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sk.weichat.helper.LoginHelper;

/**
 * Hands the messaging account's sign-in broadcasts (LoginHelper's actions) to the main screen.
 */
public class UserLogInOutReceiver extends BroadcastReceiver {

    public interface LoginStateListener {
        void loginOut();

        void login();

        void conflict();

        void loginGiveUp();

        void needUpdate();
    }

    private final LoginStateListener listener;

    public UserLogInOutReceiver(LoginStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast with no action, or a receiver built with a null listener, is ignored instead
        // of throwing.
        if (action == null || listener == null) {
            return;
        }
        // Switching on a String needs compile-time constant case labels, so LoginHelper's ACTION_
        // fields must stay constant Strings.
        switch (action) {
            case LoginHelper.ACTION_LOGIN:
                listener.login();
                break;
            case LoginHelper.ACTION_LOGOUT:
                listener.loginOut();
                break;
            case LoginHelper.ACTION_CONFLICT:
                listener.conflict();
                break;
            case LoginHelper.ACTION_LOGIN_GIVE_UP:
                listener.loginGiveUp();
                break;
            case LoginHelper.ACTION_NEED_UPDATE:
                listener.needUpdate();
                break;
            // Other actions are dropped silently, so a new LoginHelper action needs both a case
            // here and a listener method.
            default:
                break;
        }
    }
}
