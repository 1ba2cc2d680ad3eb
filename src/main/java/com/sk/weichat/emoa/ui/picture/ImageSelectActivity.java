package com.sk.weichat.emoa.ui.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lcw.library.imagepicker.ImagePicker;
import com.sk.weichat.emoa.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片: lets the user pick one image (or several) from the device's pictures and hands the
 * paths to the caller's callback, or tells it the pick was cancelled. The screen itself is
 * transparent; the picking is done by the image picker screen.
 */
public final class ImageSelectActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int MAX_IMAGES = 9;

    /**
     * The pick in progress; callbacks cannot travel in an intent.
     */
    private static ImageSelectCallback pendingCallback;
    private static boolean pendingMultiple;

    public interface ImageSelectCallback {
        void onImageSelected(String imagePath);

        default void onImagesSelected(List<String> imagePaths) {
            ImageSelectDispatcher.onImagesSelected(this, imagePaths);
        }

        default void onCancel() {
            ImageSelectDispatcher.onCancel(this);
        }
    }

    /**
     * @param multiple whether several images may be picked; they then come to onImagesSelected
     */
    public static void openPicker(Activity activity, boolean multiple, ImageSelectCallback callback) {
        pendingCallback = callback;
        pendingMultiple = multiple;
        activity.startActivity(new Intent(activity, ImageSelectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ImagePicker.getInstance()
                    .setTitle("图片选择器")
                    .showCamera(false)
                    .showImage(true)
                    .showVideo(false)
                    .setMaxCount(pendingMultiple ? MAX_IMAGES : 1)
                    .setImageLoader(new GlideLoader())
                    .start(this, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = resultCode == RESULT_OK && data != null
                ? data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES) : null;
        ImageSelectCallback callback = pendingCallback;
        pendingCallback = null;
        finish();
        if (callback == null) {
            return;
        }
        if (paths == null || paths.isEmpty()) {
            callback.onCancel();
        } else if (pendingMultiple) {
            callback.onImagesSelected(paths);
        } else {
            callback.onImageSelected(paths.get(0));
        }
    }
}
