/*
 * Shows the phone entries of one public org in a single-fragment activity. newIntent packs the org
 * name and the entry list into extras, and onCreateFragment reads them back.
 */
package com.sk.weichat.emoa.ui.main.contacts.pub;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;

import java.io.Serializable;
import java.util.List;

public class ContactPublicDetailActivity extends SingleFragmentActivity {
    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle(getIntent().getStringExtra("title"));
        // The extra keys "title" and "data" must match those written by newIntent.
        return ContactPublicDetailFragment.newInstance((List<ContactPublicTel>) getIntent().getSerializableExtra("data"));
    }

    public static Intent newIntent(Context context, String orgName,List<ContactPublicTel> tels){
        Intent intent = new Intent();
        intent.putExtra("title",orgName);
        // The list is cast to Serializable, so the caller must pass a serializable implementation
        // such as ArrayList.
        intent.putExtra("data", (Serializable) tels);
        intent.setClass(context,ContactPublicDetailActivity.class);
        return intent;
    }

}
