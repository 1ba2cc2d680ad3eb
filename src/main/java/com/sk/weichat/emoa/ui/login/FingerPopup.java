/*
 * Centered XPopup dialog for fingerprint checks that inflates finger_popup and keeps references to
 * its Lottie animation, icon and result text.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.utils.FingerprintHelper;
import com.sk.weichat.emoa.widget.dialog.AlertDialog;

public class FingerPopup extends CenterPopupView {
    private LottieAnimationView lottieView;
    private AppCompatImageView imageView;
    private AppCompatTextView resultText;

    public FingerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.finger_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        lottieView = (LottieAnimationView) findViewById(R.id.finger_lottie);
        imageView = (AppCompatImageView) findViewById(R.id.finger_image);
        resultText = (AppCompatTextView) findViewById(R.id.finger_result);
        initListeners();

    }

    private void initListeners() {
    }


    /**
     * Prompts the user to open system fingerprint settings: the cancel action has an empty
     * handler, and the confirm action opens the settings through FingerprintHelper.
     */
    private void showConfirmDialog(String title, String message) {
        new AlertDialog(getContext(), AlertDialog.STYLE_DEFAULT).builder().setTitle(title).setMsg(message)
                .setNegativeButton("取消", v -> {})
                .setPositiveButton("确定前往", v -> FingerprintHelper.openFingerprintSettings(getContext())).show();
    }
}
