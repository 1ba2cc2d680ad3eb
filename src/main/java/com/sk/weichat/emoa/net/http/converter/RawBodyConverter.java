/*
 * Passes the response body through unchanged, so the caller reads and closes the stream itself.
 */
package com.sk.weichat.emoa.net.http.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RawBodyConverter implements Converter<ResponseBody, ResponseBody> {
    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
        return value;
    }
}
