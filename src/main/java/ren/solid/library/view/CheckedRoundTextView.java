/*
 * Owns one oval GradientDrawable as its background. setChecked, and toggleChecked through it,
 * store the flag and call applyState, which repaints the fill, the ring and the text colour from
 * that flag.
 */
package ren.solid.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round, checkable label (a weekday of a repeat rule): filled blue with white text when
 * checked, outlined grey otherwise.
 */
public class CheckedRoundTextView extends AppCompatTextView {

    private static final int CHECKED_COLOR = 0xFF53A8FF;
    private static final int UNCHECKED_COLOR = 0xFFCCCCCC;
    /**
     * One drawable per view, changed in place by applyState, so a state change needs no new
     * background.
     */
    private final GradientDrawable background = new GradientDrawable();
    private boolean checked;

    public CheckedRoundTextView(Context context) {
        this(context, null);
    }

    public CheckedRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        setGravity(Gravity.CENTER);
        setBackground(background);
        // Runs once at construction, so a new view already shows the unchecked grey ring.
        applyState();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        applyState();
    }

    public void toggleChecked() {
        setChecked(!checked);
    }

    private void applyState() {
        // Ring width is one dp cut down to whole pixels: a density of 2.75 gives 2 px, and a
        // density below 1 gives 0, which draws no ring.
        int stroke = (int) getResources().getDisplayMetrics().density;
        background.setColor(checked ? CHECKED_COLOR : Color.TRANSPARENT);
        background.setStroke(stroke, checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        setTextColor(checked ? Color.WHITE : Color.DKGRAY);
    }
}
