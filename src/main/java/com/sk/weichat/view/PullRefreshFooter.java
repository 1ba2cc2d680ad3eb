package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * The footer a refresh layout shows below its list: "上拉加载更多", or "没有更多数据" once the last
 * page is in.
 */
public class PullRefreshFooter extends TextView {

    public PullRefreshFooter(Context context) {
        this(context, null);
    }

    public PullRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setNoMoreData(false);
    }

    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? R.string.no_more_data : R.string.pull_to_load_more);
    }
}
