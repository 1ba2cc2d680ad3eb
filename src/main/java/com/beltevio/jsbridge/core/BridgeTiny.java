package com.beltevio.jsbridge.core;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Carries calls between a page and the native handlers. The page side is injected by
 * {@link #webViewLoadJs}: WebViewJavascriptBridge.callHandler(name, data, callback) sends
 * {"handlerName","data","callbackId"} through prompt(); the native answer comes back through
 * WebViewJavascriptBridge._handleResponse(callbackId, data).
 */
public class BridgeTiny {

    private static final String TAG = "BridgeTiny";

    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var id='';"
            + "if(typeof data==='function'){callback=data;data=null;}"
            + "if(callback){id='cb_'+(++seq)+'_'+new Date().getTime();callbacks[id]=callback;}"
            + "prompt(JSON.stringify({handlerName:name,data:(data==null||typeof data==='string')?data:JSON.stringify(data),callbackId:id}));},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady',false,false);document.dispatchEvent(ev);"
            + "})();";

    private final Map<String, BridgeHandler> localHandlers;

    public BridgeTiny(Map<String, BridgeHandler> localHandlers) {
        this.localHandlers = localHandlers;
    }

    /**
     * Injects the page side of the bridge (it does nothing when the page already has it).
     */
    public void webViewLoadJs(IWebView view) {
        if (view != null) {
            view.loadUrl("javascript:" + BRIDGE_JS);
        }
    }

    /**
     * Runs the handler a prompt() message names. Returns false when the message is not a bridge call.
     */
    public boolean onJsPrompt(IWebView view, String message) {
        if (view == null || TextUtils.isEmpty(message)) {
            return false;
        }
        JSONObject call;
        try {
            call = JSON.parseObject(message);
        } catch (Exception e) {
            return false;
        }
        if (call == null || TextUtils.isEmpty(call.getString("handlerName"))) {
            return false;
        }
        String name = call.getString("handlerName");
        BridgeHandler handler = localHandlers.get(name);
        if (handler == null) {
            handler = Bridge.INSTANCE.getHandler(name);
        }
        if (handler == null) {
            Log.w(TAG, "no handler for " + name);
            return true;
        }
        final String callbackId = call.getString("callbackId");
        handler.handler(view.getContext(), call.getString("data"), data -> {
            if (TextUtils.isEmpty(callbackId)) {
                return;
            }
            String script = "javascript:WebViewJavascriptBridge._handleResponse("
                    + (JSON.toJSONString(callbackId) + "," + JSON.toJSONString(data == null ? "" : data)).replace("%", "%25") + ")";
            view.post(() -> view.loadUrl(script));
        });
        return true;
    }
}
