/*
 * Launches the person search screen: `createIntent` stores the keyword as the "keyWord" extra, and
 * `onCreateFragment` titles the page and builds `SearchContactPersonFragment` with that keyword.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class SearchContactPersonActivity extends SingleFragmentActivity {
    public static Intent createIntent(Context context, String keyWord) {
        Intent intent = new Intent();
        intent.putExtra("keyWord", keyWord);
        intent.setClass(context, SearchContactPersonActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("个人");
        SearchContactPersonFragment fragment = new SearchContactPersonFragment();
        // A missing extra yields null, so the fragment then receives a null keyword.
        return fragment.newInstance(getIntent().getStringExtra("keyWord"));
    }
}
