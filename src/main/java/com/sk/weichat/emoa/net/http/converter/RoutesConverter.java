/*
 * Maps the whole response body, read as JSON text, onto a Routes object with a new Gson;
 * ResponseConverterFactory picks it for types naming Routes.
 */
package com.sk.weichat.emoa.net.http.converter;

import com.google.gson.Gson;
import com.sk.weichat.emoa.data.entity.Routes;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RoutesConverter implements Converter<ResponseBody, Routes> {

    @Override
    public Routes convert(ResponseBody value) throws IOException {
        Gson gson = new Gson();
        return gson.fromJson(value.string(), Routes.class);
    }
}
