package com.sk.weichat.helper;

import com.sk.weichat.AppLog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the messaging upload server in one multipart POST (form fields, then the files
 * as "file" parts) and returns the server's answer text; null when it failed. Call off the main
 * thread.
 */
public class FileUploader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String upload(String url, Map<String, String> params, List<String> filePaths) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        if (filePaths != null) {
            for (String path : filePaths) {
                File file = new File(path);
                body.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            AppLog.error("上传失败", e);
            return null;
        }
    }
}
