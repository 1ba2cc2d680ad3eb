// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry here serves: only what the
// app calls, written from its callers, over the served OkHttp 3.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/** Saves the response body as destFileDir/destFileName, reporting progress as it goes. */
public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // Progress is posted only when the body's length is known; okhttputils posts it
                // after every read, even when the length is -1.
                if (total > 0) {
                    final float progress = done * 1f / total;
                    OkHttpUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            inProgress(progress, total);
                        }
                    });
                }
            }
        }
        return file;
    }
}
