/*
 * Error-recovery function plugged into onErrorResumeNext. When a request fails with
 * LoginValidateException, it logs in again with the most recent saved account and then resumes
 * with the original request, so that request is retried under the new session. Recovery chains two
 * calls: fetch an RSA public key, then log in with the encrypted account and password. Only a zero
 * result code at both steps leads to the retry; every other outcome on that path opens the sign-in
 * screen and passes the original error on. It rewrites the shared AppGlobals.sessionId and
 * sessionCookie and the saved PREF_COOKIES and SMS_KEY preferences. Other errors pass through
 * unchanged.
 */
package com.sk.weichat.emoa.net.http;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.exception.LoginValidateException;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.crypto.RsaUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AutoLoginErrorHandler<T> implements Func1<Throwable, Observable<? extends T>>  {

    private String tag = AutoLoginErrorHandler.class.getSimpleName();
    /**
     * The original request, returned as-is after a successful re-login so that it is subscribed
     * again. It is not wrapped in this handler a second time, so a repeated failure reaches the
     * subscriber and the retry happens at most once per error.
     */
    Observable<T> observable;
    public AutoLoginErrorHandler(Observable<T> observable) {
        this.observable = observable;
    }

    @Override
    public Observable<T> call(Throwable throwable) {
        if (throwable instanceof LoginValidateException) {
            // With no saved login there are no credentials to re-authenticate with, so the user is
            // sent to sign-in and the original error is re-emitted.
            LoginHistory user = LoginHistoryDao.getInstance().findLatest();
            if (user == null) {
                goToLogin();
                return Observable.error(throwable);
            }
            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", "").commit();
            final String account = user.getAccount();
            final String password = user.getPassword();
            // The key and login requests use a service from HttpClients, separate from the
            // observable being retried.
            final HttpAPI api = HttpClients.getHttpClient().createService(HttpAPI.class);
            // Both the key fetch and the login run on IO threads, so the preference commits and
            // cookie rewriting below happen off the main thread.
            return api.getPublicKey().observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .flatMap(new Func1<HttpResult<RsaPublicKeyResponse>, Observable<T>>() {
                        @Override
                        public Observable<T> call(HttpResult<RsaPublicKeyResponse> publicKeyResponse) {
                            // On a non-zero code, on an encryption or call-building exception, or
                            // on a failed login, the subscriber receives the original
                            // authentication error, not the new failure.
                            if (publicKeyResponse.getCode() == 0) {//取得公钥后重新登录
                                try {
                                    String key = publicKeyResponse.getResult().getRsaPublicKey();
                                    //清空一下验证码
                                    PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", "").commit();
                                    // The account and password are encrypted with the key just
                                    // fetched, so the key is requested anew on every recovery.
                                    String rsaAccount = RsaUtils.encrypt(key, account);
                                    String rsaPassword = RsaUtils.encrypt(key, password);
                                    return api.login(rsaAccount, rsaPassword, "", true).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                                            .flatMap(new Func1<HttpResult<String>, Observable<T>>() {
                                                @Override
                                                public Observable<T> call(HttpResult<String> httpResult) {
                                                            if (httpResult.getCode() == 0) {//重新获取cookies之后去重试
                                                                String tempCookie = "";
                                                                String oldCookie = AppGlobals.sessionCookie;
                
                                                                if (oldCookie != null) {
                                                                    // Rebuilds the cookie string without the old token:
                                                                    // pieces are split on ';', and empty pieces and any
                                                                    // holding the token are dropped. Example:
                                                                    // "a=1;ECWEB-JWTSSO-TOKEN=x" becomes
                                                                    // "ECWEB-JWTSSO-TOKEN=y;a=1;", where y is the new
                                                                    // result: the token comes first, as the session
                                                                    // restore in BaseActivity reads it.
                                                                    String[] cookies = oldCookie.split("\\;");
                                                                    for (int i = 0; i < cookies.length; i++) {
                                                                        if (!TextUtils.isEmpty(cookies[i])) {
                                                                            if (!cookies[i].contains("ECWEB-JWTSSO-TOKEN=")) {
                                                                                tempCookie += cookies[i] + ";";
                                                                            }
                                                                        }
                                                                    }
                                                                }
                
                                                                // The login result string is stored both as the
                                                                // session id and as the value of the new token
                                                                // cookie.
                                                                AppGlobals.sessionId = httpResult.getResult();
                                                                // With no previous cookie, tempCookie stays empty
                                                                // and the cookie becomes just the token followed by
                                                                // ';'.
                                                                AppGlobals.sessionCookie = "ECWEB-JWTSSO-TOKEN=" + httpResult.getResult() + ";" + tempCookie;
                                                                // commit() writes synchronously, so the saved cookie
                                                                // matches AppGlobals before the retry starts.
                                                                PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("PREF_COOKIES", AppGlobals.sessionCookie).commit();
                                                                // Resubscribing the original observable re-sends the
                                                                // request; it now runs on the thread that delivered
                                                                // the login response.
                                                                return observable;
                                                            } else {
                                                                goToLogin();
                                                                return Observable.error(throwable);
                                                            }

                                                }
                                            });
                                } catch (Exception e) {
                                    // This catch only covers exceptions thrown while encrypting or
                                    // building the login call; errors emitted later by the login
                                    // request itself are not caught here.
                                    goToLogin();
                                    return Observable.error(throwable);
                                }
                            } else {
                                goToLogin();
                                return Observable.error(throwable);
                            }
                        }
                    });
        }

        if (throwable instanceof HttpException) {
            // HTTP errors are only logged here; the same error is still passed on below.
            LogUtils2.log(tag, "HttpException.errorBody = " + ((HttpException) throwable).response().errorBody().toString());
        }

        return Observable.error(throwable);

    }

    /**
     * The sign-in screen is started from the application context, which Android requires to carry
     * FLAG_ACTIVITY_NEW_TASK because there is no calling activity task.
     */
    private void goToLogin(){
        LogUtils2.log("AutoLoginPerform","go2LoginPage 打开登录页  LoginActivity");
        Intent intent = SignInActivity.Companion.newIntent(AppGlobals.getApp());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppGlobals.getApp().startActivity(intent);
    }
}
