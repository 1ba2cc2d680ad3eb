package com.beltevio.jsbridge.core;

/**
 * Hands a handler's answer back to the JS callback that made the call.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
