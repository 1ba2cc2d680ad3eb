package com.sk.weichat.emoa.ui.main.task

import android.text.Editable
import android.text.TextWatcher

/**
 * Every callback is empty, so attaching this watcher leaves the text and the search untouched.
 */
class SearchTextWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * @param s     变化前的文本内容
     * @param start 变化前文本内容起始索引
     * @param count 变化的文本内容的字符数
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * @param start  变化后文本内容起始索引
     * @param before 变化前文本内容所占字符数
     * @param count  变化后文本内容的字符数
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){}
}
