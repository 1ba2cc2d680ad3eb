/*
 * Draws a thin progress ring on a fixed 0 to 100 scale. setProgress clamps the value and requests
 * a redraw. onDraw paints a light grey full circle, then an arc from twelve o'clock sweeping
 * progress percent of a full turn, then the number with a percent sign centred in the view. The
 * stroke width and text size scale with screen density.
 */
package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0 to 100) and shows the percentage inside.
 */
public class RoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.parseColor("#1E88E5"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values outside the range are clamped, so 150 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the 3dp stroke keeps the ring inside the view bounds instead of half
        // cut off.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#1E88E5"));
        // The sweep is progress's share of a full turn, so 25 gives 90 degrees, a quarter ring,
        // starting from the top.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, ringPaint);
        // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline until
        // the glyphs are centred on the vertical middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
