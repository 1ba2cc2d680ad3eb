// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: only what
// the app calls, written from its callers. The grid of days that MonthView and WeekView draw: it
// lays the days out in cells of mItemWidth x mItemHeight, asks the drawing hooks of the subclass
// for each cell and hands a tapped day to its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    /** The baseline that centres a line of day text in a cell, from the cell's top. */
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = paint(0xFF333333, 16);
    protected Paint mOtherMonthTextPaint = paint(0xFFBBBBBB, 16);
    protected Paint mCurMonthLunarTextPaint = paint(0xFF999999, 10);
    protected Paint mOtherMonthLunarTextPaint = paint(0xFFDDDDDD, 10);
    protected Paint mSelectTextPaint = paint(0xFFFFFFFF, 16);
    protected Paint mSelectedLunarTextPaint = paint(0xFFFFFFFF, 10);
    protected Paint mCurDayTextPaint = paint(0xFF53A8FF, 16);
    protected Paint mSchemePaint = paint(0xFFF25543, 10);
    /** The fill behind the selected day. */
    protected Paint mSelectedPaint = paint(0xFF53A8FF, 10);

    CalendarView owner;
    final List<Calendar> mItems = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint paint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics()));
        return p;
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return owner != null && calendar.equals(owner.getSelectedCalendar());
    }

    int rows() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                getResources().getDisplayMetrics());
        setMeasuredDimension(width, itemHeight * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = rows() == 0 ? 0 : getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            boolean selected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            boolean drawScheme = hasScheme;
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            if (selected) {
                // The selected hook returns whether the scheme is drawn on top as well.
                drawScheme = drawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                drawScheme(canvas, calendar, x, y);
            }
            drawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && rows() > 0) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(rows() - 1, (int) (event.getY() * rows() / getHeight()));
            int index = row * 7 + col;
            if (owner != null && index >= 0 && index < mItems.size()) {
                owner.select(mItems.get(index), true);
            }
        }
        return true;
    }
}
