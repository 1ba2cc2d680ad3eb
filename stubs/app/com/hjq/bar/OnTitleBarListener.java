// Stand-in for TitleBar (com.hjq.bar), which no registry here serves: only what the app calls,
// written from its callers.
package com.hjq.bar;

import android.view.View;

/** Taps on the bar's three parts; each may be left out. */
public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
