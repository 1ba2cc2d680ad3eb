package com.sk.weichat.emoa.ui.ucrop.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.ucrop.model.AspectRatio;

import java.util.Locale;

/**
 * Text view for an {@link AspectRatio} item.
 * Shows the title of the ratio or its values as "x:y",
 * and draws a dot above the text while selected.
 */
public class AspectRatioTextView extends AppCompatTextView {
    /**
     * Multiplier of the dot size for the offset of the dot drawn while selected.
     */
    private final float defaultScale = 1.5f;

    /**
     * Width and height values of the ratio.
     */
    private float ratioWidth, ratioHeight;
    /**
     * 0 marks a free ratio, used when either side is 0. Otherwise it is width over height; for
     * example, 16 and 9 give about 1.78.
     */
    private float aspectRatio;

    /**
     * AspectRatio title to be displayed as text in this view widget.
     */
    private String title;

    /**
     * Paint object to draw the dot with.
     */
    private Paint paint;

    /**
     * Size of the dot drawn on top of the selected {@link AspectRatio}.
     */
    private int dotSize;

    /**
     * Reused on every draw so that onDraw does not allocate.
     */
    private final Rect clipBounds = new Rect();

    /**
     * Constructor for the view programmatically.
     */
    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for the view in XML layout.
     */
    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor for the view in XML layout with defined style.
     */
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * Four-argument constructor; the style resource is not used.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * Initialize default values and paint for this view.
     *
     * @param a attribute set from XML
     */
    private void initAttributes(@NonNull TypedArray a) {
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Attribute indices: title, x value, y value
        title = a.getString(0);
        ratioWidth = a.getFloat(1, 0);
        ratioHeight = a.getFloat(2, 0);
        // If width or/and height has "0" value, set aspect ratio to be unusual
        aspectRatio = (ratioWidth == 0 || ratioHeight == 0) ? 0 : ratioWidth / ratioHeight;

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        updateText();
        updateColors(getResources().getColor(R.color.ucrop_color_widget_active));

        // Recycled only after every value has been read; the array must not be used after this.
        a.recycle();
    }

    /**
     * @return float adjusted aspect ratio value
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            swapAspectRatio();
            updateText();
        }
        return aspectRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isSelected()) {
            // Draw the dot above the text
            canvas.getClipBounds(clipBounds);
            float centerX = (clipBounds.right - clipBounds.left) / 2f;
            float centerY = clipBounds.bottom - clipBounds.top / 2f;
            // The dot's radius is half of dotSize, and it is raised 1.5 dot sizes above centerY.
            // For example, dotSize 8 gives radius 4 and an offset of 12 px.
            canvas.drawCircle(centerX, centerY - dotSize * defaultScale, dotSize / 2f, paint);
        }
    }

    public void setActiveColor(@ColorInt int color) {
        updateColors(color);
        // The text picks up the new color list by itself; invalidate is needed so the dot is
        // repainted with the new paint color.
        invalidate();
    }

    /**
     * Setter to replace values of title and aspect ratio from incoming {@link AspectRatio} object.
     *
     * @param aspectRatio aspect ratio object to get params from
     */
    public void setAspectRatio(@NonNull AspectRatio aspectRatio) {
        title = aspectRatio.getTitle();
        ratioWidth = aspectRatio.getRatioX();
        ratioHeight = aspectRatio.getRatioY();
        // If width or/and height has "0" value, set aspect ratio to be unusual
        this.aspectRatio = (ratioWidth == 0 || ratioHeight == 0) ? 0 : ratioWidth / ratioHeight;
        updateText();
    }

    private void swapAspectRatio() {
        // Swap width and height and recompute the ratio
        if (aspectRatio != 0) {
            float temp = ratioWidth;
            ratioWidth = ratioHeight;
            ratioHeight = temp;
            aspectRatio = ratioWidth / ratioHeight;
        }
    }

    /**
     * Update paint used to draw the dot on top.
     * Also sets the color state list of the text:
     * the given color while selected, the widget color otherwise.
     *
     * @param color color to fill the dot
     */
    private void updateColors(@ColorInt int color) {
        if (paint != null) {
            paint.setColor(color);
        }
        // The first matching entry wins. The selected state is listed first, and the second entry
        // serves as the fallback for every other state.
        setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{0}
                },
                new int[]{
                        color,
                        ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)
                }));
    }

    /**
     * Function to update the text of the view by given data.
     */
    private void updateText() {
        if (!TextUtils.isEmpty(title)) {
            setText(title);
        } else {
            // The casts truncate, so 1.5 by 1 shows as "1:1". Locale.US keeps ASCII digits
            // whatever the device locale is.
            setText(String.format(Locale.US, "%d:%d", (int) ratioWidth, (int) ratioHeight));
        }
    }
}
