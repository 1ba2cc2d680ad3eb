/*
 * Restricts an EditText to money amounts by checking every edit against a pattern applied to the
 * text it would produce.
 */
package com.sk.weichat.util;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.util.regex.Pattern;

public final class EditTextUtil {

    private static final Pattern MONEY = Pattern.compile("^\\d{0,8}(\\.\\d{0,2})?$");

    private EditTextUtil() {
    }

    /**
     * Lets the field take only an amount: up to 8 digits and 2 decimals.
     */
    public static void setMoneyInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Builds the text as it would be after the edit. Returning "" rejects the edit, so
            // "12.345" is refused while "12.34" and ".5" pass.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return MONEY.matcher(result).matches() ? null : "";
        }});
    }
}
