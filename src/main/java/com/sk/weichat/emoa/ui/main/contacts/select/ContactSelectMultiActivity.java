/*
 * Builds launch intents for a multi-select contact screen and hosts a `ContactSelectMultiFragment`
 * created from the intent's extras. The shorter `createIntent` overloads each forward to the next
 * longer one with defaults, ending in the full one. The full one packs every argument into a
 * single Bundle under fixed keys. The screen title comes from "businessTitle", and a back press is
 * handed to the fragment to close with a canceled result.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.io.Serializable;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

public class ContactSelectMultiActivity extends SingleFragmentActivity implements CancelAdapt {
    /**
     * `ContactSelectFragment` also starts its per-department picker with this code and matches the
     * result against it.
     */
    public static final int REQUEST_CODE_SELECT = 10031;
    public static final int BUSI_TYPE_FORWARD = 1;
    public static final int BUSI_TYPE_MULTI_CHAT = 2;
    public static final int BUSI_TYPE_CREATE_GROUP = 3;
    public static final int BUSI_TYPE_FORWARD_READ = 4;

    /**
     * Passes the literal 3, equal to `BUSI_TYPE_CREATE_GROUP`, as the business type, with single
     * choice off.
     */
    public static Intent createIntent(Context context, Set<String> dataList, String orgFullId, String selectContent, String businessTitle, int requestCode) {
        return createIntent(context, dataList, orgFullId, selectContent, businessTitle, requestCode, 3, false);
    }

    public static Intent createIntent(Context context, Set<String> dataList, String orgFullId, String selectContent, String businessTitle, int requestCode, int busiType) {
        return createIntent(context, dataList, orgFullId, selectContent, businessTitle, requestCode, busiType, false);
    }

    public static Intent createIntent(Context context, Set<String> dataList, String orgFullId, String selectContent , String businessTitle,
                                      int requestCode, int busiType,boolean isSingleChoice) {
            return createIntent(context, dataList, orgFullId, selectContent, businessTitle, requestCode, busiType, isSingleChoice,false);
        }

    /**
     * `dataList` is cast to `Serializable` and must be a serializable set. `requestCode` is only
     * stored in the extras; this method does not start anything.
     */
    public static Intent createIntent(Context context, Set<String> dataList, String orgFullId, String selectContent, String businessTitle,
                                      int requestCode, int busiType,boolean isSingleChoice,boolean isSecretChat) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) dataList);
        bundle.putString("orgFullId", orgFullId);
        bundle.putString("selectContent",selectContent);
        bundle.putString("businessTitle", businessTitle);
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("busiType",busiType);
        bundle.putBoolean("isSingleChoice",isSingleChoice);
        bundle.putBoolean("isSecretChat",isSecretChat);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, ContactSelectMultiActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {
    }

    /**
     * Replaces the default back handling without calling super. The cast holds because
     * `onCreateFragment` always creates a `ContactSelectMultiFragment`.
     */
    @Override
    public void onBackPressed() {
        ((ContactSelectMultiFragment) getFragment()).closeWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected Fragment onCreateFragment() {
        // Assumes the intent was built by `createIntent`, which always attaches extras; the whole
        // extras bundle is passed to the fragment.
        setTextTitle(getIntent().getExtras().getString("businessTitle"));
        return ContactSelectMultiFragment.newInstance(getIntent().getExtras());
    }
}
