package com.sk.weichat.bean;

import java.io.Serializable;

/**
 * The signed-in user's session on the messaging server.
 */
public class UserStatus implements Serializable {

    /**
     * The token every messaging API call sends as access_token.
     */
    public String accessToken;
}
