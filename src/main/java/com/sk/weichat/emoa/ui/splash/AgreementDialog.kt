/*
 * Shows a centered popup whose text links two bracketed titles to web pages and whose two buttons
 * run callbacks supplied by the caller. The host sets the callbacks through setOnListener or the
 * public properties. onCreate then finds the three text views in the agreement_dialog layout,
 * builds a spannable with a ClickableSpan over each title, and wires up the buttons. The callbacks
 * are read at click time, so replacing them after the popup is created still takes effect.
 */
package com.sk.weichat.emoa.ui.splash

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.CenterPopupView
import com.sk.weichat.R
import com.sk.weichat.app.common.AppConfig
import com.sk.weichat.emoa.ui.login.BrowserActivity

class AgreementDialog(
    context: Context,
) : CenterPopupView(context) {

    private var agreementText: AppCompatTextView? = null
    private var disAgreeButton: AppCompatTextView? = null
    private var agreeButton: AppCompatTextView? = null

    /**
     * Runs when the agree button is tapped; the default does nothing, so taps have no effect until
     * a caller supplies a callback.
     */
    var agree: () -> Unit = {}

    var disAgree: () -> Unit = {}

    fun setOnListener(
        agree: () -> Unit,
        disAgree: () -> Unit,
    ) {
        // Replaces both callbacks together; either one can also be set alone through its property.
        this.agree = agree
        this.disAgree = disAgree
    }

    override fun getImplLayoutId(): Int {
        return R.layout.agreement_dialog
    }

    override fun onCreate() {
        super.onCreate()

        // The layout must hold these ids as AppCompatTextView or a subclass, otherwise the casts
        // throw.
        agreementText = findViewById<View>(R.id.agreement_content) as AppCompatTextView
        disAgreeButton = findViewById<View>(R.id.disagree) as AppCompatTextView
        agreeButton = findViewById<View>(R.id.agree) as AppCompatTextView

        val fullString =
            "欢迎使用示例协同!示例协同非常重视您的隐私和个人信息保护。在您使用示例协同前,请认真阅读 《用户协议》及《隐私政策》,您同意并接受全部条款后方可开始使用示例协同。"

        val spannableString = SpannableStringBuilder(fullString)

        // Each title is 6 characters including the angle brackets, which is why the spans below
        // end at start + 6. The titles must appear exactly as written in fullString, since indexOf
        // returns -1 when it finds no match.
        val userAgreementStart =
            fullString.indexOf(startIndex = 0, string = "《用户协议》", ignoreCase = false)
        val privacyStart =
            fullString.indexOf(startIndex = 0, string = "《隐私政策》", ignoreCase = false)

        // The pages live next to APP_URL with its last 6 characters removed
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.startBrowser(
                        context,
                        AppConfig.apiBaseUrl.substring(0,
                            AppConfig.apiBaseUrl.length - 6) + "useragreement.html",
                        "用户协议")
                }

                // Draws the link in the app's blue and turns off the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_blue_53A8ff)
                    ds.isUnderlineText = false
                }
            },
            userAgreementStart,
            userAgreementStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Works like the span above, but opens the privacy page from the second title.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.startBrowser(
                        context,
                        AppConfig.apiBaseUrl.substring(0, AppConfig.apiBaseUrl.length - 6) + "privacy2.html",
                        "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_blue_53A8ff)
                    ds.isUnderlineText = false
                }
            },
            privacyStart,
            privacyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        agreementText?.text = spannableString
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        agreementText?.movementMethod = LinkMovementMethod.getInstance()

        agreeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                agree()
            }
        })

        disAgreeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                disAgree()
            }
        })

    }

    interface AgreeListener{
        fun onAgree()
        fun onDisAgree()
    }

}
