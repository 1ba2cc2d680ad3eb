package com.sk.weichat.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of each conversation of the signed-in user, one table per conversation (and one
 * more for its secret chat), created on first use. Saving a message also makes it the
 * conversation's last message (FriendDao).
 */
public class ChatMessageDao {

    /**
     * Type of a read receipt: its content is the packet id of the message that was read.
     */
    public static final int TYPE_READ = 26;
    private static final int READ_PAGE_SIZE = 20;

    private static ChatMessageDao instance;
    private final Map<String, ChatMessageDao2> daos = new HashMap<>();

    private ChatMessageDao() {
    }

    public static synchronized ChatMessageDao getInstance() {
        if (instance == null) {
            instance = new ChatMessageDao();
        }
        return instance;
    }

    /**
     * How often a failed send is retried: never for media and files (their upload is redone by
     * hand), five times for the rest.
     */
    public static int getReSendCount(int type) {
        switch (type) {
            case 2: // image
            case 3: // voice
            case 6: // video
            case 9: // file
                return 0;
            default:
                return 5;
        }
    }

    public static int getResendCount(int type) {
        return getReSendCount(type);
    }

    private DbHelper helper() {
        return DbHelper.getInstance(MyApplication.getContext());
    }

    private synchronized ChatMessageDao2 dao(String ownerId, String peerId, boolean secret) throws SQLException {
        String table = DbHelper.ChatTables.name(ownerId, peerId, secret);
        ChatMessageDao2 dao = daos.get(table);
        if (dao == null) {
            ConnectionSource cs = helper().getConnectionSource();
            DatabaseTableConfig<ChatMessage> config = DatabaseTableConfig.fromClass(cs, ChatMessage.class);
            config.setTableName(table);
            dao = new ChatMessageDao2(cs, config);
            DaoManager.registerDaoWithTableConfig(cs, dao);
            TableUtils.createTableIfNotExists(cs, config);
            daos.put(table, dao);
        }
        return dao;
    }

    /**
     * Stores a message of the conversation with peerId unless one with its packet id is there;
     * true when it was stored. The conversation's last message follows it.
     */
    public boolean saveMessage(String ownerId, String peerId, ChatMessage message, boolean secret) {
        try {
            ChatMessageDao2 dao = dao(ownerId, peerId, secret);
            if (message.getPacketId() != null
                    && dao.queryBuilder().where().eq("packetId", message.getPacketId()).countOf() > 0) {
                return false;
            }
            dao.create(message);
            if (message.getType() != TYPE_READ) {
                FriendDao.getInstance().updateLastMessage(ownerId, peerId, message, secret);
            }
            return true;
        } catch (SQLException e) {
            AppLog.error("保存消息失败", e);
            return false;
        }
    }

    public boolean saveMessage(String ownerId, String peerId, ChatMessage message) {
        return saveMessage(ownerId, peerId, message, message.getIsSecretChat());
    }

    /**
     * Stores a message the user sends now (marked as own).
     */
    public boolean saveNewMessage(String ownerId, String peerId, ChatMessage message) {
        message.setMySend(true);
        return saveMessage(ownerId, peerId, message);
    }

    /**
     * The conversation's messages, oldest first; at most limit of the newest (all when limit <= 0).
     */
    public List<ChatMessage> getMessages(String ownerId, String peerId, boolean secret, long limit) {
        try {
            List<ChatMessage> list = dao(ownerId, peerId, secret).queryBuilder()
                    .orderBy("timeSend", false).limit(limit > 0 ? limit : null)
                    .where().ne("type", TYPE_READ).query();
            List<ChatMessage> ordered = new ArrayList<>(list.size());
            for (int i = list.size() - 1; i >= 0; i--) {
                ordered.add(list.get(i));
            }
            return ordered;
        } catch (SQLException e) {
            AppLog.error("查询消息失败", e);
            return new ArrayList<>();
        }
    }

    /**
     * Stores a group member's read receipt (its content is the packet id of the message read) and
     * adds one to that message's readers, once per reader; true when it was counted.
     */
    public boolean saveRoomReadReceipt(String ownerId, String roomJid, ChatMessage receipt) {
        try {
            ChatMessageDao2 dao = dao(ownerId, roomJid, false);
            ChatMessage read = dao.queryBuilder().where().eq("packetId", receipt.getContent()).queryForFirst();
            if (read == null || dao.queryBuilder().where().eq("type", TYPE_READ).and()
                    .eq("content", receipt.getContent()).and().eq("fromUserId", receipt.getFromUserId()).countOf() > 0) {
                return false;
            }
            if (!saveMessage(ownerId, roomJid, receipt, false)) {
                return false;
            }
            updateColumn(ownerId, roomJid, read.getPacketId(), "readPersons", read.getReadPersons() + 1);
            return true;
        } catch (SQLException e) {
            AppLog.error("保存已读回执失败", e);
            return false;
        }
    }

    public ChatMessage findMessage(String ownerId, String peerId, String packetId) {
        try {
            return dao(ownerId, peerId, false).queryBuilder().where().eq("packetId", packetId).queryForFirst();
        } catch (SQLException e) {
            AppLog.error("查询消息失败", e);
            return null;
        }
    }

    /**
     * The conversation's messages of one type, oldest first.
     */
    public List<ChatMessage> queryMessagesByType(String ownerId, String peerId, int type) {
        try {
            return dao(ownerId, peerId, false).queryBuilder().orderBy("timeSend", true)
                    .where().eq("type", type).query();
        } catch (SQLException e) {
            AppLog.error("查询消息失败", e);
            return new ArrayList<>();
        }
    }

    /**
     * The read receipts of a group message, 20 per page (page 0 first), in the order they came.
     */
    public List<ChatMessage> getReadList(String ownerId, String roomId, String packetId, int page) {
        try {
            return dao(ownerId, roomId, false).queryBuilder().orderBy("timeSend", true)
                    .offset((long) page * READ_PAGE_SIZE).limit((long) READ_PAGE_SIZE)
                    .where().eq("type", TYPE_READ).and().eq("content", packetId).query();
        } catch (SQLException e) {
            AppLog.error("查询已读列表失败", e);
            return new ArrayList<>();
        }
    }

    private void updateColumn(String ownerId, String peerId, String packetId, String column, Object value) {
        try {
            UpdateBuilder<ChatMessage, Integer> ub = dao(ownerId, peerId, false).updateBuilder();
            ub.where().eq("packetId", packetId);
            ub.updateColumnValue(column, value);
            ub.update();
        } catch (SQLException e) {
            AppLog.error("更新消息失败", e);
        }
    }

    public void updateMessageRead(String ownerId, String peerId, String packetId, boolean read) {
        updateColumn(ownerId, peerId, packetId, "sendRead", read);
    }

    /**
     * Marks the message viewed (for burn-after-reading and shakes).
     */
    public void updateMessageDownload(String ownerId, String peerId, String packetId) {
        updateColumn(ownerId, peerId, packetId, "isDownload", true);
    }

    /**
     * A red packet message's fileSize 2 means it has been claimed.
     */
    public void markRedPacketReceived(String ownerId, String peerId, String packetId) {
        updateColumn(ownerId, peerId, packetId, "fileSize", 2);
    }

    /**
     * The send state: 0 sending, 1 sent, 2 failed.
     */
    public void updateMessageState(String ownerId, String peerId, String packetId, int state) {
        updateColumn(ownerId, peerId, packetId, "messageState", state);
    }

    /**
     * Deletes the conversation's messages (its secret chat's when secret).
     */
    public void deleteMessages(String ownerId, String peerId, boolean secret) {
        try {
            dao(ownerId, peerId, secret).deleteBuilder().delete();
        } catch (SQLException e) {
            AppLog.error("删除消息失败", e);
        }
    }

    /**
     * Deletes one message of the conversation.
     */
    public void deleteMessage(String ownerId, String peerId, String packetId) {
        try {
            DeleteBuilder<ChatMessage, Integer> db = dao(ownerId, peerId, false).deleteBuilder();
            db.where().eq("packetId", packetId);
            db.delete();
        } catch (SQLException e) {
            AppLog.error("删除消息失败", e);
        }
    }

    /**
     * Drops the conversation's message table.
     */
    public synchronized void deleteMessageTable(String ownerId, String peerId) {
        String table = DbHelper.ChatTables.name(ownerId, peerId, false);
        daos.remove(table);
        helper().getWritableDatabase().execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
    }

    /**
     * Drops every secret-chat message table (secret messages are not kept once the app leaves the
     * foreground).
     */
    public synchronized void deleteSecretTables() {
        SQLiteDatabase db = helper().getWritableDatabase();
        for (String table : DbHelper.tableNames(db, DbHelper.ChatTables.PREFIX)) {
            if (table.endsWith(DbHelper.ChatTables.SECRET_SUFFIX)) {
                daos.remove(table);
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
            }
        }
    }

    /**
     * Forgets the cached table DAOs (after the database was cleared).
     */
    public synchronized void reset() {
        daos.clear();
    }
}
