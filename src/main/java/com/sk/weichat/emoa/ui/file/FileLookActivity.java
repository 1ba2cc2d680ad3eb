/*
 * Hosts a FileLookFragment for the File and type code passed in the intent, under the title 查看.
 * createIntent writes the extras and onCreateFragment reads them back. For type codes 4, 5, 6, 8
 * and 10 a right-side icon is added: it opens the file in another app through FileOpener when a
 * given package is installed and shows a message otherwise. onCreate also sets up crash reporting
 * with a callback that attaches the SDK WebView's crash message.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件查看
 */
public class FileLookActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window uses a translucent format; the keyboard starts hidden and resizes the window
        // when it is shown.
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // At crash time the callback adds the WebView crash message under the key x5crashInfo,
        // plus a fixed extra byte payload; if encoding fails it returns null instead.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                String x5CrashInfo = WebView.getCrashExtraMessage(FileLookActivity.this);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                           String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });

        // Crash reporting is initialized each time this activity is created, with the strategy
        // above.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    @Override
    protected Fragment onCreateFragment() {
        // type defaults to 0 when missing; f is the File that createIntent stored, or null without
        // that extra.
        int type = getIntent().getIntExtra("type", 0);
        File f = (File) getIntent().getSerializableExtra("file");

        FileLookFragment fileLookFragment = null;
        fileLookFragment = FileLookFragment.newInstance(f, type);
        setTextTitle("查看");
        if ((type == 5) || (type == 4) || (type == 6) || (type == 8) || (type == 10)) {
            setRightImage(true, R.drawable.add_more_small, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon acts only when the package named here is installed; otherwise a
                    // message says no app is available.
                    if (isAppInstalled(getApplicationContext(), "cn.wps.moffice_eng")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("OpenMode", "Normal");
                        bundle.putBoolean("EnterReviseMode", true);
                        bundle.putBoolean("SendCloseBroad", true);
                        bundle.putBoolean("SendSaveBroad", true);
                        bundle.putBoolean("HomeKeyDown", true);
                        bundle.putBoolean("BackKeyDown", true);
                        bundle.putBoolean("SavePath", true);
                        bundle.putString("ThirdPackage", "cn.wps.moffice_eng");

                        FileOpener.openFile(FileLookActivity.this, f);

                    } else {
                        DialogUtils.showMessage("暂未安装任何可打开的APP");
                    }
                }
            });
        }

        return fileLookFragment;
    }

    @Override
    protected void setUpPresenters() {

    }

    /**
     * File is Serializable, so it goes into the intent as is and is read back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Context context, File file, int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("file", file);
        intent.setClass(context, FileLookActivity.class);
        return intent;
    }

    /**
     * Walks all installed packages, logging each, and compares names without regard to case; no
     * match returns false. From Android 11 the list only holds packages visible to this app.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            Log.i("isAvilible", "i=" + i + ", " + pinfo.get(i).packageName);
            if (pinfo.get(i).packageName.equalsIgnoreCase(packagename))
                return true;
        }
        return false;
    }
}
