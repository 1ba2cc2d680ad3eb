/*
 * Shows a bubble popup menu attached to another view, with a detail entry and an add entry whose
 * click callbacks come from setOnListener; at level 4 the add entry is hidden.
 */
package com.sk.weichat.emoa.ui.main.task

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.sk.weichat.R

class SubTaskMenuPopup(
    context: Context,
    var level : Int
) : BubbleAttachPopupView(context) {

    /**
     * Both callbacks default to no-ops, so clicks before setOnListener do nothing.
     */
    private var detailClick: () -> Unit = {}
    private var addClick: () -> Unit = {}

    private lateinit var detailView: AppCompatTextView
    private lateinit var addView: AppCompatTextView
    private lateinit var lineView: AppCompatTextView

    fun setOnListener(detailClick: () -> Unit, addClick: () -> Unit) {
        this.detailClick = detailClick
        this.addClick = addClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.subtask_menu_pupup
    }

    override fun onCreate() {
        super.onCreate()
        detailView = findViewById(R.id.subtask_detail)
        addView = findViewById(R.id.add_subtask)
        lineView = findViewById(R.id.line)
        // Level is checked only here in onCreate. The separator keeps its space (INVISIBLE), while
        // the add entry leaves the layout (GONE).
        if (level == 4) {
            lineView.visibility = View.INVISIBLE
            addView.visibility = View.GONE
        }
        // The fields are read at click time, so setOnListener still takes effect after onCreate.
        detailView.setOnClickListener { detailClick() }
        addView.setOnClickListener { addClick() }

    }
}
