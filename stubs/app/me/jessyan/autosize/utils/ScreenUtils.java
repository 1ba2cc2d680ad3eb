// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: only what
// the app calls, written from its callers.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /** The system status bar's height in pixels, 0 where the system defines none. */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : system.getDimensionPixelSize(id);
    }
}
