package com.sk.weichat.emoa.ui.main.contacts.group;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import okhttp3.Call;

/**
 * On success the Gson JsonObject is turned into text and re-parsed with fastjson only to log it,
 * at error level. Nothing in the UI changes apart from dismissing the loading dialog.
 */
class AddRoomCallback extends JsonCallback<JsonObject> {
    final ContactGroupCreateFragment fragment;

    AddRoomCallback(ContactGroupCreateFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(ObjectResult<JsonObject> result) {
        LoadingDialogHelper.dismiss();
        if (result.getResultCode() == 1 && result.getData() != null) {
            String data = result.getData().toString();
            JSONObject json = JSON.parseObject(data);
            LogUtils2.logError("addroom", json.toString());
        }
    }
}
