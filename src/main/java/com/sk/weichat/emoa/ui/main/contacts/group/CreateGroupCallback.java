/*
 * Handles the server's reply to a group-creation request made by MyContactGroupCreateActivity. The
 * loading dialog is dismissed on every outcome. A result code of 1 with data stores the new room
 * id, sends a room-update broadcast, saves the group locally, uploads the avatar only if one was
 * chosen, and finishes the activity. Any other code shows the server's message and keeps the
 * screen open.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Intent;

import com.sk.weichat.bean.message.MucRoom;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import okhttp3.Call;

class CreateGroupCallback extends JsonCallback<MucRoom> {
    final MyContactGroupCreateActivity activity;

    CreateGroupCallback(MyContactGroupCreateActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        LoadingDialogHelper.dismiss();
        DialogUtils.showMessage("创建群组失败");
    }

    @Override
    public void onResponse(ObjectResult<MucRoom> result) {
        LoadingDialogHelper.dismiss();
        if (result.getResultCode() == 1 && result.getData() != null) {
            // groupId is set first because saveLocalGroup and uploadAvatar both receive it.
            activity.groupId = result.getData().getId();
            DialogUtils.showMessage("创建群组成功");
            activity.sendBroadcast(new Intent("com.solvimex.ecyapp.testupdate_room"));
            activity.saveLocalGroup(activity.groupId);
            if (activity.avatarFile != null) {
                activity.uploadAvatar(activity.groupId);
            }
            activity.finish();
        } else {
            DialogUtils.showMessage(result.getResultMsg());
        }
    }
}
