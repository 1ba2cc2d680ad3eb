/*
 * Click listener that ignores every click, for buttons needing no action.
 */
package com.sk.weichat.emoa.ui.login

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
