/*
 * Shows one person's profile screen: it works out which user to show from the launch intent,
 * fetches that user's record from the server and fills the text views, then offers a send-message
 * button unless the profile is the signed-in user's own. onCreate reads the extras, falls back to
 * the signed-in user when no userId is given, and looks up a local Friend only when no oaUserId
 * was passed. loadUserInfo then picks the id to query from, in order, the oaUserId extra, the
 * current user's info, or the friend's oaUserId. The parsed User is kept in a field that
 * showUserInfo and the avatar click handler read. The static lastUserId remembers the last profile
 * shown so start() can reuse an open instance for the same user.
 */
package com.sk.weichat.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.solvimex.User;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.circle.WorkCircleSelfActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ActionDialog;
import com.sk.weichat.view.FoldTextView;
import com.sk.weichat.view.SafeClickListener;

public class BasicInfoActivity extends BaseActivity {

    /**
     * Intent extra that carries the add type as a string, written by startWithAddType and
     * startWithOaUser and read into fromAddType in onCreate.
     */
    public static final String FROM_ADD_TYPE_KEY = "KEY_FROM_ADD_TYPE";
    public static final int FROM_TYPE_1 = 1;
    public static final int FROM_TYPE_2 = 2;
    public static final int FROM_TYPE_3 = 3;
    public static final int FROM_TYPE_4 = 4;
    public static final int FROM_TYPE_5 = 5;
    public static final int FROM_TYPE_6 = 6;

    /**
     * Request code that onActivityResult checks; a RESULT_OK reply with this code triggers a fresh
     * loadUserInfo.
     */
    private static final int REQUEST_EDIT_CODE = 475;
    /**
     * Static, so it is shared by every instance; onCreate sets it to the resolved userId, which is
     * the signed-in user's id when no userId extra was given.
     */
    private static String lastUserId;
    private String nickname = null;
    private String oaName = null;
    private String email = null;
    private String statusFlag = null;
    private int remarkText = 0;
    private User user;//用户数据
    private UserInfo myUserInfo;//基本数据
    private ActionDialog dialog;
    private Friend friend;
    private HttpClient httpExecutor;
    private HttpAPI httpApi;
    private boolean isSelf = false;
    private String userId;
    private String oaUserId;
    private String fromAddType;
    private String myUserId;
    private TextView entryTimeText;
    private TextView oaIdText;
    private TextView phoneText;
    private TextView shortNumberText;

    /**
     * When the same userId was the last one shown, CLEAR_TOP with SINGLE_TOP brings the existing
     * instance forward instead of stacking a duplicate. For example, opening "a", then another
     * screen, then start(ctx, "a") returns to the first screen.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, BasicInfoActivity.class);
        intent.putExtra("userId", userId);
        if (TextUtils.equals(userId, lastUserId)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Never adds the reuse flags, so each call opens a new instance; the type is sent as text, for
     * example 3 becomes "3".
     */
    public static void startWithAddType(Context context, String userId, int fromType) {
        Intent intent = new Intent(context, BasicInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra(FROM_ADD_TYPE_KEY, String.valueOf(fromType));
        context.startActivity(intent);
    }

    /**
     * Passing oaUserId makes onCreate skip the local Friend lookup, and loadUserInfo queries the
     * server with this id directly.
     */
    public static void startWithOaUser(Context context, String userId, String oaUserId, int fromType) {
        Intent intent = new Intent(context, BasicInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("oaUserId", oaUserId);
        intent.putExtra(FROM_ADD_TYPE_KEY, String.valueOf(fromType));
        context.startActivity(intent);
    }

    private ImageView avatarImage;// 个人头像
    private TextView nameText;//个人姓名
    private View bgView;//背景
    private ImageView rightIcon;//右上方菜单按钮
    private ImageView remarkIcon;//备注
    private Button sendButton;//发送消息按钮

    private TextView remarkName;
    private TextView mailBoxText;//邮箱
    private TextView companyText;//公司
    private View workCircleView;//工作圈
    private View dividerView;
    private FoldTextView signatureText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info_new);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            oaUserId = getIntent().getStringExtra("oaUserId");
            fromAddType = getIntent().getStringExtra(FROM_ADD_TYPE_KEY);
        }
        httpExecutor = HttpClients.getHttpClient();
        httpApi = httpExecutor.createService(HttpAPI.class);
        // The signed-in user's id; onCreate compares it with userId to set isSelf.
        myUserId = coreManager.getSelf().getUserId();
        // A missing or empty userId means the screen shows the signed-in user's own profile.
        if (TextUtils.isEmpty(userId)) {
            userId = myUserId;
        }
        lastUserId = userId;
        // The friend is looked up only when no oaUserId came in; it stays null if the extra was
        // given or the user is not in the local database.
        if (TextUtils.isEmpty(oaUserId)) {
            LogUtils2.log(TAG, "BasicInfoActivity 未传入mOaUserId " + userId);
            friend = FriendDao.getInstance().getFriend(myUserId, userId);
        }
        // initView must run before initEvent, because initEvent attaches listeners to avatarImage;
        // initActionBar assigns rightIcon, which is hidden at the end of onCreate.
        initActionBar();
        initView();
        initEvent();
        // isSelf and myUserInfo must be set before loadUserInfo, which reads both to choose the id
        // to query.
        if (myUserId.equals(userId)) {
            isSelf = true;
            // 自己
            myUserInfo = AppGlobals.currentUser;
        } else {
            isSelf = false;
        }
        loadUserInfo();
        // The menu icon gets its image in initActionBar but is always hidden on this screen.
        rightIcon.setVisibility(View.GONE);
    }

    /**
     * Chooses the id to query. Example: no oaUserId extra, not self, friend with oaUserId "x"
     * gives a query for "x", and "x" is also cached in oaUserId for the send button and the
     * work-circle entry. An empty id shows an add-as-friend toast and sends no request.
     */
    private void loadUserInfo() {
        String userIdValue;
        if (!TextUtils.isEmpty(oaUserId)) {
            userIdValue = oaUserId;
        } else {
            if (isSelf) {
                // Relies on AppGlobals.currentUser having been set, since myUserInfo is taken from
                // it for the own profile.
                userIdValue = myUserInfo.getUserId();
            } else if (friend != null) {
                userIdValue = friend.getOaUserId();
                oaUserId = friend.getOaUserId();
            } else {
                userIdValue = "";
            }
        }

        if (TextUtils.isEmpty(userIdValue)) {
            Toast.makeText(this, "请先添加为朋友！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only onSucceed is handled: code 0 means success, and the "vo" member of the result is
        // parsed with fastjson into a User; any other code leaves the screen unchanged.
        httpExecutor.request(httpApi.getPersonById(userIdValue), new HttpCallback<HttpResult<JsonObject>>() {
            @Override
            public void onSucceed(HttpResult<JsonObject> result) {
                if (result.getCode() == 0) {
                    Log.e("loadUserInfo", "onSucceed>>>" + result.getResult().get("vo").toString());
                    user = JSON.parseObject(result.getResult().get("vo").toString(), User.class);
                    showUserInfo();
                }
            }
        });
    }

    /**
     * 页面展示用户信息
     */
    private void showUserInfo() {
        if (user == null) {
            return;
        }
        // The reply arrives asynchronously, so the screen may already be closing; in that case the
        // views are left alone.
        if (isFinishing()) {
            return;
        }
        // The avatar is keyed by the server user id, and the name is passed along with it to the
        // loader.
        AvatarLoader.refresh(user.getUserId());
        AvatarLoader.getInstance().displayAvatar(user.getUserId(), avatarImage, user.getName());

        // Each field is written only when the value is non-empty, so blank values keep the
        // layout's default text.
        if (!TextUtils.isEmpty(user.getName())) {
            nameText.setText(user.getName());
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            mailBoxText.setText(user.getEmail());
        }
        if (!TextUtils.isEmpty(user.getOrgName())) {
            companyText.setText(user.getOrgName());
        }
        if (!TextUtils.isEmpty(user.getEntryDate())) {
            entryTimeText.setText(user.getEntryDate());
        }
        if (!TextUtils.isEmpty(user.getMobilePhone())) {
            phoneText.setText(user.getMobilePhone());
        }
        if (!TextUtils.isEmpty(user.getShortTel())) {
            shortNumberText.setText(user.getShortTel());
        }
        // The send button is hidden on the own profile; for anyone else it is shown and gets its
        // click handler only once data has loaded.
        if (isSelf) {
            // 自己
            sendButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.VISIBLE);
            sendButton.setText(getString(R.string.sendmseeage));
            sendButton.setOnClickListener(new SendMessageClickListener());
        }

    }

    private void initActionBar() {
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.base_info));
        rightIcon = findViewById(R.id.iv_title_right);
        rightIcon.setImageResource(R.mipmap.folding_icon);
    }

    /**
     * Reads the local Friend again at click time instead of using the field, so a friend added
     * after the screen opened is picked up. With no local friend it needs oaUserId and hands off
     * to FriendHelper.startChat; otherwise it sends the update broadcasts and opens ChatActivity
     * with that Friend.
     */
    private class SendMessageClickListener extends SafeClickListener {
        @Override
        public void onSafeClick(View view) {
            // 点击消息按钮处理跳转至聊天页
            Friend loacalDataFriend = FriendDao.getInstance().getFriend(myUserId, userId);
            if (loacalDataFriend == null) {
                if (TextUtils.isEmpty(oaUserId)) {
                    ToastUtil.showToast(BasicInfoActivity.this, "未获取到用户ID！");
                    return;
                }
                FriendHelper.startChat(BasicInfoActivity.this, httpExecutor, httpApi, oaUserId);
            } else {
                Intent intent = new Intent();
                intent.putExtra("friend", loacalDataFriend);
                // Custom-action broadcast carrying the Friend, sent before the MsgBroadcast update
                // and refresh calls and before the chat screen opens.
                intent.setAction("com.solvimex.ecyapp.testnotify_msg_subscript");
                sendBroadcast(intent);
                MsgBroadcast.sendUpdate(BasicInfoActivity.this);
                MsgBroadcast.sendRefresh(BasicInfoActivity.this);

                Intent notifyIntent = new Intent(mContext, ChatActivity.class);
                notifyIntent.putExtra("friend", loacalDataFriend);
                startActivity(notifyIntent);
            }
        }
    }

    private void initEvent() {
        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BasicInfoActivity.this.mContext, SingleImagePreviewActivity.class);
                // Before the profile has loaded, user is null, so the preview falls back to the
                // userId from the intent.
                if (user != null) {
                    intent.putExtra("image_uri", user.getUserId());
                } else {
                    intent.putExtra("image_uri", userId);
                }
                startActivity(intent);
            }
        });

        // Resolves oaUserId from the local friend if it is still empty; if no id can be found, the
        // tap does nothing.
        findViewById(R.id.rl_work_circle).setOnClickListener(v -> {
            if (TextUtils.isEmpty(oaUserId)) {
                Friend friend = FriendDao.getInstance().getFriend(myUserId, userId);
                if (friend != null) {
                    oaUserId = friend.getOaUserId();
                }
            }
            if (!TextUtils.isEmpty(oaUserId)) {
                startActivity(WorkCircleSelfActivity.newIntent(BasicInfoActivity.this, oaUserId));
            }
        });
    }


    private void initView() {
        avatarImage = findViewById(R.id.avatar_img);
        nameText = findViewById(R.id.tv_name);
        remarkIcon = findViewById(R.id.iv_remarks);
        sendButton = findViewById(R.id.next_step_btn);
        // Sets the default button text; showUserInfo sets it again when it shows the button.
        sendButton.setText(getString(R.string.sendmseeage));
        bgView = findViewById(R.id.view_bg_rl);
        mailBoxText = findViewById(R.id.tv_mail_box_num);
        companyText = findViewById(R.id.tv_company);
        workCircleView = findViewById(R.id.rl_work_circle);
        phoneText = findViewById(R.id.phone_number_data_tv);
        entryTimeText = findViewById(R.id.tv_entry_time_data);
        shortNumberText = findViewById(R.id.short_number_data_tv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with REQUEST_EDIT_CODE reloads the profile; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT_CODE) {
            loadUserInfo();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the window alpha to f (0 is fully transparent, 1 is opaque) and adds FLAG_DIM_BEHIND; f
     * is unboxed, so null throws a NullPointerException.
     */
    public void setWindowAlpha(Float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}
