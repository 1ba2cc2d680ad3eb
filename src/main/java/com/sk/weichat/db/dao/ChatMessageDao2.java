package com.sk.weichat.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.sk.weichat.bean.message.ChatMessage;

import java.sql.SQLException;

/**
 * ORMLite's DAO of one message table (the class ChatMessage names as its daoClass); ChatMessageDao
 * makes one per conversation.
 */
public class ChatMessageDao2 extends BaseDaoImpl<ChatMessage, Integer> {

    public ChatMessageDao2(ConnectionSource connectionSource, Class<ChatMessage> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public ChatMessageDao2(ConnectionSource connectionSource, DatabaseTableConfig<ChatMessage> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
}
