/*
 * Downloads a file through Retrofit, writes it to the path held in a DownloadInfo, and reports
 * progress, completion and errors to a DownloadListener2. The constructor builds one OkHttp client
 * with a DownloadProgressInterceptor and a Retrofit instance on top of it. It also builds a
 * Subscriber that forwards the end of the stream to the listener, and patchCallback, which saves
 * the body to disk. Each of the three download methods calls a different SolvimexService endpoint
 * but wires the same chain: the request and the file save run on the io scheduler, then listener
 * callbacks run on the Android main thread. The returned Subscription lets a caller cancel the
 * download.
 */
package com.sk.weichat.emoa.net.http.downloader;

import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.data.entity.DownloadInfo;
import com.sk.weichat.emoa.net.api.SolvimexService;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.converter.ResponseConverterFactory;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DownloadClient {
    public Retrofit retrofit;
    private static String TAG = "d";
    private int taskId;//设置下载标示，防止在同一界面下载多个文件的时候，无法区分是哪一个文件的进度
    /**
     * Holds the target path and the size already on disk; patchCallback reads it, and it is handed
     * back to the listener on completion.
     */
    private DownloadInfo downloadInfo;
    /**
     * One subscriber per client, passed to whichever of the three download methods is called.
     */
    private Subscriber subscriber;
    private Action1<ResponseBody> patchCallback;
    private static final int CONNECT_TIMEOUT_SECONDS = 25; //连接超时时间25秒
    /**
     * Static, so each new client overwrites it with AppConfig.apiBaseUrl before building its
     * Retrofit instance.
     */
    private static String baseUrl;

    public DownloadClient(DownloadListener2 listener, int taskId, DownloadInfo downloadInfo) {
        LogUtils2.log(TAG, "SolvimexDownLoadClient 创建");
        this.taskId = taskId;
        this.downloadInfo = downloadInfo;
        baseUrl = AppConfig.apiBaseUrl;
        // The interceptor gets the listener and taskId so that progress callbacks can be told
        // apart per download.
        DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor(listener, taskId);
        // OKhttp客户端，主要是设置下载监听。
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(downloadProgressInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(100 * 60, TimeUnit.SECONDS)
                .cookieJar(HttpClient.cookieJar)
                .build();
        // The read timeout above is 100 * 60 = 6000 seconds (100 minutes), against 25 seconds to
        // connect. RxJavaCallAdapterFactory lets the service methods return Observables, and
        // ResponseConverterFactory decides how their bodies are converted.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Its callbacks run on the main thread because of the last observeOn in each download
        // chain.
        subscriber = new Subscriber() {
            @Override
            public void onCompleted() {
                LogUtils2.log(TAG, "Subscriber onCompleted 下载完成！！！");
                // Reached only after doOnNext has finished saving the file, since patchCallback
                // runs before completion travels downstream.
                listener.onDownloadComplete(taskId, downloadInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                LogUtils2.log(TAG, "subscriber onError！！！");
                // Also reached when patchCallback throws, so a disk failure is reported with the
                // same message as a network failure.
                listener.onError2("网络异常！");
            }

            @Override
            public void onNext(Object o) {
                LogUtils2.log(TAG, "subscriber onNext！！！");
            }
        };

        // 回调方法
        patchCallback = new Action1<ResponseBody>() {
            // Runs inside doOnNext, ahead of any observeOn, so reading the stream and writing the
            // file happen on the io scheduler; reading the stream also drives the progress
            // callbacks.
            @Override
            public void call(ResponseBody responseBody) {
                LogUtils2.log(TAG, "patch call 请求结束，这里开始校验安装包文件！");
                LogUtils2.log(TAG, "patch call responseBody.contentLength() = " + responseBody.contentLength());
                LogUtils2.log(TAG, "patch call 这里不校验长度 在source中直接获取 responseBody.contentLength() 可能为 -1 ");
                try {
                    // Creates any missing parent directories and an empty file before writing.
                    File file = new File(downloadInfo.getFilePath());
                    File dir = file.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // 返回的文件流
                    InputStream inputStream = responseBody.byteStream();
                    LogUtils2.log(TAG, "inputStream = responseBody.byteStream()");
                    LogUtils2.log(TAG, "patch call downLoadInfo.getAlreadyFileSize() = " + downloadInfo.getAlreadyFileSize());
                    // The size already on disk, taken from downloadInfo, is passed to
                    // FileUtils.saveFile together with the stream and the path.
                    FileUtils.saveFile(inputStream, downloadInfo.getFilePath(), downloadInfo.getAlreadyFileSize());
                    LogUtils2.log(TAG, "patch call 文件保存成功");
                } catch (IOException io) {
                    io.printStackTrace();
                    LogUtils2.log(TAG, "patch call 文件保存失败！！！");
                    // Rethrown unchecked because Action1 cannot throw IOException; RxJava routes
                    // it to subscriber.onError.
                    throw new RuntimeException(io);
                }
            }
        };
    }

    /*
    * 从网站中，下载附件。
    *
    * */
    public Subscription downloadAttachment(String url, String webrelfn) {
        // Only exceptions raised while building or subscribing the chain reach this catch and
        // yield null; failures during the download go to subscriber.onError instead.
        try {
            // unsubscribeOn(io) runs the cancellation of the call on the io scheduler when the
            // returned Subscription is unsubscribed.
            return retrofit.create(SolvimexService.class).downloadFile( url, webrelfn)
                    .subscribeOn(Schedulers.io()) //请求网络 在io线程
                    .unsubscribeOn(Schedulers.io())
                    .doOnNext(patchCallback) //保存文件
                    .observeOn(Schedulers.computation()) //切换到计算线程
                    .observeOn(AndroidSchedulers.mainThread()) //请求完成 回到主线程
                    .subscribe(subscriber); //设置观察者
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public Subscription downloadFromNet(String url, String dataURL, String downloadURLTmp, String fileName) {
        LogUtils2.log(TAG, "downloadFile 开始下载！");
        try {
            LogUtils2.log(TAG, "downloadFile url = " + url + " dataField = " + dataURL + " nameField = " + fileName);
            // Same chain as downloadAttachment, aimed at the downloadFileFromNet endpoint with its
            // four arguments.
            return retrofit.create(SolvimexService.class)
                    .downloadFileFromNet(url, dataURL, downloadURLTmp, fileName)
                    .subscribeOn(Schedulers.io()) //请求网络 在io线程
                    .unsubscribeOn(Schedulers.io())
                    .doOnNext(patchCallback) //保存文件
                    .observeOn(Schedulers.computation()) //切换到计算线程
                    .observeOn(AndroidSchedulers.mainThread()) //请求完成 回到主线程
                    .subscribe(subscriber); //设置观察者
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public Subscription downloadToOpenFire(String url) {
        try {
            // Same chain again with a single url argument; returns null if setting up the chain
            // throws.
            return retrofit.create(SolvimexService.class).downloadFileToOpenFire(url)
                    .subscribeOn(Schedulers.io()) //请求网络 在io线程
                    .unsubscribeOn(Schedulers.io())
                    .doOnNext(patchCallback) //保存文件
                    .observeOn(Schedulers.computation()) //切换到计算线程
                    .observeOn(AndroidSchedulers.mainThread()) //请求完成 回到主线程
                    .subscribe(subscriber); //设置观察者
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
