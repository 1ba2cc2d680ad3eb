/*
 * Lets a listener declare interest in a new-friend message and receive it with its state.
 */
package com.sk.weichat.xmpp.listener;

import com.sk.weichat.bean.message.NewFriendMessage;

public interface NewFriendListener {

    boolean shouldHandleNewFriend(NewFriendMessage message);

    void onNewFriendMessage(String fromUserId, NewFriendMessage message, int msgState);

}
