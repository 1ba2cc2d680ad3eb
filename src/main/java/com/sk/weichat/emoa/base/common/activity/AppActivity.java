package com.sk.weichat.emoa.base.common.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.lib.app.base.action.HandlerHelper;
import com.sk.weichat.lib.app.base.action.CoreStatusListener;
import com.sk.weichat.lib.app.base.action.TitleBarHelper;
import com.sk.weichat.lib.app.base.action.TitleBarHost;

/**
 * Base activity with data binding. Subclasses supply the layout id and put their setup in initView
 * and initData, which run after binding, the title bar and httpApi are ready.
 */
public abstract class AppActivity<T extends ViewDataBinding> extends BaseActivity implements TitleBarHost, CoreStatusListener {

    public T binding;
    public HttpClient httpClient;
    public HttpAPI httpApi;

    private ImmersionBar immersionBar;
    private TitleBar titleBar;

    /**
     * 初始化沉浸式
     */
    @NonNull
    protected ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .p(useImmersionBar())
                .h(R.color.bg_nav).a(true, 0.2f);
    }

    protected boolean useImmersionBar() {
        return true;
    }

    /**
     * 是否支持状态栏沉浸
     */
    protected boolean useTitleBarImmersion() {
        return true;
    }

    @NonNull
    public ImmersionBar getImmersionBar() {
        // Built once on first use and reused afterwards.
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // A layout id of 0 skips inflation, which leaves binding null and may leave no title bar
        // to find.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }

        // Must run after the content view is set, because the title bar is looked up from the
        // content view.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        //适配状态栏
        if (useTitleBarImmersion()) {
            getImmersionBar().l();
            if (getTitleBar() != null) {
                ImmersionBar.b(this, new View[]{getTitleBar()});
            }
        }

        // Set before initView and initData so that subclasses can call httpApi inside them.
        httpClient = HttpClients.getHttpClient();
        httpApi = httpClient.createService(HttpAPI.class);

        // The order matters: initView runs before initData.
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void finish() {
        // overridePendingTransition must come right after finish to replace the default exit
        // animation.
        super.finish();
        //过渡动画
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Every activity started from here gets the right-to-left transition.
        super.startActivityForResult(intent, requestCode, options);
        //过渡动画
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // Created lazily from the content view and cached. It stays null if no title bar can be
        // created.
        if (titleBar == null) {
            titleBar = createTitleBar(getContentView());
        }
        return titleBar;
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void setTitle(@StringRes int resId) {
        setTitle(getString(resId));
    }

    /**
     * Keeps the window title and the title bar text in sync.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    @Nullable
    @Override
    public Drawable getLeftDrawable() {
        return TitleBarHelper.getLeftDrawable(this);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public void post2(Runnable runnable) {
        HandlerHelper.post2(this, runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    @Override
    public boolean sendDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.sendDelayed(this, runnable, delayMillis);
    }

    @Override
    public boolean removeCallbacks(Runnable runnable) {
        return HandlerHelper.removeCallbacks(this, runnable);
    }

    @Override
    public TitleBar createTitleBar(ViewGroup parent) {
        return TitleBarHelper.createTitleBar(this, parent);
    }

    @Override
    public void setLeftDrawable(Drawable drawable) {
        TitleBarHelper.setLeftDrawable(this, drawable);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setTitleTextColor(int color) {
        TitleBarHelper.setTitleTextColor(this, color);
    }

    @Override
    public void setTitleText(int id) {
        TitleBarHelper.setTitleText(this, id);
    }

    @Nullable
    @Override
    public Drawable getRightDrawable() {
        return TitleBarHelper.getRightDrawable(this);
    }

    @Override
    public void setRightDrawable(Drawable drawable) {
        TitleBarHelper.setRightDrawable(this, drawable);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        TitleBarHelper.setSubtitle(this, subtitle);
    }

    @Override
    public CharSequence getLeftText() {
        return TitleBarHelper.getLeftText(this);
    }

    @Override
    public CharSequence getRightText() {
        return TitleBarHelper.getRightText(this);
    }

    @Override
    public void setCustomTitleView(View customTitleView) {
        TitleBarHelper.setCustomTitleView(this, customTitleView);
    }

    @Override
    public void setRightText(CharSequence text) {
        TitleBarHelper.setRightText(this, text);
    }

    @Override
    public void setRightView(View rightView) {
        TitleBarHelper.setRightView(this, rightView);
    }

    @Override
    public void dismissLoading() {
        HandlerHelper.dismissLoading(this);
    }

    @Override
    protected void setUpPresenters() {

    }
}
