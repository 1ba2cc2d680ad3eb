/*
 * Lets the user pick one of five text-size levels with a slider, previews the choice, and stores
 * it as a theme. initView turns the saved theme tag (0–4) into a slider position, and the slider
 * listener turns each slider value back into a level index in selectFontSize while resizing the
 * preview texts. The right title-bar button saves the theme that belongs to that index, but only
 * if it differs from the saved tag, and then leaves the screen.
 */
package com.sk.weichat.emoa.ui.setting.textsize

import android.util.Log
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.ljx.view.FontResizeView
import com.sk.weichat.R
import com.sk.weichat.databinding.TextSettingActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.base.common.activity.BaseActivity
import com.sk.weichat.emoa.utils.LogUtils2

@Route(path = "/mine/textSetting")
class TextSettingActivity : AppActivity<TextSettingActivityBinding>() {

    /**
     * Level index from 0 to 4; it is also passed as the tag to saveTheme and compared with
     * getSavedThemeTag.
     */
    private var selectFontSize = 0

    override fun getLayoutId(): Int {
        return R.layout.text_setting_activity
    }

    override fun initData() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(view: View?) {
                // If the chosen level equals the stored tag, nothing is saved and the button only
                // closes the screen.
                if (BaseActivity.ThemeStorage.getSavedThemeTag(this@TextSettingActivity) != selectFontSize) {
                    when (selectFontSize) {
                        0 -> {
                            LogUtils2.log("当前字体大小",
                                "保存大小    $selectFontSize")
                            BaseActivity.ThemeStorage.saveTheme(this@TextSettingActivity, R.style.AppTheme_Smallsize, false,0)
                        }

                        1 -> BaseActivity.ThemeStorage.saveTheme(this@TextSettingActivity, R.style.AppTheme_NormalSize, false,1)
                        2 -> BaseActivity.ThemeStorage.saveTheme(this@TextSettingActivity, R.style.AppTheme_LargeSize, false,2)
                        3 -> BaseActivity.ThemeStorage.saveTheme(this@TextSettingActivity, R.style.AppTheme_LargeASize, false,3)
                        4 -> BaseActivity.ThemeStorage.saveTheme(this@TextSettingActivity, R.style.AppTheme_LargeBSize, false,4)
                    }
                }
                onBackPressed()
            }

            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

        })
    }

    fun setTextSize(size: Int) {
        binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        binding.sizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    override fun initView() {
        // A tag outside 0–4 matches no branch, so the slider keeps its default position and
        // selectFontSize stays 0.
        val savedThemeTag: Int = BaseActivity.ThemeStorage.getSavedThemeTag(this)
        LogUtils2.log("当前字体大小", "                size           $savedThemeTag")
        when (savedThemeTag) {
            0 -> {
                selectFontSize = 0
                // The slider positions (13, 15, 17, 19, 20) lie inside the listener's ranges for
                // the same index, so each one maps back to its own level, for example 15 falls in
                // (14, 16] and gives level 1.
                binding.fontResizeView.setFontSize(13f)
            }
            1 -> {
                selectFontSize = 1
                binding.fontResizeView.setFontSize(15f)
            }
            2 -> {
                selectFontSize = 2
                binding.fontResizeView.setFontSize(17f)
            }
            3 -> {
                selectFontSize = 3
                binding.fontResizeView.setFontSize(19f)
            }
            4 -> {
                selectFontSize = 4
                binding.fontResizeView.setFontSize(20f)
            }
        }

        binding.fontResizeView.setOnFontChangeListener(object :
            FontResizeView.OnFontChangeListener {
            override fun onFontChange(f: Float) {
                Log.e("当前字体大小", f.toString() + "")
                // The ranges are (-∞, 14], (14, 16], (16, 18], (18, 19] and (19, 20]; a value of
                // 17.5 gives level 2 and an 18sp preview. A value above 20 matches no branch and
                // leaves both the level and the preview as they were.
                if (f <= 14f) {
                    selectFontSize = 0
                    setTextSize(14)
                } else if (14f < f && f <= 16) {
                    selectFontSize = 1
                    setTextSize(16)
                } else if (16 < f && f <= 18) {
                    selectFontSize = 2
                    setTextSize(18)
                } else if (18 < f && f <= 19) {
                    selectFontSize = 3
                    setTextSize(19)
                } else if (19 < f && f <= 20) {
                    selectFontSize = 4
                    setTextSize(20)
                }
            }
        })


    }
}
