package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.databinding.SameGroupListBinding;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.data.entity.MyGroupBean;
import com.sk.weichat.emoa.utils.JsonUtils;
import com.sk.weichat.emoa.utils.LogUtil;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Lists the user's locally stored group chats whose room id matches a group in the "data" extra.
 * Tapping one fetches room info and opens that chat.
 */
public class SameGroupListActivity extends AppActivity<SameGroupListBinding> implements OnItemClickListener {
    SameGroupAdapter adapter;
    List<Friend> sameFriends = new ArrayList<>();

    @Override
    protected void initData() {
        // Parsing and the database query run off the main thread. Only onSuccess touches views.
        AsyncTaskRunner.execute(new AsyncCallback<List<Friend>>() {
            @Override
            public List<Friend> doInBackground() {
                List<MyGroupBean> group = JsonUtils.parseList(getIntent().getStringExtra("data"), MyGroupBean.class);
                // 查询会话列表
                List<Friend> selfFriends = FriendDao.getInstance().getAllRooms(coreManager.getSelf().getUserId());
                // A room is added once for every matching group. Two groups with the same id give
                // duplicate rows.
                for (MyGroupBean myGroupBean : group) {
                    LogUtil.debug("datasize", "group         " + myGroupBean.toString());
                    for (Friend friend : selfFriends) {
                        LogUtil.debug("datasize", "friend         " + selfFriends.toString());
                        if (friend.getRoomId().equals(myGroupBean.getId())) {
                            sameFriends.add(friend);
                        }
                    }
                }
                return sameFriends;
            }

            @Override
            public void onSuccess(List<Friend> result) {
                adapter.c(result);

                // The title uses the match count: 3 rooms show "3个群聊".
                binding.titleText.setText(sameFriends.size() + "个群聊");
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
            }
        });

    }

    @Override
    protected void initView() {
        adapter = new SameGroupAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        LogUtil.debug("datasize", "sameFriend         " + sameFriends.size());

        binding.setClickListener(v->{
            SearchPopup popup = (SearchPopup) new XPopup.Builder(this)
                    .popupPosition(PopupPosition.Top)
                    .dismissOnBackPressed(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new SearchPopup(SameGroupListActivity.this));
            popup.setSearchListener(new SameGroupSearchListener(this,popup));
            popup.show();
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The parameter shadows the field, hence this.adapter. The item's roomId identifies the
        // group.
        enterGroupChat(this.adapter.getData().get(position).getRoomId());
    }

    /**
     * Posts roomId and the access token to roomInfoUrl. Only resultCode 1 with data opens the
     * chat. Anything else, or a network error, shows a retry message.
     */
    private void enterGroupChat(String jid) {
        Map<String, String> params = new HashMap();
        params.put("roomId", String.valueOf(jid));
        params.put("access_token", coreManager.getSelfStatus().accessToken);

        HttpManager.newPostRequest()
                .url(coreManager.getConfig().roomInfoUrl)
                .params(params)
                .build().execute(new JsonCallback<MyGroupBean>(MyGroupBean.class) {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.showMessage("发起群聊失败，请重试！");
                LogUtil.debug("httpAPI.getRoomInfo", "发起群聊失败，请重试！");
            }

            @Override
            public void onResponse(ObjectResult<MyGroupBean> result) {
                if (result.getResultCode() == 1 && result.getData() != null) {
                    MyGroupBean myGroupBean = result.getData();
                    LogUtil.info("getRoomInfo>>>", myGroupBean.toString());
                    //进入群聊
                    Intent intent = new Intent();
                    intent.setClass(SameGroupListActivity.this, MucChatActivity.class);
                    // The room jid is passed under "userId", with zero new messages.
                    intent.putExtra("userId", myGroupBean.getJid());
                    intent.putExtra("nickName", myGroupBean.getName());
                    intent.putExtra("new_msg_number", 0);
                    startActivity(intent);
                } else {
                    DialogUtils.showMessage("发起群聊失败，请重试！" + result.getResultMsg());
                    LogUtil.debug("httpAPI.getRoomInfo+ContactGroupFragment", "发起聊天失败，请重试！");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.same_gropu_list_activity;
    }
}
