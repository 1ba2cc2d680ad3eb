/*
 * Draws a ring-shaped pie chart from a list of PieData: each item's share of the summed value
 * becomes a sector swept clockwise from twelve o'clock, and a white disk of radius/1.5 laid over
 * the center turns the pie into a ring. onSizeChanged fixes the radius, center and arc bounds,
 * setPieData stores the list and its total, and onDraw walks the list, drawing each arc and
 * recording each sector's outer midpoint in pointList. When labels are on, onDraw picks one of
 * several leader-line routines for each item, and for the second, third and fourth items it picks
 * by how close their recorded points lie to earlier ones. An optional ValueAnimator moves
 * animProgress from 0 to 1, so arcs and leader lines grow, and text appears only when it reaches
 * 1.
 */
package com.sk.weichat.emoa.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.task.PieData;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing state is shared across methods: onSizeChanged sets the geometry fields, setPieData sets
 * dataList and totalValue, and onDraw overwrites startAngle and sweepAngle for each sector before
 * calling a label routine. The label routines read those two fields, so they place lines correctly
 * only when called from inside that loop.
 */
public class PieChartView extends View {
    private final int labelMargin = 30;
    /**
     * Square passed to drawArc, centered on (centerX, centerY) with half-side radius; it stays
     * empty until the first onSizeChanged.
     */
    private RectF bounds = new RectF();
    /**
     * Fills the sectors and the anchor dots; onDraw recolors it with each item's color, so it
     * keeps the last item's color afterwards, and the no-data branch draws with whatever color it
     * holds.
     */
    private Paint blackPaint;
    private Paint labelPaint;
    private Paint valuePaint;
    /**
     * Stroke paint for leader lines, recolored per item in onDraw so each line matches its sector.
     */
    private Paint linePaint;
    /**
     * Used for sectors whose value is not positive while the total is non-zero, so they take up
     * angle bookkeeping but paint nothing visible.
     */
    private Paint transparentPaint;
    /**
     * White fill for the disk drawn last over the center, which cuts the pie into a ring.
     */
    private Paint centerPaint;
    private List<PieData> dataList = new ArrayList<>();
    /**
     * Outer midpoints of the sectors already drawn in the current onDraw pass; entry i belongs to
     * dataList item i. It is cleared at the start of each pass, and the label choice for items 1
     * to 3 reads the entries before them.
     */
    private List<PiePoint> pointList = new ArrayList<>();
    /**
     * Converted once at construction (6 dp); it widens the vertical gap between the name text
     * above a leader line and the value text below it.
     */
    private int labelGap = dpToPx(6);
    /**
     * Comes from the view's attributes; onSizeChanged replaces it when it is not positive or when
     * it plus labelSpace does not fit inside the view.
     */
    private int diameter;
    private ValueAnimator animator;
    private int radius;
    private int centerX;
    private int centerY;
    /**
     * Sum of all item values, set in setPieData; a positive item sweeps value / totalValue * 360
     * degrees.
     */
    private float totalValue;
    /**
     * Reset and computed in setPieData; onDraw can only clear it, so it is true during drawing
     * only when every value was 0.
     */
    private boolean allZero = true;
    /**
     * Set in onDraw to the most recent item whose value is 0.
     */
    private PieData zeroData;
    private int index = 0;
    private boolean animate;
    /**
     * Subtracted from every drawn sweep while startAngle still advances by the full sweep, which
     * leaves a gap of this many degrees at the end of each sector.
     */
    private float offsetAngle;
    private int extra = 0;
    /**
     * Horizontal shift, in px, of the value text relative to the name text's edge.
     */
    private int labelOffset = 70;
    private int animDuration=1000;

    //要在循环中更新这个值来修改圆弧度数,通过监听器实现
    private float animProgress=1.0f;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the first sector at twelve
     * o'clock; onDraw resets it before each pass because it accumulates.
     */
    private float startAngle=-90.0f;
    /**
     * Angular size of the sector being drawn; every label routine aims along startAngle +
     * sweepAngle / 2, the sector's middle direction.
     */
    private float sweepAngle;
    /**
     * 100 px of the smaller view side are held back for labels when showLabels is set;
     * onSizeChanged subtracts this from the diameter.
     */
    private int labelSpace;
    /**
     * Set only by the slot-1 branch of drawLabelAtSlot.
     */
    private boolean rightLabelDrawn;
    private boolean showLabels;

    /**
     * With no attributes, animate and showLabels stay false, labelSpace stays 0 and diameter stays
     * 0, so onSizeChanged sizes the chart to the smaller view side.
     */
    public PieChartView(Context context) {
        super(context);
        initialize();
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by their position in the PieChartView styleable into diameter,
     * offsetAngle, animate and showLabels. This must happen before initialize(), because
     * initialize() checks animate to decide whether to start the animation.
     */
    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieChartView, defStyleAttr, 0);
        diameter = typedArray.getDimensionPixelSize(1, 0);
        offsetAngle = typedArray.getFloat(2, 0f);
        animate = typedArray.getBoolean(0, false);
        showLabels = typedArray.getBoolean(3, false);
        labelSpace = showLabels ? 100 : 0;
        // The TypedArray must be recycled after reading; every value needed was copied into fields
        // first.
        typedArray.recycle();

        initialize();
    }


    /**
     * Left-side route placed 40 px higher than the plain left route: the elbow moves 20 px left
     * and 20 px up or down from the bend reference (up when the anchor is above center), shifted
     * up a further 40, and the line then runs level to x = 0. The text moves up by the same 40 so
     * that it stays on that line. onDraw uses this for the fourth item when it lies within 80 px
     * vertically of the third item but not of the second.
     */
    private void drawLeftLabelBent(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        // Half the font's top-to-bottom height; it drops the value line below the leader line so
        // the value and the name above sit apart.
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;

        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        // The anchor's side of the horizontal center line decides whether the elbow goes up or
        // down, so labels in the upper half sit above their line and those in the lower half sit
        // below.
        if (startY < centerY) {
            p.lineTo(stopX - 20, stopY - 20 - 40);
            p.lineTo(0, stopY - 20 - 40);
        } else {
            p.lineTo(stopX - 20, stopY + 20 - 40);
            p.lineTo(0, stopY + 20 - 40);

        }


        // PathMeasure gives the polyline's total length, and getSegment copies only the first
        // animProgress fraction of it. The line therefore grows outward from the anchor while the
        // animator runs and is whole at 1.0.
        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);


        // Text waits for exactly 1.0f: the animator's last value is 1f, and animProgress starts at
        // 1.0f, so a view without animation shows text on its first frame.
        if (animProgress == 1.0f) {
            // Only labelPaint is aligned here; valuePaint keeps its default left alignment, so
            // each value string always starts at the x it is given.
            labelPaint.setTextAlign(Paint.Align.LEFT);
            if (startY < centerY) {
                // The name's baseline sits 10 + labelGap above the horizontal line and the value's
                // baseline textheight + 10 + labelGap below it; the value is offset right by
                // labelOffset.
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY - 20 + textheight + 10 - 40 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY - 20 - 10 - 40 - labelGap, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY + 20 + textheight + 10 - 40 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY + 20 - 10 - 40 - labelGap, labelPaint);
            }
        }
    }


    /**
     * Draws the same route and text as drawRightLabel: an elbow 20 px right and 20 px up or down
     * from the bend reference, then a level line to getRight(), with right-aligned text at the
     * view's right edge. onDraw uses it for the fourth item when it is within 50 px of the third
     * item on both axes.
     */
    private void drawRightLabelBent(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX + 20, stopY - 20);
            p.lineTo(getRight(), stopY - 20);
        } else {
            p.lineTo(stopX + 20, stopY + 20);
            p.lineTo(getRight(), stopY + 20);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            // The text branch tests startY > centerY while the route branch above tests startY <
            // centerY, so the two agree for every anchor that does not lie exactly on the center
            // line.
            if (startY > centerY) {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10, stopY + 20 - 10 - labelGap, labelPaint);

            } else {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY - 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10, stopY - 20 - 10 - labelGap, labelPaint);
            }
        }
    }

    /**
     * Right-side route that always drops below the bend reference: both branches go 20 px right
     * and 40 px down, then run level to getRight(). This pushes the label of the second item down
     * when its point lies within 80 px vertically of the first item's point but is not within 20
     * px of it on both axes.
     */
    private void drawRightLabelWide(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX + 20, stopY + 20 + 20);
            p.lineTo(getRight(), stopY + 20 + 20);
        } else {
            p.lineTo(stopX + 20, stopY + 20 + 20);
            p.lineTo(getRight(), stopY + 20 + 20);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            // The value sits below the line in both cases; the name's baseline is 30 px below
            // stopY for anchors below center and 20 px below it otherwise.
            if (startY > centerY) {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10 - labelGap, stopY + 20 + 20 - 10, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10 - labelGap, stopY + 20 + 10 - 10, labelPaint);
            }
        }
    }

    /**
     * For anchors above center, the route takes three segments: 120 px right and 20 down, then 50
     * more right and 70 more down, then level at stopY + 90 to the right edge. That steps the
     * label well below its sector. Anchors on or below center get the plain up-right elbow at
     * stopY - 20. onDraw uses this for the fourth item when it lies within 80 px vertically of
     * both the second and third items.
     */
    private void drawRightLabelOffset(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            //向右下方折线
            p.lineTo(stopX + 120, stopY + 20);
            p.lineTo(stopX + 170, stopY + 20 + 70);
            p.lineTo(getRight(), stopY + 20 + 70);
        } else {
            p.lineTo(stopX + 20, stopY - 20);
            p.lineTo(getRight(), stopY - 20);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            if (startY > centerY) {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10 - labelGap, stopY + 20 + 20 - 10, labelPaint);
            } else {
                // For the above-center case the text moves down an extra 55 px so it follows the
                // lowered route.
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + 20 + textheight + 10 + labelGap + 55, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10 - labelGap, stopY + 20 + 10 - 10 + 55, labelPaint);
            }
        }
    }

    /**
     * Route with two elbows that bends toward the horizontal center line: 60 px right and 20 px
     * vertically, then 60 more right and 60 more vertically, then level at stopY ± 80 to the right
     * edge. Anchors above center bend down and those below bend up, which moves a crowded label
     * away from its neighbors.
     */
    private void drawRightLabelSteep(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX + 60, stopY + 20);
            p.lineTo(stopX + 120, stopY + 20 + 60);
            p.lineTo(getRight(), stopY + 20 + 60);
        } else {
            p.lineTo(stopX + 60, stopY - 20);
            p.lineTo(stopX + 120, stopY - 20 - 60);
            p.lineTo(getRight(), stopY - 20 - 60);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            // Matches the route: below-center anchors put their text around stopY - 80 and the
            // rest around stopY + 80, where the level part of the line runs.
            if (startY > centerY) {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY - 60 - 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10, stopY - 60 - 20 - 10 - labelGap, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 60 + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10, stopY + 60 + 20 - 10 - labelGap, labelPaint);
            }
        }
    }


    /**
     * Default route that chooses its side from the anchor itself: right of center it draws the
     * plain right route, otherwise the plain left route, each with an elbow 20 px out and 20 px up
     * or down before a level run to the edge. onDraw uses it when all values are 0, for the first
     * item, for items after the fourth, and as a fallback wherever the closeness tests all fail.
     */
    private void drawAutoSideLabel(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        // Example: center (200,200), radius 100, a sector from -90 sweeping 90 has mid-angle -45;
        // the anchor at radius + 20 is about (284.9, 115.1) and the bend reference at radius + 40
        // about (299.0, 101.0), so the right branch runs up to (319.0, 81.0) and then level.
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);

        // An anchor exactly at centerX falls to the left branch.
        if (startX > centerX) { //在右边
            //画开始的线路
            p.moveTo(startX, startY);
            if (startY < centerY) {
                p.lineTo(stopX + 20, stopY - 20);
                p.lineTo(getRight(), stopY - 20);
            } else {
                p.lineTo(stopX + 20, stopY + 20);
                p.lineTo(getRight(), stopY + 20);
            }

            pm.setPath(p, false);
            Path dst = new Path();
            pm.getSegment(0, pm.getLength() * animProgress, dst, true);
            canvas.drawPath(dst, linePaint);

            if (animProgress == 1.0f) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                if (startY > centerY) {
                    canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + textheight + 10 + labelGap, valuePaint);
                    canvas.drawText(data.getName(), getWidth() - 10, stopY + 20 - 10 - labelGap, labelPaint);
                } else {
                    canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY - 20 + textheight + 10 + labelGap, valuePaint);
                    canvas.drawText(data.getName(), getWidth() - 10, stopY - 20 - 10 - labelGap, labelPaint);
                }
            }
        }else { //在左边
            //画开始的线路
            p.moveTo(startX, startY);
            if (startY < centerY) {
                p.lineTo(stopX - 20, stopY - 20);
                p.lineTo(0, stopY - 20);
            } else {
                p.lineTo(stopX - 20, stopY + 20);
                p.lineTo(0, stopY + 20);
            }

            pm.setPath(p, false);
            Path dst = new Path();
            pm.getSegment(0, pm.getLength() * animProgress, dst, true);
            canvas.drawPath(dst, linePaint);


            if (animProgress == 1.0f) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                if (startY < centerY) {
                    canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY - 20 + textheight + 10 + labelGap, valuePaint);
                    canvas.drawText(data.getName(), 10, stopY - 20 - 10 - labelGap, labelPaint);
                } else {
                    canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY + 20 + textheight + 10 + labelGap, valuePaint);
                    canvas.drawText(data.getName(), 10, stopY + 20 - 10 - labelGap, labelPaint);
                }
            }
        }
    }

    /**
     * Same route and text as drawLeftLabel and the left branch of drawAutoSideLabel; onDraw calls
     * it when the second item's point is within 20 px of the first item's on both axes, or when
     * the fourth item's point is near the first item's.
     */
    private void drawLeftLabelStraight(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX - 20, stopY - 20);
            p.lineTo(0, stopY - 20);
        } else {
            p.lineTo(stopX - 20, stopY + 20);
            p.lineTo(0, stopY + 20);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            //画的文字应该跟右侧画的类似
            labelPaint.setTextAlign(Paint.Align.LEFT);
            if (startY < centerY) {
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY - 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY - 20 - 10 - labelGap, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY + 20 - 10 - labelGap, labelPaint);
            }
        }
    }

    /**
     * Plain left route: an elbow 20 px left and 20 px up or down from the bend reference, then
     * level to x = 0, with left-aligned text from x = 10.
     */
    private void drawLeftLabel(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX - 20, stopY - 20);
            p.lineTo(0, stopY - 20);
        } else {
            p.lineTo(stopX - 20, stopY + 20);
            p.lineTo(0, stopY + 20);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            labelPaint.setTextAlign(Paint.Align.LEFT);
            if (startY < centerY) {
                canvas.drawText(data.getValue() + "个", labelOffset + 10, stopY - 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY - 20 - 10 - labelGap, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", labelOffset + 10, stopY + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY + 20 - 10 - labelGap, labelPaint);
            }
        }
    }

    /**
     * Both branches take the same route, which always drops: 80 px left and 20 down, then 70 more
     * left and 60 more down, then level at stopY + 80 to x = 0. The text hangs on that lower line,
     * whichever half the anchor is in.
     */
    private void drawLeftLabelSteep(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX - 80, stopY + 20);
            p.lineTo(stopX - 150, stopY + 80);
            p.lineTo(0, stopY + 80);
        } else {
            p.lineTo(stopX - 80, stopY + 20);
            p.lineTo(stopX - 150, stopY + 80);
            p.lineTo(0, stopY + 80);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            //画的文字应该跟右侧画的类似
            labelPaint.setTextAlign(Paint.Align.LEFT);
            if (startY < centerY) {
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY + 80 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY + 80 - 10 - labelGap, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, stopY + 80 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), 10, stopY + 80 - 10 - labelGap, labelPaint);
            }
        }
    }

    /**
     * Plain right route: an elbow 20 px right and 20 px up (above center) or down, then level to
     * getRight(), with the name right-aligned 10 px from the view's width.
     */
    private void drawRightLabel(Canvas canvas, PieData data) {
        Path p = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;
        float startX = (float) (centerX + (radius + 20) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float startY = (float) (centerY + (radius + 20) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopX = (float) (centerX + (radius + 40) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        float stopY = (float) (centerY + (radius + 40) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

        //画起始点
        canvas.drawCircle(startX, startY, 0, blackPaint);
        //画开始的线路
        p.moveTo(startX, startY);
        if (startY < centerY) {
            p.lineTo(stopX + 20, stopY - 20);
            p.lineTo(getRight(), stopY - 20);
        } else {
            p.lineTo(stopX + 20, stopY + 20);
            p.lineTo(getRight(), stopY + 20);
        }

        pm.setPath(p, false);
        Path dst = new Path();
        pm.getSegment(0, pm.getLength() * animProgress, dst, true);
        canvas.drawPath(dst, linePaint);

        if (animProgress == 1.0f) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            if (startY > centerY) {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY + 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10, stopY + 20 - 10 - labelGap, labelPaint);
            } else {
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, stopY - 20 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10, stopY - 20 - 10 - labelGap, labelPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty list skips the sectors and draws one full disc plus the center hole.
        if (dataList != null && dataList.size() > 0) {
            // 每次绘制重新记录各扇区的点位
            pointList.clear();
            startAngle = -90.0f;
            for (int i = 0; i < dataList.size(); i++) {
                PieData data = dataList.get(i);
                // These checks can only clear allZero, so its true state comes from setPieData.
                if (data.getValue() == 0) {
                    zeroData = data;
                }
                if (data.getValue() != 0) {
                    allZero = false;
                }
                blackPaint.setColor(data.getColor());
                linePaint.setColor(data.getColor());
                // A total of 0 would make value / totalValue a NaN, so instead each item gets a
                // fixed 90 degrees; four all-zero items then fill the circle in equal quarters.
                if (totalValue == 0) {
                    sweepAngle = 90;
                    canvas.drawArc(bounds, startAngle, sweepAngle * animProgress - offsetAngle, true, blackPaint);
                } else if (data.getValue() > 0) {
                    sweepAngle = data.getValue() / totalValue * 360;
                    canvas.drawArc(bounds, startAngle, sweepAngle * animProgress - offsetAngle, true, blackPaint);
                } else {
                    sweepAngle = 360;
                    canvas.drawArc(bounds, startAngle, sweepAngle * animProgress - offsetAngle, true, transparentPaint);
                }

                // The point 30 px outside the rim along the sector's middle direction is what the
                // closeness tests compare; it sits between the anchor (20 px) and the bend
                // reference (40 px) used by the label routines.
                float point1X = (float) (centerX + (radius + 30) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
                float point1Y = (float) (centerY + (radius + 30) * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));

                PiePoint piePoint = new PiePoint(point1X, point1Y, data.getName()); //0 1 2 3 四个点的位置存起来
                Log.e("point", piePoint.toString());
                pointList.add(piePoint);

                if (showLabels) {

                    // When every value is 0, each label goes to the side its anchor is on.
                    if (allZero) { //全是0 按点所在的一侧画

                        drawAutoSideLabel(canvas, data);

                    } else if (data.getValue() != 0) { //这是真的开始饼图两边画点
                        // Same x as the point just stored for this item; the later branches use it
                        // to pick a side when the route choice depends only on proximity.
                        float point1X2 = (float) (centerX + (radius + 30) * Math.cos(Math.toRadians(startAngle + sweepAngle / 2))); //定义个变量重新赋值一下

                        if (i == 1) {
                            //判断点0和点1的距离

                            boolean isNearX = (Math.abs(pointList.get(0).getDotX() - pointList.get(1).getDotX()) < 20);
                            // isLargerY is true when the vertical gap between the two points is
                            // under 80 px, a looser test than isNearY's 20 px.
                            boolean isNearY = (Math.abs(pointList.get(0).getDotY() - pointList.get(1).getDotY()) < 20);
                            boolean isLargerY = (Math.abs(pointList.get(0).getDotY() - pointList.get(1).getDotY()) < 80);
                            if (isNearX && isNearY) { //如果点0 和点1太近 点1画到左侧
                                drawLeftLabelStraight(canvas, data);

                            } else if (isLargerY) {
                                drawRightLabelWide(canvas, data);
                            } else {
                                drawAutoSideLabel(canvas, data);
                            }


                        } else if (i == 2) {
                            // The x tolerance against point 0 is 50 px, but only 20 px against
                            // point 1; both tests also require a vertical gap under 20 px.
                            boolean isNear02 = Math.abs(pointList.get(0).getDotX() - pointList.get(2).getDotX()) < 50 && Math.abs(pointList.get(0).getDotY() - pointList.get(2).getDotY()) < 20;
                            boolean isNear12 = Math.abs(pointList.get(1).getDotX() - pointList.get(2).getDotX()) < 20 && Math.abs(pointList.get(1).getDotY() - pointList.get(2).getDotY()) < 20;
                            // isLargerY01 needs both the second and the third item within 80 px
                            // vertically of the first.
                            boolean isLargerY01 = Math.abs(pointList.get(0).getDotY() - pointList.get(1).getDotY()) < 80 && Math.abs(pointList.get(0).getDotY() - pointList.get(2).getDotY()) < 80;
                            boolean isLargerY12 = Math.abs(pointList.get(1).getDotY() - pointList.get(2).getDotY()) < 80;
                            // The first passing test wins, so a point near both earlier points
                            // always goes to drawRightLabelSteep, even on the left half. Only when
                            // it is near just one of them does point1X2 choose the side. Example:
                            // three equal values with center (200,200) and radius 100 record
                            // points near (312.6,135), (200,330) and (87.4,135). For the third
                            // item no test passes (dx to point 0 is 225, dy to point 1 is 195), so
                            // drawAutoSideLabel draws its label on the left.
                            if (isNear02 && isNear12) {
                                drawRightLabelSteep(canvas, data);

                            } else if (isLargerY01) { //上下距离太近，画左侧
                                drawLeftLabel(canvas, data);

                            } else if (isLargerY12) {
                                drawRightLabel(canvas, data);

                            } else if (isNear02) {
                                if (point1X2 < centerX) {
                                    drawLeftLabelSteep(canvas, data);

                                } else {
                                    drawRightLabelSteep(canvas, data);

                                }

                            } else if (isNear12) {
                                if (point1X2 < centerX) {
                                    drawLeftLabelSteep(canvas, data);

                                } else {
                                    drawRightLabelSteep(canvas, data);

                                }

                            } else { //其他情况下还是走自动那个判断
                                drawAutoSideLabel(canvas, data);

                            }

                        } else if (i == 3) {
                            // For the fourth item every closeness test uses a 50 px tolerance on
                            // both axes.
                            boolean isNear03 = Math.abs(pointList.get(0).getDotX() - pointList.get(3).getDotX()) < 50 && Math.abs(pointList.get(0).getDotY() - pointList.get(3).getDotY()) < 50;
                            boolean isNear23 = Math.abs(pointList.get(2).getDotX() - pointList.get(3).getDotX()) < 50 && Math.abs(pointList.get(2).getDotY() - pointList.get(3).getDotY()) < 50;
                            boolean isNear13 = Math.abs(pointList.get(1).getDotX() - pointList.get(3).getDotX()) < 50 && Math.abs(pointList.get(1).getDotY() - pointList.get(3).getDotY()) < 50;
                            boolean isLargerY23 = Math.abs(pointList.get(2).getDotY() - pointList.get(3).getDotY()) < 80;
                            boolean isLargerY13 = Math.abs(pointList.get(1).getDotY() - pointList.get(3).getDotY()) < 80;
                            if (isNear03 && isNear13) { //点3同时靠近点0和点1
                                Log.e("drawtip", "点0和点3在一起并且点1和点3在一起");

                                if (point1X2 < centerX) {
                                    drawLeftLabelSteep(canvas, data);

                                } else {
                                    drawRightLabelSteep(canvas, data);

                                }

                            } else if (isLargerY23 && !isLargerY13) {
                                Log.e("drawtip", "点1和点3相距不远11111");

                                drawLeftLabelBent(canvas, data);

                            } else if (isLargerY13 && isLargerY23) {
                                Log.e("drawtip", "点1和点3相距不远");

                                drawRightLabelOffset(canvas, data);
                            } else if (isNear03) {

                                drawLeftLabelStraight(canvas, data);

                            } else if (isNear23) {

                                drawRightLabelBent(canvas, data);

                            } else if (isNear13) { //图三在图1的附近

                                drawAutoSideLabel(canvas, data);

                            } else { //其他还是按自动来

                                drawAutoSideLabel(canvas, data);

                            }


                        } else {
                            drawAutoSideLabel(canvas, data);

                        }
                    }
                }

                // The start advances by the full sweep, ignoring animProgress and offsetAngle, so
                // every sector starts in its final place from the first frame and only its length
                // grows during animation.
                startAngle += sweepAngle;
            }
            // Drawn after all sectors so it covers their inner part; leader lines start outside
            // the rim and stay visible.
            canvas.drawCircle(centerX, centerY, radius / 1.5f, centerPaint);
        } else {
            canvas.drawArc(bounds, 0, 360, true, blackPaint);
            canvas.drawCircle(centerX, centerY, radius / 1.5f, centerPaint);

        }
    }


    /**
     * Keeps View's default measuring; the chart fits itself to whatever size results, in
     * onSizeChanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }





    /**
     * Example: a 600×400 view with labels on (labelSpace 100) and no diameter attribute gets
     * diameter 300, radius 150, center (300,200) and bounds (150,50)-(450,350).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (diameter <= 0 || diameter + labelSpace >= getWidth() || diameter + labelSpace >= getHeight()) {
            // The fallback overwrites the field, so a later size change tests this computed value,
            // not the attribute's value.
            diameter = (getWidth() > getHeight() ? getHeight() : getWidth()) - labelSpace;
        }

        // Integer division: an odd diameter loses half a pixel of radius.
        radius = diameter / 2;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        bounds.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
    }

    /**
     * Returns the field itself, not a copy; changes made through it do not update totalValue or
     * allZero until setPieData runs again.
     */
    public List<PieData> getPieData() {
        return dataList;
    }

    /**
     * A null argument throws at size(). An empty list leaves the previous data and total in place
     * but still triggers a redraw.
     */
    public void setPieData(List<PieData> pieData) {

        if (pieData.size() > 0) {
            this.dataList = pieData;
            if (dataList.size() > 0) {
                // The sum is kept in an int and stored in totalValue as a float after the loop.
                int total = 0;
                allZero = true;
                for (PieData pie : dataList) {
                    total = total + pie.getValue();
                    if (pie.getValue() != 0) {
                        allZero = false;
                    }
                }
                totalValue = total;
            }
        }
        index = 0;

        // Schedules onDraw, which rebuilds the sectors and pointList from the new list.
        invalidate();


    }

    /**
     * Paints must exist before any frame can draw. When animate is set the animation starts right
     * in the constructor, before the view has a size, so frames drawn before onSizeChanged use
     * empty bounds.
     */
    private void initialize() {
        initPaints();

        if (animate) {
            startAnimation();
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel; for example, 6 dp at density
     * 2.75 is 16.5 + 0.5 = 17 px.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Only linePaint strokes; the other paints fill. Both text paints use 12 dp text, and
     * valuePaint takes its color from the text_value color resource.
     */
    private void initPaints() {
        blackPaint = new Paint();
        blackPaint.setAntiAlias(true);
        blackPaint.setColor(Color.BLACK);

        transparentPaint = new Paint();
        transparentPaint.setAntiAlias(true);
        transparentPaint.setColor(Color.TRANSPARENT);

        centerPaint = new Paint();
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        linePaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setColor(Color.BLACK);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeWidth(20);
        labelPaint.setTextSize(dpToPx(12));

        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(R.color.text_value));
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setStrokeWidth(20);
        valuePaint.setTextSize(dpToPx(12));  //设置画文字的大小
    }

    /**
     * Runs once over animDuration (1000 ms). Each update stores the fraction and invalidates, so
     * onDraw redraws with longer arcs and lines until the last value, 1f, lets the text draw.
     */
    private void startAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat animators report boxed Float values, hence the cast.
                animProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Places a label at a fixed spot instead of following the sector's angle: slot 0 draws from
     * the top of the ring to the left edge, slot 1 from the top to the right edge and marks
     * rightLabelDrawn, and any other slot from the bottom of the ring to the right edge.
     */
    private void drawLabelAtSlot(Canvas canvas, PieData data, int slot) {
        Path path = new Path();
        PathMeasure pm = new PathMeasure();
        float textheight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) / 2;


        if (slot == 0) {
            //Top point, line to the left edge.
            float x1 = centerX;
            // y1 is the top of the ring, radius above the center; the level part of the line runs
            // 20 px above it.
            float y1 = centerY - radius;
            float y2 = y1 - 20;

            PathMeasure pm2 = new PathMeasure();
            path.moveTo(x1, y1);
            path.lineTo(x1 - 20, y2);
            path.lineTo(0, y2);

            pm2.setPath(path, false);

            Path dst = new Path();
            pm2.getSegment(0, pm2.getLength() * animProgress, dst, true);
            canvas.drawPath(dst, linePaint);


            if (animProgress == 1.0f) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(data.getValue() + "个", 10 + labelOffset, y2 + textheight + 10 + labelGap, valuePaint);
                // Slots 0 and 1 draw the name with valuePaint, so the labelPaint alignment set
                // just before does not affect them.
                canvas.drawText(data.getName(), 10 - labelGap, y2 - 10, valuePaint);
            }
        } else if (slot == 1) {
            float x1 = centerX;
            float y1 = centerY - radius;
            float y2 = y1 - 20;


            path.moveTo(x1, y1);
            path.lineTo(x1 + 20, y2);
            path.lineTo(getRight(), y2);

            pm.setPath(path, false);
            Path dst = new Path();
            pm.getSegment(0, pm.getLength() * animProgress, dst, true);
            canvas.drawPath(dst, linePaint);


            if (animProgress == 1.0f) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, y2 + textheight + 10 + labelGap, valuePaint);
                canvas.drawText(data.getName(), getWidth() - 10 - labelGap, y2 - 10, valuePaint);
            }
            rightLabelDrawn = true;
        } else {
            //Bottom point.
            float x1 = centerX;
            // y1 is the bottom of the ring, and the line runs level 20 px below it.
            float y1 = centerY + radius;
            float y2 = 20 + y1;


            path.moveTo(x1, y1);
            path.lineTo(x1 + 20, y2);
            path.lineTo(getRight(), y2);

            pm.setPath(path, false);

            Path dst = new Path();
            pm.getSegment(0, pm.getLength() * animProgress, dst, true);
            canvas.drawPath(dst, linePaint);


            if (animProgress == 1.0f) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                // This slot draws both the value and the name with labelPaint, which is
                // right-aligned here, so both end near the view's right edge.
                canvas.drawText(data.getValue() + "个", getWidth() - 10 - labelOffset, y2 + textheight + 10 + labelGap, labelPaint);
                canvas.drawText(data.getName(), getWidth() - 10 - labelGap, y2 - 10, labelPaint);
            }
        }

    }

    /**
     * One sector's outer midpoint, 30 px outside the rim, with the item's name; onDraw compares
     * these across items to decide where labels go.
     */
    class PiePoint {
        private float dotX;
        private float dotY;
        private String name;

        public PiePoint(float dotX, float dotY, String name) {
            this.dotX = dotX;
            this.dotY = dotY;
            this.name = name;


        }

        public float getDotX() {
            return dotX;
        }

        public float getDotY() {
            return dotY;
        }


        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            // Used by onDraw's log call to print each recorded point.
            return "Point{" +
                    "dotX=" + dotX +
                    ", dotY=" + dotY +
                    ", name='" + name + '\'' +
                    '}';
        }
    }


}
