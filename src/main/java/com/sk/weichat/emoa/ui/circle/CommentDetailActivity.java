/*
 * Single-fragment screen titled 详情 that shows one piece of text passed in through its launch
 * intent under the key content.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

/**
 * 评论详情
 */
public class CommentDetailActivity extends SingleFragmentActivity {

    //创建跳转的路由
    public static Intent createIntent(final Context context, final String content) {
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.setClass(context, CommentDetailActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("详情");
        Intent extra = getIntent();
        // The extra is null if the activity was started without createIntent, and
        // CommentDetailFragment then shows empty text.
        return CommentDetailFragment.newInstance(extra.getStringExtra("content"));
    }

    @Override
    protected void setUpPresenters() {
    }


}
