/*
 * Hosts the add/edit account screen. newIntent packs an edit flag and a company into extras, plus
 * the account and password only when editing. onCreateFragment reads them back, picks the title,
 * and hands the same values to AddAccountFragment.newInstance.
 */
package com.sk.weichat.emoa.ui.setting.account;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

/**
 * 添加和编辑账号界面
 */
public class AddAccountActivity extends SingleFragmentActivity{

    public static Intent newIntent(Context context, boolean isEdit, String account, String password, String company) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("company", company);
        // When adding, account and password are left out, so getStringExtra returns null for them
        // and the fragment starts with empty fields.
        if (isEdit) {
            intent.putExtra("account", account);
            intent.putExtra("password", password);
        }
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        Intent intent = getIntent();
        boolean isEdit = intent.getBooleanExtra("isEdit", false);
        String account = intent.getStringExtra("account");
        String password = intent.getStringExtra("password");
        String company = intent.getStringExtra("company");

        if (isEdit) {
            setTextTitle("编辑账号");
        } else {
            setTextTitle("添加账号");
        }

        return AddAccountFragment.newInstance(isEdit, account, password, company);
    }

    @Override
    protected void setUpPresenters() {

    }
}
