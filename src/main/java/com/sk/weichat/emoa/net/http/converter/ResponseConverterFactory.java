/*
 * Retrofit converter factory that sends every request body through RequestBodyConverter and picks
 * a response converter from the string form of the declared return type: Routes, String, or
 * HttpResult for everything else. Instances come only from create(), because the constructor is
 * private.
 */
package com.sk.weichat.emoa.net.http.converter;

import com.sk.weichat.emoa.data.entity.Routes;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory{
    private ResponseConverterFactory() {
    }
    public static ResponseConverterFactory create(){
        return new ResponseConverterFactory();
    }
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Matching is by substring, so any type whose string form includes the Routes class name
        // lands here; String.class prints as exactly "class java.lang.String".
        if(type.toString().contains(Routes.class.getName())) {
            return new RoutesConverter();
        }else if(type.toString().equalsIgnoreCase("class java.lang.String")){
            return new StringBodyConverter();
        }else{
            return new HttpResultConverter();
        }
    }
}
