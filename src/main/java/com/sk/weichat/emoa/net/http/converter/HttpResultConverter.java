/*
 * Turns a Retrofit response body into an HttpResult by reading the whole body as text and passing
 * it to HttpResultParser.
 */
package com.sk.weichat.emoa.net.http.converter;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.utils.HttpResultParser;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class HttpResultConverter implements Converter<ResponseBody, HttpResult> {
    @Override
    public HttpResult convert(ResponseBody value) throws IOException {
       // Reads the entire body into memory as one string before parsing.
       return HttpResultParser.parse(value.string());
    }
}
