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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.library.base.common.action.HandlerHelper;
import com.sk.weichat.library.base.common.action.CoreStatusListener;
import com.sk.weichat.library.base.common.action.TitleBarHelper;
import com.sk.weichat.library.base.common.action.TitleBarHost;

/**
 * 未登录界面
 */
public abstract class NoLognActivity<T extends ViewDataBinding> extends AppCompatActivity implements
        TitleBarHost, CoreStatusListener {

    /**
     * Filled on the first getTitleBar call that finds a bar. A null result is not cached, so the
     * lookup repeats on each call until a bar is found.
     */
    private TitleBar titleBar;

    protected T binding;

    private ImmersionBar immersionBar;

    /**
     * Returning 0 skips setContentView and data binding, leaving binding null for the subclass.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化 View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean useImmersionBar() {
        return true;
    }

    protected boolean isImmersive() {
        return true;
    }

    /**
     * Called at most once per activity, through getImmersionBar. Override it to change the
     * configuration.
     */
    @NonNull
    protected ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .p(isImmersive())
                .h(android.R.color.white)
                .a(true, 0.2f);
    }

    /**
     * Created once and cached, so every caller shares one configured instance.
     */
    @NonNull
    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    /**
     * The transition must follow super.finish() to apply to this close.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is non-null only when a layout id is given.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        // Runs after the content view is set, so initTitleBar can search the inflated layout under
        // android.R.id.content.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // Immersion setup happens before initView and initData, so subclasses see the final bar
        // state.
        if (useImmersionBar()) {
            getImmersionBar().l();
            if (getTitleBar() != null) {
                ImmersionBar.b(this, getTitleBar());
            }
        }
        // Order matters: initView runs before initData, and both see the binding and title bar
        // already prepared.
        initView();
        initData();
    }

    /**
     * A title bar left click behaves like the back key.
     */
    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    /**
     * Routed through setTitle(CharSequence) so the title bar text is updated as well.
     */
    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    /**
     * The platform startActivity overloads also pass through here, with requestCode -1, so every
     * launch gets the right-in animation.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            titleBar = initTitleBar(getContentView());
        }
        return titleBar;
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(text);
        }
    }

    @Override
    public TitleBar initTitleBar(ViewGroup parent) {
        return TitleBarHelper.initTitleBar(this, parent);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public void setLeftIcon(Drawable id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftView(View v) {
        TitleBarHelper.setLeftView(this, v);
    }

    @Override
    public CharSequence getTitleText() {
        return TitleBarHelper.getTitleText(this);
    }

    @Override
    public void setTitleText(CharSequence text) {
        TitleBarHelper.setTitleText(this, text);
    }

    @Override
    public void setTitleRes(int id) {
        TitleBarHelper.setTitleRes(this, id);
    }

    @Override
    public void setRightIcon(Drawable id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public void setRightView(View v) {
        TitleBarHelper.setRightView(this, v);
    }

    @Override
    public CharSequence getRightText() {
        return TitleBarHelper.getRightText(this);
    }

    @Override
    public void setRightText(CharSequence text) {
        TitleBarHelper.setRightText(this, text);
    }

    @Override
    public void setLeftTextRes(int id) {
        TitleBarHelper.setLeftTextRes(this, id);
    }

    @Override
    public void setRightIconRes(int id) {
        TitleBarHelper.setRightIconRes(this, id);
    }

    @Override
    public void setRightTextRes(int id) {
        TitleBarHelper.setRightTextRes(this, id);
    }

    /**
     * Handler operations are delegated to HandlerHelper, keyed by this activity.
     */
    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerHelper.post(this, r);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerHelper.removeCallbacks(this, r);
    }

    @Override
    public void removeAllCallbacks() {
        HandlerHelper.removeAllCallbacks(this);
    }
}
