/*
 * Runs the personal settings screen. It shows the current user's mobile, email and avatar, opens
 * the mobile and password change screens, and saves a changed valid email from the keyboard
 * callback. An avatar change runs from a permission check to a camera/album dialog, then camera
 * capture into cropPhoto and a crop under request code 10011, whose result onActivityResult
 * previews and passes to uploadAvatar. onCreateView must run first, since onViewCreated uses the
 * binding and host activity it stores. The mobile text is reread from AppGlobals.currentUser on
 * resume and when shown again.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hjq.permissions.XXPermissions;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.event.MessageChangeAvatar;
import com.sk.weichat.databinding.FragmentPersonSettingBinding;
import com.sk.weichat.databinding.ItemPersonSettingJobBinding;
import com.sk.weichat.databinding.PopupSelectPictureBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.Staff;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.file.ContactSendCallback;
import com.sk.weichat.emoa.ui.file.ContactSendHelper;
import com.sk.weichat.emoa.ui.picture.CameraActivity;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.KeyboardWatcher;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.luo.camfilter.utils.ImageCropUtils;
import com.sk.weichat.util.NameUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 个人设置Fragment
 */
public class PersonSettingFragment extends BaseFragment {

    /**
     * Set in onCreateView and null before it, which is why onResume and onHiddenChanged check it.
     */
    FragmentPersonSettingBinding binding;
    /**
     * The host activity cast once in onCreateView; onViewCreated registers the photo callback on
     * it.
     */
    private PersonSettingActivity activity;

    private HttpAPI api;
    private HttpClient requestHelper;
    /**
     * Crop output created by cropPhoto and read back by onActivityResult on releases before
     * Android 11. Both calls share it across the trip to the crop screen.
     */
    private File photoFile;
    /**
     * onActivityResult in this class returns early for this code, acting only on the crop code
     * 10011.
     */
    private static final int ALBUM_REQUEST_CODE = 10010;
    /**
     * Equals Build.VERSION_CODES.M, the level from which checkPermissionsThenPick asks at run
     * time.
     */
    public static final int RUNTIME_PERMISSION_SDK = 23;

    public static PersonSettingFragment newInstance() {
        PersonSettingFragment fragment = new PersonSettingFragment();
        return fragment;
    }

    /**
     * Storage read, storage write and camera; all must be held before checkPermissionsThenPick
     * opens the photo dialog.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Requests only the permissions from the list that are still missing. For example, with
     * storage granted and CAMERA denied, just CAMERA is requested under 10012, and the dialog then
     * waits for onRequestPermissionsResult. With nothing missing, or below Android 6.0 where
     * permissions are granted at install, the dialog opens at once.
     */
    private void checkPermissionsThenPick() {
        List<String> deniedPermissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permissions[i]);
                }
            }
            if (!deniedPermissionList.isEmpty()) { // 当权限被拒绝时执行动态申请  此方法将请求方法弹出
                String[] denyPermissions = deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
                ActivityCompat.requestPermissions(getActivity(), denyPermissions, PERMISSION_REQUEST_CODE);
            } else { //当权限被授予时执行回调
                // 显示相机、相册选择弹窗
                showPhotoDialog();
            }
        } else {
            // 显示相机、相册选择弹窗
            showPhotoDialog();
        }
    }

    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 10012;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化服务
        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);
        //设置当前手机号码
        binding.logoutText.setText(AppGlobals.currentUser.getPersonMobile());
        loadAvatar();

        if (AppGlobals.currentUser.getStaffList() != null && AppGlobals.currentUser.getStaffList().size() != 0) {
            ArrayList<Map<String, Object>> temp = new ArrayList<>();
        }
        binding.searchInput.setText(AppGlobals.currentUser.getPersonMail());
        // The back icon is hidden while the email field has focus. The keyboard callback clears
        // that focus, which shows the icon again.
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    binding.backIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.backIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.setClickListener(view1 -> {
            switch (view1.getId()) {
                case R.id.setting_person_mobile_layout: { // 修改手机号码
                    // The new number is not read from this result; onResume and onHiddenChanged
                    // refresh the mobile text when this screen comes back.
                    startActivityForResult(ChangeMobileActivity.getIntent(getContext()), 10020);
                    break;
                }
                case R.id.setting_person_photo_layout: { // 修改头像
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    // Inside the lambda, this is the fragment, so PhotoPermissionCallback can open
                    // showPhotoDialog once every permission is granted.
                    XXPermissions.with(getActivity())
                            .permission(permissions).request(new PhotoPermissionCallback(this));
                    break;
                }
                case R.id.setting_person_password_layout: { //修改登录密码
                    startActivity(ChangePasswordActivity.getIntent(getContext()));
                    break;
                }
            }
        });
        // Files chosen through the activity come back here. onFileSent decodes the file for a
        // preview and uploads it, and onSendStart refreshes the mobile text.
        activity.setPhotoCallback(new ContactSendCallback() {
            @Override
            public void onFileSent(File file) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                binding.avatarImage.setImageBitmap(bitmap);
                uploadAvatar(file);
            }

            @Override
            public void onSendStart() {
                binding.logoutText.setText(AppGlobals.currentUser.getPersonMobile());
            }

            @Override
            public void onContactsSelected(List<ContactsUser> users) {
                // Both contact methods pass this callback itself to ContactSendHelper.
                ContactSendHelper.sendFiles(this, users);
            }

            @Override
            public void onContactsForwarded(List<ContactsUser> users) {
                ContactSendHelper.forwardFiles(this, users);
            }
        });

        bindEmailInput();
    }

    /**
     * 监听软键盘状态，校验并提交修改后的邮箱
     */
    private void bindEmailInput() {

        KeyboardWatcher.watch(getActivity(), new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                binding.searchInput.clearFocus();
                Log.e("软键盘", "键盘隐藏 高度" + height);
                String email = binding.searchInput.getText().toString().trim();
                // 邮箱格式正确时提交修改
                if (StringUtils.isValidEmail(email)) {
                    if (email.equalsIgnoreCase(AppGlobals.currentUser.getPersonMail())) {
                        return;
                    }
                    // The stored mail changes only on code 0, so after a failed save the same text
                    // is sent again the next time the callback fires.
                    Map<String, Object> params = new HashMap<>();
                    params.put("account", AppGlobals.currentUser.getPersonAccount());
                    params.put("userId", AppGlobals.currentUser.getUserId());
                    params.put("id", AppGlobals.currentUser.getPersonId());
                    params.put("email", email);
                    requestHelper.request(api.changePersonData("base/user/updatePersonInfo", ImageUtils.toJsonRequestBody(params))
                            , new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在修改...") {
                                @Override
                                public void onSucceed(HttpResult<Map<String, Object>> data) {
                                    showToast(data.getMsg());
                                    if (data.getCode() == 0) {
                                        AppGlobals.currentUser.setPersonMail(email);
                                    }
                                }
                            });

                } else if (!StringUtils.isEmpty((Object) binding.searchInput.getText().toString())) {
                    showToast("邮箱地址不符合规则！");
                }
            }

            @Override
            public void onKeyboardHide(int height) {
                Log.e("软键盘", "键盘显示 高度" + height);

            }
        });
    }

    private Dialog dialog;

    /**
     * 显示相机、相册选择弹窗
     */
    final void showPhotoDialog() {
        // The dialog is built once and reused. Each click dismisses it before acting.
        if (dialog == null) {
            PopupSelectPictureBinding pictureBinding = PopupSelectPictureBinding.inflate(LayoutInflater.from(getActivity()));
            pictureBinding.setClickListener(v -> {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.camera: { //相机
                        // Here this is the fragment, so a captured photo reaches cropPhoto through
                        // CameraPhotoListener.
                        CameraActivity.start(getActivity(), new CameraPhotoListener(this));
                        break;
                    }
                    case R.id.album: { //相册
                        // Picks at most one image, under request code 10010.
                        ImageUtils.pickImage(getActivity(), 1, ALBUM_REQUEST_CODE);
                        break;
                    }
                    default:
                        break;
                }
            });
            dialog = ConfirmDialog.createBottomDialog(getActivity(), pictureBinding.getRoot());
        }
        dialog.show();
    }


    /**
     * 更改头像
     */
    public void uploadAvatar(File file) {
        // The dataField and nameField values, photoData and photoName, are the same pair carried
        // by the download URL logged in loadAvatar. The user id goes as its own field, and the
        // file is sent as octet-stream under part name "file".
        RequestBody dataField = RequestBody.create(MediaType.parse("multipart/form-data"), "photoData");
        RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), AppGlobals.currentUser.getUserId());
        RequestBody nameField = RequestBody.create(MediaType.parse("multipart/form-data"), "photoName");
        final RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        requestHelper.request(api.upLoadFileToService("base/user/upload", dataField, id, nameField, part)
                , new LoadingHttpCallback<HttpResult>(getActivity(), "正在上传...") {
                    @Override
                    public void onSucceed(HttpResult data) {
                        showToast(data.getMsg());
                        // The server message shows either way. Only code 0 tells other screens
                        // through MessageChangeAvatar and fetches the avatar again.
                        if (data.getCode() == 0) {
                            EventBus.getDefault().post(new MessageChangeAvatar());
                            loadAvatar();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_setting, container, false);
        // The cast throws ClassCastException if the host is not a PersonSettingActivity;
        // onViewCreated needs this field.
        activity = (PersonSettingActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished crop carries a photo; the mobile change (10020) comes back here too.
        if (requestCode != 10011 || resultCode != Activity.RESULT_OK) {
            return;
        }
        LogUtils2.debug("takephoto", "照相剪切图片");
        // From Android 11 the image comes from FileUtils.cropOutputUri, and nothing happens when it
        // is null. Older releases read photoFile, which cropPhoto sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (FileUtils.cropOutputUri != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(FileUtils.cropOutputUri.getPath());
                binding.avatarImage.setImageBitmap(bitmap);
                uploadAvatar(FileUtils.getFileFromUri(getActivity(), FileUtils.cropOutputUri));
            }
        } else {
            // photoFile is the crop output set by cropPhoto, and both the preview and the upload
            // read that same file.
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            binding.avatarImage.setImageBitmap(bitmap);
            uploadAvatar(new File(photoFile.getAbsolutePath()));
        }

    }

    /**
     * 剪切图片
     */
    public void cropPhoto(File file) {
        // 1. 创建File作为图片剪切后的保存路径
        Uri uri = ImageUtils.getUriForFile(getActivity(), file);
        // The camera file, as a Uri, is the crop input, and a fresh image file becomes the output.
        // If that file cannot be created, no crop starts and photoFile stays null.
        photoFile = FileUtils.createImageFile(getActivity(), true);
        if (photoFile == null) {
            return;
        }
        // 10011 is the one request code onActivityResult acts on.
        ImageCropUtils.startCrop(getActivity(), photoFile, uri, 10011);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils2.debug("onHiddenChanged", "重新读取手机号码，防止更换手机号码后，页面不更新问题");
        if (!hidden) {
            if (binding != null && AppGlobals.currentUser != null) {
                // The text is reread because ChangeMobileCodeVerifyCallback writes the new mobile
                // into currentUser while this fragment is hidden.
                binding.logoutText.setText(AppGlobals.currentUser.getPersonMobile());
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only 10012, the code used by checkPermissionsThenPick, is handled here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasPermissionDismiss = false;
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // One denial is enough to block the dialog. An empty result array counts as
                    // fully granted and opens it.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasPermissionDismiss = true;
                    }
                }
            }
            if (hasPermissionDismiss) {
                ImageUtils.showToast(getContext(), "权限未设置");
            } else { //如果权限全部申请了，显示相机、相册选择弹窗
                showPhotoDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks cover a view that is not yet created or no current user. Otherwise this is
        // the same refresh as in onHiddenChanged.
        if (binding != null && binding.logoutText != null && AppGlobals.currentUser != null) {
            binding.logoutText.setText(AppGlobals.currentUser.getPersonMobile());
        }
    }

    /**
     * 加载头像
     */
    private void loadAvatar() {
        LogUtils2.debug("avatar", AppConfig.apiBaseUrl + "base/user/download?id=" +
                AppGlobals.currentUser.getUserId() + "&dataField=photoData&nameField=photoName&disabledDefault=1");
        // Disk and memory caches are both skipped, so the reload after a successful upload fetches
        // the image again instead of reusing the earlier one for the same user id.
        Glide.with(getContext())
                .load(ImageLoadUtils.getPhotoGlideUrl(AppGlobals.currentUser.getUserId()))
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 不允许磁盘缓存
                .skipMemoryCache(true)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // On failure the image view is hidden, and a tile with the name's initials
                        // in a colour derived from the name takes its place. Returning false
                        // leaves Glide's own failure handling in place.
                        binding.avatarImage.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(AppGlobals.currentUser == null ? "" : NameUtils.getInitials(AppGlobals.currentUser.getPersonName()));
                        binding.titleText.setBackgroundColor(ImageLoadUtils.getLetterColor(AppGlobals.currentUser.getPersonName()));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Success undoes the letter-tile swap, and returning false lets Glide put
                        // the image into avatarImage.
                        binding.avatarImage.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.avatarImage);
    }

    /**
     * Binds Staff rows. Only the first row shows the description label, and INVISIBLE keeps that
     * label's space on the other rows so they stay aligned.
     */
    class JobListAdapter extends BaseQuickAdapter<Staff, BaseDataBindingHolder<ItemPersonSettingJobBinding>> {

        public JobListAdapter() {
            super(R.layout.item_person_setting_job);
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemPersonSettingJobBinding> holder, Staff item) {
            ItemPersonSettingJobBinding b = holder.getDataBinding();
            if (holder.getLayoutPosition() == 0) {
                b.jobDescText.setVisibility(View.VISIBLE);
            } else {
                b.jobDescText.setVisibility(View.INVISIBLE);
            }
            String[] names = item.getOrgFullName().split("-");
            String orgName = names[0];
            String posName = item.getPositionName();
            LogUtils2.debug("names", orgName);


            // The title is set only when the position name is non-empty.
            if (!TextUtils.isEmpty(posName)) {
                b.jobTitleText.setText(item.getPositionName());
            }
        }
    }
}
