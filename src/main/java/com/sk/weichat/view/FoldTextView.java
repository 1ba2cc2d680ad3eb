/*
 * A text view that shows at most three lines ending in an ellipsis and switches between that and
 * all lines on each tap.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text folded to three lines; a tap unfolds or folds it.
 */
public class FoldTextView extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;
    private boolean folded = true;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied in the constructor, so the view starts folded before any tap.
        apply();
        setOnClickListener(v -> {
            folded = !folded;
            apply();
        });
    }

    private void apply() {
        // Integer.MAX_VALUE lifts the line limit, and a null ellipsize drops the ellipsis when the
        // text is unfolded.
        setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
        setEllipsize(folded ? TextUtils.TruncateAt.END : null);
    }
}
