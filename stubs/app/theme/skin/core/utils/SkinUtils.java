// Stand-in for the app's renamed copy of a skin loader (theme.skin.core), which no registry here
// serves under these packages: only what the app calls, written from its callers.
package theme.skin.core.utils;

import android.content.Context;

import skin.loader.core.load.SkinManager;

public class SkinUtils {

    /** The name of the skin in use (see SkinManager). */
    public static String getSkinName(Context context) {
        return SkinManager.getInstance().getSkinName();
    }

    public static boolean isGreenSkin(Context context) {
        return getSkinName(context).contains("green");
    }
}
