/*
 * Offers two ways out of a one-key sign-in screen. Tapping the title returns result code 10001
 * with "type" "2", and tapping the hint text returns it with "type" "1"; both also send a fixed
 * "mobile" extra and then leave the screen. initView builds the agreement sentence with two blue,
 * non-underlined clickable phrases, and the first of them opens the privacy page.
 */
package com.sk.weichat.emoa.ui.login

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sk.weichat.R
import com.sk.weichat.app.common.AppConfig
import com.sk.weichat.databinding.OneKeySinginActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity

/**
 * 登录选择页
 */
@Route(path = "/signin/onekey")
class OnKeySignInActivity : AppActivity<OneKeySinginActivityBinding>() {

    override fun initData() {
        binding.clickListener = object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(v == binding.titleText){
                    val intent = Intent()
                    intent.putExtra("type", "2")
                    intent.putExtra("mobile", "13800000000")
                    // The result is set before onBackPressed, so the caller receives it when this
                    // screen closes.
                    setResult(10001, intent)
                    onBackPressed()
                }else if(v == binding.hintText){
                    val intent = Intent()
                    intent.putExtra("type", "1")
                    intent.putExtra("mobile", "13800000000")
                    setResult(10001, intent)
                    onBackPressed()
                }

            }
        }
    }

    override fun initView() {
        val content = "使用手机号码一键登录即代表您已同意 隐私政策 和 天翼账号认证服务条款 并使用本机号码登录"
        val spannableStringBuilder = SpannableStringBuilder(content)
        // If a phrase is removed from content, indexOf returns -1 and setSpan then throws, so both
        // phrases must stay in the sentence.
        val index = content.indexOf("隐私政策")
        val index2 = content.indexOf("天翼账号认证服务条款")


        // This span runs from index to index + 4, the four characters of the first phrase. The
        // second span covers the 10 characters of its phrase, so both lengths must change if the
        // text changes.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL keeps all but the last six characters of apiBaseUrl and appends the page
                // name; a 20-character base keeps its first 14. A base shorter than six characters
                // throws.
                BrowserActivity.startBrowser(this@OnKeySignInActivity, AppConfig.apiBaseUrl.substring(0, AppConfig.apiBaseUrl.length - 6) + "privacy2.html", "隐私政策")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_blue_53A8ff)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }, index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_blue_53A8ff)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }, index2, index2 + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.agreementText.text = spannableStringBuilder
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpans.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayoutId()= R.layout.one_key_singin_activity

}
