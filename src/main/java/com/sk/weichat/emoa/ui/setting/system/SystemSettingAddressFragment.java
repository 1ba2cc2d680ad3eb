/*
 * Lets the user pick an API server from a list kept as JSON in PreferenceStore. The list is loaded
 * when the view is created and again on each resume. Tapping a row whose URL passes
 * NetworkUtil.checkUrl marks that row as in use and saves the list at once. On the home button,
 * applySelectedAddress switches AppConfig.apiBaseUrl to the marked address if it differs from the
 * URL seen at view creation. The activity then finishes, with RESULT_OK only when the address
 * changed.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentSystemSettingAddressBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SystemSettingAddressFragment extends BaseFragment {
    private String TAG = SystemSettingAddressFragment.class.getSimpleName();
    FragmentSystemSettingAddressBinding binding;
    SystemSettingAddressAdapter adapter;
    List<Map<String, Object>> addresses;
    boolean dirty = false;
    /**
     * apiBaseUrl captured in onViewCreated; applySelectedAddress reports a change only for a
     * marked address different from this.
     */
    private String originalUrl;

    private boolean isValidUrl(String url) {
        HttpClient httpUrl = null;
        try {
            httpUrl = new HttpClient(AppConfig.apiBaseUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (httpUrl != null) {
            return true;
        } else {
            LogUtils2.log(TAG, "URL校验异常：HttpUrl.parse ；SolvimexConfig.APP_URL不是合法的URL:" + url);
            ImageUtils.showToast(getActivity(), "选择地址不规范，请修改：" + url);
            return false;
        }
    }

    private void setupList() {
        adapter = new SystemSettingAddressAdapter(getContext());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows are maps with "url" and "use" keys, as produced by the raw-type Gson parse in
            // loadAddresses.
            Map<String, Object> map = (Map<String, Object>) parent.getItemAtPosition(position);
            String url = (String) map.get("url");
            if (NetworkUtil.checkUrl(url, true)) {
                // Every entry whose url equals the tapped one gets use=true and all others get
                // false, so duplicate urls would all be marked.
                for (Map<String, Object> item : addresses) {
                    if (String.valueOf(item.get("url")).equals(url)) {
                        item.put("use", true);
                    } else {
                        item.put("use", false);
                    }
                }
                adapter.setAddresses(addresses);
                adapter.notifyDataSetChanged();
                // The choice is persisted immediately, but the live base URL only changes later,
                // in applySelectedAddress.
                PreferenceStore.putString(PreferenceStore.appUrlListKey, new Gson().toJson(addresses));
            }
        });
    }

    public static SystemSettingAddressFragment newInstance() {
        return new SystemSettingAddressFragment();
    }

    private void loadAddresses() {
        String data = PreferenceStore.getString2(PreferenceStore.appUrlListKey, "");
        if (!data.isEmpty()) {
            // Parsed with the raw ArrayList type, so Gson yields each entry as a map with string
            // keys; JSON booleans come back as Boolean, which applySelectedAddress casts.
            addresses = new Gson().fromJson(data, ArrayList.class);
        } else {
            addresses = new ArrayList<>();
        }
        adapter.setAddresses(addresses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_system_setting_address, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // RESULT_OK tells the caller the server changed; SystemSettingFragment answers any
                // RESULT_OK other than request 101 by asking its host to log out.
                if (applySelectedAddress()) {
                    getActivity().setResult(Activity.RESULT_OK);
                }
                getActivity().finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored list; together with onViewCreated, the list is loaded twice when the
        // screen first appears.
        loadAddresses();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        // Captured before loading so the comparison uses the URL active when the screen opened.
        originalUrl = AppConfig.apiBaseUrl;
        loadAddresses();
    }

    /**
     * Returns true on the first entry marked in use whose url differs from originalUrl. It stores
     * that url as the app URL and sets AppGlobals.currentLanguage to the host part from
     * StringUtils.getHostUrl followed by mindex.html. If the marked entry equals originalUrl,
     * false is returned, so re-selecting the current server causes no logout.
     */
    public boolean applySelectedAddress() {
        for (Map<String, Object> item : addresses) {
            if (((Boolean) item.get("use")) && !originalUrl.equals(String.valueOf(item.get("url")))) {
                AppConfig.apiBaseUrl = String.valueOf(item.get("url"));
                PreferenceStore.putString(PreferenceStore.appUrlKey, AppConfig.apiBaseUrl);
                AppGlobals.currentLanguage = StringUtils.getHostUrl(AppConfig.apiBaseUrl) + "mindex.html";
                return true;
            }
        }
        return false;
    }
}
