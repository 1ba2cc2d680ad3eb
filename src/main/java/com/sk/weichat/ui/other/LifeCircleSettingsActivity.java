/*
 * Lets the user set two circle privacy switches for one friend. onCreate resolves the Friend from
 * the local database by the userId extra, then loadPrivacySettings fetches that user's record and
 * sets the switches from its notSeeHim and notLetSeeHim flags. Change listeners are attached only
 * after that initial state is applied. After that, each toggle sends a single request through
 * updatePrivacy with a type/shieldType pair.
 */
package com.sk.weichat.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 朋友圈隐私设置
 */
public class LifeCircleSettingsActivity extends BaseActivity {
    /**
     * Both requests read friend.getUserId(), so the userId extra must match a friend stored
     * locally for the signed-in user.
     */
    private Friend friend;

    private SwitchButton banToFriendSwitch;
    private SwitchButton banFromFriendSwitch;
    private TextView banToFemaleText;
    private TextView banFromFemaleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_circle_settings);
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LifeCircleSettingsActivity.this.finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.live_circle_privacy_settings));
        // Set by start() from the friend passed in.
        String userId = getIntent().getStringExtra("userId");
        friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), userId);
        banToFriendSwitch = findViewById(R.id.sbBanToFriend);
        banFromFriendSwitch = findViewById(R.id.sbBanFromFriend);
        banToFemaleText = findViewById(R.id.tvBanToFriend);
        banFromFemaleText = findViewById(R.id.tvBanFromFriend);

        loadPrivacySettings();
    }

    private void loadPrivacySettings() {
        // The loading dialog is dismissed in both onError and onResponse, so neither path leaves
        // it on screen.
        LoadingDialogHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("userId", friend.getUserId());
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().userGetUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<User>(User.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismiss();
                        ToastUtil.showLoadError(mContext);
                    }

                    @Override
                    public void onResponse(ObjectResult<User> result) {
                        LoadingDialogHelper.dismiss();
                        if (Result.checkSuccess(mContext, result)) {
                            // A sex value of 0 swaps both labels to the female-worded strings;
                            // other values keep the layout text.
                            if (result.getData().getSex() == 0) {
                                banToFemaleText.setText(R.string.ban_to_female);
                                banFromFemaleText.setText(R.string.ban_from_female);
                            }
                            // Only a flag value of 1 checks a switch; 0 or any other value leaves
                            // it unchecked.
                            banFromFriendSwitch.setChecked(result.getData().getNotSeeHim() == 1);
                            banToFriendSwitch.setChecked(result.getData().getNotLetSeeHim() == 1);
                            // 延时设置监听，防止还没调到页面就被调用一次接口
                            banToFriendSwitch.postDelayed(() -> {
                                // Both listeners are posted on banToFriendSwitch's message queue;
                                // until they run, toggling changes only the UI and sends nothing.
                                banFromFriendSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                                        onBanFromFriendChecked(isChecked));
                                banToFriendSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                                        onBanToFriendChecked(isChecked));
                            }, 200L);
                        }
                    }
                });
    }

    /**
     * Maps to type 1 when checked and -1 when unchecked, with shieldType -1 marking this switch;
     * for example, unchecking sends type=-1, shieldType=-1.
     */
    private void onBanFromFriendChecked(boolean isChecked) {
        updatePrivacy(isChecked ? 1 : -1, -1);
    }

    /**
     * Same type mapping, but shieldType 1 marks this switch; for example, checking sends type=1,
     * shieldType=1.
     */
    private void onBanToFriendChecked(boolean isChecked) {
        updatePrivacy(isChecked ? 1 : -1, 1);
    }

    /**
     * Only the friend's userId is passed, and onCreate looks the Friend up again, so the friend
     * must not be null.
     */
    public static void start(Context context, Friend friend) {
        Intent intent = new Intent(context, LifeCircleSettingsActivity.class);
        intent.putExtra("userId", friend.getUserId());
        context.startActivity(intent);
    }

    /**
     * Sends a GET to circleShieldUrl with the token, type, shieldType and the friend's id as
     * toUserId. On success a toast confirms the update; on error only an error toast is shown and
     * the switch keeps its new position.
     */
    private void updatePrivacy(int type, int shieldType) {
        LoadingDialogHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("type", String.valueOf(type));
        params.put("shieldType", String.valueOf(shieldType));
        params.put("toUserId", friend.getUserId());
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().circleShieldUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismiss();
                        ToastUtil.showError(mContext);
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismiss();
                        if (Result.checkSuccess(mContext, result)) {
                            ToastUtil.showToast(mContext, R.string.update_success);
                        }
                    }
                });
    }
}
