package com.sk.weichat.emoa.utils;

import com.google.gson.Gson;
import com.sk.weichat.emoa.data.entity.HttpResult;

/**
 * Reads the API's common answer envelope (code, msg, result, ...) from its JSON text.
 */
public class HttpResultParser {

    private HttpResultParser() {
    }

    public static HttpResult parse(String json) {
        return new Gson().fromJson(json, HttpResult.class);
    }
}
