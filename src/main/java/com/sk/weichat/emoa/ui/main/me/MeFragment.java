/*
 * Shows the current user's name, mobile number, organization and avatar on the "me" screen, and
 * sends taps on its rows to the file picker and to settings screens. onCreateView inflates the
 * data-binding layout. onViewCreated then registers with the event bus, builds the HTTP service,
 * fills in the user fields and installs one click listener that switches on the tapped view's id.
 * A MessageChangeAvatar event redraws the user info. A scan result with request code 1 is sent to
 * the server as a QR-code login. onDestroyView undoes the bus registration.
 */
package com.sk.weichat.emoa.ui.main.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageChangeAvatar;
import com.sk.weichat.databinding.FragmentMeBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.SolvimexService;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.FilePicker;
import com.sk.weichat.emoa.ui.setting.main.MainSettingActivity;
import com.sk.weichat.emoa.ui.setting.person.UserSettingActivity;
import com.sk.weichat.emoa.ui.setting.system.SystemSettingActivity;
import com.sk.weichat.emoa.ui.setting.textsize.TextSettingActivity;
import com.sk.weichat.emoa.ui.step.StepActivity;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LetterAvatarUtils;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.util.EventBusHelper;
import com.sk.weichat.util.NameUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 我的
 */

public class MeFragment extends BaseFragment {

    /**
     * Only results carrying this code are handled in onActivityResult; any other request code
     * passes through untouched.
     */
    private static final int SCAN_REQUEST_CODE = 1;
    FragmentMeBinding binding;
    LoadingDialog loadingDialog;

    private boolean firstLoad = true;
    private HttpClient httpClient;
    private SolvimexService solvimexService;

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }


    /**
     * Needs binding (set in onCreateView) and AppGlobals.currentUser in place. Disk and memory
     * caches are both skipped, so each call fetches the photo again from the user-id URL and a new
     * avatar shows after an avatar-change event. The letter avatar is shown while the photo loads.
     */
    private void refreshUserInfo() {
        binding.nameText.setText(AppGlobals.currentUser.getPersonName());
        binding.accountText.setText(AppGlobals.currentUser.getPersonMobile());
        binding.signText.setText(AppGlobals.currentUser.getOrgName());
        Glide.with(getContext()).load(ImageLoadUtils.getPhotoGlideUrl(AppGlobals.currentUser.getUserId())).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(LetterAvatarUtils.createLetterAvatar(getContext(),
                        AppGlobals.currentUser == null ? "" : NameUtils.getShortName(AppGlobals.currentUser.getPersonName())))
                .into(binding.avatarView);

    }

    /**
     * Delivered on the main thread because refreshUserInfo touches views and starts a Glide load.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAvatarChanged(MessageChangeAvatar event) {
        refreshUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE) { // 扫码结果回调
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The scanned text is split on "/" and only the last piece is sent. For example,
                // "a/b/token" sends "token", and text with no "/" is sent whole.
                String content = data.getStringExtra("codedContent");
                String[] result = content.split("/");
                Log.e("sample_dev", "Me2fragment scan content=" + result[result.length - 1]);
                httpClient.request(solvimexService.qrCodeLogin(result[result.length - 1]), new HttpCallback<HttpResult>() {
                    @Override
                    public void onSucceed(HttpResult t) {
                        // Both branches show the server's message; the code value only decides
                        // which branch runs.
                        if (t.getCode() == 0) {
                            Toast.makeText(MeFragment.this.getContext(), t.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MeFragment.this.getContext(), t.getMsg(), Toast.LENGTH_LONG).show();

                        }
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Apart from this guard, onResume does nothing beyond the base class.
        if (binding == null) {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        // Balances the registration in onViewCreated, so a recreated view can register again
        // without being registered twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than earlier, so events arrive only while the binding and its
        // views exist.
        EventBusHelper.register(this);
        httpClient = HttpClients.getHttpClient();
        solvimexService = httpClient.createService(SolvimexService.class);

        refreshUserInfo();
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("正在清除...");
        // A single listener is handed to the layout through data binding. Ids not matched by a
        // case are ignored, and intent stays null for the file picker case.
        binding.setOnClickListener(view1 -> {
            Intent intent = null;
            switch (view1.getId()) {
                case R.id.file_select:
                    // Allows one file, limited to the listed extensions. The picker is started
                    // from the hosting activity with request code 10001, which this fragment's
                    // onActivityResult does not check.
                    FilePicker.from(getActivity()).browser().setMaxCount(1).setTypes("doc", "ppt", "xls", "txt", "pdf", "mp4", "avi", "jpg")
                            .setRequestCode(10001)
                            .start();
                    break;
                case R.id.fragment_me_personal_data://个人资料
                    intent = new Intent(getActivity(), UserSettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.fragment_me_setting_contact://联系人
                    intent = StepActivity.getIntent(getContext());
                    startActivity(intent);
                    break;
                case R.id.fragment_me_setting_main://设置-主界面
                    intent = MainSettingActivity.getIntent(getContext());
                    startActivity(intent);
                    break;
                case R.id.fragment_me_setting_font://字体大小
                    intent = new Intent(getContext(), TextSettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.fragment_me_setting_system://系统设置-系统设置
                    intent = SystemSettingActivity.getIntent(getContext());
                    startActivity(intent);
                    break;
            }
        });
    }


}
