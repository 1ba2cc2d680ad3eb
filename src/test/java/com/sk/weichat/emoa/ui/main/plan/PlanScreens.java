package com.sk.weichat.emoa.ui.main.plan;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.TimeChoose.WheelView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * What a user does on the plan screens beyond taps: opening the plan tab, picking a day on the
 * month calendar, in a date picker or on the time wheels, and tapping a point of a drawn view.
 */
final class PlanScreens {

    private PlanScreens() {
    }

    /** Signs in as 张伟 and opens the plan tab (the month view, today selected). */
    static void openPlanTab(AppDevice device) {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("日程");
    }

    /** Pages the month view to the day's month and taps the day. */
    static void pickMonthDay(AppDevice device, LocalDate date) {
        String want = date.getYear() + "年" + date.getMonthValue() + "月";
        for (int i = 0; i < 60; i++) {
            String year = ((TextView) device.find(R.id.year_text)).getText().toString();
            String month = ((TextView) device.find(R.id.month_text)).getText().toString();
            if ((year + month).equals(want)) {
                break;
            }
            LocalDate shown = LocalDate.of(Integer.parseInt(year.replace("年", "")), Integer.parseInt(month.replace("月", "")), 1);
            device.click(shown.isBefore(date.withDayOfMonth(1)) ? R.id.next_month_button : R.id.prev_month_button);
        }
        // Six weeks from the Sunday before the 1st.
        LocalDate first = date.withDayOfMonth(1);
        int index = (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), date);
        View grid = ((ViewGroup) device.find(R.id.calendar_view)).getChildAt(0);
        tap(device, grid, (index % 7 + 0.5f) * grid.getWidth() / 7, (index / 7 + 0.5f) * grid.getHeight() / 6);
    }

    /** Sets the date picker dialog on top to the day and confirms it. */
    static void pickDate(AppDevice device, LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.run(300);
    }

    /** Turns a wheel of the date-time wheel dialog (date, hour, minute) to the row. */
    static void turnWheel(AppDevice device, int wheelId, int row) {
        ((WheelView) device.find(wheelId)).setCurrentItem(row);
        device.run(100);
    }

    /** Draws the view as the screen does, so a view that lays out its items while drawing has them. */
    static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /** Scrolls the timeline (WeekView) down the day until the event with this name shows, and taps it. */
    static void tapEvent(AppDevice device, View weekView, String name) {
        for (int i = 0; i < 12; i++) {
            draw(weekView);
            java.util.List<?> drawn = ReflectionHelpers.getField(weekView, "mEventRects");
            for (Object rect : drawn) {
                com.alamkanak.weekview.WeekViewEvent event = ReflectionHelpers.getField(rect, "event");
                android.graphics.RectF place = ReflectionHelpers.getField(rect, "rectF");
                if (name.equals(event.getName()) && place != null) {
                    tap(device, weekView, place.centerX(), place.centerY());
                    return;
                }
            }
            float x = weekView.getWidth() * 0.6f;
            float y = weekView.getHeight() * 0.8f;
            weekView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 5; step++) {
                weekView.dispatchTouchEvent(MotionEvent.obtain(0, 100 * step, MotionEvent.ACTION_MOVE, x, y - step * weekView.getHeight() * 0.1f, 0));
            }
            weekView.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, y - weekView.getHeight() * 0.5f, 0));
            device.run(100);
        }
        throw new AssertionError("no drawn event " + name);
    }

    /** Taps the up arrow of the screen's toolbar. */
    static void tapUp(AppDevice device) {
        androidx.appcompat.widget.Toolbar bar = device.find(R.id.toolbar);
        device.tap(ReflectionHelpers.getField(bar, "mNavButtonView"));
    }

    static void tap(AppDevice device, View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        device.run(600);
    }
}
