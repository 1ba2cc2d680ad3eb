package ren.solid.library;

import android.app.Application;

/**
 * The application as the library's helpers see it (the context of the image loader).
 */
public class SolidApplication extends Application {

    private static SolidApplication instance;

    public static SolidApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
