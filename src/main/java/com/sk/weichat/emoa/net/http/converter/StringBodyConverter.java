/*
 * Returns the whole response body as one string; ResponseConverterFactory picks it when a method
 * is declared to return String.
 */
package com.sk.weichat.emoa.net.http.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
