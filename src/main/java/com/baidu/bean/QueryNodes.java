package com.baidu.bean;

import java.io.Serializable;

/**
 * The voice assistant's node query (voice/node/queryNodes): the query type, the recognised words
 * and the session of the conversation.
 */
public class QueryNodes implements Serializable {
    private final String type;
    private final String keyWord;
    private final String sessionId;

    public QueryNodes(String type, String keyWord, String sessionId) {
        this.type = type;
        this.keyWord = keyWord;
        this.sessionId = sessionId;
    }

    public String getType() {
        return type;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSessionId() {
        return sessionId;
    }
}
