/*
 * Provides a data-binding fragment base that ties layout inflation, data loading, key routing and
 * title bar setup into one lifecycle. `onAttach` stores the typed host activity. `onCreateView`
 * injects route arguments, registers with the host's `CoreManager`, inflates the binding and calls
 * `initView`. `onViewCreated` hooks the title bar and optional immersion styling, and the first
 * `onResume` after each view creation runs `loadData` once. Most interface methods forward to
 * static helpers with `this` as host.
 */
package com.sk.weichat.emoa.base.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.common.app.base.action.ActivityNavigator;
import com.sk.weichat.common.app.base.action.ArgumentsHelper;
import com.sk.weichat.common.app.base.action.ArgumentsProvider;
import com.sk.weichat.common.app.base.action.ActivityCallbacks;
import com.sk.weichat.common.app.base.action.HandlerHelper;
import com.sk.weichat.common.app.base.action.CoreStatusListener;
import com.sk.weichat.common.app.base.action.ResourceHelper;
import com.sk.weichat.common.app.base.action.ViewHost;
import com.sk.weichat.common.app.base.action.TitleBarHelper;
import com.sk.weichat.common.app.base.action.TitleBarHost;
import com.sk.weichat.ui.base.BaseLoginActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AppFragment<A extends FragmentActivity, T extends ViewDataBinding>
        extends BaseFragment
        implements
        ArgumentsProvider, ViewHost,
        CoreStatusListener, ActivityCallbacks,
        TitleBarHost {
    /**
     * Set in `onAttach` and cleared in `onDetach`, so code outside that window must null-check it.
     */
    private A activity;
    private TitleBar titleBar;
    private com.gyf.immersionbar.ImmersionBar immersionBar;
    /**
     * Reset to false whenever a view is created and on destroy, so `loadData` runs again for each
     * new view.
     */
    private boolean preLoaded;

    public A getHostActivity() {
        return activity;
    }

    protected T binding;
    private View rootView;

    protected CoreManager coreManager = null;

    @NonNull
    protected com.gyf.immersionbar.ImmersionBar getImmersionBar() {
        // Built lazily once per fragment instance through the overridable `createImmersionBar`.
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    /***
     * 当前Fragment数据是否已加载;
     */
    public boolean isLoaded() {
        return preLoaded;
    }

    /***
     * 默认跟随 isImmersionEnabled()
     */
    protected boolean useImmersionBar() {
        return isImmersionEnabled();
    }


    /**
     * 分发 key 事件
     *
     * @param event {@link KeyEvent}
     * @return 是否拦截了 key 事件
     */
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Resumed child `AppFragment`s see the event first, and the first one that returns true
        // consumes it. Only then do this fragment's own key hooks run.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof AppFragment &&
                    fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                if (((AppFragment) fragment).dispatchKeyEvent(event)) {
                    return true;
                }
            }
        }
        // Only down and up actions reach a hook; any other action returns false, as do both
        // default hooks.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return onKeyDown(event.getKeyCode(), event);

            case KeyEvent.ACTION_UP:
                return onKeyUp(event.getKeyCode(), event);

            default:
                break;
        }
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        // Returns `rootView`, which is null before `onCreateView` and after `onDestroyView`.
        return rootView;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is unchecked; after erasure it only checks `FragmentActivity`, so a mismatched
        // `A` fails where a subclass uses the result.
        activity = (A) requireActivity();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass returning zero or less gets no view, and injection, listener registration and
        // `initView` are all skipped.
        if (getLayoutId() <= 0) {
            return null;
        }
        // ARouter fills this fragment's route-injected fields before `initView` can read them.
        ARouter.getInstance().inject(this);
        FragmentActivity activity = getActivity();
        StatusBarUtil.setStatusBarMode(activity, StatusBarUtil.getStatusBarMode(activity));
        if (activity instanceof BaseLoginActivity) {
            BaseLoginActivity baseActivity = (BaseLoginActivity) activity;
            coreManager = baseActivity.coreManager;
            // The listener is registered only when the host already holds a `CoreManager`;
            // `coreManager` stays null for other hosts.
            if (coreManager != null) {
                baseActivity.addCoreStatusListener(this);
            }
        }
        preLoaded = false;
        // `onDestroyView` nulls `rootView`, so each new view inflates a fresh binding. Given the
        // early return above, the inner layout check always passes.
        if (rootView == null) {
            if (getLayoutId() > 0) {
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            }
        }
        rootView = binding.getRoot();
        // A root that still has a parent must be detached before it is returned, because the
        // framework cannot add a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Runs after `binding` is assigned, so subclasses can use it in `initView`.
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        preLoaded = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after view creation loads data, reports visible, and returns before
        // immersion re-init because `onViewCreated` already did it.
        if (!preLoaded) {
            preLoaded = true;
            loadData();
            onVisibilityChanged(true);
            return;
        }
        // On later resumes, a host still at STARTED means the activity itself is resuming, so
        // `onActivityResumed` fires. Otherwise `onVisibilityChanged(false)` is reported.
        if (activity != null && activity.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            onActivityResumed();
        } else {
            onVisibilityChanged(false);
        }
        if (isImmersionEnabled()) {
            getImmersionBar().init();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes title bar clicks to the `onLeftClick`, `onTitleClick` and `onRightClick`
        // overrides below.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        if (isImmersionEnabled()) {
            getImmersionBar().init();
            if (getTitleBar() != null) {
                // ImmersionBar offsets the title bar so it sits below the status bar.
                com.gyf.immersionbar.ImmersionBar.setTitleBar(this, new View[]{getTitleBar()});
            }
        }
    }

    protected abstract int getLayoutId();

    /**
     * The fragment's data, once per created view: initData unless a subclass loads otherwise.
     */
    protected void loadData() {
        initData();
    }

    protected void initData() {
    }

    protected abstract void initView();


    @Override
    public Bundle getBundle() {
        return this.getArguments();
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // The view tree is searched again until the first resume marks the fragment loaded, so a
        // new view never keeps a stale bar. The root view must be a `ViewGroup` for this cast.
        if (titleBar == null || !isLoaded()) {
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    @NonNull
    protected com.gyf.immersionbar.ImmersionBar createImmersionBar() {
        // Keyboard handling follows `useImmersionBar()`, with a white status bar and dark icons.
        // The 0.2 alpha is applied where dark icons are unsupported.
        return com.gyf.immersionbar.ImmersionBar.with(this)
                .keyboardEnable(useImmersionBar())
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f);
    }

    public void finishActivity() {
        if (activity != null) {
            // Skips a host that is already finishing or destroyed, and does nothing while
            // detached.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.finish();
        }
    }

    @Override
    @Nullable
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    /**
     * 是否沉浸式
     **/
    public boolean isImmersionEnabled() {
        // Returns false by default, which switches off every immersion path here and also the
        // keyboard flag via `useImmersionBar`.
        return false;
    }

    protected void onActivityResumed() {
    }

    @Override
    public void removeCallbacks() {
        // This and the similar overrides pass `this` to the static helper, so the behaviour is
        // defined by `HandlerHelper`, `ArgumentsHelper`, `TitleBarHelper` and `ResourceHelper`.
        HandlerHelper.removeCallbacks(this);
    }

    @Override
    public long getLong(String name, int defaultValue) {
        return ArgumentsHelper.getLong(this, name, defaultValue);
    }

    @Override
    public TitleBar findTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    @Override
    public <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // The unchecked cast lets the caller pick the result type; a wrong type fails at the
        // caller's assignment.
        return (S) ResourceHelper.getSystemService(this, serviceClass);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHelper.onTitleClick(this, view);
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        HandlerHelper.removeCallbacks(this, runnable);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    @Override
    public double getDouble(String name, int defaultValue) {
        return ArgumentsHelper.getDouble(this, name, defaultValue);
    }

    @Override
    public Drawable getDrawable(@DrawableRes int id) {
        return ResourceHelper.getDrawable(this, id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHelper.onRightClick(this, view);
    }

    @Override
    public void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        ActivityNavigator.startActivity(this, clazz);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean post(Runnable runnable) {
        return HandlerHelper.post(this, runnable);
    }

    @Override
    public boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, runnable, uptimeMillis);
    }

    @Override
    public float getFloat(String name, int defaultValue) {
        return ArgumentsHelper.getFloat(this, name, defaultValue);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    /**
     * Hook called with true on the first resume of each view, and with false on later resumes that
     * are not driven by the host activity.
     */
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    public boolean getBoolean(String name) {
        return ArgumentsHelper.getBoolean(this, name);
    }

    @Override
    public long getLong(String name) {
        return ArgumentsHelper.getLong(this, name);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    @ColorInt
    public int getColor(@ColorRes int id) {
        return ResourceHelper.getColor(this, id);
    }

    @Override
    public boolean getBoolean(String name, boolean defaultValue) {
        return ArgumentsHelper.getBoolean(this, name, defaultValue);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return ArgumentsHelper.getInt(this, name, defaultValue);
    }

    @Override
    public ArrayList<Integer> getIntegerArrayList(String name) {
        return ArgumentsHelper.getIntegerArrayList(this, name);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public int getInt(String name) {
        return ArgumentsHelper.getInt(this, name);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    @Nullable
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public String getString(String name) {
        return ArgumentsHelper.getString(this, name);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public <S extends Serializable> S getSerializable(String name) {
        // Unchecked as well: the target type is inferred at the call site, and a mismatch throws
        // there rather than here.
        return (S) ArgumentsHelper.getSerializable(this, name);
    }

    @Override
    public void onLeftClick(View view) {
        TitleBarHelper.onLeftClick(this, view);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void setTitle(@StringRes int id) {
        TitleBarHelper.setTitle(this, id);
    }

    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }

    @Override
    public double getDouble(String name) {
        return ArgumentsHelper.getDouble(this, name);
    }

    @Override
    public ArrayList<String> getStringArrayList(String name) {
        return ArgumentsHelper.getStringArrayList(this, name);
    }

    @Override
    public <P extends Parcelable> P getParcelable(String name) {
        return (P) ArgumentsHelper.getParcelable(this, name);
    }

    @Override
    public float getFloat(String name) {
        return ArgumentsHelper.getFloat(this, name);
    }
}
