package com.sk.weichat.view;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.sk.weichat.util.KeyboardUtils;

/**
 * The number keyboard of an amount field (the system's, in decimal mode): shown for the field,
 * hidden for dialogs.
 */
public class KeyboardHelper {

    private final Activity activity;
    private final View root;
    private final EditText editText;

    public KeyboardHelper(Activity activity, View root, EditText editText) {
        this.activity = activity;
        this.root = root;
        this.editText = editText;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show() {
        KeyboardUtils.showKeyboard(editText, activity);
    }

    public void dismiss() {
        KeyboardUtils.hideKeyboard(root, activity);
    }

    /**
     * Follows the field's focus: hidden when hide is true, shown otherwise.
     */
    public void refresh(boolean hide) {
        if (hide) {
            dismiss();
        } else {
            show();
        }
    }
}
