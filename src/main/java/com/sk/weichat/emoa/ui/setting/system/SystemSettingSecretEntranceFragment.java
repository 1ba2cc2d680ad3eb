/*
 * Shows one switch controlling whether the secret-chat entrance appears. The value is stored per
 * user under showSecretEntranceKey plus the mobile and defaults to on. Every toggle saves the
 * value and posts an EventSecret on EventBus. If the switch was turned off at any point while the
 * screen was open, a SecretMsg is also posted when the fragment is destroyed.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventSecret;
import com.sk.weichat.bean.event.SecretMsg;
import com.sk.weichat.databinding.SecretChatSettingBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.app.common.AppGlobals;

import de.greenrobot.event.EventBus;

public class SystemSettingSecretEntranceFragment extends BaseFragment {

    SecretChatSettingBinding binding;
    private String mobile = "";
    /**
     * Set on any switch-off and never reset, so turning the switch back on still leads to the
     * SecretMsg on destroy.
     */
    private boolean changed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_secret_chat_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (changed) {
            EventBus.getDefault().post(new SecretMsg());
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserInfo userInfo = AppGlobals.currentUser;
        if (userInfo != null) {
            mobile = userInfo.getPersonMobile();
        }
        // The initial setChecked runs before the listener is attached, so opening the screen posts
        // no event and does not mark a change.
        binding.checkBox.setChecked(PreferenceStore.getBoolean2(PreferenceStore.showSecretEntranceKey + mobile, true));
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    changed = true;
                }
                PreferenceStore.putBoolean(PreferenceStore.showSecretEntranceKey + mobile, isChecked);
                EventBus.getDefault().post(new EventSecret());
            }
        });
    }
}
