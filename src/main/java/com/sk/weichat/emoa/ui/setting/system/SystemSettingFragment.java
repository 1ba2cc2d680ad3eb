/*
 * Drives the system settings screen. It has three switches (auto-login, receive messages,
 * incoming-call screen) whose states live in preference keys suffixed with the user's mobile. It
 * also has rows for logout, fingerprint login, version check, cache clearing, settings reset,
 * server address, company switch and the secret-chat entrance. onCreateView builds the HTTP client
 * that checkVersion uses, and onViewCreated reads the current user, fills switches and labels and
 * installs the handlers. Screens opened for a result come back to onActivityResult, which re-reads
 * the overlay permission, broadcasts a company change, stores fingerprint credentials or asks the
 * host to log out. RestoreSettingsListener shares mobile, refreshSwitches and restartOnExit with
 * this fragment.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentSystemBinding;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.data.vo.VersionInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.common.UpdateTipDialogFragment;
import com.sk.weichat.emoa.ui.setting.syslist.SysListActivity;
import com.sk.weichat.emoa.utils.AppUtils;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.JsonUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.utils.WebViewSetup;
import com.sk.weichat.emoa.widget.dialog.AlertDialog;
import com.sk.weichat.app.common.AppGlobals;
import com.beltevio.jsbridge.view.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统设置页面 fragment
 */
public class SystemSettingFragment extends BaseFragment {
    FragmentSystemBinding binding;
    /**
     * 用户手机号，作为自动登录key和接收消息key的一部分
     */
    String mobile = "";
    /**
     * Set only by the one-argument constructor and newInstance; the no-argument constructor leaves
     * it null, while the logout paths call it.
     */
    LogoutContracts.LogoutHost callback;
    /**
     * Request code for the address screen; its RESULT_OK falls into the generic logout branch of
     * onActivityResult.
     */
    private int addressRequestCode = 1009;
    private HttpClient retrofit;
    private HttpAPI api;
    /**
     * Created on the main looper the first time the overlay settings screen returns, then reused.
     */
    Handler handler;
    /**
     * Set by RestoreSettingsListener; when true, onDestroy saves the normal-size theme.
     */
    boolean restartOnExit;
    androidx.appcompat.app.AlertDialog alertDialog;

    public SystemSettingFragment(LogoutContracts.LogoutHost callback) {
        this.callback = callback;
    }

    public SystemSettingFragment() {}

    /**
     * Reads the three switch states from storage for the current mobile. Auto-login and incoming
     * call default to off, and receiving messages defaults to on. At view creation it runs before
     * the listeners are attached. When the restore listener calls it later, setChecked fires the
     * listeners, which write the same values back.
     */
    final void refreshSwitches() {
        binding.checkBoxThree.setChecked(PreferenceStore.getBoolean2(PreferenceStore.autoLoginKey + mobile, false));
        binding.checkBoxOne.setChecked(PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).getBoolean("INDENT_CALL" + mobile, false));
        binding.checkBoxTwo.setChecked(PreferenceStore.getBoolean2(PreferenceStore.receiveMessageKey + mobile, true));
    }


    /**
     * Attaches an empty argument bundle; the host is passed through the constructor, not the
     * bundle.
     */
    public static SystemSettingFragment newInstance(LogoutContracts.LogoutHost callback) {
        Bundle args = new Bundle();
        SystemSettingFragment fragment = new SystemSettingFragment(callback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 is the overlay permission screen opened by the incoming-call switch. That
        // screen returns no usable result, so the permission is read from the system after a 500
        // ms delay. The stored flag and the switch are then set to match.
        if (requestCode == 3) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //位于悬浮窗权限管理界面的 开关组件点击完成后返回，不能获取结果，从系统获取
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (requestCode == 3) {
                            if (Settings.canDrawOverlays(SystemSettingFragment.this.getActivity())) {
                                PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putBoolean("INDENT_CALL" + mobile, true).commit();
                                binding.checkBoxOne.setChecked(true);
                            } else {
                                PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putBoolean("INDENT_CALL" + mobile, false).commit();
                                binding.checkBoxOne.setChecked(false);
                            }
                        }
                    }
                    // A second check through AppOpsManager runs after the first. It overrides the
                    // first outcome when the op is allowed, errored or default; any other mode
                    // keeps what the first check set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (requestCode == 3) {
                            AppOpsManager ops = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
                            //再通过 AppOpsManager 检查悬浮窗权限
                            int result = ops.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), getActivity().getPackageName());
                            if (result == AppOpsManager.MODE_ALLOWED) {
                                PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putBoolean("INDENT_CALL" + mobile, true).commit();
                                binding.checkBoxOne.setChecked(true);
                            } else if (result == AppOpsManager.MODE_ERRORED || result == AppOpsManager.MODE_DEFAULT) {
                                PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putBoolean("INDENT_CALL" + mobile, false).commit();
                                binding.checkBoxOne.setChecked(false);
                            }
                        }
                    }
                }
            }, 500);
            // Returns here so the overlay request never reaches the result-code branches below.
            return;
        }
        // 101 is the company picker; its result intent is rebroadcast with the change-company
        // action.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            LogUtils2.log("changecompany", "MyBroadcastReceiver onReceive 切换公司settingjiemian");
            data.setAction("com.solvimex.ecyapp.test.action.CHANGE_COMPANY");
            getActivity().sendBroadcast(data);
        } else if (resultCode == Activity.RESULT_OK) {
            LogUtils2.log("SystemSettingFragment", "其他修改设置的回调onActivityResult 退出重新登录LoginActivity");
            callback.logout();
        } else if (requestCode == 10011 && resultCode == 10011) {
            binding.iconImage.setImageResource(R.drawable.ic_idea_open);

            Map<String, Object> map = new HashMap<>();
            map.put("account", AppGlobals.currentUser.getPersonMobile());
            map.put("pwd", data.getStringExtra("pwd"));
            PreferenceStore.putString(PreferenceStore.fingerLoginAccountKey, JsonUtils.toJsonWithNulls(map));

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_system, container, false);
        // Client and API are created with the view, so checkVersion relies on onCreateView having
        // run.
        retrofit = HttpClients.getHttpClient();
        api = retrofit.createService(HttpAPI.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only after a restore does destroying this fragment save the normal-size theme.
        if (restartOnExit) {
            BaseActivity.ThemeStorage.saveTheme(getActivity(), R.style.AppTheme_NormalSize, false, 1);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no current user, mobile stays empty, so the per-user keys reduce to the bare key
        // names.
        UserInfo userInfo = AppGlobals.currentUser;
        if (userInfo != null) {
            mobile = userInfo.getPersonMobile();
        }

        //Switch回显
        refreshSwitches();

        // Logged-out users don't see the divider, the second row, the first item or the separator.
        if (!AppGlobals.isLoggedIn) {
            binding.divider.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.GONE);
            binding.itemOne.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
        }

        // The fingerprint icon shows enabled only when the stored credentials belong to this
        // mobile.
        if (PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, "").length() > 0) {
            Map<String, Object> map = (Map<String, Object>) JsonUtils.parseObject(PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, ""), Map.class);
            if (map.get("account") != null && ((String) map.get("account")).equals(mobile)) {
                binding.iconImage.setImageResource(R.drawable.ic_idea_open);
            }
        }
        //获取version
        String version = AppUtils.getVersionName(getContext());
        binding.labelThree.setText("V" + version);
        if (userInfo != null) {
            binding.labelTwo.setText(userInfo.getOrgName());
        }
        // One listener set on the binding dispatches every clickable row by view id.
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.bt_login_out:
                    callback.logout();
                    break;
                case R.id.ln_finger_login:

                    // Works as a toggle: if credentials stored for this mobile exist, they are
                    // cleared and the icon is closed. If nothing is stored, the fingerprint screen
                    // opens and its 10011 result stores them. Credentials stored for another
                    // account are left alone, and nothing opens.
                    if (PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, "").length() > 0) {
                        Map<String, Object> map = (Map<String, Object>) JsonUtils.parseObject(PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, ""), Map.class);
                        if (map.get("account") != null && ((String) map.get("account")).equals(mobile)) {
                            binding.iconImage.setImageResource(R.drawable.ic_idea_close);
                            PreferenceStore.putString(PreferenceStore.fingerLoginAccountKey, "");
                        }
                    } else {
                        startActivityForResult(new Intent(getActivity(), OpenFingerLoginActivity.class), 10011);
                    }
                    break;
                case R.id.tv_check_version:
                    checkVersion();
                    break;
                case R.id.tv_clear_cache:
                    new AlertDialog(getActivity(), AlertDialog.STYLE_DEFAULT).builder()
                            .setTitle("清除提示")
                            .setMsg("是否清除缓存？")
                            .setNegativeButton("取消", o -> {

                            })
                            .setPositiveButton("确定", o -> {
                                // Clears the web cache, Glide's memory and disk caches, and the
                                // app cache folder. Glide's disk cache is cleared on a separate
                                // thread, and the toast reflects only whether the folder was
                                // deleted.
                                WebViewSetup.clearCache(getActivity(), (X5WebView) null);
                                Glide.get(getActivity()).clearMemory();
                                new Thread(() -> Glide.get(getActivity()).clearDiskCache()).start();
                                if (FileUtils.deleteDir(StorageConfig.getInstance().getCachePath())) {
                                    showToast("清除成功");
                                } else {
                                    showToast("清除失败");
                                }
                            })
                            .show();

                    break;
                case R.id.tv_reset_setting:
                    new AlertDialog(getActivity(), AlertDialog.STYLE_DEFAULT).builder()
                            .setTitle("设置提示")
                            .setMsg("是否恢复系统设置")
                            .setNegativeButton("取消", new CancelClickListener(this))
                            .setPositiveButton("确定", new RestoreSettingsListener(this))
                            .show();
                    break;
                case R.id.tv_address_setting:
                    // A RESULT_OK from the address screen means the server changed and leads to
                    // logout in onActivityResult.
                    startActivityForResult(SystemSettingAddressActivity.getIntent(getContext()), addressRequestCode);
                    break;

                case R.id.tv_change_company_setting:
                    // Builds the list of the user's organisation names and passes it to the picker
                    // together with the current org label.
                    List<String> localList = new ArrayList<String>();
                    for (UserInfo.OrgCompany orgCompany : AppGlobals.currentUser.getOrganList()) {
                        localList.add(orgCompany.getName());
                    }
                    startActivityForResult(SysListActivity.createIntent(
                            getContext(), binding.labelTwo.getText().toString(), localList), 101);
                    break;
                case R.id.secret_chat_entrance_layout:
                    startActivity(new Intent(getActivity(), SecretChatEntranceSettingActivity.class));
                    break;
                default:
                    break;
            }

        });
        binding.checkBoxThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //setting自动登录
                PreferenceStore.putBoolean(PreferenceStore.autoLoginKey + mobile, isChecked);
            }
        });

        // 接收消息
        binding.checkBoxTwo.setOnCheckedChangeListener((buttonView, isChecked) ->
                PreferenceStore.putBoolean(PreferenceStore.receiveMessageKey + mobile, isChecked));

        binding.checkBoxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //Setting 呼入界面
                if (isChecked &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !Settings.canDrawOverlays(getContext())) {
                    new androidx.appcompat.app.AlertDialog.Builder(getContext()).setTitle("权限设置")
                            .setMessage("您尚未打开悬浮窗权限，请前往设置悬浮窗权限")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getActivity().getPackageName())), 3);
                                }
                            }).setNegativeButton("稍后设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                    binding.checkBoxOne.setChecked(false);
                } else {
                    PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putBoolean("INDENT_CALL" + mobile, isChecked).commit();
                }
            }
        });
    }

    /**
     * Queries enabled versions for client type 4, sorted by newest createTime. It compares the
     * first result with the installed version name. A newer server version opens the update
     * dialog, targeted at this fragment with request 200; otherwise a latest-version toast is
     * shown.
     */
    public void checkVersion() {
        List<SearchField> fields = new ArrayList<SearchField>();
        //客户端类型
        fields.add(new SearchField("=", "clientType", true, "4"));
        //启用状态
        fields.add(new SearchField("=", "status", true, "1"));
        retrofit.request(api.queryVersionList("createTime desc", fields), new LoadingHttpCallback<HttpResult<ListResponse<VersionInfo>>>(getContext(), "正在检测") {
            @Override
            public void onSucceed(HttpResult<ListResponse<VersionInfo>> result) {

                // An empty result list also counts as up to date.
                if (result.getResult().getListdata().size() > 0) {
                    VersionInfo info = result.getResult().getListdata().get(0);
                    //如果服务器版本小于本地版本(不下载)
                    if (compareVersion(info.getVersion(), AppUtils.getVersionName(getContext())) > 0) {
                        //弹出对话框确认更新
                        UpdateTipDialogFragment updateTipDialogFragment = UpdateTipDialogFragment.newInstance(info);
                        updateTipDialogFragment.setTargetFragment(SystemSettingFragment.this, 200);
                        updateTipDialogFragment.show(getActivity().getSupportFragmentManager(), "SETTING");
                    } else {
                        Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Compares dotted versions segment by segment after removing an uppercase V and all
     * non-digits, treating a missing or empty segment as 0. For example, V1.10.2 against 1.9
     * matches on 1, then 10 > 9 gives 1. Likewise, 1.2 against 1.2.0 gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.replace("V", "").trim().split("\\.");
        String[] y = b.replace("V", "").trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String sx = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String sy = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long p = sx.isEmpty() ? 0 : Long.parseLong(sx);
            long q = sy.isEmpty() ? 0 : Long.parseLong(sy);
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }
}
