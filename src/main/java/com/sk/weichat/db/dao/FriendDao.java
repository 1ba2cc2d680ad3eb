/*
 * Keeps conversation rows in the Friend table through one ORMLite Dao held by a lazily created
 * singleton. Most lookups go through first, which matches owner and user id and optionally the
 * secret flag. Most single-column writes go through update, which widens its match when owner or
 * secret is null. ChatMessageDao calls updateLastMessage for each stored message; it creates the
 * row on first contact and raises the unread count. addRooms and addAttentionUsers upsert rows
 * from server lists and then update them in place.
 */
package com.sk.weichat.db.dao;

import android.os.Handler;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.MucRoom;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signed-in user's conversations (friends, groups, service accounts), each with its last
 * message and unread count. A secret chat with a friend is a second row of the same userId with
 * isSecretChatFriend set.
 */
public class FriendDao {

    private static FriendDao instance;
    private final Dao<Friend, Integer> dao;

    private FriendDao() {
        try {
            dao = DaoManager.createDao(DbHelper.getInstance(MyApplication.getContext()).getConnectionSource(), Friend.class);
        } catch (SQLException e) {
            // getInstance then throws while instance stays null, so a later call tries again.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized FriendDao getInstance() {
        if (instance == null) {
            instance = new FriendDao();
        }
        return instance;
    }

    private Friend first(String ownerId, String userId, Boolean secret) {
        try {
            Where<Friend, Integer> where = dao.queryBuilder().where().eq("ownerId", ownerId).and().eq("userId", userId);
            // With secret null, both the normal and the secret row match, and queryForFirst
            // returns whichever the database yields first.
            if (secret != null) {
                where.and().eq("isSecretChatFriend", secret);
            }
            return where.queryForFirst();
        } catch (SQLException e) {
            AppLog.error("查询好友失败", e);
            return null;
        }
    }

    /**
     * The normal (not secret) conversation with userId, or null.
     */
    public Friend getFriend(String ownerId, String userId) {
        // Never returns the secret row of the same userId.
        return first(ownerId, userId, false);
    }

    public Friend getFriend(String ownerId, String userId, boolean secret) {
        return first(ownerId, userId, secret);
    }

    public Friend findFriend(String ownerId, String userId, boolean secret) {
        return first(ownerId, userId, secret);
    }

    public Friend getFriendById(String ownerId, String userId) {
        return getFriend(ownerId, userId);
    }

    /**
     * The group conversation whose chat address is roomJid, or null.
     */
    public Friend getMucFriend(String ownerId, String roomJid) {
        try {
            // Any nonzero roomFlag counts as a group; the secret flag is not checked.
            return dao.queryBuilder().where().eq("ownerId", ownerId).and().eq("userId", roomJid)
                    .and().ne("roomFlag", 0).queryForFirst();
        } catch (SQLException e) {
            AppLog.error("查询群组失败", e);
            return null;
        }
    }

    /**
     * Stores a new conversation row copied from friend, as a secret chat when secret; returns the
     * stored row, or null when it could not be stored.
     */
    public Friend createFriend(Friend friend, boolean secret) {
        // Only the identity and settings fields below are copied. The last message, unread count
        // and pin time are left at the defaults of a new Friend.
        Friend row = new Friend();
        row.setOwnerId(friend.getOwnerId());
        row.setUserId(friend.getUserId());
        row.setNickName(friend.getNickName());
        row.setRemarkName(friend.getRemarkName());
        row.setOaUserId(friend.getOaUserId());
        row.setRoomId(friend.getRoomId());
        row.setRoomFlag(friend.getRoomFlag());
        row.setIsDevice(friend.getIsDevice());
        row.setChatRecordTimeOut(friend.getChatRecordTimeOut());
        row.setSecretChatFriend(secret);
        try {
            dao.create(row);
            return row;
        } catch (SQLException e) {
            AppLog.error("保存好友失败", e);
            return null;
        }
    }

    public Friend createSecretChatFriend(Friend friend, boolean secret) {
        return createFriend(friend, secret);
    }

    /**
     * The conversations of the list: the secret ones for the secret list; for the normal list the
     * normal ones, plus the secret ones while the secret-chat entrance is hidden. Pinned first
     * (latest pin first), then by last message time, newest first.
     */
    public List<Friend> getFriendList(String ownerId, boolean secretChat, boolean secretEntranceShown) {
        try {
            QueryBuilder<Friend, Integer> qb = dao.queryBuilder();
            Where<Friend, Integer> where = qb.where().eq("ownerId", ownerId);
            // When both flags are false, no isSecretChatFriend condition is added, so a friend
            // with both rows appears twice.
            if (secretChat) {
                where.and().eq("isSecretChatFriend", true);
            } else if (secretEntranceShown) {
                where.and().eq("isSecretChatFriend", false);
            }
            // Descending topTime puts pinned rows first, since cancelTop writes 0. For example:
            // topTime 100 first, then topTime 0 with timeSend 500, then topTime 0 with timeSend
            // 400.
            qb.orderBy("topTime", false).orderBy("timeSend", false);
            return qb.query();
        } catch (SQLException e) {
            AppLog.error("查询会话失败", e);
            return new ArrayList<>();
        }
    }

    public List<Friend> getRecentFriends(String ownerId, boolean secretChat, boolean secretEntranceShown) {
        return getFriendList(ownerId, secretChat, secretEntranceShown);
    }

    /**
     * The normal one-to-one conversations.
     */
    public List<Friend> getFriends(String ownerId) {
        try {
            return dao.queryBuilder().where().eq("ownerId", ownerId).and().eq("roomFlag", 0)
                    .and().eq("isSecretChatFriend", false).query();
        } catch (SQLException e) {
            AppLog.error("查询好友失败", e);
            return new ArrayList<>();
        }
    }

    public List<Friend> getAllRooms(String ownerId) {
        try {
            // Secret rows are not filtered out here.
            return dao.queryBuilder().where().eq("ownerId", ownerId).and().ne("roomFlag", 0).query();
        } catch (SQLException e) {
            AppLog.error("查询群组失败", e);
            return new ArrayList<>();
        }
    }

    private int unreadSum(String ownerId, boolean secret) {
        int total = 0;
        try {
            for (Friend f : dao.queryBuilder().where().eq("ownerId", ownerId)
                    .and().eq("isSecretChatFriend", secret).query()) {
                // Negative counts add nothing: counts of -1, 3 and 2 sum to 5. A failing query is
                // logged and the total stays 0.
                total += Math.max(f.getUnReadNum(), 0);
            }
        } catch (SQLException e) {
            AppLog.error("统计未读失败", e);
        }
        return total;
    }

    public int getMsgUnReadNumTotal(String ownerId) {
        return unreadSum(ownerId, false);
    }

    public int getSecretMsgUnReadNum(String ownerId) {
        return unreadSum(ownerId, true);
    }

    private void update(String ownerId, String userId, Boolean secret, String column, Object value) {
        try {
            UpdateBuilder<Friend, Integer> ub = dao.updateBuilder();
            Where<Friend, Integer> where = ub.where().eq("userId", userId);
            // A null ownerId matches this userId under every owner, and a null secret matches both
            // the normal and the secret row. setTop, cancelTop and updateOfflineNoPushMsg pass
            // null for both.
            if (ownerId != null) {
                where.and().eq("ownerId", ownerId);
            }
            if (secret != null) {
                where.and().eq("isSecretChatFriend", secret);
            }
            ub.updateColumnValue(column, value);
            ub.update();
        } catch (SQLException e) {
            AppLog.error("更新会话失败", e);
        }
    }

    /**
     * Marks the normal conversation read.
     */
    public void markRead(String ownerId, String userId) {
        update(ownerId, userId, false, "unReadNum", 0);
    }

    public void markUserMessageRead(String ownerId, String userId) {
        markRead(ownerId, userId);
    }

    /**
     * Takes unreadNum off the secret conversation's unread count.
     */
    public void markSecretRead(String ownerId, String userId, int unreadNum) {
        // Reads the current count, then writes the difference floored at 0: 5 minus 2 gives 3, and
        // 3 minus 5 gives 0. Nothing happens when the row is missing.
        Friend friend = first(ownerId, userId, true);
        if (friend != null) {
            update(ownerId, userId, true, "unReadNum", Math.max(friend.getUnReadNum() - unreadNum, 0));
        }
    }

    public void clearUnreadCount(String ownerId, String userId, int unreadNum) {
        markSecretRead(ownerId, userId, unreadNum);
    }

    /**
     * Marks a read conversation unread (one unread message).
     */
    public void markUnread(String ownerId, String userId, boolean secret) {
        Friend friend = first(ownerId, userId, secret);
        // Only a row with nothing unread changes; a row with 4 unread keeps 4.
        if (friend != null && friend.getUnReadNum() <= 0) {
            update(ownerId, userId, secret, "unReadNum", 1);
        }
    }

    public void markUnreadMessage(String ownerId, String userId, boolean secret) {
        markUnread(ownerId, userId, secret);
    }

    /**
     * Pins the conversation at the given time (seconds; now when 0).
     */
    public void setTop(String userId, long time) {
        // Milliseconds are divided by 1000 to give seconds like the caller's value. A negative
        // time also falls back to now.
        update(null, userId, null, "topTime", time > 0 ? time : System.currentTimeMillis() / 1000);
    }

    public void updateTopFriend(String userId, long time) {
        setTop(userId, time);
    }

    public void cancelTop(String userId) {
        update(null, userId, null, "topTime", 0L);
    }

    public void resetTopFriend(String userId) {
        cancelTop(userId);
    }

    public void updateOfflineNoPushMsg(String userId, int offlineNoPushMsg) {
        update(null, userId, null, "offlineNoPushMsg", offlineNoPushMsg);
    }

    /**
     * Empties the conversation: no last message, nothing unread; it leaves the message list.
     */
    public void resetFriendMessage(String ownerId, String userId, boolean secret) {
        // Unlike resetLastMessage, this also zeroes the unread count and the send time. That sorts
        // the row behind unpinned rows that have a message in getFriendList.
        Friend friend = first(ownerId, userId, secret);
        if (friend == null) {
            return;
        }
        friend.setContent(null);
        friend.setType(0);
        friend.setUnReadNum(0);
        friend.setTimeSend(0);
        friend.setReadDelete(false);
        updateFriend(friend);
    }

    public void resetFriendMessage(String ownerId, String userId) {
        resetFriendMessage(ownerId, userId, false);
    }

    /**
     * Clears the shown last message but keeps the conversation in the list.
     */
    public void resetLastMessage(String ownerId, String userId, boolean secret) {
        Friend friend = first(ownerId, userId, secret);
        if (friend != null) {
            friend.setContent(null);
            friend.setType(0);
            friend.setReadDelete(false);
            updateFriend(friend);
        }
    }

    public void updateFriend(Friend friend) {
        try {
            // dao.update writes every column of the row, matched by its id, so the Friend must
            // have been read from or created in the table. A failure is only logged.
            dao.update(friend);
        } catch (SQLException e) {
            AppLog.error("更新会话失败", e);
        }
    }

    /**
     * Puts a message into its conversation as the last one (creating the conversation when
     * missing); a message from the peer adds one unread.
     */
    public Friend updateLastMessage(String ownerId, String peerId, ChatMessage message, boolean secret) {
        Friend friend = first(ownerId, peerId, secret);
        if (friend == null) {
            friend = new Friend();
            friend.setOwnerId(ownerId);
            friend.setUserId(peerId);
            // For an own message the row is named by peerId, because the sender of that message is
            // the user, not the peer.
            friend.setNickName(message.isMySend() ? peerId : message.getFromUserName());
            // Any group message gives roomFlag 1, which getMucFriend and getAllRooms test as
            // nonzero.
            friend.setRoomFlag(message.isGroup() ? 1 : 0);
            friend.setSecretChatFriend(secret);
            try {
                dao.create(friend);
            } catch (SQLException e) {
                AppLog.error("保存会话失败", e);
                // If the row cannot be created, null is returned and the message gets no
                // conversation. Later update failures are only logged, and the row is still
                // returned.
                return null;
            }
        }
        friend.setType(message.getType());
        // Group messages from others show their sender: sender A with content hi becomes "A : hi".
        friend.setContent(message.isGroup() && !message.isMySend()
                ? message.getFromUserName() + " : " + message.getContent() : message.getContent());
        friend.setTimeSend(message.getTimeSend());
        friend.setReadDelete(message.getIsReadDel());
        if (!message.isMySend()) {
            // Own messages leave the count unchanged; 2 unread plus one peer message gives 3.
            friend.setUnReadNum(friend.getUnReadNum() + 1);
        }
        updateFriend(friend);
        return friend;
    }

    private Friend upsert(String ownerId, String userId) throws SQLException {
        // Looks up and creates only normal rows. A new row holds just the owner and user ids until
        // the caller fills it and calls dao.update.
        Friend friend = first(ownerId, userId, false);
        if (friend == null) {
            friend = new Friend();
            friend.setOwnerId(ownerId);
            friend.setUserId(userId);
            dao.create(friend);
        }
        return friend;
    }

    /**
     * Stores the user's groups from the server, reporting progress on the given handler.
     */
    public void addRooms(Handler handler, String ownerId, List<MucRoom> rooms, ProgressListener listener)
            throws SQLException {
        // A null list is handled as empty, so a given listener is still told it completed.
        List<MucRoom> list = rooms == null ? Collections.emptyList() : rooms;
        for (int i = 0; i < list.size(); i++) {
            MucRoom room = list.get(i);
            Friend friend = upsert(ownerId, room.getJid());
            friend.setRoomFlag(1);
            friend.setRoomId(room.getId());
            friend.setNickName(room.getName());
            friend.setRoomTalkTime(room.getTalkTime());
            friend.setOfflineNoPushMsg(room.getOfflineNoPushMsg());
            // An exception from upsert or dao.update leaves the method, so the later rooms are
            // skipped and onCompleted is never posted.
            dao.update(friend);
            // The group's owner is kept as its member, so a chat knows whether the user owns it.
            if (room.getUserId() != null && RoomMemberDao.getInstance().getRoomMember(room.getId(), room.getUserId()) == null) {
                // The owner row uses the room's nickName as both user name and card name, with the
                // owner role.
                RoomMember owner = new RoomMember();
                owner.setRoomId(room.getId());
                owner.setUserId(room.getUserId());
                owner.setUserName(room.getNickName());
                owner.setCardName(room.getNickName());
                owner.setRole(RoomMember.ROLE_OWNER);
                RoomMemberDao.getInstance().saveMember(owner);
            }
            // A final copy of i+1 for the lambda, which runs later on the handler's thread after i
            // has moved on.
            int current = i + 1;
            if (listener != null) {
                // A listener needs a non-null handler; progress goes through its message queue,
                // not the calling thread.
                handler.post(() -> listener.onProgress(current, list.size()));
            }
        }
        if (listener != null) {
            // Posted after every progress message, so the handler runs it after them.
            handler.post(listener::onCompleted);
        }
    }

    /**
     * Stores the user's friends from the server.
     */
    public void addAttentionUsers(String ownerId, List<AttentionUser> users, ProgressListener listener)
            throws SQLException {
        List<AttentionUser> list = users == null ? Collections.emptyList() : users;
        for (int i = 0; i < list.size(); i++) {
            AttentionUser user = list.get(i);
            // An existing row keeps its roomFlag and any field not set below; a new row has the
            // defaults of a new Friend.
            Friend friend = upsert(ownerId, user.getToUserId());
            friend.setNickName(user.getToNickName());
            friend.setRemarkName(user.getRemarkName());
            friend.setStatus(user.getStatus());
            friend.setOfflineNoPushMsg(user.getOfflineNoPushMsg());
            friend.setTopTime(user.getOpenTopChatTime());
            friend.setChatRecordTimeOut(user.getChatRecordTimeOut());
            dao.update(friend);
            if (listener != null) {
                // Unlike addRooms, progress is reported directly on the calling thread.
                listener.onProgress(i + 1, list.size());
            }
        }
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
