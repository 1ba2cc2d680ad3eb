/*
 * Opens the public service search screen: `createIntent` puts the keyword in the "keyWord" extra,
 * and `onCreateFragment` sets the title and creates `SearchContactPublicFragment` from that extra.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class SearchContactPublicActivity extends SingleFragmentActivity {
    public static Intent createIntent(Context context, String keyWord) {
        Intent intent = new Intent();
        intent.putExtra("keyWord", keyWord);
        intent.setClass(context, SearchContactPublicActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("公共服务");
        SearchContactPublicFragment fragment = new SearchContactPublicFragment();
        // With no extra the keyword is null and the fragment starts from that.
        return fragment.newInstance(getIntent().getStringExtra("keyWord"));
    }
}
