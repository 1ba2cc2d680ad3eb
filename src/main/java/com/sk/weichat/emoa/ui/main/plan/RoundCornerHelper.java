/*
 * Keeps the shape, stroke and paint state that a view hands its rounded-corner or circular
 * clipping to. init reads the attributes and allocates the rect, path, region and paint, so it
 * must run first. onSizeChanged stores the view size and rebuilds the path, and draw uses that
 * path to paint the stroke and erase everything outside the shape. updateDrawableState chooses a
 * stroke color for the view's current states and passes it back through RoundCornerView.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.sk.weichat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Clips a view to rounded corners (or a circle) and draws its stroke.
 */
public class RoundCornerHelper {

    public boolean roundAsCircle = false;

    /**
     * Corner radii as the x, y pairs Path.addRoundRect expects, in the order top-left, top-right,
     * bottom-right, then bottom-left.
     */
    public float[] radii = new float[8];

    /**
     * Stroke color used by draw, starting at the color list's default or at white;
     * defaultStrokeColor is the fallback when no state in the list matches.
     */
    public int strokeColor;

    public int strokeWidth;

    public RectF rect;

    public Path path;

    public Paint paint;

    public boolean clipBackground;

    public OnStateChangeListener listener;

    public ColorStateList strokeColorStateList;

    public int defaultStrokeColor;

    public Region clipRegion;

    public boolean selectedState;

    public interface OnStateChangeListener {
        void onStateChanged(View view, boolean selected);
    }

    public void init(Context context, AttributeSet attrs) {
        // Attributes are read by index within RCAttrs, and the TypedArray is recycled after the
        // last read.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);

        roundAsCircle = arr.getBoolean(1, false);

        strokeColorStateList = arr.getColorStateList(7);
        if (strokeColorStateList != null) {
            strokeColor = strokeColorStateList.getDefaultColor();
            defaultStrokeColor = strokeColorStateList.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = arr.getDimensionPixelSize(8, 0);
        clipBackground = arr.getBoolean(0, false);

        int radius = arr.getDimensionPixelSize(2, 0);

        // Each corner falls back to the shared radius. For example, radius 8px with only a 16px
        // top-left attribute gives 16, 8, 8, 8.
        int topLeftRadius = arr.getDimensionPixelSize(5, radius);
        int topRightRadius = arr.getDimensionPixelSize(6, radius);
        int bottomLeftRadius = arr.getDimensionPixelSize(3, radius);
        int bottomRightRadius = arr.getDimensionPixelSize(4, radius);
        arr.recycle();

        radii[1] = radii[0] = topLeftRadius;
        radii[3] = radii[2] = topRightRadius;
        radii[5] = radii[4] = bottomRightRadius;
        radii[7] = radii[6] = bottomLeftRadius;

        rect = new RectF();
        path = new Path();
        clipRegion = new Region();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    /**
     * 达到圆角效果
     */
    public void updatePath(View view) {
        int w = (int) rect.width();
        int h = (int) rect.height();

        // 获取实际内容的宽高
        RectF contentRect = new RectF();
        contentRect.left = view.getPaddingLeft();
        contentRect.top = view.getPaddingTop();
        contentRect.right = w - view.getPaddingRight();
        contentRect.bottom = h - view.getPaddingBottom();

        path.reset();

        if (roundAsCircle) {
            // The radius is half the shorter content side, centered on the whole view. A 200x120
            // view with 10px padding has 180x100 content, so radius 50 at (100, 60); w / 2 is
            // integer division.
            float radius = contentRect.width() >= contentRect.height() ?
                    contentRect.height() / 2 : contentRect.width() / 2;
            PointF center = new PointF(w / 2, h / 2);
            // API 27 and below add the circle plus moveTo points at both view corners; later
            // versions first move to the content's left edge at the circle's top.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                path.addCircle(center.x, center.y, radius, Path.Direction.CW);
                path.moveTo(0, 0);
                path.moveTo(w, h);
            } else {
                path.moveTo(contentRect.left, center.y - radius);
                path.addCircle(center.x, center.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(contentRect, radii, Path.Direction.CW);
        }
        //将圆角矩形区域变为Region类型，前两个int参数为起点的坐标（即矩形框的左上角坐标点），后两个int参数为终点的坐标（即矩形框的右下角顶点坐标）
        Region region = new Region((int) contentRect.left, (int) contentRect.top,
                (int) contentRect.right, (int) contentRect.bottom);
        clipRegion.setPath(path, region);
    }

    /**
     * Call on every size change; it stores the full view bounds and rebuilds the path and the clip
     * region.
     */
    public void onSizeChanged(View view, int w, int h) {
        rect.set(0, 0, w, h);
        updatePath(view);
    }

    /**
     * Edits pixels already on the canvas, so it must run after the content it clips; the
     * Porter-Duff modes erase rather than paint over.
     */
    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            // The stroke is centered on the path, so double width covers strokeWidth on each side.
            // Width 4 clears an 8px band, half of it inside the shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            // Repaints that band in strokeColor; the mask below clears its outer half again,
            // leaving strokeWidth pixels visible inside the edge.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // Both branches remove every pixel outside the path: DST_IN keeps only what lies under the
        // filled path, and DST_OUT erases the view rectangle minus the path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path tempPath = new Path();
            tempPath.addRect(0,0, (int) rect.width(), (int) rect.height(), Path.Direction.CW);
            tempPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(tempPath, paint);
        }
    }

    /**
     * Only RoundCornerView instances are handled, since the color is returned through their
     * setStrokeColor.
     */
    public void updateDrawableState(View view) {
        if (view instanceof RoundCornerView) {
            // Collect the view's current drawable states
            List<Integer> stateList = new ArrayList<>();
            if (view instanceof Checkable) {
                stateList.add(android.R.attr.state_checkable);
                if (((Checkable) view).isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                stateList.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                stateList.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                stateList.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                stateList.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                stateList.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                stateList.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }

            // A missing or stateless color list leaves the stroke unchanged. Otherwise the
            // collected states become an int array, and the first matching color, or
            // defaultStrokeColor, is applied.
            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                int[] stateSet = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    stateSet[i] = stateList.get(i);
                }

                int color = strokeColorStateList.getColorForState(stateSet, defaultStrokeColor);
                ((RoundCornerView) view).setStrokeColor(color);
            }
        }
    }
}
