/*
 * Handles the server reply to a star request made by ContactsDetailFragment. The fragment's star
 * check box ends checked only on result code 0, and then the returned record's id is stored in the
 * fragment's friendId. Any other code, or a transport failure, leaves the box unchecked.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.HttpCallback;

import java.util.Map;

class IdCallback extends HttpCallback<HttpResult<Map<String, Object>>> {

    final ContactsDetailFragment fragment;

    IdCallback(ContactsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        fragment.binding.starCheckBox.setChecked(false);
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> response) {
        fragment.showToast(response.getMsg());
        if (response.getCode() == 0) {
            fragment.binding.starCheckBox.setChecked(true);
            // Expects the result to hold a vo map. String.valueOf gives the text null if that map
            // has no id.
            Map map = (Map) response.getResult().get("vo");
            fragment.friendId = String.valueOf(map.get("id"));
        } else {
            fragment.binding.starCheckBox.setChecked(false);
        }
    }
}
