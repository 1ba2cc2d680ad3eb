/*
 * Edits the stored server address list through one text field. onCreate takes the map passed by
 * createIntent (edit mode when present, add mode when null) and loads the saved list. Tapping the
 * url label runs saveUrl, which validates the text, rewrites or appends an entry, stores the whole
 * list and finishes with RESULT_OK. Tapping the logo closes the screen without saving.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.sk.weichat.R;
import com.sk.weichat.databinding.LoginSetUrlActivityBinding;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.widget.ShapeDrawableBuilder;
import com.sk.weichat.util.NetworkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a server address, or edits the one passed in. The list is stored as JSON under appUrlListKey,
 * and each entry is a map with "url" and "use".
 */
public class LoginSetUrlActivity extends BaseActivity {
    /**
     * This is null in add mode. In edit mode it holds the URL of the entry being edited, and
     * saveUrl uses it to find that entry by value.
     */
    private String originalUrl;
    LoginSetUrlActivityBinding binding;
    List<Map<String, Object>> addresses;
    Map<String, Object> editItem;

    private void saveUrl() {
        String url = binding.urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Blank or invalid input is ignored with no message, and nothing is stored.
        if (!NetworkUtil.isValidUrl(url, true)){
            return;
        }
        // append stays true unless a match is found. In edit mode every entry whose url equals
        // originalUrl is rewritten in place; in add mode an entry already holding the typed URL
        // blocks the append.
        boolean append = true;
        for (Map<String, Object> add : addresses) {
            if (originalUrl != null) {
                if (originalUrl.equals(String.valueOf(add.get("url")))) {
                    add.put("url", url);
                    append = false;
                }
            } else {
                if (url.equals(String.valueOf(add.get("url")))) {
                    append = false;
                }
            }
        }
        if (append) {
            Map<String, Object> newItem = new HashMap<>();
            // This stores the trimmed field text.
            newItem.put("url", url);
            // New entries start with use set to false.
            newItem.put("use", false);
            addresses.add(newItem);
        }
        // The list is written even when nothing changed. For example, with list [A] in add mode,
        // typing A gives append false: the list is saved unchanged, a toast is shown and the
        // screen stays open. Typing B appends B with use false and the screen closes with
        // RESULT_OK.
        PreferenceStore.putString(PreferenceStore.appUrlListKey, new Gson().toJson(addresses));
        if (originalUrl == null && !append) {
            ImageUtils.showToast(this, "设置地址已存在，请修改！");
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    public static Intent createIntent(Context context, Map<String, Object> url) {
        Intent intent = new Intent();
        intent.putExtra("url", (Serializable) url);
        intent.setClass(context, LoginSetUrlActivity.class);
        return intent;

    }

    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's status bar height dimension, giving 0 when that resource is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_set_url);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin of that height moves the container below the status bar.
        lp.setMargins(0, getStatusBarHeight(), 0, 0);
        binding.urlContainer.setLayoutParams(lp);

        editItem = (Map<String, Object>) getIntent().getSerializableExtra("url");
        if (editItem != null) {
            originalUrl = String.valueOf(editItem.get("url"));
            binding.urlInput.setText(originalUrl);
        }

        // 读取已保存的地址列表
        String urlJson = PreferenceStore.getString2(PreferenceStore.appUrlListKey, "");
        if (!urlJson.isEmpty()) {
            // Gson parses each entry into a raw map, so url comes back as a String and use as a
            // Boolean, which matches the casts in the address adapter.
            addresses = new Gson().fromJson(urlJson, ArrayList.class);
        } else {
            addresses = new ArrayList<>();
        }

        // 初始化一些点击监听
        binding.logoImage.setOnClickListener(v -> {
            finish();
        });
        binding.urlLabel.setOnClickListener(v -> {
            saveUrl();
        });

        // 生成背景
        ShapeDrawableBuilder sdbFavSelected = new ShapeDrawableBuilder().rectangle().cornersRadius(5.0F).solidColor("#FF53A8FF");
        binding.urlLabel.setBackground(sdbFavSelected.build());
    }

    @Override
    protected void setUpPresenters() {

    }
}
