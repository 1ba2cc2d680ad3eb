/*
 * Shows one task category, chosen by the routed flag, as two tabbed pages. initView creates two
 * TaskStatusFragment pages that share myType = flag, with status "0" and "1". It picks their tab
 * labels by flag and links the tab layout to the pager. loadData sets the click handler that opens
 * TaskCreateActivity.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sk.weichat.R
import com.sk.weichat.databinding.MyTaskFragmentBinding
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.emoa.ui.file.TabPagerAdapter
import kotlin.jvm.JvmField

@Route(path = "/task/fragment")
class MyTaskFragment : AppFragment<MyTaskActivity, MyTaskFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.my_task_fragment
    }

    /**
     * Defaults to 0 when no value is set, which takes the else branch of the title choice.
     */
    @Autowired(name = "flag")
    @JvmField
    var flag: Int = 0

    private var mPagerAdapter: TabPagerAdapter<AppFragment<*, *>>? = null
    override fun loadData() {
        binding.clickListener = View.OnClickListener { v: View ->
            if (v.id == R.id.task_add) this.startActivity(TaskCreateActivity.getIntent(hostActivity))
        }
    }

    override fun initView() {
        mPagerAdapter = TabPagerAdapter(this)
        val title1: String
        val title2: String
        // For example, flag 1 gives unexecuted/executed, and flag 2 or 3 gives
        // incomplete/completed.
        if (flag == 1) {
            title1 = getString(R.string.unexecuted)
            title2 = getString(R.string.executed)
        } else {
            title1 = getString(R.string.incomplete)
            title2 = getString(R.string.completed)
        }
        mPagerAdapter?.addFragmentWithTitle(ARouter.getInstance().build("/task/status").withInt("myType", flag).withString("status", "0").navigation() as TaskStatusFragment, title1)
        mPagerAdapter?.addFragmentWithTitle(ARouter.getInstance().build("/task/status").withInt("myType", flag).withString("status", "1").navigation() as TaskStatusFragment, title2)
        binding.viewPager.adapter = mPagerAdapter
        // The tabs take their labels from the titles given to addFragmentWithTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 添加任务按钮
        if (flag == 2) {
            binding.imageView.visibility = View.VISIBLE
        }
    }
}
