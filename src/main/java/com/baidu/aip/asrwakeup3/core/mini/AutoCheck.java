/*
 * checkAsr gathers each problem it finds into one list under this object's lock, then posts the
 * object to the handler. The receiver reads the list back through obtainErrorMessage, which takes
 * the same lock. A new check replaces the earlier results, so the text read reflects whichever
 * check ran last.
 */
package com.baidu.aip.asrwakeup3.core.mini;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks what recognition needs before it starts: the permissions, the app id, key and secret in
 * the manifest's meta-data, and for offline use the decoder parameter. The result is posted to the
 * handler as message 100 with this object; obtainErrorMessage lists the problems found.
 */
public class AutoCheck {

    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    /**
     * Shared by checkAsr and obtainErrorMessage, and guarded by this object's lock.
     */
    private final List<String> errors = new ArrayList<>();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void checkAsr(Map<String, Object> params) {
        synchronized (this) {
            // Cleared first so that repeated checks do not pile up old problems.
            errors.clear();
            for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET}) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    errors.add("缺少权限：" + permission);
                }
            }
            // Stays null when the package lookup fails, so each of the three keys below is then
            // reported missing as well.
            Bundle metaData = null;
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = ai.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                errors.add("找不到应用信息");
            }
            for (String key : new String[]{"com.baidu.speech.APP_ID", "com.baidu.speech.API_KEY", "com.baidu.speech.SECRET_KEY"}) {
                if (metaData == null || metaData.get(key) == null) {
                    errors.add("AndroidManifest.xml 缺少 meta-data " + key);
                }
            }
            // params is read only when offline use is on, so a null map passes when it is off.
            if (enableOffline && !params.containsKey("decoder")) {
                errors.add("离线识别需要参数 decoder");
            }
        }
        // Sent after the lock is released; the message carries what 100 and this object as obj.
        handler.sendMessage(Message.obtain(handler, 100, this));
    }

    public synchronized String obtainErrorMessage() {
        // No problems gives the pass text; otherwise there is one problem per line, so two missing
        // keys give two lines.
        return errors.isEmpty() ? "检测通过" : TextUtils.join("\n", errors);
    }
}
