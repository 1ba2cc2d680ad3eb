/*
 * Unchecked exception with a fixed login-timeout message, thrown by ResponseCheckInterceptor on
 * HTTP 401.
 */
package com.sk.weichat.emoa.net.http.exception;

/**
 * 登录超时返回，401
 */
public class LoginValidateException extends RuntimeException {
    public LoginValidateException() {
        super("登录超时，请注销后重新登录!");
    }
}
