package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;

/**
 * The action sheet of a profile screen.
 */
public class ActionDialog extends Dialog {

    public ActionDialog(Context context) {
        super(context);
    }
}
