/*
 * Limits an edit field to digits with at most CODE_LENGTH characters and watches its text. After
 * each change, once the text is exactly that long, the registered listener receives the whole
 * code. getContent returns the current text, or an empty string when there is none.
 */
package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a numeric verification code of a fixed length (6 digits); the listener gets the code
 * as soon as the last digit is typed.
 */
public class VerificationCodeView extends AppCompatEditText {

    public interface OnCodeFinishListener {
        void onFinish(String content);
    }

    public static final int CODE_LENGTH = 6;
    /**
     * Null until set; while it is null, completed codes are not reported.
     */
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input beyond six characters, so the text never grows past the
        // length that triggers the listener.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that leaves exactly six characters. Deleting a digit
                // from a full code and typing another therefore calls the listener again with the
                // new code.
                if (s.length() == CODE_LENGTH && onCodeFinishListener != null) {
                    onCodeFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }
}
