/*
 * Hosts FileSearchFragment on a single-fragment screen and passes it the selection limit and
 * candidate files that newIntent puts in the "MAX_NUM" and "file" extras; a missing limit becomes
 * 0.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.util.ArrayList;

public class FileSearchActivity extends SingleFragmentActivity {

    @Override
    protected Fragment onCreateFragment() {
        this.setViewToolbar(8);
        return FileSearchFragment.newInstance(getIntent().getIntExtra("MAX_NUM", 0)
                , getIntent().getParcelableArrayListExtra("file"));
    }

    @Override
    protected void setUpPresenters() {

    }

    /**
     * Callers pass the list to search within, and it travels as a parcelable list extra.
     */
    public static Intent newIntent(Context context, int maxNum, ArrayList<UpFileBean> informations) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("file", informations);
        intent.putExtra("MAX_NUM", maxNum);
        intent.setClass(context, FileSearchActivity.class);
        return intent;
    }
}
