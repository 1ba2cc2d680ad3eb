/*
 * Builds a contact group, or edits an existing one, in a screen hosted by
 * ContactGroupCreateActivity. onViewCreated picks the mode from the groupId argument: an empty id
 * starts a local member list that holds only the current user, and any other id calls
 * loadGroupDetail, which fetches the group and its members. The host activity passes picked photos
 * and contacts back through a ContactSendCallback; in edit mode each change goes straight to the
 * server and the screen reloads. In create mode the title click checks the input, creates a chat
 * room through coreManager, then posts the room with its member ids and hands the reply to
 * AddRoomCallback.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import com.google.gson.JsonObject;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.RoomMemberDao;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactsGroupDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.ContactGroupDetailResponse;
import com.sk.weichat.emoa.data.vo.ContractsOftenResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.file.ContactSendCallback;
import com.sk.weichat.emoa.ui.file.ContactSendHelper;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.databinding.FragmentContactGroupCreateBinding;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ContactGroupCreateFragment extends BaseFragment {
    /**
     * View binding; it is set in onCreateView, so every method that touches views must run after
     * the view exists.
     */
    FragmentContactGroupCreateBinding binding;

    private ContactGroupCreateActivity activity;
    private ContactGroupMemberAdapter adapter;
    HttpClient httpHelper;
    HttpAPI httpApi;
    /**
     * In create mode this list is built and changed only on the device. In edit mode it is null
     * until the member request in loadGroupDetail returns a non-empty list.
     */
    private List<ContactsUser> selectedUsers;
    /**
     * Server copy of the group being edited, set by each successful loadGroupDetail. It stays null
     * in create mode and before the first detail reply, yet the footer click, addMembersToGroup
     * and the photo upload path all read its id.
     */
    ContactsGroup contactsGroup;
    private ContactsGroupDao contactGroupDao;
    /**
     * Set only by createLocalGroup; insertGroupMembers passes it to the detail screen, so that
     * method must run after createLocalGroup.
     */
    private ContactsGroup localGroup;
    /**
     * Holds the picked image first, then the Luban-compressed file once compression succeeds; it
     * must be non-null before uploadGroupPhoto runs.
     */
    File photoFile;

    boolean isNewGroup = true;
    String groupId = "";
    boolean isLoading = false;
    boolean isDirty = false;

    /**
     * Request code handed to ImageUtils.pickImage for the image picker.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 10010;
    /**
     * Request code that onRequestPermissionsResult matches before it reacts to a permission
     * answer.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10012;
    /**
     * Permissions checked before the image picker opens; checkStoragePermission requests only the
     * ones not yet granted.
     */
    private String[] permissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * 查询群聊信息，成功后更新本地数据并打开聊天界面
     */
    private void getRoomInfo(final String gid) {
        // The request carries only the room id and the access token, and it is posted to the
        // ROOM_GET endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", String.valueOf(gid));
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        HttpManager.newPostRequest().url(coreManager.getConfig().ROOM_GET)
                .params(params).build()
                .execute(new JsonCallback<JsonObject>(JsonObject.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                            LogUtils2.debug("httpAPI.getRoomInfo onFailed", "发起群聊失败");
                            getActivity().finish();
                    }

                    @Override
                    public void onResponse(ObjectResult<JsonObject> objectResult) {
                        // Success needs result code 1 and a payload. The Gson object is turned
                        // into a string and parsed again as a fastjson object so that typed
                        // getters can be used.
                        if (objectResult.getResultCode() == 1 && objectResult.getData() != null) {
                            JSONObject result = JSON.parseObject(objectResult.getData().toString());
                            LogUtils2.debug("", "getRoomInfo>>>" + result.toJSONString());
                            //更新到contact_group 表
                            ContactsGroup group = contactGroupDao.getById(gid);
                            // The stored description is filled only when it is still empty, so a
                            // value that is already saved is never overwritten.
                            if (group != null && TextUtils.isEmpty(group.getDescription())
                                    && !TextUtils.isEmpty(result.getString(""))) {
                                LogUtils2.debug("", "getRoomInfo.获取成功后更新到contact_group 表 desc = " + result.getString(""));
                                group.setDescription(result.getString(""));
                                contactGroupDao.update(group);
                            }
                            //更新到FriendDao 表
                            Friend friend = FriendDao.getInstance().getFriend(result.getString("userId"), result.getString(""));
                            // The friend row is changed only while it has no group id yet; group
                            // type 3 matches the type used in createLocalGroup and in the create
                            // request.
                            if (friend != null && TextUtils.isEmpty(friend.getGroupId())) {
                                friend.setGroupId(gid);
                                friend.setDescription(gid);
                                friend.setGroupType(3);
                                FriendDao.getInstance().updateFriend(friend);
                                LogUtils2.debug("getRoomInfo.获取成功后更新到FriendDao 表 roomId = ", gid);
                            }
                            // The broadcast goes out before the chat screen opens, so listeners
                            // get it even if this activity is finished right after.
                            getActivity().sendBroadcast(new Intent("com.solvimex.ecyapp.testQC_FINISH"));
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), MucChatActivity.class);
                            intent.putExtra("userId", result.getString(""));
                            intent.putExtra("nickName", result.getString("name"));
                            intent.putExtra("new_msg_number", 0);
                            LogUtils2.info("创建群聊成功", "打开聊天页面 MucChatActivity");
                            startActivity(intent);
                        } else {
                            LogUtils2.debug("httpAPI.getRoomInfo.onSucceed", "发起群聊失败");
                        }
                        // The activity is finished on both the success and the failure branch;
                        // only the success branch starts MucChatActivity first.
                        getActivity().finish();
                    }
                });
    }

    /**
     * Inserts a row only when no group with this id exists yet, so calling it twice leaves one
     * row. A new row takes its name from the input field and its member count from selectedUsers
     * at the moment of the call.
     */
    private void createLocalGroup(String groupId) {
        localGroup = contactGroupDao.getById(groupId);
        if (localGroup == null) {
            // One timestamp is shared by the create, update and upload times, so the three fields
            // always match on a new row.
            String time = TimeUtils.formatDateTime(System.currentTimeMillis());
            LogUtils2.debug("", "创建群组成功后在本地数据库groupModel插入一条数据");
            LogUtils2.debug("", String.valueOf(groupId) + " time = " + time);
            localGroup = new ContactsGroup();
            localGroup.setCreateTime(time);
            localGroup.setGroupType(3);
            localGroup.setDescription("");
            localGroup.setUpdateTime(time);
            localGroup.setUploadTime(time);
            localGroup.setPoints("");
            localGroup.setGroupRank("");
            localGroup.setName(binding.searchEdit.getText().toString());
            localGroup.setStatus(1);
            localGroup.setOwnerUserId(AppGlobals.currentUser.getUserId());
            localGroup.setId(groupId);
            localGroup.setLinkmanGroupsNum(selectedUsers.size());
            contactGroupDao.save(localGroup);
        }
    }

    /**
     * Sends the selected members as a JSON array with one object per user holding linkmanGroupId,
     * staffId and userId. For example, three selected users give a three-element array, all
     * sharing the same group id.
     */
    private void insertGroupMembers(final String groupId) {
        List<Object> params = new ArrayList<>();
        for (ContactsUser user : selectedUsers) {
            Map<String, Object> map = new HashMap<>();
            map.put("linkmanGroupId", groupId);
            map.put("staffId", user.getId());
            map.put("userId", user.getUserId());
            params.add(map);
        }
        String jsonValue = ImageUtils.createGson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);
        httpHelper.request(httpApi.insertContactGroupPerson(groupId, body),
                new HttpCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // On failure the group-added broadcast still goes out and the activity
                        // closes, so other screens can refresh whatever reached the server.
                        super.onFailed(e);
                        getActivity().sendBroadcast(new Intent("com.solvimex.ecyapp.test.action.ADD_NEW_GROUP"));
                        getActivity().finish();
                    }

                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                        LogUtils2.debug("", "insertContactGroupPerson.onSucceed" + result.getMsg());
                        // Code 0 means the members were stored. With MUC chat on, getRoomInfo
                        // opens the chat and finishes the activity itself; otherwise the detail
                        // screen opens with the locally saved group.
                        if (result.getCode() == 0) {
                            showToast("添加成员成功");
                            if (AppGlobals.useMucChat) {
                                getRoomInfo(groupId);
                            } else {
                                startActivity(ContactGroupDetailActivity.createIntent(getActivity(), localGroup));
                                getActivity().finish();
                            }
                        } else {
                            // A non-zero code ends the flow without a message.
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Loads in two steps: the group detail first, then its members by id and group type. It runs
     * on first entry in edit mode and again after each rename or member change.
     */
    private void loadGroupDetail() {
        httpHelper.request(httpApi.getGroupDetail(groupId),
                new LoadingHttpCallback<HttpResult<ContactGroupDetailResponse>>(getContext(), "") {
                    @Override
                    public void onSucceed(HttpResult<ContactGroupDetailResponse> result) {
                        if (result.getCode() == 0) {
                            contactsGroup = result.getResult().getVo();
                            // The name field and avatar are filled from the detail before the
                            // member request is sent.
                            binding.searchEdit.setText(contactsGroup.name);
                            loadGroupAvatar();
                            httpHelper.request(httpApi.getGroupPersonById(contactsGroup.id, String.valueOf(contactsGroup.groupType)),
                                    new HttpCallback<HttpResult<ContractsOftenResponse>>() {
                                        @Override
                                        public void onSucceed(HttpResult<ContractsOftenResponse> result) {
                                            if (result.getCode() == 0) {
                                                List<ContactsUser> users = result.getResult().getListdata();
                                                // An empty member reply leaves selectedUsers and the
                                                // grid as they were, so a stale list can stay on
                                                // screen.
                                                if (users.size() != 0) {
                                                    selectedUsers = users;
                                                    binding.confirmText.setText(selectedUsers.size() + "");
                                                    adapter.setUsers(users);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }

                                        }
                                    });


                            // In edit mode the title (create action) is hidden and the footer
                            // (dismiss action) is shown. This runs once the detail succeeds,
                            // whatever the member request returns.
                            binding.titleText.setVisibility(View.GONE);
                            binding.footerText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * On API 23 and up it collects the permissions from the list that are not yet granted and
     * requests only those; the picker then opens from onRequestPermissionsResult. If none are
     * missing, or on older versions that grant permissions at install time, the picker opens right
     * away.
     */
    private void checkStoragePermission() {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    list.add(permissions[i]);
                }
            }

            if (!list.isEmpty()) {
                String[] newPermissions = list.toArray(new String[list.size()]);
                ActivityCompat.requestPermissions(getActivity(), newPermissions, REQUEST_CODE_PERMISSIONS);
            } else {
                ImageUtils.pickImage(getActivity(), 1, REQUEST_CODE_PICK_PHOTO);
            }
        } else {
            ImageUtils.pickImage(getActivity(), 1, REQUEST_CODE_PICK_PHOTO);
        }
    }

    /**
     * Builds a multipart upload with three text parts and one file part named "file" that carries
     * photoFile under its own name. A failure is only logged, and a success shows a toast only
     * when the code is 0.
     */
    public void uploadGroupPhoto(String groupId) {
        RequestBody photoData = RequestBody.create(MediaType.parse("multipart/form-data"), "photoData");
        RequestBody linkmanGroupId = RequestBody.create(MediaType.parse("multipart/form-data"), groupId);
        RequestBody photoName = RequestBody.create(MediaType.parse("multipart/form-data"), "photoName");
        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), photoFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", photoFile.getName(), file);
        httpHelper.request(httpApi.insertContactGroupPhoto("user/linkmanGroup/upload", photoData, linkmanGroupId, photoName, part),
                new LoadingHttpCallback<HttpResult>(getActivity(), "") {
                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        LogUtils2.debug("", "insertContactGroupPhoto.onFailed 上传头像失败！");
                    }

                    @Override
                    public void onSucceed(HttpResult result) {
                        LogUtils2.debug("", "insertContactGroupPhoto.onSucceed" + result.getMsg());
                        if (result.getCode() == 0) {
                            showToast("上传群头像成功");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled. In create mode the returned name just
        // fills the field; in edit mode it is sent to the update endpoint, and the detail reloads
        // on code 0.
        if (requestCode == 10060 && resultCode == Activity.RESULT_OK) {
            String newName = data.getStringExtra("name");
            if (isNewGroup) {
                binding.searchEdit.setText(newName);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("name", newName);
                params.put("id", contactsGroup.getId());
                httpHelper.request(httpApi.changePersonData("user/linkmanGroup/update",
                        ImageUtils.toJsonRequestBody(params)),
                        new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "") {
                            @Override
                            public void onSucceed(HttpResult<Map<String, Object>> result) {
                                showToast(result.getMsg());
                                if (result.getCode() == 0) {
                                    loadGroupDetail();
                                }
                            }
                        });
            }
        }
    }

    /**
     * The group id travels as a fragment argument; a null or empty id later selects create mode.
     */
    public static ContactGroupCreateFragment newInstance(String groupId) {
        ContactGroupCreateFragment fragment = new ContactGroupCreateFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_group_create, container, false);
        // The cast requires ContactGroupCreateActivity to host this fragment, because
        // onViewCreated registers the selection receiver on it.
        activity = (ContactGroupCreateActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The flag becomes true if any single answer is denied, which stops the picker. An
            // empty answer array leaves it false, so the picker opens.
            boolean isHavePermission = false;
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isHavePermission = true;
                    }
                }

            }
            if (isHavePermission) {
                ImageUtils.showToast(getContext(), "");
            } else {
                ImageUtils.pickImage(getActivity(), 1, REQUEST_CODE_PICK_PHOTO);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The HTTP client and API service must exist before loadGroupDetail or any click handler
        // sends a request.
        httpHelper = HttpClients.getHttpClient();
        httpApi = httpHelper.createService(HttpAPI.class);
        contactGroupDao = new ContactsGroupDao();
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        groupId = getArguments().getString("groupId");
        if (TextUtils.isEmpty(groupId)) {
            isNewGroup = true;
        } else {
            isNewGroup = false;
        }

        if (!isNewGroup) {
            loadGroupDetail();
        } else {
            // A new group starts with the current user, looked up by mobile number, so the count
            // shows 1 before anyone else is picked.
            selectedUsers = new ArrayList<ContactsUser>();
            selectedUsers.add(new ContactsUserDao().getByMobile(AppGlobals.currentUser.getPersonMobile()));
            binding.confirmText.setText(selectedUsers.size() + "");
        }

        // The members are shown five to a row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        binding.memberList.setLayoutManager(manager);
        adapter = new ContactGroupMemberAdapter(getContext(), (ContactGroupCreateActivity) getActivity());
        binding.memberList.setAdapter(adapter);
        // In edit mode selectedUsers is still unset at this point; the member request inside
        // loadGroupDetail supplies the list later.
        adapter.setUsers(selectedUsers);
        adapter.notifyDataSetChanged();

        // Tapping the avatar area starts the permission check, which leads to the image picker.
        binding.groupLayout.setOnClickListener((v) -> {
            checkStoragePermission();
        });

        binding.footerText.setOnClickListener((v) -> {
            // The dismiss request sends a one-element id array, and GroupDismissCallback receives
            // this fragment to handle the reply.
            String[] ids = new String[] {contactsGroup.getId()};
            httpHelper.request(httpApi.deleteLinkManGroup(ids),
                    new GroupDismissCallback(this, getContext(), ""));
        });

        // The host activity sends its photo and contact picks back through this receiver, and
        // every branch below splits on isNewGroup.
        activity.setSelectionReceiver(new ContactSendCallback() {
            @Override
            public void onFileSent(File file) {
                binding.tipText.setVisibility(View.GONE);
                // The full-size picked image is shown at once as a preview, before compression
                // finishes.
                Bitmap bImage = BitmapFactory.decodeFile(file.getPath());
                binding.arrowImage.setImageBitmap(bImage);
                photoFile = file;
                // Luban leaves files under the ignoreBy threshold uncompressed and writes a
                // smaller copy of larger ones. The result arrives in onSuccess on a later
                // callback.
                Luban.with(getActivity()).load(photoFile.getAbsolutePath())
                        .ignoreBy(60)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File files) {
                                // The compressed file replaces the original. An existing group
                                // uploads it right away, while a new group keeps it for the create
                                // step, where the photo check requires it.
                                photoFile = files;
                                LogUtils2.debug("", String.valueOf(photoFile.length()));
                                if (!isNewGroup) {
                                    uploadGroupPhoto(contactsGroup.id);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils2.debug("", "onError");
                                e.printStackTrace();
                                // If compression fails, photoFile keeps the original picked file
                                // and nothing is uploaded.
                                DialogUtils.showMessage("");
                            }
                        }).launch();
            }

            @Override
            public void onContactsForwarded(List<ContactsUser> contacts) {
                // In create mode the forwarded list replaces the whole selection. In edit mode the
                // contacts are added on the server, and the grid updates only after the reload.
                if (isNewGroup) {
                    selectedUsers = contacts;
                    binding.confirmText.setText(selectedUsers.size() + "");
                    adapter.setUsers(contacts);
                    adapter.notifyDataSetChanged();
                } else {
                    addMembersToGroup(contacts);
                }
            }

            @Override
            public void onContactsSelected(List<ContactsUser> contacts) {
                if (isNewGroup) {
                    // Iterating over a copy lets users be removed from selectedUsers without
                    // disturbing the loop. Users are matched by userId; for example, selected [A,
                    // B, C] minus picked [B] leaves [A, C] and a count of 2.
                    List<ContactsUser> temp = new ArrayList<ContactsUser>();
                    temp.addAll(selectedUsers);
                    for (int i = 0; i < temp.size(); i++) {
                        ContactsUser user = temp.get(i);
                        for (int j = 0; j < contacts.size(); j++) {
                            ContactsUser staff = contacts.get(j);
                            if (TextUtils.equals(user.getUserId(), staff.getUserId())) {
                                selectedUsers.remove(user);
                            }
                        }
                    }
                    binding.confirmText.setText(selectedUsers.size() + "");
                    adapter.setUsers(selectedUsers);
                    adapter.notifyDataSetChanged();
                } else {
                    // In edit mode the removal is one server call with a one-element group id
                    // array and an array of the picked users' ids, in the same order.
                    String[] groupIds = new String[] {contactsGroup.getId()};
                    String[] userIds = new String[contacts.size()];
                    for (int i = 0; i < contacts.size(); i++) {
                        userIds[i] = contacts.get(i).getUserId();
                    }

                    httpHelper.request(httpApi.deleteContactGroupPerson(groupIds, userIds),
                            new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "") {
                                    @Override
                                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                                        showToast(result.getMsg());
                                        if (result.getCode() == 0) {
                                            // The reload is asynchronous, so the local room-member
                                            // cleanup below still uses the group object held
                                            // before the reload, keyed by its description.
                                            loadGroupDetail();
                                            if (contactsGroup != null) {
                                                // The room-member rows are deleted off the main
                                                // thread, one call per removed contact.
                                                ActivityRunner.runInBackground(this, activity -> {
                                                    for (int i = 0; i < contacts.size(); i++) {
                                                        RoomMemberDao.getInstance().deleteRoomMember(contactsGroup.getDescription(), contacts.get(i).getUserId());
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                }
            }

            @Override
            public void onSendStart() {
                // Start-of-send events are passed straight to the shared helper with this
                // receiver.
                ContactSendHelper.notifySendStart(this);
            }
        });

        binding.titleText.setOnClickListener(
                (View v) -> {
                    // Three checks run in order before any network work: a name must be set, a new
                    // group needs a photo, and there must be at least three members. The seeded
                    // current user counts, so the user plus one pick (2) is rejected.
                    if (TextUtils.isEmpty(binding.searchEdit.getText())) {
                        showToast("");
                        return;
                    }

                    if (isNewGroup && photoFile == null) {
                        showToast("");
                        return;
                    }

                    if (selectedUsers == null || selectedUsers.size() < 3) {
                        showToast("最少三人才能创建群组");
                        return;
                    }
                    Map<String, Object> groupParams = new HashMap<>();
                    groupParams.put("groupType", "3");
                    groupParams.put("name", binding.searchEdit.getText().toString());
                    groupParams.put("ownerUserId", AppGlobals.currentUser.getUserId());
                    String jsonValue = ImageUtils.createGson().toJson(groupParams);
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);

                    // The chat room is created first; an empty JID stops the flow with a failure
                    // toast before the server request is sent.
                    String roomJid = coreManager.createMucRoom(binding.searchEdit.getText().toString());
                    if (TextUtils.isEmpty(roomJid)) {
                        ToastUtil.showToast(getContext(), getString(R.string.create_room_failed));
                        return;
                    }
                    // The new JID is stored globally and used as the suffix of the per-room
                    // preference keys below.
                    MyApplication.currentRoomJid = roomJid;
                    Map<String, String> params = new HashMap<>();
                    // 创建群组公共参数部分
                    params.put("access_token", coreManager.getSelfStatus().accessToken);
                    params.put("", roomJid);
                    params.put("name", binding.searchEdit.getText().toString());
                    params.put("desc", ""); // 群组描述
                    params.put("countryId", String.valueOf(Area.getDefaultCountyId()));
                    params.put("showRead", "");
                    PreferenceUtil.putBoolean(getContext(), "is_show_read" + roomJid, false);
                    params.put("isLook", "");
                    params.put("isNeedVerify", "");
                    params.put("showMember", "");
                    params.put("allowSendCard", "");
                    params.put("allowInviteFriend", "1");
                    params.put("allowUploadFile", "1");
                    params.put("allowConference", "1");
                    params.put("allowSpeakCourse", "1");
                    params.put("category", "510"); // 群分类
                    PreferenceUtil.putBoolean(getContext(), "is_send_card" + roomJid, false);

                    // Province and city are added when defaults exist, and the district is looked
                    // up only when a default city exists.
                    Area area = Area.getDefaultProvince();
                    if (area != null) {
                        params.put("provinceId", String.valueOf(area.getId()));
                    }
                    Area cityArea = Area.getDefaultCity();
                    if (cityArea != null) {
                        params.put("cityId", String.valueOf(cityArea.getId()));

                        Area districtArea = Area.getDefaultDistrict(cityArea.getId());
                        if (districtArea != null) {
                            params.put("areaId", String.valueOf(districtArea.getId()));
                        }
                    }
                    double latitude = MyApplication.getInstance().getLocationHelper().getLatitude();
                    double longitude = MyApplication.getInstance().getLocationHelper().getLongitude();
                    // A latitude or longitude of exactly 0 is treated as unknown and left out of
                    // the request.
                    if (latitude != 0) {
                        params.put("latitude", String.valueOf(latitude));
                    }
                    if (longitude != 0) {
                        params.put("longitude", String.valueOf(longitude));
                    }
                    params.put("isSecretGroup", "0");

                    // The member ids are sent as a JSON string array, for example ["u1","u2","u3"]
                    // for three members.
                    List<Object> users = new ArrayList<>();
                    for (ContactsUser user : selectedUsers) {
                        users.add(user.getUserId());
                    }
                    params.put("addIds", ImageUtils.createGson().toJson(users));
                    // A loading dialog is shown before the GET request, and AddRoomCallback
                    // receives this fragment to continue the flow.
                    LoadingDialogHelper.show(getActivity());
                    HttpManager.newGetRequest().url(coreManager.getConfig().ROOM_ADD)
                            .params(params).build()
                            .execute(new AddRoomCallback(this, JsonObject.class));
                });
    }

    /**
     * Sends the same per-user payload as insertGroupMembers, but for the group being edited, then
     * reloads the detail when the code is 0. A transport failure is left to the default
     * HttpCallback handling.
     */
    private void addMembersToGroup(List<ContactsUser> contacts) {
        List<Object> params = new ArrayList<>();
        for (ContactsUser user : contacts) {
            Map<String, Object> map = new HashMap<>();
            map.put("linkmanGroupId", contactsGroup.id);
            map.put("staffId", user.getId());
            map.put("userId", user.getUserId());
            params.add(map);
        }
        String jsonValue = ImageUtils.createGson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);
        httpHelper.request(httpApi.insertContactGroupPerson(contactsGroup.id, body),
                new HttpCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                        showToast(result.getMsg());
                        if (result.getCode() == 0) {
                            loadGroupDetail();
                        }
                    }
                });
    }

    private void loadGroupAvatar() {
        // The avatar URL comes from the group id, and the session cookie is sent so the server
        // accepts the request.
        String icon = AvatarLoader.getInstance().getAvatarUrl(contactsGroup.id);
        GlideUrl glideUrl = new GlideUrl(icon, new LazyHeaders.Builder()
                .addHeader("Cookie", AppGlobals.sessionCookie)
                .build());
        Glide.with(getContext())
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.arrowImage.setVisibility(View.GONE);
                        binding.tipText.setVisibility(View.VISIBLE);
                        // If the load fails, the last two characters of the name stand in for the
                        // avatar, e.g. "Sales Team" shows "am"; names shorter than two characters
                        // are shown whole. The background colour is derived from the name.
                        if (contactsGroup.getName().length() >= 2) {
                            binding.tipText.setText(contactsGroup.getName().substring(contactsGroup.getName().length() - 2, contactsGroup.getName().length()));
                        } else {
                            binding.tipText.setText(contactsGroup.getName());
                        }
                        binding.tipText.setBackgroundColor(ImageLoadUtils.getLetterColor(contactsGroup.getName()));
                        // Returning false lets Glide go on with its normal handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target,
                                          boolean isFromMemoryCache, boolean isFirstResource) {
                        // On success the image is shown and the text placeholder is hidden, which
                        // undoes any earlier failure state.
                        binding.arrowImage.setVisibility(View.VISIBLE);
                        binding.tipText.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.arrowImage);
    }
}
