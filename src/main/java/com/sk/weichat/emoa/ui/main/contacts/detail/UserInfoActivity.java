/*
 * Shows a contact's profile: avatar, name, phone number, up to five work-circle images and a count
 * of the group chats shared with the signed-in user. initView reads the target chat id from the
 * intent and looks the contact up in ContactsUserDao off the UI thread. The lookup's onSuccess
 * fills the views and starts two network loads: work-circle images through HttpClient, and both
 * users' group lists through HttpManager. The buttons wired in initData then open a chat, the
 * shared-group list, the dialer or the contact's work circle, using the fields that the lookup
 * filled in.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.databinding.UserInfoActivityBinding;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.CirclePageInfo;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.MyGroupBean;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.CircleListResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.circle.WorkCircleSelfListImageAdapter;
import com.sk.weichat.emoa.ui.circle.WorkCircleSelfActivity;
import com.sk.weichat.emoa.utils.JsonUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.util.async.TaskCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class UserInfoActivity extends AppActivity<UserInfoActivityBinding> implements StatusAction {

    /**
     * 工作圈列表图片适配器
     */
    private WorkCircleSelfListImageAdapter imageAdapter;

    /**
     * 要查找的微聊id
     */
    private String userId;

    /**
     * The contact's id from ContactsUser, kept apart from userId. It is used for the avatar and
     * work-circle requests and stays null until the lookup succeeds.
     */
    private String friendUserId;

    private String userName;
    private String mobile;
    /**
     * Base64 image strings collected from the work circle. The list may grow past five entries;
     * only the display is capped.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * True when the viewed user is the signed-in user. initView compares the ids ignoring case.
     */
    private boolean isSelf = false;
    /**
     * Holds the viewed user's groups followed by the signed-in user's groups in one list, so a
     * group both belong to appears twice.
     */
    private List<MyGroupBean> myGroups = new ArrayList<>();
    /**
     * Groups that occur more than once in myGroups, that is, groups shared by both users.
     */
    private List<MyGroupBean> sameGroups = new ArrayList<>();

    private HttpClient retrofit;
    private HttpAPI api;

    /**
     * Default entry point, using type 1. For type 1 the send-message button only closes this
     * screen.
     */
    public static Intent getStartIntent(Context context, String target) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        intent.putExtra("userId", target);
        intent.putExtra("type", 1);
        return intent;
    }


    /**
     * With any type other than 1, the send-message button starts a chat with userId through
     * FriendHelper.
     */
    public static Intent getStartIntent(Context context, String target, int type) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        intent.putExtra("userId", target);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_activity;
    }

    @Override
    protected void initData() {
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.send_msg:// 发消息
                    // A chat with oneself is refused with a toast.
                    if (!isSelf) {
                        // A missing type extra reads as 0, so the button starts a chat.
                        int type = getIntent().getIntExtra("type", 0);
                        if (type == 1) {
                            finish();
                        } else {
                            FriendHelper.startChat(this, retrofit, api, userId);
                        }
                    } else {
                        ToastUtil.showToast(this, "不能同本人发起聊天！");
                    }
                    break;
                case R.id.group_common://共同群聊
                    // Passes the shared groups as JSON under data. The list is empty until both
                    // group loads have finished.
                    startActivity(new Intent(this, SameGroupListActivity.class).putExtra("data", JsonUtils.toJsonWithNulls(sameGroups)));
                    break;
                case R.id.call://打电话
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call. Before the lookup succeeds, mobile is null and the URI reads
                    // tel:null.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    startActivity(intent);
                    break;
                case R.id.user_workcircle:
                    // The contact's work circle is keyed by friendUserId, not by the chat id in
                    // userId.
                    startActivity(WorkCircleSelfActivity.newIntent(this, friendUserId));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initView() {
        getImmersionBar().init();
        userId = getIntent().getStringExtra("userId");
        // The local lookup runs in the background, and the views are filled in onSuccess.
        AsyncTaskRunner.execute(new AsyncCallback<ContactsUser>() {
            @Override
            public ContactsUser doInBackground() {
                ContactsUserDao userDao = new ContactsUserDao();
                ContactsUser user = userDao.getByWebchat(userId);
                return user;
            }

            @Override
            public void onSuccess(ContactsUser contactsUser) {
                //添加数据
                friendUserId = contactsUser.getUserId();
                userName = contactsUser.getName();
                mobile = contactsUser.getMobile();
                LogUtils2.log("oaid", "oaid             =     " + contactsUser.toString());
                // loadWorkCircle uses friendUserId, set just above, and the retrofit and api
                // fields that are assigned further down in initView.
                loadWorkCircle();
                LogUtils2.log("oaid", "oaid             =     " + friendUserId);
                LogUtils2.log("oaid", "userId             =     " + userId);

                // Starts the two-step group load with the viewed user's chat id; type 1 marks the
                // first step.
                loadGroups(userId, 1);

                //显示头像
                AvatarLoader.getInstance().displayAvatar(friendUserId, binding.avatarImage, userName);
                binding.phoneView.setText(userName);
                binding.accountView.setText(mobile);
                // Switches the status layout from its loading state to the content.
                showComplete();//关闭加载
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

        // These are assigned after the background lookup has started; the lookup's onSuccess uses
        // them through loadWorkCircle.
        retrofit = HttpClients.getHttpClient();
        api = retrofit.createService(HttpAPI.class);

        // Five columns, which matches the five-image cap in loadWorkCircle.
        binding.listView.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new WorkCircleSelfListImageAdapter(this);
        binding.listView.setAdapter(imageAdapter);
        if (AppGlobals.currentUser != null) {
            // If no user is signed in, isSelf stays false.
            if (AppGlobals.currentUser.getUserId().equalsIgnoreCase(userId)) {
                isSelf = true;
            }
        }

    }

    // Loads the groups of the given user; type 1 then loads the own groups (type 2) and counts the common ones
    private void loadGroups(String userId, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().USER_ROOM_LIST)
                .params(params)
                .build()
                .execute(new ListCallback<MyGroupBean>(MyGroupBean.class) {
                    @Override
                    public void onResponse(ArrayResult<MyGroupBean> result) {
                        // Only result code 1 is handled; any other code is dropped with no
                        // feedback and no count update.
                        if (result.getResultCode() == 1) {

                            LogUtils2.log("allsize", "type+++++   " + type + "   size    " + result.getData().size());
                            myGroups.addAll(result.getData());
                            // The first step only collects groups and then fetches the signed-in
                            // user's groups as step two. Both lists are therefore in myGroups
                            // before any counting.
                            if (type == 1) {
                                loadGroups(coreManager.getSelf().getUserId(), 2);
                            } else {

                                // Each group id is counted, and every repeat after the first adds
                                // the group to sameGroups. For example, if the viewed user is in A
                                // and B and the signed-in user is in B and C, myGroups is A, B, B,
                                // C. sameGroups then holds B, and the label reads 1个.
                                HashMap<String, Integer> map = new HashMap<>();
                                for (MyGroupBean group: myGroups){
                                    if (map.containsKey(group.getId())){
                                        sameGroups.add(group);
                                        Integer a = map.get(group.getId());
                                        map.put(group.getId(),a + 1);
                                    }else {
                                        map.put(group.getId(),1);
                                    }
                                }
                                LogUtils2.log("allsize", "sameGroupList++++++++++++++++"+sameGroups.size());
                                binding.nameView.setText(sameGroups.size()+"个");
                            }
                        }
                    }

                    @Override
                    public void onError(Call arg0, Exception arg1) {
                        // A failure in either step shows this toast and leaves the count label
                        // unchanged.
                        ToastUtil.showToast(UserInfoActivity.this, "共同群聊加载失败！");
                    }
                });
    }

    private void loadWorkCircle() {
        // Requests the contact's circle posts with the arguments 10 and 1. A loading dialog with
        // the given text is shown while the request runs.
        retrofit.request(api.getSelfCircle(friendUserId, 10, 1), new LoadingHttpCallback<HttpResult<CircleListResponse>>(this, "正在加载...") {
            @Override
            public void onSucceed(HttpResult<CircleListResponse> response) {
                if (response.getCode() == 0) {
                    CirclePageInfo pageInfo = response.getResult().getPageInfo();
                    if (pageInfo.getList().size() > 0) {
                        for (CircleBean circle : pageInfo.getList()) {
                            // The five-image check runs before each post is added, so one post can
                            // push the list past five. For example, posts with 3 and 4 images give
                            // 7 entries.
                            if (circle.getImgBase64() != null && imageList.size() < 5) {
                                imageList.addAll(circle.getImgBase64());
                            }
                        }
                    }
                    // The adapter update is posted to the UI thread.
                    AsyncTaskRunner.runOnUiThread(new TaskCallback<Void>() {
                        @Override
                        public void onCall(Void input) {
                            // Only the first five images are shown. subList gives a view of
                            // imageList, not a copy.
                            if (imageList.size() > 5) {
                                imageAdapter.setImagePaths(imageList.subList(0, 5));
                            } else {
                                imageAdapter.setImagePaths(imageList);
                            }
                            imageAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        // Supplies the layout that StatusAction's methods, such as showComplete in initView, act
        // on.
        return binding.statusLayout;
    }
}
