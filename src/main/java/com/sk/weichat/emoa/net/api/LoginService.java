/*
 * Declares two Retrofit endpoints: an account submit that adds loginName and password to the fixed
 * query values in its path, and a logout POST.
 */
package com.sk.weichat.emoa.net.api;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.LoginInfo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginService {

    @POST("app/account/submit?verifyCode=1234&usrType=2&keepLogin=true")
    Observable<HttpResult<LoginInfo>> handleLogin(@Query("loginName") String loginName, @Query("password") String pw);

    @POST("app/account/logout")
    Observable<HttpResult> logout();

}
