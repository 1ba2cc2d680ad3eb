package com.beltevio.jsbridge.core;

import android.content.Context;

/**
 * A native handler that H5 pages call by name through the JS bridge.
 */
public interface BridgeHandler {

    void handler(Context context, String data, CallBackFunction function);
}
