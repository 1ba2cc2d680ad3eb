/*
 * Shows a centred popup that lists the caller's datas in a height-capped list and marks the first
 * entry as selected. A tap moves the selection and passes the tapped entry to the selected
 * callback. datas must be filled before the popup is created, because onCreate reads its first
 * element.
 */
package com.sk.weichat.emoa.ui.login

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.sk.weichat.R
import com.sk.weichat.emoa.ui.splash.PlatformBean
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner
import ren.solid.library.view.MaxHeightRecyclerView

class PlatformDialog(context: Context):CenterPopupView(context) {
    private var recyclerView: MaxHeightRecyclerView? = null
    private var adapter: PlatformItemAdapter? = null
    var datas: MutableList<PlatformBean> = ArrayList()
    /**
     * Defaults to a no-op, so taps made before setOnListener is called do nothing.
     */
    var selected:(data: PlatformBean?)->Unit = {}
    fun setOnListener(selected:(data: PlatformBean?)->Unit){
        this.selected = selected
    }
    override fun getImplLayoutId(): Int {
        return R.layout.platform_dialog
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerview)
        adapter = PlatformItemAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        AsyncTaskRunner.execute(object : AsyncCallback<List<PlatformBean>>() {
            override fun onSuccess(result: List<PlatformBean>) {
                // The result argument is not used; datas itself goes to the adapter, and it is the
                // same list that doInBackground returns.
                adapter?.setList(datas)
            }
            override fun doInBackground(): List<PlatformBean> {
                // datas[0] needs at least one entry, or this throws IndexOutOfBoundsException.
                datas[0].selected = true
                return datas
            }
        })

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every flag in datas is cleared and the tapped position is marked, so earlier
                // selections do not remain highlighted; the listener hears of the pick once.
                for (i in  datas.indices){
                    datas[i].selected = false
                }
                this@PlatformDialog.adapter?.data?.get(position)?.selected = true
                this@PlatformDialog.adapter?.notifyDataSetChanged()
                // The entry is read from the adapter's data at the tapped position; it is null
                // only if adapter is null.
                selected.invoke(this@PlatformDialog.adapter?.data?.get(position))
             }
        })
    }
}
