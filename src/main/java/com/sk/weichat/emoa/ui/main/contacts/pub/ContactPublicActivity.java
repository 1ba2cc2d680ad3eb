/*
 * Hosts the public-services fragment in a single-fragment activity with a fixed title; getIntent
 * builds the explicit intent that opens it.
 */
package com.sk.weichat.emoa.ui.main.contacts.pub;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ContactPublicActivity extends SingleFragmentActivity {

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        // The title is set while the fragment is created.
        setTextTitle("公共服务");
        return ContactPublicFragment.newInstance();
    }


    public static Intent getIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,ContactPublicActivity.class);
        return intent;
    }

}
