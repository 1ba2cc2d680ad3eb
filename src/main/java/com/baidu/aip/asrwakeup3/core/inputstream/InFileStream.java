package com.baidu.aip.asrwakeup3.core.inputstream;

import android.content.Context;

/**
 * Audio input read from a file instead of the microphone; holds the context whose assets it opens.
 */
public class InFileStream {

    private static Context context;

    public static void setContext(Context context) {
        InFileStream.context = context.getApplicationContext();
    }
}
