/*
 * Prefills an input with the name passed in. When titleText is tapped, it returns the typed text
 * to the caller as the activity result and closes the screen.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ContactGroupSetNameFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;

/**
 * 群组名称设置页面
 */
public class ContactGroupSetNameFragment extends BaseFragment {
    ContactGroupSetNameFragmentBinding binding;

    String groupName;

    /**
     * The name goes through the arguments Bundle, so it is still there if the fragment is
     * recreated. A null name is stored as is and shows as an empty field.
     */
    public static ContactGroupSetNameFragment newInstance(String name) {
        ContactGroupSetNameFragment fragment = new ContactGroupSetNameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_group_set_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is only non-null because newInstance always sets it; creating this fragment
        // any other way would fail here.
        groupName = getArguments().getString("name");
        binding.nameInput.setText(groupName);

        binding.titleText.setOnClickListener(v -> {
            // Empty input shows a toast and keeps the screen open. Text made only of spaces is not
            // empty and is returned unchanged.
            if (TextUtils.isEmpty(binding.nameInput.getText())) {
                showToast("请输入群组名");
            } else {
                Intent intent = new Intent();
                intent.putExtra("name", binding.nameInput.getText().toString());
                // Returns RESULT_OK with the new name under the "name" extra, then closes the host
                // activity.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }
}
