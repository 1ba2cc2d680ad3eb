/*
 * Handles the reply to the mobile change request. On code 0 it writes fragment.mobile into the
 * stored contact record for the current user and into AppGlobals.currentUser, then shows the
 * fragment's success dialog. Otherwise it shows the server message.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.Map;

// 修改手机号码请求回调
class ChangeMobileCodeVerifyCallback extends LoadingHttpCallback<HttpResult<Map<String, Object>>> {
    final ChangeMobileCodeFragment fragment;

    ChangeMobileCodeVerifyCallback(ChangeMobileCodeFragment changeMobileCodeFragment, Context context, String message) {
        super(context, message);
        fragment = changeMobileCodeFragment;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> data) {
        if (data.getCode() == 0) {
            ContactsUserDao contactsUserDao = new ContactsUserDao();
            // The local contact row is written first and then the in-memory user.
            // PersonSettingFragment reads that in-memory mobile again in onResume and
            // onHiddenChanged, so the settings screen shows the new number when it returns.
            ContactsUser contactsUser = contactsUserDao.getByUserId(AppGlobals.currentUser.getUserId());
            contactsUser.setMobile(fragment.mobile);
            contactsUserDao.update(contactsUser);
            // 如果修改成功，更新下 currentUser 中手机号码
            AppGlobals.currentUser.setPersonMobile(fragment.mobile);
            fragment.showSuccessDialog();
        } else {
            DialogUtils.showMessage(data.getMsg());
        }
    }
}
