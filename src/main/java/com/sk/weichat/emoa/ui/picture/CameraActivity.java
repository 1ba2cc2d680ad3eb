package com.sk.weichat.emoa.ui.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageUtils;

import java.io.File;

/**
 * 拍照: takes one photo with the device's camera app into a new file of the image folder and
 * hands that file to the caller's callback, or tells it the capture was cancelled. The screen
 * itself is transparent and shows nothing.
 */
public final class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String KEY_PHOTO = "photo";

    /**
     * The callback of the capture in progress; callbacks cannot travel in an intent.
     */
    private static CameraCallback pendingCallback;

    private File photoFile;

    public interface CameraCallback {
        void onImageCaptured(File file);

        default void onCancel() {
            CameraDispatcher.onCancel(this);
        }
    }

    public static void start(Activity activity, CameraCallback callback) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, CameraActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable(KEY_PHOTO);
            return;
        }
        photoFile = FileUtils.createImageFile(this, false);
        if (photoFile == null) {
            finishWith(null);
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, ImageUtils.getUriForFile(this, photoFile))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_PHOTO, photoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            finishWith(resultCode == RESULT_OK ? photoFile : null);
        }
    }

    private void finishWith(File file) {
        CameraCallback callback = pendingCallback;
        pendingCallback = null;
        finish();
        if (callback == null) {
            return;
        }
        if (file != null) {
            callback.onImageCaptured(file);
        } else {
            callback.onCancel();
        }
    }
}
