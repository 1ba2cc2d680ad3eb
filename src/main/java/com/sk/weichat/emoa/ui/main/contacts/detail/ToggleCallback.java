/*
 * Handles a request result for a contacts detail fragment, showing the server message and setting
 * its star checkbox: unchecked on response code 0, checked on any other code or failure.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.HttpCallback;

import java.util.Map;

class ToggleCallback extends HttpCallback<HttpResult<Map<String, Object>>> {

    final ContactsDetailFragment fragment;

    ToggleCallback(ContactsDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        // A failed request counts like a nonzero code, so the box is rechecked.
        fragment.binding.starCheckBox.setChecked(true);
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> response) {
        fragment.showToast(response.getMsg());
        if (response.getCode() == 0) {
            fragment.binding.starCheckBox.setChecked(false);
        } else {
            fragment.binding.starCheckBox.setChecked(true);
        }
    }
}
