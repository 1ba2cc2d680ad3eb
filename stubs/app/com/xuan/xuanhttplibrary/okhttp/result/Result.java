// Stand-in for the messaging HTTP library's result (com.xuan.xuanhttplibrary), which no registry
// serves: the envelope every messaging API answer carries. Written from the app's callers.
package com.xuan.xuanhttplibrary.okhttp.result;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class Result {

    /**
     * The code of a successful answer.
     */
    public static final int CODE_SUCCESS = 1;

    private int resultCode;
    private String resultMsg;
    private long currentTime;

    /**
     * True for a successful answer; otherwise the server's message (or a generic one) is shown.
     */
    public static boolean checkSuccess(Context context, Result result) {
        if (result != null && result.getResultCode() == CODE_SUCCESS) {
            return true;
        }
        if (context != null) {
            String msg = result == null ? null : result.getResultMsg();
            Toast.makeText(context, TextUtils.isEmpty(msg) ? "请求失败" : msg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * The server's clock (milliseconds) when it answered.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
