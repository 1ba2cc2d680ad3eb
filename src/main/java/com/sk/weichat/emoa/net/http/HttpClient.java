/*
 * Builds a Retrofit client for one base URL on top of an OkHttp client with long timeouts, a 10 MB
 * disk cache, the shared persistent cookie store and three interceptors, then runs requests built
 * from it. request adapts an HttpCallback into an Rx Subscriber. subscribe runs the request on a
 * new thread and routes its errors through AutoLoginErrorHandler, so an expired login can be
 * renewed and the request retried; results are delivered on the main thread. The constructor calls
 * the overridable configureBuilder and addConverters hooks before building, so subclasses
 * customise Retrofit there.
 */
package com.sk.weichat.emoa.net.http;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.net.cookie.persistence.SharedPrefsCookiePersistor;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.net.http.interceptor.PassThroughInterceptor;
import com.sk.weichat.emoa.net.http.interceptor.CookieHeaderInterceptor;
import com.sk.weichat.emoa.net.http.interceptor.ResponseCheckInterceptor;
import com.sk.weichat.net.cookie.CookieStore;
import com.sk.weichat.net.cookie.CookieStoreImpl;
import com.sk.weichat.core.net.cookie.cache.CookieCache2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpClient {

    private static final String TAG = "b";

    /**
     * 10 * 60 = 600 seconds, ten minutes, used for both the connect and the read timeout.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 10 * 60;
    private static final int READ_TIMEOUT_SECONDS = 10 * 60;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes of HTTP response cache.
     */
    private static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    /**
     * The one cookie store of every client built here, persisted through SharedPrefsCookiePersistor.
     */
    public static CookieStore cookieJar = new CookieStoreImpl(new CookieCache2(), new SharedPrefsCookiePersistor(AppGlobals.getApp()));

    /** OkHttp client builder. */
    private OkHttpClient.Builder clientBuilder;
    private static volatile HttpClient instance;
    /** Retrofit builder. */
    private Retrofit.Builder retrofitBuilder;

    /** Retrofit instance. */
    private Retrofit retrofit;

    public HttpClient(String baseUrl) {
        // The OkHttp client is built inside the constructor, so an overriding createClientBuilder
        // runs before a subclass's own fields are initialised.
        retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(createClientBuilder().build());
        configureBuilder(retrofitBuilder);
        // The RxJava call adapter is what lets service methods return the Observable that request
        // and execute take.
        addConverters(retrofitBuilder);
        retrofit = retrofitBuilder.build();
    }

    public void configureBuilder(Retrofit.Builder builder) {
    }

    public void addConverters(Retrofit.Builder builder) {
        builder.addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Only services created after this call use the new Retrofit; services already made keep the
     * old one.
     */
    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public OkHttpClient.Builder createClientBuilder() {

        // Create client builder
        clientBuilder = new OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(cookieJar);
        // Setup cache
        File cacheDirectory = new File(StorageConfig.getInstance().getCachePath());
        // The cache lives in the directory given by StorageConfig's cache path.
        Cache cache = new Cache(cacheDirectory, CACHE_SIZE_BYTES);
        clientBuilder.cache(cache);

        // Add cookie header interceptor
        clientBuilder.addInterceptor(new CookieHeaderInterceptor());

        // Add response check interceptor

        ResponseCheckInterceptor interrupt = new ResponseCheckInterceptor();
        // OkHttp runs application interceptors in the order they were added: the cookie header
        // interceptor, then the response check, then the pass-through interceptor.
        clientBuilder.addInterceptor(interrupt);
        clientBuilder.addInterceptor(new PassThroughInterceptor());

        return clientBuilder;
    }

    /**
     * 创建服务接口对象
     */
    public <T> T createService(Class<T> serviceClass) {
        // Each call builds a new service proxy from the current Retrofit.
        return retrofit.create(serviceClass);
    }

    /**
     * 网络请求
     * @param observable    rx
     * @param callback      回调
     * @param <T>           数据类型
     */
    public <T> Subscription request(Observable<T> observable, final HttpCallback<T> callback) {
        // The Subscriber forwards each Rx event to the matching callback method on the main
        // thread, including onStart, which Rx calls before the request begins.
        return execute(observable, new Subscriber<T>() {
            @Override
            public void onCompleted() {
                callback.onCompleted();
            }
            @Override
            public void onError(Throwable e) {

                // The observable's class name serves as the log tag.
                LogUtils2.log(observable.getClass().getSimpleName(),"\n*************** 请求数据失败 ****************\n" + e.getMessage());

                callback.onFailed(e);
            }

            @Override
            public void onNext(T t) {
                LogUtils2.log(TAG,t.toString());
                callback.onSucceed(t);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }
        });
    }

    public <T> Subscription execute(Observable<T> observable, Subscriber<T> obesrver) {
        LogUtils2.log("AcmeHttpClient","execute提供给外部使用的网络请求方法");
        return subscribe(observable, obesrver);
    }

    private <T> Subscription subscribe(Observable<T> observable, Subscriber<T> observer) {
        // onErrorResumeNext sits before observeOn, so the re-login network calls run off the main
        // thread and only the final result or error moves to it.
        return observable
                .subscribeOn(Schedulers.newThread())
                .onErrorResumeNext(new AutoLoginErrorHandler(observable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
