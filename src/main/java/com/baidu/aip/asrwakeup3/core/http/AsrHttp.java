/*
 * Sends one recorded audio file to a speech recognition HTTP endpoint and returns the raw response
 * text, or null if reading, sending or receiving fails. The file is read whole, base64-encoded and
 * posted in a JSON body together with the format, sample rate, token and user id. The endpoint URL
 * is the static proApiUrl, read on each call.
 */
package com.baidu.aip.asrwakeup3.core.http;

import com.baidu.aip.asrwakeup3.core.util.AsrLogger;
import com.baidu.aip.asrwakeup3.core.util.ConnUtil;
import com.baidu.aip.asrwakeup3.core.util.FileUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AsrHttp {
    // A setting: runs and tests point it at their own server.
    public static String proApiUrl = "https://vop.baidu.com/pro_api";

    // 采样率
    public static final int RATE = 16000;

    /**
     * Sent unchanged as the dev_pid field of every request.
     */
    public static final int DEV_PID = 80001;


    /**
     * 语音转文字( json 请求方式)
     *
     * @param authToken 凭证 由API Key 与 secretKey 生成
     * @param fileUrl String 语音文件全路径，文件后缀作为音频格式
     * @param aiUid   aiUid 用户唯一标识
     */
    public static String audioToTextJsonPost(String authToken, String fileUrl, String aiUid) {
        // Both stay null unless the steps succeed, so any failure before the response is read
        // returns null.
        HttpURLConnection connection = null;
        String result = null;
        try {
            // The whole file is held in memory. The len field below is this raw byte count, not
            // the length of the base64 text.
            byte[] buff = FileUtil.getFileContent(fileUrl);
            String speech = FileUtil.base64Encode(buff);
            String url = AsrHttp.proApiUrl;   // pro_api
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dev_pid", DEV_PID);
            // The format is the last three characters of the path, so "/sdcard/rec.pcm" gives
            // "pcm". A path shorter than three characters throws, and the catch turns that into a
            // null result.
            jsonObject.put("format", fileUrl.substring(fileUrl.length() - 3));
            jsonObject.put("rate", AsrHttp.RATE);
            // 使用获取到的access_token
            jsonObject.put("token", authToken);
            jsonObject.put("cuid", aiUid);
            jsonObject.put("channel", "1");
            jsonObject.put("len", buff.length);
            jsonObject.put("speech", speech);
            // The URL comes from the static field on each call, so changing proApiUrl affects only
            // later requests.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            final OutputStream outputStream = connection.getOutputStream();
            // The finally block closes the stream even when the write throws.
            try {
                outputStream.write(jsonObject.toString().getBytes());
            } finally {
                outputStream.close(); // 关闭输出流
            }

            // 读取响应数据
            result = ConnUtil.getResponseString(connection);

            jsonObject.put("speech", speech);
            // 日志中隐藏 token
            jsonObject.put("token", "***");
            AsrLogger.error("url is : " + url);
            AsrLogger.error("params is :" + jsonObject.toString());
        } catch (Exception e) {
            AsrLogger.error("语音转文字信息失败！！！");
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }


}
