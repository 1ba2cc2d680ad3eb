/*
 * Hosts the personal profile screen and runs the avatar pick-and-crop flow for it. A picked image
 * (request 10010) is turned into a content Uri, or first copied into the app's ecmoa_chat folder,
 * and sent to a cropper under request 10011; cropImage starts the system crop action under the
 * same code. The crop result is read from FileUtils.cropOutputUri on Android R and later, and from
 * tempFile on older versions. It is then handed to the ContactSendCallback registered through
 * setPhotoCallback. tempFile and photoCallback are the state shared between the launch and result
 * steps.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.sk.weichat.MyApplication;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.ui.file.ContactSendCallback;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.luo.camfilter.utils.ImageCropUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人信息设置界面
 */
public class PersonSettingActivity extends SingleFragmentActivity {
    /**
     * The crop output target, created anew at each launch; the 10011 result branch relies on it
     * still being set.
     */
    private File tempFile;
    ContactSendCallback photoCallback;
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PersonSettingActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("我的资料");

        return PersonSettingFragment.newInstance();
    }

    public void setPhotoCallback(ContactSendCallback photoCallback){
        this.photoCallback = photoCallback;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("wwww", "requestCode" + requestCode + "    resultCode" + resultCode);
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            // Only the first entry of selectItems is used, so a multi-selection crops just one
            // image.
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            // 获取 图片的 uri
            Uri imageUri = ImageUtils.getUriForPath(this, selectItems.get(0));

            // A null temp file stops the flow before any crop starts.
            tempFile = FileUtils.createImageFile(this, true);
            if (tempFile == null) {
                return;
            }
            if (imageUri != null) {
                ImageCropUtils.startCrop(this, tempFile, imageUri, 10011);
            } else {
                // If no Uri was found for the original path, the file is copied under
                // appDir/ecmoa_chat with the same name and the copy's Uri is cropped. If the copy
                // fails, nothing happens.
                File file = new File(selectItems.get(0));
                if (FileUtils.copyFile(file.getPath(), MyApplication.getInstance().appDir + "/ecmoa_chat/" + file.getName())) {
                    ImageCropUtils.startCrop(this, tempFile, ImageUtils.getUriForPath(this, MyApplication.getInstance().appDir + "/ecmoa_chat/" + file.getName()), 10011);
                }
            }
        } else if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {

            LogUtils2.log("takephoto", "照相剪切图片");
            if (tempFile != null && tempFile.getAbsolutePath() != null) {
                // From Android R (API 30) on, the cropper writes to FileUtils.cropOutputUri, which
                // is turned back into a File; older versions read tempFile directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (FileUtils.cropOutputUri!=null){
                        File file=FileUtils.getFileFromUri(this,FileUtils.cropOutputUri);
                        photoCallback.onFileSent(file);
                    }
                }else {
                    photoCallback.onFileSent(new File(tempFile.getAbsolutePath()));
                }

            }
        }  else if (requestCode == 10020) {
            photoCallback.onSendStart();
        }
    }


    public void cropImage(Uri uri) {
        tempFile = FileUtils.createImageFile(this, true);
        if (tempFile == null) {
            return;
        }

        // Asks for a square crop scaled to a 256 by 256 JPEG, written to the output Uri instead of
        // returned as data.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.setDataAndType(uri, "image/*");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.putExtra("output", FileUtils.cropOutputUri);
        } else {
            intent.putExtra("output", Uri.fromFile(tempFile));
        }

        // Reuses 10011, so this result goes through the same branch as crops started by
        // ImageCropUtils.
        startActivityForResult(intent, 10011);
    }

}
