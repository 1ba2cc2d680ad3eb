package com.sk.weichat.ui.message.multi;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.picture.ImageSelectActivity;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.http.HttpManager;
import okhttp3.Call;

/**
 * A group's details (extra userId: the group's chat address): changing its avatar uploads the
 * picked picture.
 */
public class RoomInfoActivity extends BaseActivity {

    File avatarFile;
    private String roomJid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomJid = getIntent().getStringExtra("userId");
        LinearLayout column = SimpleScreen.setUp(this, getIntent().getStringExtra("nickName"));
        SimpleScreen.addRow(column, getString(R.string.change_group_avatar),
                v -> ImageSelectActivity.openPicker(this, false, new RoomAvatarSelectListener(this)));
    }

    /**
     * Uploads the group's new avatar.
     */
    void uploadAvatar(File file) {
        LoadingDialogHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("jid", roomJid);
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        HttpManager.newPostRequest().url(coreManager.getConfig().roomAvatarUploadUrl)
                .params(params)
                .addFile("file", file)
                .build()
                .enqueue(new JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(ObjectResult<JSONObject> result) {
                        LoadingDialogHelper.dismiss();
                        ToastUtil.showToast(RoomInfoActivity.this, result.getResultCode() == 1
                                ? R.string.update_success : R.string.upload_avatar_failed);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismiss();
                        ToastUtil.showToast(RoomInfoActivity.this, R.string.upload_avatar_failed);
                    }
                });
    }
}
