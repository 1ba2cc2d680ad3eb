/*
 * Hosts a PlanFileLookFragment that displays one attachment, taking its address from the "url"
 * extra that createIntent sets. When the "type" extra is absent or 0, the title bar gets a save
 * action that stops the fragment from deleting its downloaded copy when it is destroyed. onCreate
 * also sets a translucent window format and registers a Bugly crash strategy that adds the X5
 * WebView's crash details to each report.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 日程附件详情
 */
public class PlanFileLookActivity extends SingleFragmentActivity {


    @Override
    protected Fragment onCreateFragment() {
        // The fragment is kept in a local variable so the save button's lambda can reach it later.
        PlanFileLookFragment fragment = PlanFileLookFragment.newInstance(getIntent().getStringExtra("url"));
        setTextTitle("查看");
        // createIntent never sets "type", so intents built there fall back to 0 and show the save
        // button.
        if (getIntent().getIntExtra("type", 0) == 0) {
            setRightText(true, "保存", "#303133", v -> {
                // Clearing the flag is all that saving does: it keeps the downloaded copy from
                // being removed when the fragment is destroyed.
                fragment.deleteOnDestroy = false;
                Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
            });
        }
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                // This is queried only while a crash is being handled, so the map carries the X5
                // engine's state at crash time under the key "x5crashInfo".
                String x5CrashInfo = WebView.getCrashExtraMessage(PlanFileLookActivity.this);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    // Every Java platform must support UTF-8, so the catch that returns null is
                    // not expected to run.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // The strategy has to be fully configured before this call because it is passed in here;
        // the third argument turns on Bugly's debug mode.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    @Override
    protected void setUpPresenters() {
    }

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(context, PlanFileLookActivity.class);
        return intent;
    }
}
