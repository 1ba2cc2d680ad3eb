/*
 * Lets the user pick which page opens first. It builds the page list, shows it with
 * MainSettingAdapter, and saves the choice in default SharedPreferences under "main_position" plus
 * the user's mobile. The message page is listed only when AppGlobals.isLoggedIn, so stored values
 * are page positions 0–4, while list indexes shift by one without that page. Reading and writing
 * use the same key, so each mobile keeps its own choice.
 */
package com.sk.weichat.emoa.ui.setting.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.FragmentMainSettingBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.MainSettingBean;

import java.util.ArrayList;
import java.util.List;

public class MainSettingFragment extends BaseFragment{

    FragmentMainSettingBinding binding;

    private MainSettingAdapter adapter;

    private List<MainSettingBean> items = new ArrayList<>();

    /**
     * This is the fallback page position when nothing is stored: 0 for messages, or 2 for the
     * workbench when messages are hidden.
     */
    private int defaultPosition = 0;

    private String mobile;

    public static MainSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        MainSettingFragment fragment = new MainSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a current user, mobile stays null and string concatenation turns the key into
        // "main_positionnull".
        if (AppGlobals.currentUser != null) {
            mobile = AppGlobals.currentUser.getPersonMobile();
        }
        MainSettingBean item1 = new MainSettingBean(R.drawable.ic_message_select, "消息", 0);
        MainSettingBean item2 = new MainSettingBean(R.drawable.ic_plan_select, "日程", 1);
        MainSettingBean item3 = new MainSettingBean(R.drawable.ic_apply_select, "工作台", 2);
        MainSettingBean item4 = new MainSettingBean(R.drawable.ic_contract_select, "通讯录", 3);
        MainSettingBean item5 = new MainSettingBean(R.drawable.ic_me_select, "我的", 4);

        // 不显示消息页时，默认选中工作台
        if (AppGlobals.isLoggedIn) {
            items.add(item1);
        } else {
            defaultPosition = 2;
        }
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        adapter = new MainSettingAdapter(getContext());
        binding.settingList.setAdapter(adapter);
        int selectPosition = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt("main_position" + mobile, defaultPosition);
        if (AppGlobals.isLoggedIn) {
            adapter.setSelectedPosition(selectPosition);
        } else {
            // When not logged in, a stored 0 points at the hidden message page, so it is replaced
            // by 2. For example, a 0 saved while logged in now checks 工作台.
            if (selectPosition == 0) selectPosition = defaultPosition;
            adapter.setSelectedPosition(selectPosition);
        }
        adapter.setItems(items);

        binding.settingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 消息页不在列表中时，列表下标比页面位置少一
                int matchPosition = AppGlobals.isLoggedIn ? position : position + 1;
                // For example, when not logged in, tapping list row 0 (日程) stores and checks page
                // 1. commit writes synchronously before the list is redrawn.
                adapter.setSelectedPosition(matchPosition);

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                editor.putInt("main_position" + mobile, matchPosition).commit();

                adapter.notifyDataSetChanged();
            }
        });
    }
}
