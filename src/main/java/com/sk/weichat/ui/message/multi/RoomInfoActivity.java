/*
 * Shows a group's screen with a row to pick a new avatar and, once members are fetched, a row to
 * assign admins. onCreate looks the group up locally by its chat address to get its room id.
 * loadMembers requests the room, saves each member with its role to the local store, and only then
 * adds the admin row. uploadAvatar posts a file together with the group's address and reports the
 * outcome in a toast.
 */
package com.sk.weichat.ui.message.multi;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.RoomMemberDao;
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
        // The room id needed by the members request comes from the local group entry. If none is
        // stored, members are not loaded and the admin row never appears.
        Friend room = FriendDao.getInstance().getMucFriend(coreManager.getSelf().getUserId(), roomJid);
        if (room != null) {
            loadMembers(column, room.getRoomId());
        }
    }

    /**
     * Stores the group's members with their roles (the chat's bubbles and the role screens read
     * them), then offers the admin setting.
     */
    private void loadMembers(LinearLayout column, String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        HttpManager.newGetRequest().url(coreManager.getConfig().roomGetUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(ObjectResult<JSONObject> result) {
                        // Only result code 1 with data counts as success. Anything else shows the
                        // server's message and adds no admin row.
                        if (result.getResultCode() != 1 || result.getData() == null) {
                            ToastUtil.showMessage(RoomInfoActivity.this, result.getResultMsg());
                            return;
                        }
                        JSONArray members = result.getData().getJSONArray("members");
                        // A missing members array is treated as empty; the admin row is still
                        // added after the loop.
                        for (int i = 0; members != null && i < members.size(); i++) {
                            JSONObject m = members.getJSONObject(i);
                            RoomMember member = new RoomMember();
                            member.setRoomId(roomId);
                            member.setUserId(m.getString("userId"));
                            member.setUserName(m.getString("nickName"));
                            // The card name is filled from the same nickName field as the user
                            // name.
                            member.setCardName(m.getString("nickName"));
                            // fastjson's getIntValue and getLongValue return 0 when the key is
                            // absent, so a member without a role is stored with role 0.
                            member.setRole(m.getIntValue("role"));
                            member.setCreateTime(m.getLongValue("createTime"));
                            RoomMemberDao.getInstance().saveMember(member);
                        }
                        // Added only after every member is saved, so the admin screen reads the
                        // freshly stored roles.
                        SimpleScreen.addRow(column, getString(R.string.design_admin), v -> SetManagerActivity.start(
                                RoomInfoActivity.this, roomId, coreManager.getSelf().getUserId(), 2));
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(RoomInfoActivity.this);
                    }
                });
    }

    /**
     * Uploads the group's new avatar.
     */
    void uploadAvatar(File file) {
        // The loading dialog is dismissed in both callbacks, so neither a reply nor a failure
        // leaves it showing.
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
                        // Only result code 1 counts as success; any other code shows the failure
                        // text.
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
