/*
 * Unchecked exception type whose constructors accept either a message string or an arbitrary
 * object.
 */
package com.sk.weichat.emoa.net.http;

public class ApiException extends RuntimeException {


    public ApiException(Object o) {
        throw new ApiException(o.getClass().getSimpleName());
    }

    public ApiException(String msg){
    }
}
