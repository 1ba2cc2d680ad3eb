/*
 * Checks whether fingerprint sign-in can run on the device, runs a scan bound to a caller-supplied
 * Cipher and relays each system event to a FingerprintCallback. checkFingerprintAvailable is meant
 * to precede startAuthentication: it stops at the first unmet condition and shows a message. For a
 * missing screen lock or fingerprint it also offers to open a settings screen chosen by device
 * brand. The static cancellationSignal is shared state: startAuthentication creates it,
 * cancelAuthentication cancels and clears it, and stopListening cancels it but keeps the
 * reference.
 */
package com.sk.weichat.emoa.utils;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import com.sk.weichat.emoa.widget.dialog.AlertDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import javax.crypto.Cipher;

/**
 * 指纹认证辅助类
 */
public class FingerprintHelper {

    /**
     * Lower-case brand names that isBrand compares with Build.BRAND to choose a settings screen.
     */
    private static final String XIAOMI_BRAND = "xiaomi";//小米
    private static final String HUAWEI_BRAND = "huawei";//华为
    private static final String HONOR_BRAND = "honor";//荣耀
    private static final String OPPO_BRAND = "oppo";//oppo
    private static final String SONY_BRAND = "sony";//索尼
    private static final String SAMSUNG_BRAND = "samsung";//samsung
    private static final String KNT_BRAND = "knt";
    /**
     * Signal of the most recent scan, or null before the first scan and after
     * cancelAuthentication.
     */
    public static CancellationSignal cancellationSignal;

    /**
     * 通过CancellationSignal关闭扫描
     */
    public static void cancelAuthentication() {
        // The null check makes repeated calls do nothing, and clearing the field afterwards means
        // later calls skip the already cancelled signal.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Unlike cancelAuthentication, this keeps the cancelled signal in the field; a later
     * cancelAuthentication calls cancel again, which CancellationSignal ignores, and then clears
     * it.
     */
    public static void stopListening() {
        if (null != cancellationSignal) {
            cancellationSignal.cancel();
        }
    }

    /**
     * 检查指纹是否可用
     *
     * @return true 可用 false 不可用
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean checkFingerprintAvailable(Context context, CancellationSignal.OnCancelListener listener) {
        // The runtime check repeats the API level guard for callers that ignore the annotation,
        // and it returns before any manager lookup, so older systems never reach the API 23 calls.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            DialogUtils.show("您的系统版本过低，不支持指纹功能");
            return false;
        }
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // Checks run in a fixed order (hardware, secure lock screen, enrolled fingerprints) and
        // return at the first failure, so the user sees one message per call.
        if (!fingerprintManager.isHardwareDetected()) {
            // 无指纹硬件
            DialogUtils.show("您的手机不支持指纹功能");
            return false;
        }
        if (!keyguardManager.isKeyguardSecure()) {
            // 未设置系统密码
            DialogUtils.show("当前设备未设置锁屏密码");
            // Fingerprints cannot be enrolled without a secure lock screen, so this branch offers
            // the settings screen as well as the message.
            showSetupDialog("设置密码", "是否立即设置锁屏密码,并录入一个指纹?", context, listener);
            return false;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            // 未录入指纹
            DialogUtils.show("请到设置中设置指纹");
            showSetupDialog("录入指纹", "是否立即前往指纹录入?", context, listener);
            return false;
        }
        LogUtils2.log("finger", "设置成功");
        return true;
    }

    /**
     * The listener is used only as a plain callback for the cancel button, and nothing is
     * cancelled here; the confirm button opens the brand-specific settings screen and notifies no
     * one.
     */
    private static void showSetupDialog(String title, String content, Context context, CancellationSignal.OnCancelListener listener) {
        new AlertDialog(context, AlertDialog.STYLE_DEFAULT)
                .builder()
                .setTitle(title)
                .setMsg(content)
                .setNegativeButton("取消", view -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("确定前往", view -> openFingerprintSettings(context))
                .show();
    }

    /**
     * 开始指纹认证
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void startAuthentication(Context context, Cipher cipher, FingerprintCallback callback) {
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // onStart runs synchronously on the calling thread before the scan is requested.
        if (callback != null) {
            callback.onStart();
        }
        LogUtils2.log("finger", "开始识别");
        // Replaces any earlier signal without cancelling it; from here on, cancelAuthentication
        // and stopListening reach only this scan.
        cancellationSignal = new CancellationSignal();
        // The CryptoObject ties the result to the given cipher, which must already be initialised;
        // flags are 0, and the null handler lets the manager deliver callbacks on its default
        // looper.
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        // A terminal event, after which the scan has stopped; it is also delivered
                        // after the signal is cancelled.
                        if (callback != null) {
                            callback.onError(errMsgId, errString);
                            LogUtils2.log("finger", "识别错误");
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        // Recoverable hints such as a partial read; the scan keeps running.
                        if (callback != null) {
                            callback.onHelp(helpMsgId, helpString);
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // The result carries the CryptoObject with the now-authorised cipher for
                        // the caller to use.
                        if (callback != null) {
                            callback.onSucceeded(result);
                            LogUtils2.log("finger", "识别成功");
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger was read but did not match and the scan continues, so this can
                        // fire several times before a success or an error.
                        if (callback != null) {
                            callback.onFailed();
                        }
                        LogUtils2.log("finger", "识别失败");
                    }
                }, null);

    }

    /**
     * 按手机品牌打开指纹设置页面
     */
    public static void openFingerprintSettings(Context context) {
        // Each branch builds an intent for one brand group; the final branch opens the general
        // settings component for any brand not matched earlier.
        if (isBrand(SONY_BRAND) || isBrand(SAMSUNG_BRAND)) {
            // A plain action intent, resolved by whichever settings app handles that action.
            Intent intent = new Intent("android.settings.FINGERPRINT_ENROLL");
            context.startActivity(intent);
        } else if (isBrand(OPPO_BRAND)) {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.android.settings", "com.oppo.settings.fingerprint.FingerprintSettings");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cn);
            context.startActivity(intent);
        } else if (isBrand(HUAWEI_BRAND) || isBrand(HONOR_BRAND)) {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.fingerprint.FingerprintSettingsActivity");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cn);
            context.startActivity(intent);
        } else if (isBrand(XIAOMI_BRAND)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.NewFingerprintActivity"));
            intent.setAction("android.settings.FINGERPRINT_SETUP");
            context.startActivity(intent);
        } else {
            //其他手机,通用
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }

    /**
     * @param brand 品牌名
     * @return 当前设备品牌是否与之匹配
     */
    private static boolean isBrand(String brand) {
        // True when the upper-cased device brand occurs inside the upper-cased constant; a brand
        // equal to the constant in any letter case matches at index 0.
        return brand.toUpperCase().indexOf(Build.BRAND.toUpperCase()) >= 0;
    }

    /**
     * Receives the events of one scan; onStart comes first, before the scan begins.
     */
    public interface FingerprintCallback {
        void onStart();

        void onError(int errMsgId, CharSequence errString);

        void onSucceeded(FingerprintManager.AuthenticationResult result);

        void onFailed();

        void onHelp(int helpMsgId, CharSequence helpString);
    }

    public interface FingerprintSetupCallback {
        void onConfirm();
    }
}
