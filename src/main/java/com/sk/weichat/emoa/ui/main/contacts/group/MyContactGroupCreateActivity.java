/*
 * Lets the user create a contact group that doubles as a chat room, or view and edit an existing
 * one; which mode applies depends on whether a groupId extra is present. In create mode the member
 * list starts with the current user and changes with contact-selection results, and the create
 * button posts the room with every member's chat id. In edit mode loadGroupDetail fills the shared
 * group and members fields from the server. Member adds and removals, renames and avatar changes
 * in edit mode go straight to the server, and most then reload the detail. Avatar images go from a
 * picker, camera or crop into avatarFile, which compressAvatar compresses and, in edit mode,
 * uploads and attaches to the room. saveLocalGroup, addGroupMembers and fetchRoomAndOpenChat
 * record a new group in the local table, register its members and open its chat, with
 * addGroupMembers chaining into fetchRoomAndOpenChat.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.event.MessageFinishSelectImage;
import com.sk.weichat.bean.message.MucRoom;
import com.sk.weichat.databinding.MyContactGroupCreateActivityBinding;
import com.sk.weichat.databinding.PopupSelectPictureBinding;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.RoomMemberDao;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.MyGroupBean;
import com.sk.weichat.emoa.data.session.ContactsGroupDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.ContactGroupDetailResponse;
import com.sk.weichat.emoa.data.vo.ContractsOftenResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.picture.CameraActivity;
import com.sk.weichat.emoa.ui.picture.ImageSelectActivity;
import com.sk.weichat.emoa.ui.ucrop.UCropHelper;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.luo.camfilter.utils.ImageCropUtils;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.OnCompressListener;

public class MyContactGroupCreateActivity extends AppActivity<MyContactGroupCreateActivityBinding> {


    /**
     * Request codes handled in onActivityResult: this one for the image picker, 10011 for the crop
     * that follows it, the literals 10029 and 10030 for member add and delete results, 10060 for a
     * returned name, and UCropHelper.REQUEST_CROP for cropImage's crop.
     */
    private static final int REQUEST_SELECT_IMAGE = 10010;
    /**
     * checkStoragePermissions passes this to requestPermissions, and onRequestPermissionsResult
     * matches it to decide whether to open the picker.
     */
    private static final int REQUEST_PERMISSIONS = 10012;


    private ContactGroupMemberAdapter memberAdapter;
    /**
     * Member list shown in the grid. In create mode it is built locally and becomes the addIds of
     * the create request. In edit mode it stays null until loadGroupDetail's member request
     * returns a non-empty list.
     */
    private List<ContactsUser> members;
    /**
     * Server copy of the group, set only by loadGroupDetail, so it is null in create mode. The
     * exit/disband button, the edit-mode avatar upload, renames and member changes all read its
     * id.
     */
    ContactsGroup group;

    /**
     * Local contact store used in the background to turn selected user ids back into ContactsUser
     * rows.
     */
    private ContactsUserDao userDataSource;

    /**
     * Decided in initView from the groupId extra, where empty or absent means create. It switches
     * every member, name and avatar result between editing local state and calling the server.
     */
    boolean isCreateMode = true;
    String groupId = "";

    boolean hasChanged = false;

    /**
     * Set up in initView. loadGroupDetail, renames and addGroupMembers go through this client,
     * while room create, update, member and avatar calls use HttpManager.
     */
    HttpClient httpManager;
    HttpAPI httpApi2;

    /**
     * Image used for the avatar preview and upload. Crop results set it, and Luban's compressed
     * output then replaces it.
     */
    File avatarFile;

    boolean permissionGranted = false;

    /**
     * checkStoragePermissions tests these one by one and requests only the ungranted ones.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private ContactsGroupDao groupRepo;
    /**
     * Row that saveLocalGroup found or inserted. addGroupMembers passes it to the group detail
     * screen when the user is not logged in.
     */
    private ContactsGroup localGroup;
    /**
     * Crop output target, created fresh for each crop. The 10011 result reads it back on API
     * levels below 30.
     */
    private File tempFile;
    /**
     * showAvatarPicker builds this once on first use and reuses it.
     */
    private Dialog selectDialog;

    /**
     * Fetches the group first. Only when that returns code 0 does it show the name and avatar and
     * start a second request for the members, so non-zero codes leave the screen unchanged.
     * Renames, invites and removals call this again to refresh the screen.
     */
    private void loadGroupDetail() {

        httpManager.request(httpApi2.getGroupDetail(groupId), new LoadingHttpCallback<HttpResult<ContactGroupDetailResponse>>(this, "正在加载...") {
            @Override
            public void onSucceed(HttpResult<ContactGroupDetailResponse> data) {
                if (data.getCode() == 0) {
                    group = data.getResult().getVo();
                    binding.etInput.setText(group.name);

                    loadGroupAvatar();

                    // The member request uses the id and groupType from the detail just loaded,
                    // which is why it can only start inside the first request's success path.
                    httpManager.request(httpApi2.getGroupPersonById(group.id, String.valueOf(group.groupType)), new HttpCallback<HttpResult<ContractsOftenResponse>>() {
                        @Override
                        public void onSucceed(HttpResult<ContractsOftenResponse> data) {
                            if (data.getCode() == 0) {
                                List<ContactsUser> persons = data.getResult().getListdata();

                                // An empty member list returns early and keeps the members and
                                // count label shown before.
                                if (persons.size() == 0) return;
                                members = persons;
                                binding.tvHint.setText(members.size() + "人");
                                memberAdapter.setUsers(persons);
                                memberAdapter.notifyDataSetChanged();

                            }
                        }
                    });

                    // A loaded group swaps the create button for the exit-or-disband action.
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 压缩头像
     */
    final void compressAvatar() {
        // The uncompressed file is decoded and shown at once as a preview, and the letter label is
        // hidden. Luban then compresses in the background and reports through the listener.
        binding.tvLabel.setVisibility(View.GONE);
        Bitmap gph = BitmapFactory.decodeFile(avatarFile.getPath());
        binding.ivAvatar.setImageBitmap(gph);
        // ignoreBy(60) tells Luban to leave files under 60 KB as they are, so onSuccess receives
        // either the kept or the compressed file.
        top.zibin.luban.Luban.with(this).load(avatarFile.getAbsolutePath()).ignoreBy(60).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                avatarFile = file;
                LogUtils2.debug("压缩后大小", avatarFile.length() + "");
                // In create mode the compressed file is only kept in avatarFile, and nothing is
                // uploaded here.
                if (!isCreateMode) {//编辑模式时， 本地群已创建，可以直接更新头像
                    uploadAvatar(group.id);//上传头像
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils2.debug("压缩失败", "onError");
                e.printStackTrace();
                // A failed compression leaves avatarFile pointing at the uncompressed image
                // already shown in the preview.
                DialogUtils.showTip("图片裁剪失败，请重试！");
            }
        }).launch();

    }

    /**
     * Both choices dismiss the dialog first. Their results go to listener objects rather than to
     * onActivityResult.
     */
    final void showAvatarPicker() {
        if (selectDialog == null) {
            PopupSelectPictureBinding view = PopupSelectPictureBinding.inflate(LayoutInflater.from(this));
            view.setClickListener(v -> {
                selectDialog.dismiss();
                int i = v.getId();
                if (i == R.id.album) {
                    ImageSelectActivity.openPicker(this, false, new ImageSelectResultListener(this));
                } else if (i == R.id.camera) {
                    CameraActivity.start(MyContactGroupCreateActivity.this, new CameraResultListener(MyContactGroupCreateActivity.this));
                }
            });

            selectDialog = ConfirmDialog.createBottomDialog(this, view.getRoot());
        }
        selectDialog.show();
    }

    /**
     * Opens the single-image picker right away when everything is granted, or on devices below
     * Android 6.0, where runtime permissions do not apply. Otherwise it requests the missing ones
     * and returns, and the picker opens later from onRequestPermissionsResult.
     */
    private void checkStoragePermissions() {
        List<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {

                    permissionList.add(permissions[i]);
                }
            }

            if (!permissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()])
                        , REQUEST_PERMISSIONS);
                return;
            }
            ImageUtils.pickImage(this, 1, REQUEST_SELECT_IMAGE);
        } else {
            ImageUtils.pickImage(this, 1, REQUEST_SELECT_IMAGE);
        }
    }

    /**
     * Loads the avatar URL for group.id with the session cookie attached as a header. Both Glide
     * caches are disabled so that a newly uploaded image is fetched again and not served stale.
     */
    private void loadGroupAvatar() {
        String url = AvatarLoader.getInstance().getAvatarUrl(group.id);
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("Cookie", AppGlobals.sessionCookie)
                        .build());

        Glide.with(this)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean
                            isFromMemoryCache, boolean isFirstResource) {
                        binding.ivAvatar.setVisibility(View.VISIBLE);
                        binding.tvLabel.setVisibility(View.GONE);
                        // Returning false lets Glide still put the image into the view as usual.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {

                        binding.ivAvatar.setVisibility(View.GONE);
                        binding.tvLabel.setVisibility(View.VISIBLE);
                        // The fallback label shows the last two characters of the name, so "Sales
                        // Team" gives "am". A name shorter than two characters is shown whole.
                        if (group.getName().length() >= 2) {
                            binding.tvLabel.setText((group.getName().substring(group.getName().length() - 2, group.getName().length())));
                        } else {
                            binding.tvLabel.setText(group.getName());
                        }
                        binding.tvLabel.setBackgroundColor(ImageLoadUtils.getLetterColor(group.getName()));

                        // Returning false lets Glide go on with its normal error handling after
                        // the label is shown.
                        return false;
                    }
                })
                .into(binding.ivAvatar);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_contact_group_create_activity;
    }

    @Override
    protected void initData() {
        userDataSource = new ContactsUserDao();
    }

    @Override
    protected void initView() {

        // groupId is assigned inside the test, so the field holds the raw extra, possibly null,
        // before the mode check below.
        if (TextUtils.isEmpty(groupId = getIntent().getStringExtra("groupId"))) {
            binding.titleBar.setTitle("创建群组");
        } else {
            binding.titleBar.setTitle("群组详情");
        }

        httpManager = HttpClients.getHttpClient();
        httpApi2 = httpManager.createService(HttpAPI.class);
        groupRepo = new ContactsGroupDao();


        if (TextUtils.isEmpty(groupId)) {
            isCreateMode = true;
        } else {
            isCreateMode = false;
        }

        if (!isCreateMode) {//编辑群组模式
            loadGroupDetail();

        } else {//创建群组模式
            members = new ArrayList<>();
            // Create mode seeds the list with the logged-in user's contact row. When a "userid"
            // extra is given, it also adds the contact found by that chat id, so the count starts
            // at one or two.
            members.add(new ContactsUserDao().getByUserId(AppGlobals.currentUser.getUserId()));

            if (getIntent().getStringExtra("userid") != null) {
                members.add(new ContactsUserDao().getByWebchat(getIntent().getStringExtra("userid")));
            }
            binding.tvHint.setText(members.size() + "人");
        }

        // Members are laid out five per row. In edit mode the adapter first receives a null list,
        // which loadGroupDetail replaces later.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.recyclerView.setLayoutManager(layoutManager);
        memberAdapter = new ContactGroupMemberAdapter(this, this);
        binding.recyclerView.setAdapter(memberAdapter);
        memberAdapter.setUsers(members);
        memberAdapter.notifyDataSetChanged();

        binding.rlSearch.setOnClickListener(v -> {
            String[] values = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

            // The storage and camera permission outcome is handled by GroupPermissionCallback.
            com.hjq.permissions.XXPermissions.with(this)
                    .permission(values)
                    .request(new GroupPermissionCallback(this));
        });

        // The owner disbands the room and anyone else exits it. Only the exit call also sends
        // userId, and both wait for confirmation in showConfirmAction.
        binding.tvMessage.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("access_token", coreManager.getSelfStatus().accessToken);
            params.put("roomId", group.getId());
            String action;
            String url;
            if (group.getOwnerUserId().equals(coreManager.getSelf().getUserId())) {
                action = getString(R.string.tip_disband);
                url = coreManager.getConfig().roomDisbandUrl;
            } else {
                params.put("userId", coreManager.getSelf().getUserId());
                action = getString(R.string.tip_exit);
                url = coreManager.getConfig().roomExitUrl;
            }

            showConfirmAction(action, url, params);
        });

        binding.tvTitle.setOnClickListener(v -> {

            // Creation needs a non-empty name. The count check below includes the creator, who is
            // always the first entry in create mode.
            if (TextUtils.isEmpty(binding.etInput.getText())) {
                DialogUtils.showTip("请输入群组名称");
                return;
            }

            //至少添加2个成员
            if (members == null || members.size() < 3) {
                DialogUtils.showTip("最少三人才能创建群组");
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("groupType", "3");
            params.put("name", binding.etInput.getText().toString());
            params.put("ownerUserId", AppGlobals.currentUser.getUserId());

            String json = ImageUtils.createGson().toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            // createRoom returns the new room's jid, or an empty value on failure, in which case
            // nothing is sent to the server. On success the jid is kept in
            // MyApplication.currentRoomJid.
            String roomIds = coreManager.createRoom(binding.etInput.getText().toString());
            if (!TextUtils.isEmpty(roomIds)) {
                MyApplication.currentRoomJid = roomIds;
            } else {
                ToastUtil.showToast(this, getString(R.string.create_room_failed));
                return;
            }

            Map<String, String> params2 = new HashMap<>();
            params2.put("access_token", coreManager.getSelfStatus().accessToken);
            params2.put("jid", roomIds);
            params2.put("name", binding.etInput.getText().toString());
            params2.put("desc", "测试");
            params2.put("countryId", String.valueOf(Area.getDefaultCountyId()));
            params2.put("showRead", "0");
            // Per-room preferences are keyed by the new jid. Here read receipts are stored as off,
            // matching showRead 0.
            PreferenceUtil.putBoolean(this, "is_show_read" + roomIds, false);
            params2.put("isLook", "0");
            params2.put("isNeedVerify", "0");
            params2.put("showMember", "1");
            params2.put("allowSendCard", "1");
            params2.put("allowHostUpdate", "0");
            params2.put("allowInviteFriend", "1");
            params2.put("allowUploadFile", "1");
            params2.put("allowConference", "1");
            params2.put("allowSpeakCourse", "1");
            // 类别
            params2.put("category", "510");
            params2.put("userId", coreManager.getSelf().getUserId());
            PreferenceUtil.putBoolean(this, "is_send_card" + roomIds, false);
            // Province, city and district are sent only when a default exists, and the district
            // lookup needs the city's id.
            Area provinceArea = Area.getDefaultProvince();
            if (provinceArea != null) {
                params2.put("provinceId", String.valueOf(provinceArea.getId()));
            }
            Area cityArea = Area.getDefaultCity();
            if (cityArea != null) {
                params2.put("cityId", String.valueOf(cityArea.getId()));
                Area areaArea = Area.getDefaultDistrict(cityArea.getId());
                if (areaArea != null) {
                    params2.put("areaId", String.valueOf(areaArea.getId()));
                }
            }
            double lat = MyApplication.getInstance().getLocationHelper().getLatitude();
            double lng = MyApplication.getInstance().getLocationHelper().getLongitude();
            // A coordinate of exactly 0 is treated as unknown and left out of the request.
            if (lat != 0) {
                params2.put("latitude", String.valueOf(lat));
            }
            if (lng != 0) {
                params2.put("longitude", String.valueOf(lng));
            }

            params2.put("isSecretGroup","0");

            // Every member, the creator included, is invited by chat id. The ids go as a JSON
            // array string, for example ["a","b","c"].
            List<String> invites = new ArrayList<>();
            for (ContactsUser data : members) {
                invites.add(data.getWebchat());
            }

            params2.put("addIds", JSON.toJSONString(invites));

            LoadingDialogHelper.show(this);

            // The reply is parsed as MucRoom and handled by CreateGroupCallback.
            HttpManager.newPostRequest()
                    .url(coreManager.getConfig().roomCreateUrl)
                    .params(params2)
                    .build()
                    .execute(new CreateGroupCallback(this, MucRoom.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In create mode the returned name only fills the field. In edit mode the returned name is
        // sent as the new name, and the detail reloads on code 0.
        if (requestCode == 10060 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            if (isCreateMode) {
                binding.etInput.setText(name);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("name", name);
                params.put("id", group.getId());

                httpManager.request(httpApi2.changePersonData("user/linkmanGroup/update",
                        ImageUtils.toJsonRequestBody(params)),
                        new LoadingHttpCallback<HttpResult<Map<String, Object>>>(this, "正在修改...") {
                            @Override
                            public void onSucceed(HttpResult<Map<String, Object>> data) {
                                DialogUtils.showTip(data.getMsg());
                                if (data.getCode() == 0) {
                                    loadGroupDetail();
                                }
                            }
                        });
            }
        } else if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            // Only the first selected path is used, so the picker must return at least one.
            ArrayList<String> selectPathList = data.getStringArrayListExtra("selectItems");
            Uri uri = ImageUtils.getUriForPath(this, selectPathList.get(0));
            tempFile = FileUtils.createImageFile(this, true);
            // Without a temp file to crop into, the selection is dropped silently.
            if (tempFile == null) {
                return;
            }
            // When no Uri can be made for the path, the image is copied into the app's ecmoa_chat
            // folder and cropped from that copy. Either way the crop result returns under 10011.
            if (uri != null) {
                ImageCropUtils.startCrop(this, tempFile, uri, 10011);
            } else {
                File file = new File(selectPathList.get(0));
                if (FileUtils.copyFile(file.getPath(), MyApplication.getInstance().appDir + "/ecmoa_chat/" + file.getName())) {
                    ImageCropUtils.startCrop(this, tempFile,
                            ImageUtils.getUriForPath(this, MyApplication.getInstance().appDir + "/ecmoa_chat/" + file.getName()), 10011);
                }
            }
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {
            LogUtils2.debug("takephoto", "照相剪切图片");
            // The EventBus notice is posted before the cropped file is read.
            EventBus.getDefault().post(new MessageFinishSelectImage());

            if (tempFile != null && tempFile.getAbsolutePath() != null) {
                // On API 30 and above the cropped image is read through FileUtils.cropOutputUri. If
                // that is null, avatarFile keeps its earlier value and is still compressed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (FileUtils.cropOutputUri != null) {
                        avatarFile = FileUtils.getFileFromUri(MyContactGroupCreateActivity.this, FileUtils.cropOutputUri);
                    }
                } else {
                    avatarFile = new File(tempFile.getAbsolutePath());
                }
                compressAvatar();
            }

        } else if (requestCode == 10029 && resultCode == RESULT_OK) {
            //添加成员
            Set<String> selectList = (Set<String>) data.getSerializableExtra("selectList");
            // Both member results carry a Set of user ids and share one handler, and the string
            // tells it which list it is.
            handleSelectedContacts(selectList, "selectList");
        } else if (requestCode == 10030 && resultCode == RESULT_OK) {
            //删除成员
            Set<String> deleteList = (Set<String>) data.getSerializableExtra("deleteList");
            handleSelectedContacts(deleteList, "deleteList");
        } else if (resultCode == RESULT_OK && requestCode == UCropHelper.REQUEST_CROP) {

            Uri pictureDirectory = UCropHelper.getOutput(data);
            String pictureName = pictureDirectory.toString().substring(7, pictureDirectory.toString().length());
            EventBus.getDefault().post(new MessageFinishSelectImage());
            avatarFile = new File(pictureName);
            compressAvatar();
        } else if (resultCode == UCropHelper.RESULT_ERROR) {
            // A uCrop failure is only read and logged, and avatarFile is left unchanged.
            UCropHelper.getError(data);
            LogUtils2.debug("ucropresult", "失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            // An empty grantResults array leaves the flag false, so the picker opens.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // One denied permission is enough to block the picker.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasPermissionDismiss = true;
                    }
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                ImageUtils.showToast(this, "权限未设置");
            } else {
                ImageUtils.pickImage(this, 1, REQUEST_SELECT_IMAGE);
            }
        }
    }

    /**
     * for 在创建成功后，获取群组详情，并且 在contact_group 表修改数据跟添加数据
     */
    private void fetchRoomAndOpenChat(final String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", String.valueOf(roomId));
        params.put("access_token", coreManager.getSelfStatus().accessToken);

        // Only resultCode 1 with non-null data counts as success. onResponse closes the screen at
        // the end whether the chat opened or a failure was shown, while onError only logs and
        // leaves the screen open.
        HttpManager.newPostRequest()
                .url(coreManager.getConfig().roomGetUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<MyGroupBean>(MyGroupBean.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils2.debug("httpAPI.getRoomInfo onFailed", "发起群聊失败");
                    }

                    @Override
                    public void onResponse(ObjectResult<MyGroupBean> result) {

                        if (result.getResultCode() == 1 && result.getData() != null) {
                            MyGroupBean mucRoom = result.getData();
                            LogUtils2.debug("创建群组", "getRoomInfo>>>" + mucRoom.toString());
                            ContactsGroup groupModel = groupRepo.getById(roomId);
                            // The server room id is written into the local group's description
                            // only once, while that description is still empty.
                            if (groupModel != null && TextUtils.isEmpty(groupModel.getDescription()) && !TextUtils.isEmpty(mucRoom.getId())) {//创建群组成功在contact_group表中修改
                                LogUtils2.debug("创建群组", "getRoomInfo.获取成功后更新到contact_group 表 desc = " + mucRoom.getId());
                                groupModel.setDescription(mucRoom.getId());
                                groupRepo.update(groupModel);
                            }
                            String uid = String.valueOf(mucRoom.getUserId()); // 群主
                            String groupJid = mucRoom.getJid(); //创建成功后roomJId

                            // The conversation is looked up by owner id and room jid. It is linked
                            // to this group only if it exists and has no groupId yet; otherwise
                            // creation is reported as failed.
                            Friend conversation = FriendDao.getInstance().getFriend(uid, groupJid);

                            if (conversation != null && TextUtils.isEmpty(conversation.getGroupId())) {
                                // 群主和roomJid都对上了
                                conversation.setGroupId(roomId);
                                conversation.setDescription(roomId);
                                conversation.setGroupType(3);
                                FriendDao.getInstance().updateFriend(conversation);
                                LogUtils2.debug("创建群组", "getRoomInfo.获取成功后更新到FriendDao 表 roomId = " + roomId);
                                sendBroadcast(new Intent("com.solvimex.ecyapp.testQC_FINISH"));

                                Intent intent = new Intent();
                                intent.setClass(MyContactGroupCreateActivity.this, MucChatActivity.class);
                                // The chat screen is keyed by the room jid, passed as userId, and
                                // opens with zero unread messages.
                                intent.putExtra("userId", mucRoom.getJid());
                                intent.putExtra("nickName", mucRoom.getName());
                                intent.putExtra("new_msg_number", 0);
                                LogUtils2.info("创建群组成功", "打开聊天页面 MucChatActivity");
                                startActivity(intent);
                            } else {
                                DialogUtils.showTip("创建群组失败");
                            }

                        } else {
                            LogUtils2.debug("httpAPI.getRoomInfo.onSucceed", "发起群聊失败");
                        }

                        finish();
                    }
                });

    }

    //    emoa创建群组后，保存在本地数据库。
    final void saveLocalGroup(String roomId) {
        // Inserts only when no row with this id exists; an existing row stays untouched, though
        // localGroup still points to it. A new row takes its name from the input, its count from
        // members, groupType 3 and an empty description, which fetchRoomAndOpenChat may fill
        // later.
        localGroup = groupRepo.getById(roomId);

        if (localGroup == null) {
            String createtime = TimeUtils.formatDateTime(System.currentTimeMillis());
            LogUtils2.debug("创建群组", "创建群组成功后在本地数据库groupModel插入一条数据");
            LogUtils2.debug("创建群组", "群组ID = " + roomId + " time = " + createtime);
            localGroup = new ContactsGroup();
            localGroup.setCreateTime(createtime);
            localGroup.setGroupType(3);
            localGroup.setDescription("");
            localGroup.setUpdateTime(createtime);
            localGroup.setUploadTime(createtime);
            localGroup.setPoints("");
            localGroup.setGroupRank("");
            localGroup.setName(binding.etInput.getText().toString());
            localGroup.setStatus(1);
            localGroup.setOwnerUserId(AppGlobals.currentUser.getUserId());
            localGroup.setId(roomId);
            localGroup.setLinkmanGroupsNum(members.size());
            groupRepo.save(localGroup);
        }
    }

    /**
     * Sends one entry per member with the group id, staff id and user id. A failure broadcasts
     * ADD_NEW_GROUP and closes the screen. Code 0 goes to the chat when logged in or to the detail
     * screen otherwise, and any other code just closes.
     */
    private void addGroupMembers(String groupId) {
        List<Map<String, Object>> params = new ArrayList<>();
        for (ContactsUser contact : members) {
            Map<String, Object> param = new HashMap<>();
            param.put("linkmanGroupId", groupId);
            param.put("staffId", contact.getId());
            param.put("userId", contact.getUserId());
            params.add(param);
        }

        String json = ImageUtils.createGson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        httpManager.request(httpApi2.insertContactGroupPerson(groupId, body),
                new HttpCallback<HttpResult<Map<String, Object>>>() {

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        sendBroadcast(new Intent("com.solvimex.ecyapp.test.action.ADD_NEW_GROUP"));
                        finish();
                    }

                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> data) {
                        LogUtils2.debug("创建群组", "insertContactGroupPerson.onSucceed" + data.getMsg());
                        if (data.getCode() == 0) {
                            DialogUtils.showTip("添加成员成功");
                            if (AppGlobals.isLoggedIn) {
                                fetchRoomAndOpenChat(groupId); //获取群组详情
                            } else {
                                // localGroup is whatever saveLocalGroup last set, and stays null
                                // if that method has not run on this screen.
                                startActivity(ContactGroupDetailActivity.createIntent(MyContactGroupCreateActivity.this, localGroup));
                                finish();

                            }
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 更新头像
     */
    public void uploadAvatar(final String roomId) {
        // Posts avatarFile as the "file" part, keyed by the room jid. The loading dialog is
        // dismissed on both outcomes, and a null data object ends the flow with no message.
        LoadingDialogHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("jid", roomId);

        HttpManager.newPostRequest()
                .url(coreManager.getConfig().roomAvatarUploadUrl)
                .params(params)
                .addFile("file", avatarFile)
                .build()
                .execute(new JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismiss();
                        ToastUtil.showToast(mContext, R.string.upload_avatar_failed);
                    }

                    @Override
                    public void onResponse(ObjectResult<JSONObject> result) {

                        LoadingDialogHelper.dismiss();
                        LogUtils2.debug("avatarurl", JSON.toJSONString(result));
                        JSONObject json = result.getData();
                        if (json == null) {
                            return;
                        }

                        String nUrl = json.getString("oUrl");
                        String photoUrl = nUrl.substring(nUrl.indexOf("/", nUrl.indexOf("/") + 2));
                        // The trimmed input name is sent along with the new photo path.
                        updateGroupInfo(binding.etInput.getText().toString().trim(), photoUrl, roomId);
                    }
                });
    }

    /**
     * A non-empty groupId opens edit mode, and an empty or null one opens create mode.
     */
    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent();
        intent.putExtra("groupId", groupId);
        intent.setClass(context, MyContactGroupCreateActivity.class);
        return intent;
    }

    /**
     * GET to the room update URL, with groupPhotoUrl sent only when it is non-null. Any reply
     * dismisses the dialog and broadcasts update_room, but only resultCode 1 closes the screen.
     */
    private void updateGroupInfo(String roomName, String groupPhotoUrl, String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);

        params.put("roomId", roomId);
        params.put("roomName", roomName);
        if (groupPhotoUrl != null) {
            params.put("groupPhotoUrl", groupPhotoUrl);
        }

        LoadingDialogHelper.show(this);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().roomUpdateUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismiss();
                        DialogUtils.showTip("修改内容提交失败，请重试！");
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismiss();
                        sendBroadcast(new Intent("com.solvimex.ecyapp.testupdate_room"));
                        if (result.getResultCode() == 1) {
                            finish();
                        }
                    }
                });
    }


    /**
     * userid is read only in create mode, so it takes effect only when groupId is empty.
     */
    public static Intent createIntentWithUser(Context context, String groupId, String userId) {
        Intent intent = new Intent();
        intent.putExtra("groupId", groupId);
        intent.putExtra("userid", userId);
        intent.setClass(context, MyContactGroupCreateActivity.class);
        return intent;
    }

    /**
     * Sends the prepared request only after the user confirms. resultCode 1 returns RESULT_OK to
     * the caller and closes the screen, other codes show the server message, and cancel does
     * nothing.
     */
    private void showConfirmAction(String message, final String url, final Map<String, String> params) {
        SelectionFrame mSF = new SelectionFrame(mContext);
        mSF.setData(null, message, new SelectionFrame.OnConfirmCancelListener() {
            @Override
            public void confirmClick() {
                LoadingDialogHelper.show(MyContactGroupCreateActivity.this);
                HttpManager.newGetRequest()
                        .url(url)
                        .params(params)
                        .build()
                        .execute(new JsonCallback<Void>(Void.class) {
                            @Override
                            public void onError(Call call, Exception e) {
                                LoadingDialogHelper.dismiss();
                                ToastUtil.showNetworkError(MyContactGroupCreateActivity.this);
                            }

                            @Override
                            public void onResponse(ObjectResult<Void> result) {
                                LoadingDialogHelper.dismiss();
                                if (result.getResultCode() == 1) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    // Prefixing "" turns a null server message into the text
                                    // "null" instead of passing null to makeText.
                                    Toast.makeText(MyContactGroupCreateActivity.this, "" + result.getResultMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }

            @Override
            public void cancelClick() {

            }
        });
        mSF.show();
    }

    /**
     * 邀请成员
     */
    private void inviteMembers(List<ContactsUser> members) {
        // Members are added by chat id, as a JSON array string, to group.id. The server message is
        // shown either way, and resultCode 1 reloads the detail so the grid shows the new members.
        List<String> invites = new ArrayList<>();
        for (ContactsUser data : members) {
            invites.add(data.getWebchat());
        }

        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("roomId", group.id);
        params.put("addIds", JSON.toJSONString(invites));

        LoadingDialogHelper.show(this);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().roomMemberAddUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismiss();
                        ToastUtil.showNetworkError(MyContactGroupCreateActivity.this.mContext);
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismiss();
                        DialogUtils.showTip(result.getResultMsg());
                        if (result.getResultCode() == 1) {
                            loadGroupDetail();
                        }
                    }
                });
    }

    //用于将集合转成带分隔符的字符串
    public String joinWithSeparator(List tlist, String separator) {
        StringBuilder sb = new StringBuilder();
        String sl;
        for (int i = 0; i < tlist.size(); i++) {
            // A separator is appended after every element and then one trailing character is cut,
            // so [a, b] with "," gives "a,b," and then "a,b". An empty list makes the end index
            // -1, and substring throws StringIndexOutOfBoundsException.
            sb.append(tlist.get(i)).append(separator);
        }
        sl = sb.toString();
        sl = sl.substring(0, sl.toString().length() - 1);
        return sl;
    }

    /**
     * Starts a square uCrop capped at 500 by 400 into a fresh temp file, and the result arrives in
     * onActivityResult under UCropHelper.REQUEST_CROP. Without a Uri the photo is copied into
     * ecmoa_chat, and that copy serves as both the crop input and the output.
     */
    public void cropImage(File mCurrentPhotoFile) {

        Uri uri = ImageUtils.getUriForFile(this, mCurrentPhotoFile);
        tempFile = FileUtils.createImageFile(this, true);
        if (tempFile == null) {
            return;
        }
        if (uri != null) {
            UCropHelper.of(uri, Uri.fromFile(tempFile)).withAspectRatio(1.0F, 1.0F).withMaxResultSize(500, 400).start(this);
        } else {

            if (FileUtils.copyFile(mCurrentPhotoFile.getPath(), MyApplication.getInstance().appDir + "/ecmoa_chat/" + new File(mCurrentPhotoFile.getPath()).getName())) {
                String path = MyApplication.getInstance().appDir + "/ecmoa_chat/" + new File(mCurrentPhotoFile.getPath()).getName();
                UCropHelper.of(ImageUtils.getUriForPath(this, path), Uri.fromFile(new File(path))).withAspectRatio(1.0F, 1.0F).withMaxResultSize(500, 400).start(this);
            }

        }
    }

    private void handleSelectedContacts(Set<String> contactIds, String listType) {
        // Looks the ids up in the background with findDistinctByUserIds, then acts on the result
        // by list type and mode. In create mode the local member list is replaced or trimmed; in
        // edit mode the server is asked to add or remove.
        AsyncTaskRunner.execute(new AsyncCallback<List<ContactsUser>>() {

            @Override
            public List<ContactsUser> doInBackground() {
                return userDataSource.findDistinctByUserIds(contactIds);
            }

            @Override
            public void onSuccess(List<ContactsUser> result) {
                if ("selectList".equals(listType)) {
                    if (isCreateMode) {
                        // A selection replaces the whole member list, so members missing from it,
                        // the creator included, are dropped.
                        members = result;
                        binding.tvHint.setText(members.size() + "人");
                        memberAdapter.setUsers(result);
                        memberAdapter.notifyDataSetChanged();
                    } else {
                        inviteMembers(result);
                    }
                } else {
                    if (isCreateMode) {
                        // Removal walks a copy, so removing from members does not shift the
                        // indexes being scanned. Entries match by userId.
                        List<ContactsUser> tem = new ArrayList<ContactsUser>();
                        tem.addAll(members);
                        for (int n = 0; n < tem.size(); n++) {
                            ContactsUser data = tem.get(n);
                            for (int m = 0; m < result.size(); m++) {
                                ContactsUser item = result.get(m);
                                if (TextUtils.equals(data.getUserId(), item.getUserId())) {
                                    members.remove(data);
                                }
                            }
                        }

                        binding.tvHint.setText(members.size() + "人");
                        memberAdapter.setUsers(members);
                        memberAdapter.notifyDataSetChanged();
                    } else {
                        List<String> deletes = new ArrayList<>();
                        // Deletions are sent as chat ids in a JSON array string.
                        for (ContactsUser data : result) {
                            deletes.add(data.getWebchat());
                        }

                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", coreManager.getSelfStatus().accessToken);
                        params.put("roomId", group.getId());
                        params.put("ids", JSON.toJSONString(deletes));

                        LoadingDialogHelper.show(MyContactGroupCreateActivity.this);
                        HttpManager.newGetRequest()
                                .url(coreManager.getConfig().roomMemberDeleteUrl)
                                .params(params)
                                .build()
                                .execute(new JsonCallback<Void>(Void.class) {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        LoadingDialogHelper.dismiss();
                                    }

                                    @Override
                                    public void onResponse(ObjectResult<Void> response) {
                                        LoadingDialogHelper.dismiss();
                                        if (response.getResultCode() == 1) {
                                            // After the server succeeds, local room member rows
                                            // keyed by group.getDescription() are deleted
                                            // asynchronously, and loadGroupDetail starts without
                                            // waiting for those deletions.
                                            ActivityRunner.runAsync(this, runner -> {
                                                for (int i = 0; i < result.size(); i++) {
                                                    RoomMemberDao.getInstance().deleteMember(group.getDescription(), result.get(i).getUserId());
                                                }
                                            });
                                            loadGroupDetail();
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
