/*
 * Builds simple activity screens without layout files. setUp replaces the activity's content with
 * a vertical root that holds a title bar and a scroll view, and returns the padded column inside
 * the scroll view. addText and addRow append text rows to that column. Sizes are given in dp and
 * turned into pixels by dp.
 */
package com.sk.weichat.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds the plain screens of the messaging core in code: a title row with a back arrow over a
 * scrolling column.
 */
public final class SimpleScreen {

    private SimpleScreen() {
    }

    /**
     * Sets the activity's content to a titled column and returns the column.
     */
    public static LinearLayout setUp(android.app.Activity activity, CharSequence title) {
        Context context = activity;
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(context);
        // Uses the same ids as the title row of layout-based screens, so code that looks up these
        // ids finds the arrow and the title here too.
        back.setId(com.sk.weichat.R.id.iv_title_left);
        back.setText("\u2190");
        back.setTextSize(18);
        back.setPadding(0, 0, pad, 0);
        back.setOnClickListener(v -> activity.finish());
        bar.addView(back);
        TextView titleView = new TextView(context);
        titleView.setId(com.sk.weichat.R.id.tv_title_center);
        titleView.setText(title);
        titleView.setTextSize(18);
        bar.addView(titleView);
        root.addView(bar);
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, pad);
        scroll.addView(column);
        // Height 0 with weight 1 lets the scroll view take all the height left under the title
        // bar.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(root);
        return column;
    }

    public static TextView addText(LinearLayout column, CharSequence text) {
        TextView view = new TextView(column.getContext());
        view.setText(text);
        // Only vertical padding of 8 dp; the column's own side padding sets the margins.
        view.setPadding(0, dp(column.getContext(), 8), 0, dp(column.getContext(), 8));
        column.addView(view);
        return view;
    }

    public static TextView addRow(LinearLayout column, CharSequence text, View.OnClickListener listener) {
        TextView view = addText(column, text);
        view.setOnClickListener(listener);
        return view;
    }

    public static int dp(Context context, float dp) {
        // Rounds half up: 16 dp at density 1.5 is 24 + 0.5 = 24.5, cast to 24 px; 7 dp gives 10.5
        // + 0.5 = 11 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
