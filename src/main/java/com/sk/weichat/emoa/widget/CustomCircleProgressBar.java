/*
 * Draws a progress ring with the percentage in its middle. The constructor sizes the stroke and
 * the text by screen density. The setters clamp their values and request a redraw. onDraw paints a
 * grey full circle, then an arc from the top whose sweep is progress's share of 360 degrees, then
 * the whole-number percentage. max stays at least 1 and progress stays between 0 and max, so
 * onDraw never divides by zero.
 */
package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sk.weichat.R;

/**
 * A ring that fills clockwise from the top with progress out of max, the percentage in its middle.
 */
public class CustomCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(getResources().getColor(R.color.color_blue_53A8ff));
    }

    public void setMax(int max) {
        // A max of 0 or below becomes 1. Progress is pulled down so it never exceeds the new max.
        this.max = Math.max(1, max);
        this.progress = Math.min(progress, this.max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the 8dp stroke on every side keeps the ring from being clipped at the
        // view edges.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // One paint draws both arcs: first the grey track, then, in the text colour, the progress
        // arc on top of it.
        ringPaint.setColor(0xFFE5E5E5);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(textPaint.getColor());
        // Start angle -90 is twelve o'clock. With progress 30 of max 120, the sweep is 360*30/120
        // = 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, ringPaint);
        // Integer division truncates, so 1 of 3 shows 33%. Subtracting half of ascent plus descent
        // lowers the baseline so the text sits vertically centred.
        canvas.drawText(progress * 100 / max + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
