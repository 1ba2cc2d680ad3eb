package com.sk.weichat.emoa.ui.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a crop request for {@link UCropActivity} and reads its result: the activity comes back
 * with RESULT_OK and the output Uri, or with {@link #RESULT_ERROR} and the error.
 */
public class UCropHelper {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.sk.weichat.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.sk.weichat.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.sk.weichat.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.sk.weichat.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.sk.weichat.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.sk.weichat.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.sk.weichat.ucrop.MaxSizeY";

    private final Bundle extras = new Bundle();

    private UCropHelper(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * Crops the image at {@code source} into {@code destination} (a file or content Uri).
     */
    public static UCropHelper of(Uri source, Uri destination) {
        return new UCropHelper(source, destination);
    }

    public UCropHelper withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /**
     * The result is scaled down to fit width by height; it is never scaled up.
     */
    public UCropHelper withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    /**
     * Opens the crop screen; the result comes back under {@link #REQUEST_CROP}.
     */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
