/*
 * Obtains an OAuth access token with the client-credentials grant, using a GET request that
 * carries the key and secret in the query string. An accepted token is cached in the static
 * AI_AUTH_TOKEN so other classes can read it. A token is accepted only when it ends with a dash
 * and the given app id. Otherwise, and on any exception, the method returns null and leaves the
 * cached value as it was.
 */
package com.baidu.aip.asrwakeup3.core.http;

import com.baidu.aip.asrwakeup3.core.util.AsrLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取 access token
 */
public class AuthService {

    /**
     * Null until the first accepted token arrives; each later success overwrites it, and nothing
     * here ever clears it.
     */
    public static  String AI_AUTH_TOKEN = null;
    // 唯一标识 自定义
    public static  String AI_UID = "1234567JAVA";
    // 获取token地址 (a setting: runs and tests point it at their own server)
    public static String authUrl = "https://aip.baidubce.com/oauth/2.0/token";

    /**
     * Delegates to the three-argument overload with fixed literal credentials and app id.
     */
    public static String getAuth() {
        return getAuth("百度云应用的AK", "百度云应用的SK",10001); // 默认
    }

    /**
     * 获取权限token
     * @param appkey    应用的ak
     * @param appSecret 应用的sk
     * @param appid     应用id
     * @return 返回token，失败时返回 null
     */
    public static String getAuth(String appkey, String appSecret,int appid) {
        String authHost = authUrl + "?grant_type=client_credentials&client_id=" + appkey + "&client_secret=" + appSecret;
        HttpURLConnection connection = null;
        BufferedReader in = null;
        try {
            URL realUrl = new URL(authHost);
            // 打开和URL之间的连接
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            //超过两秒还连接不上不再连接
            connection.setConnectTimeout(2000);
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                // Every response header is printed to standard error, one per line.
                System.err.println(key + "--->" + map.get(key));
            }
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            String result = "";
            // Lines are joined with no separator, because the body is parsed as a single JSON
            // text.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            // 日志中隐藏 token 与密钥
            AsrLogger.info("result:" + result.replaceAll("\"(\\w*(token|secret|key))\"\\s*:\\s*\"[^\"]*\"", "\"$1\":\"***\""));
            JSONObject data = new JSONObject(result);
            // getString throws when access_token is missing, which lands in the catch and returns
            // null.
            String token = data.getString("access_token");

            // token 以 "-appId" 结尾时才属于当前应用
            if (null != token && token.endsWith("-" + appid)) {
                AI_AUTH_TOKEN = token;
                return token;
            } else {
                AsrLogger.error("appId 与 appkey及 appSecret 不一致。appId = " + appid);
                return null;
            }
        } catch (Exception e) {
            AsrLogger.error("获取token失败！");
            e.printStackTrace(System.err);
            return null;
        } finally {
            // The reader is closed before the connection is disconnected. A failure to close is
            // only printed, so it does not change the return value.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace(System.err);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
