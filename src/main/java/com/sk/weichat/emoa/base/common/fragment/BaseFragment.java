/*
 * Extends the login-aware fragment base with status bar measurement, a toast shortcut and activity
 * launches that apply slide transitions. The host activity must be attached whenever those
 * transitions are applied.
 */
package com.sk.weichat.emoa.base.common.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.base.BaseLoginFragment;

public abstract class BaseFragment extends BaseLoginFragment {


    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform `status_bar_height` dimension. `getIdentifier` returns 0 when the
        // dimension is missing, and the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void onSwitchActivityAnimation() {
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public final void showToast(String toastTxt) {
        DialogUtils.showToast(toastTxt);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // Every launch through this overload, including the framework's one-argument form, gets
        // the right-to-left slide afterwards.
        super.startActivity(intent, options);
        onSwitchActivityAnimation();
    }

    public void startActivity(Intent intent, int inAnimId, int outAnimId) {
        // Calls the superclass directly, so the default slide is skipped and only the given
        // animations apply.
        super.startActivity(intent, null);
        getActivity().overridePendingTransition(inAnimId, outAnimId);
    }

}
