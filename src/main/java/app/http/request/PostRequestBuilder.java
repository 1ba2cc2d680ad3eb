/*
 * Builds POST requests whose body is a URL-encoded form, or a multipart body once files are added,
 * and reports upload progress for each file. createExecutor turns params and files into a body; a
 * failure there is kept in error and reported by the executor through onFailure instead of being
 * thrown. PostExecutor takes a callback that also implements ProgressListener and stores it on the
 * builder, where FileRequestBody reads it while the body is written.
 */
package app.http.request;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.http.HttpManager;
import app.http.callback.ProgressListener;
import com.sk.weichat.AppLog;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Source;

public class PostRequestBuilder extends RequestBuilder {

    /**
     * Insertion-ordered, so file parts appear in the order addFile was called; adding the same key
     * again replaces its file.
     */
    private final Map<String, File> files = new LinkedHashMap<>();
    @Nullable
    private ProgressListener progressListener = null;
    /**
     * When set by disableEncoding, buildBody passes values to the form unchanged.
     */
    private boolean skipEncoding;

    @Override
    public PostRequestBuilder setTag(Object tag) {
        return this;
    }

    @Override
    public PostRequestBuilder url(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
        return this;
    }

    @Override
    public PostExecutor createExecutor() {
        // If building throws, request keeps its earlier value (null on the first build) and error
        // is set, so enqueue and execute report the failure before they use request.
        try {
            RequestBody body = buildBody();
            request = new Request.Builder()
                    .header("User-Agent", getUserAgent())
                    .url(url)
                    .post(body)
                    .build();
        } catch (Exception e) {
            error = new IOException(e);
        }
        return new PostExecutor();
    }

    @Override
    public PostRequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequestBuilder addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequestBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /**
     * Values are encoded here and added with addEncoded, so FormBody does not encode them a second
     * time. The StringBuffer only feeds the log line and is never sent.
     */
    private RequestBody buildBody() {
        FormBody.Builder formBuilder = new FormBody.Builder();
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        if (!params.isEmpty()) {
            sb.append("?");
            for (String key: params.keySet()) {
                String value = params.get(key);
                if (value == null) {
                    continue;
                }
                if (!skipEncoding) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (Exception e) {
                        AppLog.logException(e);
                    }
                }
                formBuilder.addEncoded(key, value);
                sb.append(key).append("=").append(value).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
        }

        FormBody formBody = formBuilder.build();
        RequestBody requestBody = formBody;

        if (!files.isEmpty()) {

            // When params exist, the log string already carries a query, so file entries are
            // joined with "&"; otherwise they start the query.
            if (!params.isEmpty()) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            // The form fields are copied into the multipart body; FormBody name(i) and value(i)
            // return decoded text, so these parts carry the unencoded values.
            for (int i = 0; i < formBody.size(); i++) {
                multipartBuilder.addFormDataPart(formBody.name(i), formBody.value(i));
            }

            for (String key : files.keySet()) {
                File file = files.get(key);
                if (file == null) {
                    continue;
                }
                sb.append(key).append("=").append(file).append("&");
                String fileName = file.getName();
                try {
                    // Only the file name sent in the part header is encoded; if encoding fails,
                    // the raw name is used.
                    fileName = URLEncoder.encode(fileName, "UTF-8");
                } catch (Exception e) {
                    AppLog.logException(e);
                }
                multipartBuilder.addFormDataPart(key, fileName,
                        new FileRequestBody(key, file));
            }
            sb.deleteCharAt(sb.length() - 1);

            requestBody = multipartBuilder.build();
        }
        Log.i(HttpManager.logTag, "网络请求参数：" + sb.toString());
        return requestBody;
    }

    public PostRequestBuilder disableEncoding() {
        skipEncoding = true;
        return this;
    }

    /**
     * Streams one file as a part body, taking its length from the file and declaring no content
     * type of its own.
     */
    public class FileRequestBody extends RequestBody {

        private String partName;
        private File file;

        public FileRequestBody(String partName, File file) {
            this.partName = partName;
            this.file = file;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {

            Source source = null;

            // Reports upload progress to the listener as bytes are written
            BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
                // A new forwarding sink is made on each writeTo call, so written starts again from
                // zero if OkHttp writes the body again.
                long total = contentLength();
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;

                    // The listener is read at write time, so one set by PostExecutor before
                    // sending is seen. Progress is cumulative: for example, 4096 of 10000 after
                    // two 2048-byte writes.
                    if (progressListener != null) {
                        progressListener.onProgress(partName, written, total);
                    }
                }
            });

            try {
                source = Okio.source(file);
                bufferedSink.flush();
                bufferedSink.writeAll(source);
                bufferedSink.flush();
            } finally {
                // Closes the file source even when writeAll fails; the sink passed in by OkHttp is
                // not closed here.
                Util.closeQuietly(source);
            }

        }

        @Override
        public MediaType contentType() {
            return null;
        }
    }

    /**
     * Registers the callback as progress listener before delegating, so it is in place before the
     * body is written. The field belongs to the builder, so the last send made through it decides
     * the listener.
     */
    public class PostExecutor extends Executor2 {

        @Nullable
        @Override
        public Call enqueue(Callback callback) {
            if (callback instanceof ProgressListener) {
                progressListener = (ProgressListener) callback;
            }
            return super.enqueue(callback);
        }

        @Override
        public void execute(Callback callback) {
            if (callback instanceof ProgressListener) {
                progressListener = (ProgressListener) callback;
            }
            super.execute(callback);
        }
    }
}
