/*
 * Download callback that writes the HTTP response body to the file path in its DownloadInfo on an
 * IO thread and reports back on the main thread. onSucceed is the entry point: it records the
 * body's content length as the file size and saves the whole stream with FileUtils.saveStream. It
 * then sets the saved size from the file's length and emits the DownloadInfo once. Subclasses
 * implement the progress and completion hooks, and failures go through onFailed.
 */
package com.sk.weichat.emoa.net.http;

import com.sk.weichat.emoa.data.entity.DownloadInfo;
import com.sk.weichat.emoa.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class DownloadCallback<ResponseBody> extends HttpCallback<okhttp3.ResponseBody> {

    private int position;// 回调时传回的位置
    private DownloadInfo downloadInfo;// 下载对象
    private Subscription subscription;
    private Subscriber<DownloadInfo> observer;
    private okhttp3.ResponseBody responseBody;

    public DownloadCallback(DownloadInfo downloadInfo, int position) {
        this.downloadInfo = downloadInfo;
        this.position = position;
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
    }

    /** 下载进行途中，进度更新 */
    public abstract void onDownloadProgress(int position, Long downloadSize, Long fileSize);

    /** 下载完成 */
    public abstract void onDownloadCompleted(int position, DownloadInfo downloadFile);

    @Override
    public void onSucceed(okhttp3.ResponseBody responseBody) {
        this.responseBody = responseBody;
        observer = new Subscriber<DownloadInfo>() {

            @Override
            public void onNext(DownloadInfo progress) {
                // Only one item is emitted, after the whole stream has been saved, so this choice
                // between completion and a progress report is made once per download.
                if (progress.getAlreadyFileSize() == progress.getFileSize()) {
                    onDownloadCompleted(position, progress);
                } else {
                    onDownloadProgress(position, progress.getAlreadyFileSize(), progress.getFileSize());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The write runs inside the Observable below, so its failures arrive here, on the
                // main thread, and are passed to onFailed.
                onFailed(e);
            }

            @Override
            public void onCompleted() {

            }
        };
        subscription = Observable.create(new Observable.OnSubscribe<DownloadInfo>() {
            @Override
            public void call(Subscriber<? super DownloadInfo> s) {
                Long allFileLength = 0L;
                // OkHttp reports -1 here when the body's length is unknown, and that value is
                // stored as the file size unchanged.
                long lenghtTemp = responseBody.contentLength();
                downloadInfo.setFileSize(lenghtTemp);
                // The saved size is reset to zero before writing, so the DownloadInfo never keeps
                // a size from an earlier attempt.
                downloadInfo.setAlreadyFileSize(allFileLength);
                File file;
                try {
                    file = new File(downloadInfo.getFilePath());
                    FileUtils.saveStream(responseBody.byteStream(), file);
                    // The saved size is read back from the file after the write rather than
                    // counted while streaming.
                    downloadInfo.setAlreadyFileSize(file.length());
                    s.onNext(downloadInfo);
                    s.onCompleted();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // IO failures are rethrown unchecked, wrapping the original exception, because
                    // OnSubscribe.call cannot throw checked exceptions.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
