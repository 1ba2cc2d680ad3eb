package com.sk.weichat.emoa.net.http;

/**
 * The JSON body of a failed request (HTTP status other than 200): {"message": "..."}.
 */
public class HttpErrorMessage {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
