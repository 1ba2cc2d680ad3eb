/*
 * Takes the single image picked for a room avatar, compresses it with Luban and passes the result
 * to RoomInfoActivity.uploadAvatar. activity.avatarFile first points at the picked file and is
 * replaced by Luban's output on success. The upload starts only from the success callback, so a
 * failed compression uploads nothing and shows a retry toast instead. Multi-image results and
 * cancellation go to ImageSelectDispatcher.
 */
package com.sk.weichat.ui.message.multi;

import com.sk.weichat.emoa.ui.picture.ImageSelectActivity;
import com.sk.weichat.emoa.ui.picture.ImageSelectDispatcher;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.util.ToastUtil;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

class RoomAvatarSelectListener implements ImageSelectActivity.ImageSelectCallback {
    final RoomInfoActivity activity;

    RoomAvatarSelectListener(RoomInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(String imagePaths) {
        // 压缩选择的图片
        activity.avatarFile = new File(imagePaths);
        Luban.with(activity)
                .load(activity.avatarFile.getAbsolutePath())
                .ignoreBy(60)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // Writing the output back keeps avatarFile pointing at the file that is
                        // actually uploaded.
                        activity.avatarFile = file;
                        LogUtils2.log("压缩后大小", "" + file.length());
                        activity.uploadAvatar(activity.avatarFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils2.log("压缩失败", "onError");
                        e.printStackTrace();
                        // No upload is attempted on this path; the user has to pick an image
                        // again.
                        ToastUtil.showMessage(activity, "图片裁剪失败，请重试！");
                    }

                    @Override
                    public void onStart() {

                    }
                })
                .launch();
    }

    @Override
    public void onImagesSelected(List<String> imagePaths) {
        ImageSelectDispatcher.onImagesSelected(this, imagePaths);
    }

    @Override
    public void onCancel() {
        ImageSelectDispatcher.onCancel(this);
    }
}
