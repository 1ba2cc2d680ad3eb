package com.sk.weichat.db.dao.secret;

import com.sk.weichat.db.dao.ChatMessageDao;

/**
 * The secret chats' messages, kept only while the app is in the foreground.
 */
public class SecretMessageDao {

    private static SecretMessageDao instance;

    private SecretMessageDao() {
    }

    public static synchronized SecretMessageDao getInstance() {
        if (instance == null) {
            instance = new SecretMessageDao();
        }
        return instance;
    }

    /**
     * Deletes every secret chat message.
     */
    public void clear() {
        ChatMessageDao.getInstance().deleteSecretTables();
    }
}
