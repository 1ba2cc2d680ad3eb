package com.sk.weichat.ui.message.single;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ActivitySelectSetTypeBinding;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.ui.picture.ImageSelectActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;

import java.util.ArrayList;

public class SelectSetTypeActivity extends AppActivity<ActivitySelectSetTypeBinding> implements View.OnClickListener {
    private final static int REQUEST_PICK_ALBUM = 1;
    final static int REQUEST_TAKE_PICTURE = 2;

    Uri cameraImageUri;
    private FinishReceiver finishReceiver = new FinishReceiver();
    private String myUserId;
    String peerUserId;

    private void noOp() {}

    /**注册广播接受者**/
    private void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The same action string is broadcast by restoreDefaultBackground and by
        // SetChatBackActivity, so finishing either flow also closes this screen.
        intentFilter.addAction("com.solvimex.ecyapp.testQC_FINISH");
        ContextCompat.registerReceiver(this, finishReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**收到结束广播后关闭页面**/
    class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.solvimex.ecyapp.testQC_FINISH")) {
                SelectSetTypeActivity.this.finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_activity_select_set_type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This relies on initView having registered the receiver. Each instance registers exactly
        // once, there.
        unregisterReceiver(finishReceiver);
    }

    /**还原默认聊天背景**/
    private void restoreDefaultBackground() {
        // These keys must match the ones SetChatBackActivity writes. Both are built as prefix +
        // peer id + own id, so each chat has its own background. "reset" replaces both the path
        // and the URL.
        PreferenceUtil.put(this, "chat_background_path" + peerUserId + myUserId, "reset");
        PreferenceUtil.put(this, "chat_background" + peerUserId + myUserId, "reset");

        Intent intent = new Intent();
        intent.putExtra("Operation_Code", 1);    // 标记操作码
        intent.setAction("com.solvimex.ecyapp.testQC_FINISH");
        // This activity's own FinishReceiver hears this broadcast too. The finish() call below
        // closes the page either way.
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void initView() {
        peerUserId = getIntent().getStringExtra("userId");
        myUserId = coreManager.getSelf().getUserId();
        registerFinishReceiver();
    }

    @Override
    public void onClick(View v) {
    }

    /**从相册获取照片**/
    private void openAlbumPicker() {
        ArrayList<String> pathList = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        // Selection is capped at one image, so onActivityResult only ever reads index 0 of the
        // returned list.
        intent.setMaxTotal(1);
        intent.setSelectedPaths(pathList);
        startActivityForResult(intent, REQUEST_PICK_ALBUM);
    }

    @Override
    protected void initData() {
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.restore_default_background_rl:
                    // 恢复默认背景
                    restoreDefaultBackground();
                    break;
                case R.id.select_from_phone_album_rl:
                    // 从手机相册选取
                    ImageSelectActivity.openPicker(SelectSetTypeActivity.this, false, new AlbumPickCallback(SelectSetTypeActivity.this));
                    break;
                // There is no break here, so taking a picture falls through to the avatar case and
                // asks for the same storage and camera permissions.
                case R.id.take_picture_rl:
                    // 拍照
                case R.id.setting_person_photo_layout:
                    // 设置头像
                    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    com.hjq.permissions.XXPermissions.with(SelectSetTypeActivity.this)
                            .permission(permission)
                            .request(new PermissionCallback(SelectSetTypeActivity.this));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_ALBUM) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    // Only the first selected path is passed on to the preview screen.
                    SetChatBackActivity.launch(mContext, peerUserId, pathList.get(0));
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        } else if (requestCode == REQUEST_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                if (cameraImageUri != null) {
                    // The URI path is handed on as a local file path, which SetChatBackActivity
                    // checks with File.exists().
                    SetChatBackActivity.launch(mContext, peerUserId, cameraImageUri.getPath());
                } else {
                    ToastUtil.showToast(this, R.string.c_take_picture_failed);
                }
            }
        }
    }
}
