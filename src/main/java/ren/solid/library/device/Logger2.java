package ren.solid.library.device;

import android.util.Log;

/**
 * Debug log tagged with the given text, or with the simple class name of the object that logs.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(Object tag, String msg) {
        Log.d(tag == null ? "Logger2" : tag instanceof String ? (String) tag : tag.getClass().getSimpleName(),
                String.valueOf(msg));
    }
}
