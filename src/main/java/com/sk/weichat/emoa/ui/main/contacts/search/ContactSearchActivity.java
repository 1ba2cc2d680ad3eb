package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.MyGroupBean;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.message.MucChatActivity;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Hosts the contact search screen as a single fragment. It also opens a group chat for a group
 * picked from the search results.
 */
public class ContactSearchActivity extends SingleFragmentActivity {

    HttpAPI httpAPI;
    HttpClient httpManager;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactSearchActivity.class);
        return intent;
    }

    /**
     * Looks up room info for the given id. On result code 1 with data it opens the group chat; any
     * other outcome shows a failure tip that includes the server message.
     */
    public void openGroupChat(String roomKeyWord) {
        Map<String, String> params = new HashMap<>();
        // The keyword is sent as the room id. String.valueOf turns a null keyword into "null"
        // rather than throwing.
        params.put("roomId", String.valueOf(roomKeyWord));
        params.put("access_token", coreManager.getSession().accessToken);
        HttpManager.newPostRequest()
                .url(coreManager.getConfig().roomInfoUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<MyGroupBean>(MyGroupBean.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        DialogUtils.showTip("发起群聊失败，请重试！");
                        LogUtils2.error("httpAPI.getRoomInfo", "发起群聊失败，请重试！");
                    }

                    @Override
                    public void onResponse(ObjectResult<MyGroupBean> result) {
                        // Both checks are needed, because a success code can still come back with
                        // no data.
                        if (result.getResultCode() == 1 && result.getData() != null) {
                            MyGroupBean myGroup = result.getData();
                            LogUtils2.info("getRoomInfo>>>", myGroup.toString());
                            Intent mIntent = new Intent();
                            mIntent.setClass(ContactSearchActivity.this, MucChatActivity.class);
                            // The chat screen is keyed by the group's jid, not by the room id used
                            // for the lookup. The unread count starts at 0.
                            mIntent.putExtra("userId", myGroup.getJid());
                            mIntent.putExtra("nickName", myGroup.getName());
                            mIntent.putExtra("new_msg_number", 0);
                            ContactSearchActivity.this.startActivity(mIntent);
                        } else {
                            DialogUtils.showTip("发起群聊失败，请重试！" + result.getResultMsg());
                            LogUtils2.error("httpAPI.getRoomInfo+ContactGroupFragment", "发起聊天失败，请重试！");
                        }
                    }
                });
    }

    @Override
    protected Fragment onCreateFragment() {

        httpManager = HttpClients.getHttpClient();
        httpAPI = httpManager.createService(HttpAPI.class);

        // 检索
        setViewToolbar(View.GONE);

        setActionBarHomeAsUpEnable(false);
        Fragment searchFragment = new ContactSearchFragment();
        return ContactSearchFragment.newInstance();
    }

    @Override
    protected void setUpPresenters() {

    }

    /**
     * Called when a result item should open a group chat. The fragments that show group results
     * implement it.
     */
    interface KeyWordListener {
        void onKeyWordSelected(String keyWord);
    }
}
