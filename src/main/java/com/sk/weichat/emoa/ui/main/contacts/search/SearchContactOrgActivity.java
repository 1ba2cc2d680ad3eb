/*
 * Hosts the organisation search screen: `createIntent` packs the keyword as the "keyWord" extra,
 * and `onCreateFragment` sets the title and passes that extra on to `SearchContactOrgFragment`.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class SearchContactOrgActivity extends SingleFragmentActivity {
    public static Intent createIntent(Context context, String keyWord) {
        Intent intent = new Intent();
        intent.putExtra("keyWord", keyWord);
        intent.setClass(context, SearchContactOrgActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("部门");
        SearchContactOrgFragment fragment = new SearchContactOrgFragment();
        // If the `Intent` was not built by `createIntent`, the extra is null and the fragment
        // starts with a null keyword.
        return fragment.newInstance(getIntent().getStringExtra("keyWord"));
    }
}
