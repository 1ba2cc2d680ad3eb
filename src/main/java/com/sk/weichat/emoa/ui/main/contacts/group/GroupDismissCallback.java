package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;

import java.util.Map;

/**
 * On code 0, shows the server message and closes both the group detail screen and the host
 * activity. ContactGroupDetailActivity.instance is null once that screen is destroyed. Other codes
 * do nothing here.
 */
class GroupDismissCallback extends LoadingHttpCallback<HttpResult<Map<String, Object>>> {
    final ContactGroupCreateFragment fragment;

    GroupDismissCallback(ContactGroupCreateFragment fragment, Context context, String message) {
        super(context, message);
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> result) {
        if (result.getCode() == 0) {
            fragment.showToast(result.getMsg());
            if (result.getCode() == 0) {
                if (ContactGroupDetailActivity.instance != null) {
                    ContactGroupDetailActivity.instance.finish();
                }
                fragment.getActivity().finish();
            }
        }
    }
}
