/*
 * Draws each day cell of the month grid for the haibin calendar library: a filled circle behind
 * the selected day, a faint circle with 今 for today, the day number above its lunar text, and a
 * red dot on scheme days. onPreviewHook copies text sizes from the library's paints and sizes the
 * circle before the draw callbacks use them.
 */
package com.sk.weichat.emoa.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 简单的MonthView
 */
public class CustomMonthView extends MonthView {

    private int circleRadius;
    private Paint dayPaint = new Paint();

    /**
     * 今天的背景色
     */
    protected Paint todayPaint = new Paint();

    private Paint solarTermPaint = new Paint();

    private Paint markPaint = new Paint();
    private Paint whitePaint = new Paint();

    private float headerOffset;
    private int dotOffset;//橙色事务标记偏移量
    private float dotRadius;


    public CustomMonthView(Context context) {
        super(context);
        todayPaint.setColor(0x53A8FF);
        todayPaint.setAntiAlias(true);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setFakeBoldText(true);

        dayPaint.setColor(0x53A8FF);
        dayPaint.setAntiAlias(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        solarTermPaint.setColor(0xff489dff);
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setTextAlign(Paint.Align.CENTER);
        whitePaint.setFakeBoldText(true);
        whitePaint.setColor(Color.WHITE);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.RED);
        headerOffset = dpToPx(getContext(), 7);

        // Pixel sizes come from dpToPx; at density 2.75 the 3 dp dot offset becomes 8.25 + 0.5,
        // cast to 8 px.
        dotOffset = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
    }

    /**
     * Returning true lets the library still call onDrawScheme for a selected day, so its dot shows
     * over the circle.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //圆形
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onPreviewHook() {
        todayPaint.setTextSize(this.mCurDayTextPaint.getTextSize());
        solarTermPaint.setTextSize(this.mCurMonthLunarTextPaint.getTextSize());
        dayPaint.setTextSize(this.mCurMonthLunarTextPaint.getTextSize());
        // Integer division comes first: cells of 100 by 120 px give 100 / 12 = 8, times 5 = 40 px,
        // a little under 5/12 of the shorter side.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 12 * 5;
    }

    /**
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        isSelected(calendar);
        //橙色标记
        markPaint.setColor(Color.parseColor("#f25543"));
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 1, dotRadius, markPaint);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The day number is lifted a sixth of the cell height above the library baseline and the
        // lunar text dropped a tenth below it; a 120 px cell gives 20 px up and 12 px down.
        int top = y - mItemHeight / 6;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (calendar.isCurrentDay()) {

            // One paint draws the faint disc at alpha 20 and the text at full alpha, so alpha is
            // reset between the two.
            todayPaint.setAlpha(20);
            canvas.drawCircle(cx, cy, (float) circleRadius, todayPaint);

            todayPaint.setAlpha(255);
            canvas.drawText("今", cx, top + mTextBaseLine, todayPaint);
            // The size switches to the lunar size for the second line and is restored after it, so
            // the next today label is drawn at day size.
            todayPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10, todayPaint);
            todayPaint.setTextSize(mCurDayTextPaint.getTextSize());
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // Only days of the current month use the solar-term colour; days of other months
            // always use the dim lunar paint.
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10, calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }


    /**
     * dp转px
     */
    private static int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 2 dp at density 2.75 is 5.5 +
        // 0.5, cast to 6 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
