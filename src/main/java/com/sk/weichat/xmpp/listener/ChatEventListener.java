/*
 * Callbacks for contact status changes, room events, and contacts being added or removed.
 */
package com.sk.weichat.xmpp.listener;

public interface ChatEventListener {
    void onUserStatus(String jid, int newStatus);

    void onRoomEvent(String str, String str1, String str2);

    void onUserRemoved(String jid);

    void onUserAdded(String jid);
}
