/*
 * Unchecked exception whose fixed message asks for navigation to the login screen.
 */
package com.sk.weichat.emoa.net.http.exception;

public class LoginErrorException extends RuntimeException {
    public LoginErrorException() {
        super("需要跳转到登陆界面");

    }
}
