/*
 * startChat is the entry point. It refuses the signed-in user's own id, opens ChatActivity at once
 * for a friend already stored in FriendDao, and otherwise calls requestAddFriend. requestAddFriend
 * sends the addFriend request through the given HttpClient and, on success, reuses or creates the
 * local Friend before the chat opens. Failures end in a toast with the server's message, or a
 * fixed text when there is none. The chat opens only with a stored Friend.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * Starting a one-to-one chat: a user who is no friend yet is added as one first (office API
 * base/friend/addFriend), then the chat opens.
 */
public final class FriendHelper {

    public interface AddFriendCallback {
        void onSuccess(Friend friend);

        void onFailed(String message);
    }

    private FriendHelper() {
    }

    /**
     * Reads a string field, turning a null object, a missing key or a JSON null into null.
     */
    private static String text(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Adds userId as a friend of the signed-in user and stores the conversation; the callback
     * gets the stored friend, or the server's message.
     */
    public static void requestAddFriend(Context context, HttpClient client, HttpAPI api, String userId,
                                        AddFriendCallback callback) {
        // Without a signed-in user nothing is sent, and the callback fails at once with the
        // not-logged-in text.
        User self = CoreManager.requireSelf(context);
        if (self == null) {
            callback.onFailed(context.getString(R.string.tip_not_login));
            return;
        }
        client.request(api.addFriend(userId), new HttpCallback<HttpResult<JsonObject>>() {
            @Override
            public void onSucceed(HttpResult<JsonObject> result) {
                // A null or unsuccessful result passes on the server's message, which may be null;
                // startChat turns an empty message into the generic failure text.
                if (result == null || !result.isSuccess()) {
                    callback.onFailed(result == null ? null : result.getMsg());
                    return;
                }
                JsonObject data = result.getResult();
                // The local row is looked up again after the request, so an existing row is reused
                // instead of created a second time.
                Friend friend = FriendDao.getInstance().getFriend(self.getUserId(), userId);
                if (friend == null) {
                    Friend template = new Friend();
                    template.setOwnerId(self.getUserId());
                    template.setUserId(userId);
                    String nickName = text(data, "nickName");
                    // An empty or missing nickName in the reply falls back to the user id, so the
                    // new conversation always has a name to show.
                    template.setNickName(TextUtils.isEmpty(nickName) ? userId : nickName);
                    template.setOaUserId(text(data, "oaUserId"));
                    friend = FriendDao.getInstance().createFriend(template, false);
                }
                // A null from createFriend is reported as a failure with no message, which
                // startChat shows as the generic text.
                if (friend == null) {
                    callback.onFailed(null);
                } else {
                    callback.onSuccess(friend);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                callback.onFailed(e == null ? null : e.getMessage());
            }
        });
    }

    /**
     * Opens the chat with userId, adding the user as a friend first when needed.
     */
    public static void startChat(Context context, HttpClient client, HttpAPI api, String userId) {
        User self = CoreManager.requireSelf(context);
        // Chatting with oneself is refused with a toast. With no signed-in user this check is
        // skipped, and requestAddFriend reports the failure.
        if (self != null && TextUtils.equals(self.getUserId(), userId)) {
            ToastUtil.showToast(context, R.string.tip_cannot_chat_self);
            return;
        }
        Friend friend = self == null ? null : FriendDao.getInstance().getFriend(self.getUserId(), userId);
        if (friend != null) {
            open(context, friend);
            return;
        }
        requestAddFriend(context, client, api, userId, new AddFriendCallback() {
            @Override
            public void onSuccess(Friend added) {
                open(context, added);
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showToast(context, TextUtils.isEmpty(message)
                        ? context.getString(R.string.tip_add_friend_failed) : message);
            }
        });
    }

    public static void startSingleChat(Context context, HttpClient client, HttpAPI api, String userId) {
        startChat(context, client, api, userId);
    }

    private static void open(Context context, Friend friend) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_FRIEND, friend);
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
