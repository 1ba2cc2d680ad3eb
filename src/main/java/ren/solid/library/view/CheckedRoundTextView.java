package ren.solid.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round text tag (a weekday in the repeat settings) that is checked or not: checked is white on
 * blue, unchecked dark on light grey.
 */
public class CheckedRoundTextView extends AppCompatTextView {
    private static final int CHECKED_COLOR = Color.parseColor("#53A8FF");
    private static final int UNCHECKED_COLOR = Color.parseColor("#F2F3F5");
    private boolean checked;
    private final GradientDrawable background = new GradientDrawable();

    public CheckedRoundTextView(Context context) {
        this(context, null);
    }

    public CheckedRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        setBackground(background);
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
        background.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        setTextColor(checked ? Color.WHITE : Color.parseColor("#303133"));
    }
}
