/*
 * Abstract activity that hosts exactly one fragment in R.id.fragmentContainer beneath a custom
 * Toolbar and offers setters to show, hide and fill the toolbar's title, text and image slots.
 * setInitContentView inflates the layout, caches each toolbar child view and installs the toolbar
 * as the support action bar with an up arrow and no built-in title. setContentFragment reuses a
 * fragment already in the container, such as one the FragmentManager restored, and otherwise asks
 * the subclass for a new one and adds it through AppManager. Most setters check their view for
 * null first, so calling one when the view was not found does nothing.
 */
package com.sk.weichat.emoa.base.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.sk.weichat.R;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.AppManager;

/**
 * 适用于只需要单一的Fragment来完成辅助界面显示或者交互的Activity
 */
public abstract class SingleFragmentActivity extends BaseActivity {
    /**
     * Called only when the container holds no fragment yet, so it should return a new instance
     * each time.
     */
    protected abstract Fragment onCreateFragment();

    /**
     * An overriding layout must keep the toolbar ids used in setInitContentView; any id it lacks
     * leaves the matching field null.
     */
    protected int getLayoutResId() {
        return R.layout.activity_fragment_with_title;
    }

    private Fragment mFragment;
    public Toolbar mToolbar;

    private ImageView mIvMainTitle;
    private TextView mTvMainTitle;
    private ImageView ic_help, iv_add;
    private ImageView mIv_image_title;
    private LinearLayout viewToolbar;
    private TextView tv_right_text;
    private TextView tv_left_text;
    private ImageView iv_left_image;
    private ImageView iv_center_image;
    private ImageView iv_right_image;
    private ImageView iv_second_right_image;

    public Fragment getFragment() {
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected final void setContentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Looking up the container first means an activity recreated with its fragment state gets
        // back the existing fragment instead of stacking a second one.
        mFragment = fm.findFragmentById(R.id.fragmentContainer);
        if (mFragment == null) {
            mFragment = onCreateFragment();
            AppManager.addFragment(fm, mFragment, R.id.fragmentContainer);
        }
    }

    @Override
    protected void setInitContentView() {
        setContentView(getLayoutResId());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mIvMainTitle = (ImageView) findViewById(R.id.iv_main_title);
        mTvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        ic_help = (ImageView) findViewById(R.id.iv_help);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        viewToolbar = (LinearLayout) findViewById(R.id.view_toolbar);
        mIv_image_title = (ImageView) findViewById(R.id.iv_image_title);
        tv_right_text = (TextView) findViewById(R.id.tv_right_text);
        tv_left_text = (TextView) findViewById(R.id.tv_left_text);
        iv_left_image = (ImageView) findViewById(R.id.iv_left_image);
        iv_center_image = (ImageView) findViewById(R.id.iv_center_image);
        iv_right_image = (ImageView) findViewById(R.id.iv_right_image);
        iv_second_right_image = (ImageView) findViewById(R.id.iv_second_right_image);


        // Hiding the built-in title leaves the custom title views as the only visible title.
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework the up press was handled after it was treated as
        // back.
        onBackPressed();
        return true;
    }

    public void setTextTitle(final String title) {
        // The guard covers the icon and text views but not mIv_image_title, so the layout must
        // also contain iv_image_title.
        if (mIvMainTitle != null && mTvMainTitle != null) {
            showImageTitle(false);
            mTvMainTitle.setVisibility(View.VISIBLE);
            mIv_image_title.setVisibility(View.GONE);
            // The title is parsed as HTML, so for example "<b>Inbox</b>" shows as bold text.
            mTvMainTitle.setText(Html.fromHtml(title));
        }
    }

    /**
     * There is no null check here, so the layout must contain view_toolbar.
     */
    public void setViewToolbar(int visibility) {
        viewToolbar.setVisibility(visibility);
    }

    public void setColorTitle(String color) {
        if (mIvMainTitle != null && mTvMainTitle != null) {
            showImageTitle(false);
            mTvMainTitle.setVisibility(View.VISIBLE);
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException for text it cannot parse.
            mTvMainTitle.setTextColor(Color.parseColor(color));
        }
    }

    public void setImage(int resId) {
        // Uses a different guard from setTextTitle: it needs the image title view rather than the
        // icon view.
        if (mIv_image_title == null || mTvMainTitle == null) {
            return;
        }
        // showImageTitle(false) makes the text visible, and the next line hides it again; the net
        // result is that only mIv_image_title shows and mIvMainTitle is hidden.
        showImageTitle(false);
        mTvMainTitle.setVisibility(View.GONE);
        mIv_image_title.setVisibility(View.VISIBLE);
        mIv_image_title.setImageResource(resId);
    }

    public void showImageTitle(boolean showImage) {
        if (mIvMainTitle != null && mTvMainTitle != null) {
            // The icon title and the text title are mutually exclusive: one is visible and the
            // other is gone.
            mIvMainTitle.setVisibility(showImage ? View.VISIBLE : View.GONE);
            mTvMainTitle.setVisibility(showImage ? View.GONE : View.VISIBLE);
        }
    }

    public void setActionBarHomeAsUpEnable(boolean enable) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
            getSupportActionBar().setDisplayShowHomeEnabled(enable);
        }
    }

    /**
     * Text, listener and colour are applied only when visible; hiding keeps the previous text and
     * listener for the next time it is shown.
     */
    public void setRightText(boolean visibility, String text, String color, View.OnClickListener listener) {
        if (tv_right_text != null) {
            if (visibility) {
                tv_right_text.setVisibility(View.VISIBLE);
                tv_right_text.setText(text);
                tv_right_text.setOnClickListener(listener);
                tv_right_text.setTextColor(Color.parseColor(color));
            } else {
                tv_right_text.setVisibility(View.GONE);
            }
            // Redraws the toolbar after the right text changes visibility or content.
            mToolbar.invalidate();
        }
    }

    public void setLeftText(boolean visibility, String text, String color, View.OnClickListener listener) {
        if (tv_left_text != null) {
            if (visibility) {
                tv_left_text.setVisibility(View.VISIBLE);
                tv_left_text.setText(text);
                tv_left_text.setOnClickListener(listener);
                tv_left_text.setTextColor(Color.parseColor(color));
            } else {
                tv_left_text.setVisibility(View.GONE);
            }
        }
    }


    public void setLeftImage(boolean visibility, String url, View.OnClickListener listener) {
        if (iv_left_image != null) {
            // Unlike the other image setters, an empty url skips loading, so the image already in
            // the view is kept.
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_left_image);
            }
            iv_left_image.setOnClickListener(listener);
            if (visibility) {
                iv_left_image.setVisibility(View.VISIBLE);
            } else {
                iv_left_image.setVisibility(View.GONE);
            }
        }
    }

    public void setCenterImage(boolean visibility, String url, View.OnClickListener listener) {
        if (iv_center_image != null) {
            // Loads whatever url is given, even when the view is about to be hidden.
            ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_center_image);
            iv_center_image.setOnClickListener(listener);
            if (visibility) {
                iv_center_image.setVisibility(View.VISIBLE);
            } else {
                iv_center_image.setVisibility(View.GONE);
            }
        }
    }

    public void setRightImage(boolean visibility, String url, View.OnClickListener listener) {
        if (iv_right_image != null) {
            if (visibility) {
                iv_right_image.setVisibility(View.VISIBLE);
            } else {
                iv_right_image.setVisibility(View.GONE);
            }
            ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_right_image);
            iv_right_image.setOnClickListener(listener);
        }
    }

    /**
     * The resource id must exist, or getDrawable throws Resources.NotFoundException before the
     * listener is attached.
     */
    public void setRightImage(boolean visibility, int iamgeResId, View.OnClickListener listener) {
        if (iv_right_image != null) {
            if (visibility) {
                iv_right_image.setVisibility(View.VISIBLE);
            } else {
                iv_right_image.setVisibility(View.GONE);
            }
            iv_right_image.setImageDrawable(getResources().getDrawable(iamgeResId));
            iv_right_image.setOnClickListener(listener);
        }
    }

    public void setSecondRightImage(boolean visibility, String url, View.OnClickListener listener) {
        if (iv_second_right_image != null) {
            // Behaves like setCenterImage, but targets the image slot beside the right image.
            ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_second_right_image);
            iv_second_right_image.setOnClickListener(listener);
            if (visibility) {
                iv_second_right_image.setVisibility(View.VISIBLE);
            } else {
                iv_second_right_image.setVisibility(View.GONE);
            }
        }
    }

}
