/*
 * Draws a horizontal bar chart: one labeled bar per BarItem, a left axis with tick marks, and
 * numbered dashed grid lines along the bottom. setHoBarData replaces the items and requests
 * layout. onMeasure then calls measureContent, which derives the label column width, the bar start
 * x, the font height and the largest value, all of which onDraw depends on. onDraw scales the bar
 * lengths so that the value marks and the bar ends line up.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class HorizontalBarView extends View {
    private ArrayList<BarItem> bars = new ArrayList<>();

    private float barStartX = 0;
    /**
     * Field initializers run after the View constructor has stored the context, so dpToPx can call
     * getContext() here.
     */
    private float barHeight = dpToPx(20);
    private float barInterval = dpToPx(12);
    private int contentTextColor = Color.parseColor("#333333");
    private int barColor = Color.parseColor("#007AFF");
    private int countTextColor = Color.parseColor("#5e5e5e");
    private int lineColor = Color.parseColor("#CCCCCC");
    private int dashColor = Color.parseColor("#EBEDF0");
    private int valueTextColor = Color.parseColor("#ff666666");
    private int contentTextSize = dpToPx(12);
    /**
     * countTextSize and viewInterval are raw pixels, unlike the dp-converted sizes above.
     */
    private int countTextSize = 30;
    private int viewInterval = 10;
    private float rightPadding = dpToPx(10);
    private int contentHeight = 0;


    /**
     * maxTextWidth, maxCount, countMaxWidth, fontHeight and barStartX are all derived in
     * measureContent; onDraw only reads them, so they hold zero until the first measure pass.
     */
    private int maxTextWidth = 0;
    private int maxCount = 0;


    private float countMaxWidth = 0;
    private float textWidth = 0;
    private float countWidth = 0;
    private float fontHeight = 0;

    private float bottomInset = 0;

    private Paint contentPaint;
    private Paint barPaint;
    private Paint countPaint;
    private Paint linePaint;
    private Paint dashPaint;

    private Paint valuePaint;

    public HorizontalBarView(Context context) {
        this(context, null);
    }

    public HorizontalBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        contentPaint = new Paint();
        contentPaint.setAntiAlias(true);
        contentPaint.setStyle(Paint.Style.FILL);
        contentPaint.setColor(contentTextColor);
        contentPaint.setTextSize(contentTextSize);
        // Labels and axis values are right-aligned, so the x passed to drawText is where the text
        // ends.
        contentPaint.setTextAlign(Paint.Align.RIGHT);
        contentPaint.setStrokeCap(Paint.Cap.ROUND);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(valueTextColor);
        valuePaint.setTextSize(contentTextSize);
        valuePaint.setTextAlign(Paint.Align.RIGHT);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);
        barPaint.setStrokeCap(Paint.Cap.ROUND);

        countPaint = new Paint();
        countPaint.setAntiAlias(true);
        countPaint.setStyle(Paint.Style.FILL);
        countPaint.setTextSize(countTextSize);
        countPaint.setColor(countTextColor);
        countPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextSize(countTextSize);
        linePaint.setColor(lineColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(dpToPx(0.8f));

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setTextSize(countTextSize);
        dashPaint.setColor(dashColor);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStrokeWidth(dpToPx(0.5f));
        // Dashes are 10px drawn with 5px gaps, starting 1px into the pattern.
        PathEffect effects = new DashPathEffect(new float[]{10, 5}, 1);
        dashPaint.setPathEffect(effects);
    }



    /**
     * Used as the measured width when the parent does not fix the width.
     */
    private int getScreenWidth() {
        WindowManager wm= (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return  display.getWidth();
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 12dp gives 33 + 0.5, so 33, and 0.8dp gives
     * 2.2 + 0.5, so 2.
     */
    public int dpToPx(float dp) {
        float px = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * px + 0.5f);
    }

    public float getBarHeight() {
        return barHeight;
    }

    public float getBarInterval() {
        return barInterval;
    }

    public int getContentTextSize() {
        return contentTextSize;
    }


    public int getCountTextSize() {
        return countTextSize;
    }


    public int getMbarPaintColor() {
        return barColor;
    }


    public int getViewIntervar() {
        return viewInterval;
    }


    public int getmContentPaintColor() {
        return contentTextColor;
    }


    public int getmCountPaintColor() {
        return countTextColor;
    }

    public int getmLinePaintColor() {
        return lineColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 坐标轴
        float xEachItemWidth = ((float) getMeasuredWidth() - getPaddingRight() - barStartX - countMaxWidth - viewInterval * 2 - rightPadding) / 5;

        int hnum = 5;
        int xEachMark = 1;
        // For a largest value above 6, the scale rounds up to a multiple of 5 units and each mark
        // steps by a fifth. maxCount 12 gives 15 units with marks 0, 3, 6…; maxCount 10 gives 10
        // units with step 2. Up to 6, one unit equals one mark.
        if (maxCount > 6) {
            hnum = maxCount;
            if (maxCount % 5 == 0) {
                xEachItemWidth = ((float) getMeasuredWidth() - getPaddingRight() - barStartX - countMaxWidth - viewInterval * 2 - rightPadding) / hnum;
                xEachMark = maxCount / 5;
            } else {
                hnum = maxCount + (5 - maxCount % 5);
                xEachItemWidth = ((float) getMeasuredWidth() - getPaddingRight() - barStartX - countMaxWidth - viewInterval * 2 - rightPadding) / hnum;
                xEachMark = hnum / 5;
            }

        }

        float yEachItemHeight = 0;
        float yTemp = 0;
        float standardTemp = 0;

        yTemp = getPaddingTop() ;
        standardTemp = barStartX - viewInterval;
        canvas.drawLine(barStartX, getPaddingTop(), this.barStartX, getMeasuredHeight() - getPaddingBottom() - fontHeight, linePaint);


        // Vertical space without padding and the bottom label row is split into four rows, and the
        // five ticks sit at the row boundaries.
        yEachItemHeight = (getMeasuredHeight() - getPaddingBottom() - getPaddingTop() - fontHeight) / 4;


        // Assumes four bar slots: each slot is a bar plus itemInterval above and below, so four
        // slots fill yEachItemHeight * 4 exactly.
        float itemInterval = (getMeasuredHeight() - getPaddingBottom() - getPaddingTop() - barHeight * 4 - fontHeight) / 8;
        for (int i = 0; i < 5; i++) {
            float xLineStart = barStartX - 20;
            float xLineEnd = barStartX;
            float yLineStart = getPaddingTop();
            float yLineEnd = getPaddingTop();
            canvas.drawLine(xLineStart, yLineStart + yEachItemHeight * i, xLineEnd, yLineEnd + yEachItemHeight * i, linePaint);
        }

        // Mark spacing is always a fifth of the bar width, so mark k * xEachMark lands where a bar
        // of that value ends. With 15 units, value 3 spans 3/15 = 1/5 of the width.
        int eachXHeight = (int) (getMeasuredWidth() - getPaddingRight() - barStartX - countMaxWidth - viewInterval * 2 - rightPadding) / 5;


        // Seven marks, 0 to 6, are drawn. Each label is right-aligned at start plus half its
        // width, which centers it on the mark, 5px above the bottom padding.
        for (int i = 0; i < 7; i++) {

            int start = i * eachXHeight + (int) barStartX;

            int end = getMeasuredHeight() - getPaddingBottom();
            String remark = "" + i * xEachMark;

            float txtWidth = contentPaint.measureText(remark + "");
            canvas.drawText(remark + "", start + txtWidth / 2, end - 5, valuePaint);
            // The grid line at mark 0 is skipped because the axis is drawn there.
            if (i > 0 && i < 7) {
                canvas.drawLine(start, getPaddingTop(), start, getMeasuredHeight() - fontHeight, dashPaint);
            }


        }

        // 矩形

        for (int i = 0; i < bars.size(); i++) {
            // A bar spans from the axis to its value in units, and yTemp advances past each slot
            // so bars stack from top to bottom.
            float valueWidth = barStartX + bars.get(i).value * xEachItemWidth;

            float valueHeight = yTemp + barHeight + itemInterval;
            Log.e("TAG", "barStartX-barEndX===" + (barStartX - valueWidth));
            barPaint.setColor(bars.get(i).color);
            canvas.drawRect(this.barStartX, yTemp + itemInterval, valueWidth, valueHeight, barPaint);

            String content = bars.get(i).label;

            // 获取画笔绘制文本的界限
            Paint.FontMetricsInt fontMetrics = contentPaint.getFontMetricsInt();
            // Centers the label in row i by adding the row middle and the offset that puts the
            // middle of the text's top-to-bottom box there; it is right-aligned at barStartX -
            // viewInterval.
            float baseline = getPaddingTop() + yEachItemHeight * i + yEachItemHeight / 2 + (-(fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top);
            canvas.drawText(content, standardTemp, baseline, contentPaint);

            yTemp = valueHeight + itemInterval;


        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = 0;
        int measureHeight = 0;

        // Width is the parent's exact size, otherwise the screen width; height is the exact size,
        // otherwise the measured content height.
        if (widthMode == MeasureSpec.EXACTLY) {
            measureWidth = widthSize;
        } else {
            measureWidth = getScreenWidth();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measureContent();
            measureHeight = heightSize;
        } else {
            // measureContent computes fontHeight, barStartX, countMaxWidth and maxCount, all of
            // which onDraw uses.
            measureContent();
            measureHeight = contentHeight;
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }

    public ArrayList<BarItem> getHoBarData() {
        return bars;
    }

    /**
     * Items are copied into the view's own list, so later adds or removes on the passed list are
     * not seen, and a null list throws. requestLayout is needed because the height and scale come
     * from measureContent during measuring.
     */
    public void setHoBarData(ArrayList<BarItem> list) {
        bars.clear();
        bars.addAll(list);
        requestLayout();
        invalidate();
    }

    /**
     * 测量内容的高度
     */
    private void measureContent() {
        // With no bars only padding is reserved, and the derived widths keep their earlier values.
        if (bars.size() == 0) {
            contentHeight = getPaddingTop() + getPaddingBottom();
        } else {
            Paint.FontMetricsInt fontMetrics = contentPaint.getFontMetricsInt();
            fontHeight = fontMetrics.bottom - fontMetrics.top;
            // For example, 3 bars at density 2 give 3 * 40 + 2 * 24 = 168px, plus padding, font
            // height and 20px for the bottom value row.
            contentHeight = (int) (getPaddingTop() + getPaddingBottom() + barHeight * bars.size() + (bars.size() - 1) * barInterval);
            contentHeight = (int) (contentHeight + fontHeight + 20);

            maxTextWidth = 0;
            maxCount = 0;
            for (int i = 0; i < bars.size(); i++) {
                float textWidth1 = contentPaint.measureText(bars.get(i).label);
                // maxTextWidth and maxCount start from zero for each data set and grow to the largest item.
                if (textWidth1 > maxTextWidth) {
                    maxTextWidth = (int) textWidth1;
                }
                if (textWidth <= 0) {
                    Rect rect = new Rect();
                    contentPaint.getTextBounds(bars.get(i).label, 0, (bars.get(i).label).length(), rect);
                    textWidth = rect.width();
                }

                if (countWidth <= 0) {
                    Rect rect = new Rect();
                    countPaint.getTextBounds(bars.get(i).value + "", 0, (bars.get(i).value + "").length(), rect);
                    countWidth = rect.width();
                }
                if (bars.get(i).value > maxCount) {
                    maxCount = bars.get(i).value;
                }
            }
            // The value column width is measured from the largest value, and the bar area starts
            // after the widest label plus one gap.
            countMaxWidth = countPaint.measureText(maxCount + "");
            barStartX = getPaddingLeft() + maxTextWidth + viewInterval;
            Log.e("TAG", "textMaxWidth===" + maxTextWidth + "    countMaxWidth===" + countMaxWidth);

        }
    }


    /**
     * One bar: label is measured and drawn, so it must be non-null; value is in chart units; color
     * is the bar fill.
     */
    public static class BarItem {
        public String label;
        public int value; // 数值短则用int，数值长则用long。
        public int color;

    }
}
