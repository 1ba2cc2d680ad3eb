/*
 * Shows a fingerprint-login-cancelled message when the cancellation signal it is attached to
 * fires.
 */
package com.sk.weichat.emoa.ui.login

import android.os.CancellationSignal
import com.sk.weichat.emoa.widget.dialog.DialogUtils

internal object FingerprintCancelListener : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        DialogUtils.showMessage("取消指纹登录")
    }
}
