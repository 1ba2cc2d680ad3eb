/*
 * Turns request bodies into OkHttp bodies for Retrofit.
 */
package com.sk.weichat.emoa.net.http.converter;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Sends a request body object as JSON.
 */
public class RequestBodyConverter implements Converter<Object, RequestBody> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(Object value) throws IOException {
        // A body that is already a RequestBody passes through unchanged; any other object becomes
        // UTF-8 JSON text through a new Gson on each call.
        if (value instanceof RequestBody) {
            return (RequestBody) value;
        }
        return RequestBody.create(JSON, new Gson().toJson(value));
    }
}
