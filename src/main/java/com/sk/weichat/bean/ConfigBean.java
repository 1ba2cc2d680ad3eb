/*
 * Holds the server's configuration and turns its one API root into every endpoint address.
 * setApiUrl is the only place those addresses are derived. It makes the root end in a slash and
 * then assigns every endpoint field, including the three group aliases, in one pass. Until that
 * call the endpoint fields are null. Fields the configuration carries directly, such as the chat
 * server's host, port and domain and the cluster and secure-chat switches, are stored as given.
 * Being Serializable, the object can be passed or stored whole, derived addresses included.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The messaging server's configuration, as its config URL answers it. The server names its API
 * root (apiUrl); every endpoint of the app is that root plus a fixed path, filled in when the root
 * is set.
 */
public class ConfigBean implements Serializable {

    /**
     * A public field, so assigning it directly skips the derivation; only setApiUrl fills the
     * endpoint fields.
     */
    public String apiUrl;
    /**
     * The cluster area the server assigned ("cluster_area").
     */
    private String address;
    private int isOpenCluster;
    private int isOpenSecureChat;
    public boolean enableContacts;
    /**
     * The chat server (XMPP): its host, port and domain.
     */
    public String xmppHost;
    public int xmppPort;
    public String xmppDomain;
    public int featureFlag;

    public String userLoginUrl;
    public String userLogoutUrl;
    public String userInfoUrl;
    public String userGetUrl;
    public String serverTimeUrl;
    public String friendsUrl;
    public String contactsUrl;
    public String labelsUrl;
    public String collectionListUrl;
    public String updateFriendSettingUrl;
    public String updateFriendOfflineNoPushMsgUrl;
    public String updateRoomOfflineNoPushMsgUrl;
    public String circleShieldUrl;
    public String emptyMessageUrl;
    public String emptyChatRecordUrl;
    public String clearChatHistoryUrl;
    public String roomListUrl;
    public String roomInfoUrl;
    public String roomGetUrl;
    public String roomCreateUrl;
    public String roomUpdateUrl;
    public String roomExitUrl;
    public String roomDisbandUrl;
    public String roomMemberAddUrl;
    public String roomMemberDeleteUrl;
    public String roomAvatarUploadUrl;
    public String roomSetAdmin;
    public String roomSetInvisibleGuardian;
    public String uploadUrl;
    public String sendTransferUrl;
    public String receiveTransferUrl;
    public String yeepayReceiveTransferUrl;
    /**
     * A transfer's details.
     */
    public String v2;
    public String openRedPacketUrl;
    public String receiveRedPacketUrl;
    public String receiveYopRedPacketUrl;
    // Names the contacts screens use for the group endpoints above.
    public String ROOM_ADD;
    public String ROOM_GET;
    public String USER_ROOM_LIST;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
        // With a null or empty root the value is stored, but the endpoints keep whatever they held
        // before instead of becoming host-less paths such as "/user/login".
        if (TextUtils.isEmpty(apiUrl)) {
            return;
        }
        // A root of "srv/api" or "srv/api/" becomes "srv/api/" either way, so userLoginUrl is
        // "srv/api/user/login" with no doubled or missing slash.
        String root = apiUrl.endsWith("/") ? apiUrl : apiUrl + "/";
        userLoginUrl = root + "user/login";
        userLogoutUrl = root + "user/logout";
        // userInfoUrl and userGetUrl get the same path, as do the two empty-message fields and
        // roomInfoUrl and roomGetUrl below.
        userInfoUrl = root + "user/get";
        userGetUrl = root + "user/get";
        serverTimeUrl = root + "getCurrentTime";
        friendsUrl = root + "friends/list";
        contactsUrl = root + "contacts/list";
        labelsUrl = root + "friendGroup/list";
        collectionListUrl = root + "user/collection/list";
        updateFriendSettingUrl = root + "friends/update";
        updateFriendOfflineNoPushMsgUrl = root + "friends/update/OfflineNoPushMsg";
        updateRoomOfflineNoPushMsgUrl = root + "room/update/OfflineNoPushMsg";
        circleShieldUrl = root + "user/filterUserCircle";
        emptyMessageUrl = root + "message/empty";
        emptyChatRecordUrl = root + "message/empty";
        clearChatHistoryUrl = root + "message/clear";
        roomListUrl = root + "room/list";
        roomInfoUrl = root + "room/get";
        roomGetUrl = root + "room/get";
        roomCreateUrl = root + "room/add";
        roomUpdateUrl = root + "room/update";
        roomExitUrl = root + "room/exit";
        roomDisbandUrl = root + "room/delete";
        roomMemberAddUrl = root + "room/member/add";
        roomMemberDeleteUrl = root + "room/member/delete";
        roomAvatarUploadUrl = root + "room/avatar/upload";
        roomSetAdmin = root + "room/set/admin";
        roomSetInvisibleGuardian = root + "room/setInvisibleGuardian";
        uploadUrl = root + "upload";
        sendTransferUrl = root + "transfer/send";
        receiveTransferUrl = root + "transfer/receive";
        yeepayReceiveTransferUrl = root + "yeepay/transfer/receive";
        v2 = root + "transfer/get";
        // openRedPacketUrl goes to the get path and receiveRedPacketUrl to the open path, so
        // callers choose by the path each one holds.
        openRedPacketUrl = root + "redPacket/get";
        receiveRedPacketUrl = root + "redPacket/open";
        receiveYopRedPacketUrl = root + "yeepay/redPacket/open";
        // These copy values already derived above, so they must come after roomCreateUrl,
        // roomGetUrl and roomListUrl; moved earlier, they would copy the previous root's
        // addresses.
        ROOM_ADD = roomCreateUrl;
        ROOM_GET = roomGetUrl;
        USER_ROOM_LIST = roomListUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsOpenCluster() {
        return isOpenCluster;
    }

    public void setIsOpenCluster(int isOpenCluster) {
        this.isOpenCluster = isOpenCluster;
    }

    public int getIsOpenSecureChat() {
        return isOpenSecureChat;
    }

    public void setIsOpenSecureChat(int isOpenSecureChat) {
        this.isOpenSecureChat = isOpenSecureChat;
    }
}
