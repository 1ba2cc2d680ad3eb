// Stand-in for FontResizeView (com.ljx.view), which no registry here serves: only what the app
// calls, written from its callers. A slider over font sizes from 12 to 20 sp in six even steps:
// dragging or tapping moves the thumb to the nearest step and, on release, reports its size.
package com.ljx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class FontResizeView extends View {

    public interface OnFontChangeListener {
        void onFontChange(float fontSize);
    }

    private static final float MIN_SIZE = 12f;
    private static final float MAX_SIZE = 20f;
    private static final int STEPS = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step = 1;
    private OnFontChangeListener listener;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF999999);
        linePaint.setStrokeWidth(dp(1));
        thumbPaint.setColor(0xFF53A8FF);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(14));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static float sizeOf(int step) {
        return MIN_SIZE + (MAX_SIZE - MIN_SIZE) * step / (STEPS - 1);
    }

    /** Puts the thumb on the step nearest to the size, without reporting it. */
    public void setFontSize(float fontSize) {
        int nearest = 0;
        for (int i = 1; i < STEPS; i++) {
            if (Math.abs(sizeOf(i) - fontSize) < Math.abs(sizeOf(nearest) - fontSize)) {
                nearest = i;
            }
        }
        step = nearest;
        invalidate();
    }

    public float getFontSize() {
        return sizeOf(step);
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.listener = listener;
    }

    private float left() {
        return getPaddingLeft() + dp(24);
    }

    private float stepWidth() {
        return (getWidth() - getPaddingRight() - dp(24) - left()) / (STEPS - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(80), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.6f;
        canvas.drawText("A", left(), y - dp(16), textPaint);
        canvas.drawText("标准", left() + stepWidth(), y - dp(16), textPaint);
        canvas.drawText("A", left() + stepWidth() * (STEPS - 1), y - dp(16), textPaint);
        canvas.drawLine(left(), y, left() + stepWidth() * (STEPS - 1), y, linePaint);
        for (int i = 0; i < STEPS; i++) {
            float x = left() + stepWidth() * i;
            canvas.drawLine(x, y - dp(5), x, y + dp(5), linePaint);
        }
        canvas.drawCircle(left() + stepWidth() * step, y, dp(10), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stepWidth() <= 0) {
            return false;
        }
        int nearest = Math.round((event.getX() - left()) / stepWidth());
        step = Math.max(0, Math.min(STEPS - 1, nearest));
        invalidate();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.onFontChange(getFontSize());
        }
        return true;
    }
}
