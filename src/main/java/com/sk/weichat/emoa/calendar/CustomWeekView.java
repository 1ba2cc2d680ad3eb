/*
 * Draws the day cells of a single-week row for the haibin calendar library, with the same look as
 * the month grid: a selected circle, a faint today circle with 今, the day number over lunar text
 * and a red dot on scheme days. The week callbacks pass only x, so every vertical position is
 * measured from the row's top at zero.
 */
package com.sk.weichat.emoa.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义WeekView
 */
public class CustomWeekView extends WeekView {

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
    private float baselineOffset;
    private int dotOffset;//橙色事务标记偏移量
    private float dotRadius;


    public CustomWeekView(Context context) {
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
        markPaint.setColor(Color.parseColor("#f25543"));
        headerOffset = dpToPx(getContext(), 7);

        dotOffset = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
        //中心判断
        Paint.FontMetrics metrics = whitePaint.getFontMetrics();
        baselineOffset = headerOffset - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }


    /**
     * The circle centre uses half the item height with no y offset, since the row starts at zero.
     * Returning true still lets the scheme dot be drawn on a selected day.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        //圆形
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onPreviewHook() {
        todayPaint.setTextSize(this.mCurDayTextPaint.getTextSize());
        solarTermPaint.setTextSize(this.mCurMonthLunarTextPaint.getTextSize());
        dayPaint.setTextSize(this.mCurMonthLunarTextPaint.getTextSize());
        // The radius is about 5/12 of the shorter cell side, truncated by integer division first:
        // 90 by 110 px gives 90 / 12 = 7, times 5 = 35 px.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 12 * 5;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        isSelected(calendar);
        //橙色标记
        markPaint.setColor(Color.parseColor("#f25543"));
        // The dot centre sits dotOffset above the row's bottom edge.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - dotOffset * 1, dotRadius, markPaint);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Because the row starts at zero, the day baseline is a sixth of the item height above
        // mTextBaseLine, 18 px for a 108 px row; the lunar line sits a tenth, 10 px, below it.
        int top = -mItemHeight / 6;
        int isToday = 0;
        if (calendar.isCurrentDay()) {
            isToday = 1;
        }

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine, mSelectedLunarTextPaint);
        } else if (calendar.isCurrentDay()) {

            // Alpha 20 gives a faint disc behind today; full alpha is restored before the label is
            // drawn with the same paint.
            this.todayPaint.setAlpha(20);
            canvas.drawCircle(cx, cy, (float) this.circleRadius, todayPaint);
            this.todayPaint.setAlpha(255);
            canvas.drawText("今", cx, top + mTextBaseLine , this.todayPaint);
            // Shrinking to the lunar size and then restoring the day size keeps the shared paint
            // right for the next today cell.
            this.todayPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine , this.todayPaint);
            this.todayPaint.setTextSize(mCurDayTextPaint.getTextSize());
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine , calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // Unlike the month view, a solar term wins here even for days outside the current
            // month; otherwise the lunar paint follows the month.
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine, TextUtils.isEmpty(calendar.getSolarTerm()) ? calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint : solarTermPaint);
        }
    }

    /**
     * dp转px
     */
    private static int dpToPx(Context context, float dpVal) {
        // 2 dp at density 1.5 is 3.0 + 0.5 = 3.5, which the cast truncates to 3 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
