/*
 * An ACTION_PICK intent over external images, whose setters only add extras. Multiple selection
 * goes through the standard EXTRA_ALLOW_MULTIPLE flag, and the other options go under plain string
 * keys that only a picker reading those keys uses.
 */
package com.sk.weichat.view.photopicker.intent;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.sk.weichat.view.photopicker.SelectModel;

import java.util.ArrayList;

/**
 * Opens the system picture picker with the app's picker options as extras.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public void setSelectModel(SelectModel model) {
        // This puts true only for MULTI and false for SINGLE.
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model == SelectModel.MULTI);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra("show_camera", showCamera);
    }

    public void setMaxTotal(int maxTotal) {
        putExtra("max_select_count", maxTotal);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra("default_list", paths);
    }
}
