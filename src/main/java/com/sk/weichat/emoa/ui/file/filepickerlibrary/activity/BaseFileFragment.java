/*
 * Base fragment that loads its data once and only when needed: lazyLoad() runs when the view
 * exists, the fragment is visible to the user and needLoad is still set. Both onCreateView and
 * setUserVisibleHint call loadIfReady, so whichever condition is met last triggers the load.
 * Afterwards needLoad stays false until setNeedLoad(true) sets it again. Subclasses supply the
 * layout id and the load, and can react when the fragment becomes invisible.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

/***
 * 懒加载fragmen.
 */

public abstract class BaseFileFragment extends Fragment {

    /**
     * Starts false and is set only in setUserVisibleHint, so lazyLoad never runs unless the host
     * calls setUserVisibleHint(true).
     */
    protected boolean userVisible;

    // 公共成员变量
    protected Activity activity = null;
    protected Bundle arguments = null;
    protected Fragment fragment = null;
    protected FragmentManager childManager = null;

    protected boolean needLoad = true;

    protected boolean viewCreated = false;

    protected boolean detached = false;

    // 是否需要加载数据
    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // References cached for subclasses; arguments is whatever was set on the fragment before
        // it was attached.
        activity = getActivity();
        fragment = this;
        detached = false;
        arguments = getArguments();
        childManager = getChildFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(getLayoutId(), container, false);
        markViewCreated(root);
        loadIfReady();
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
        // Uses reflection to set Fragment's private mChildFragmentManager field to null after
        // detach. If the field is not found or cannot be written, the exception is rethrown as a
        // RuntimeException.
        try {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            userVisible = true;
            loadIfReady();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    private void loadIfReady() {
        if (needLoad && userVisible && viewCreated) {
            lazyLoad();
            // Cleared after the load, so later visibility changes or a recreated view do not load
            // again; setNeedLoad(true) is the only way to allow another load.
            needLoad = false;
        }
    }

    protected void markViewCreated(View root) {
        // Nothing in this class sets viewCreated back to false, so it stays true after the view is
        // destroyed.
        viewCreated = true;
    }

    protected void handleMessage(Message msg) {
    }

    protected void onInvisible() {
    }

    protected abstract void lazyLoad();

    public abstract int getLayoutId();

}
