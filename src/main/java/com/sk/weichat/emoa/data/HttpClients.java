/*
 * Builds HTTP clients: one for the app's configured API base URL and one for the AMap web service.
 */
package com.sk.weichat.emoa.data;

import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.net.http.HttpClient;

public class HttpClients {
    private static HttpClient httpClient;

    public static HttpClient getHttpClient() {
        httpClient = new HttpClient(AppConfig.apiBaseUrl);
        return httpClient;
    }

    public static HttpClient getAmapClient() {
        return new HttpClient("https://restapi.amap.com/"); //高德
    }
}
