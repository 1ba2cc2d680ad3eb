/*
 * Toggles a password field between hidden and shown. applyVisibility sets the input type and the
 * end-side eye icon from the visible flag, then moves the cursor to the end. onTouchEvent flips
 * the flag when a finger lifts over the icon and reapplies it. The constructor applies the flag
 * once, so the field starts hidden.
 */
package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sk.weichat.R;

/**
 * A password field with an eye icon at its end: a tap on the icon shows or hides the password.
 */
public class PasswordEditText extends AppCompatEditText {

    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyVisibility();
    }

    private void applyVisibility() {
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Drawable eye = ContextCompat.getDrawable(getContext(),
                visible ? R.drawable.ic_password_shown : R.drawable.ic_password_hidden);
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, eye, null);
        // Changing the input type can move the cursor, so it is put back after the last character.
        // Null text gives position 0.
        setSelection(getText() == null ? 0 : getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the relative compound drawables is the end slot, where applyVisibility placed
        // the eye.
        Drawable eye = getCompoundDrawablesRelative()[2];
        // The hit area is the icon's width just inside the end padding, measured from the right
        // edge. Touches elsewhere go to normal editing.
        if (event.getAction() == MotionEvent.ACTION_UP && eye != null
                && event.getX() >= getWidth() - getPaddingEnd() - eye.getBounds().width()) {
            visible = !visible;
            applyVisibility();
            // Consuming the lift keeps the tap from reaching the editor's own touch handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
