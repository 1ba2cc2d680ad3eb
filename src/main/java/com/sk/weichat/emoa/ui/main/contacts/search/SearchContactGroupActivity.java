/*
 * Opens a screen titled with the group label that runs a group search for a keyword passed in the
 * intent, by handing that keyword to SearchContactGroupFragment.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class SearchContactGroupActivity extends SingleFragmentActivity {

    public static Intent createIntent(Context context, String keyWord) {
        Intent intent = new Intent();
        intent.putExtra("keyWord", keyWord);
        intent.setClass(context, SearchContactGroupActivity.class);
        return intent;
    }
    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("群组");
        // Reads the extra set by createIntent; if the activity was started without it, the
        // fragment receives null.
        return SearchContactGroupFragment.newInstance(getIntent().getStringExtra("keyWord"));
    }

    @Override
    protected void setUpPresenters() {

    }
}
