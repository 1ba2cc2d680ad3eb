/*
 * Shows a task screen whose four pages sit in a view pager driven by a bottom navigation bar.
 * initData builds the pager from three routed MyTaskFragment pages with flag 1, 2 and 3, plus a
 * statistics page, and starts on page 0. It also sets the click listener that opens
 * TaskCreateActivity. initView clears icon tinting, attaches this activity as the navigation
 * listener and swallows long presses on the menu items. onNavigationItemSelected turns each menu
 * id into a page index and a title bar text.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.MenuItem
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sk.weichat.R
import com.sk.weichat.databinding.MyTaskActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.emoa.ui.file.TabPagerAdapter

@Route(path = "/task/home")
class MyTaskActivity : AppActivity<MyTaskActivityBinding>(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Page positions follow the add order below: 0 is flag 1, 1 is flag 2, 2 is flag 3 and 3 is
     * statistics. onNavigationItemSelected depends on these indices.
     */
    private var mPagerAdapter: TabPagerAdapter<AppFragment<*, *>>? = null
    override fun getLayoutId(): Int {
        return R.layout.my_task_activity
    }

    override fun initData() {
        mPagerAdapter = TabPagerAdapter(this)
        // The router builds each page and passes "flag" as an argument; the cast throws
        // ClassCastException if the route yields another type.
        mPagerAdapter?.addFragment(ARouter.getInstance().build("/task/fragment").withInt("flag", 1).navigation() as MyTaskFragment)
        mPagerAdapter?.addFragment(ARouter.getInstance().build("/task/fragment").withInt("flag", 2).navigation() as MyTaskFragment)
        mPagerAdapter?.addFragment(ARouter.getInstance().build("/task/fragment").withInt("flag", 3).navigation() as MyTaskFragment)
        mPagerAdapter?.addFragment(ARouter.getInstance().build("/task/statistics").navigation() as TaskStatisticsFragment)
        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.setScanScroll(false)
        binding.viewPager.currentItem = 0
        binding.bottomNav.selectedItemId = R.id.menu_home
        // Only the task_add view reacts; clicks from other views are ignored.
        binding.clickListener = View.OnClickListener { v: View ->
            if (v.id == R.id.task_add) {
                this@MyTaskActivity.startActivity(TaskCreateActivity.getIntent(this@MyTaskActivity))
            }
        }
    }

    override fun initView() {
        // A null tint list draws the menu icons in their own colors instead of a shared tint.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener(this)

        // 底部菜单栏的监听事件
        val navigationMenu = binding.bottomNav.menu
        for (i in 0 until navigationMenu.size()) {
            // Each menu item's view is found by the item's id, and LongClickConsumer marks the
            // long press as handled.
            binding.bottomNav.findViewById<View>(navigationMenu.getItem(i).itemId).setOnLongClickListener(LongClickConsumer)
        }
    }

    /**
     * Returning true shows the item as selected; an unknown id returns false and leaves the
     * selection unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_home -> {
                binding.run {
                    viewPager.currentItem = 0
                    titleBar.setTitle(getString(R.string.task))
                }
                return true
            }
            // Menu order and page order differ: home_message opens page 2 (flag 3), while
            // home_found opens page 1 (flag 2).
            R.id.home_message -> {
                binding.run {
                    viewPager.currentItem = 2
                    titleBar.setTitle(getString(R.string.task))
                }
                return true
            }
            R.id.home_found -> {
                binding.run {
                    viewPager.currentItem = 1
                    titleBar.setTitle(getString(R.string.task))
                }
                return true
            }
            R.id.home_me -> {
                binding.run {
                    viewPager.currentItem = 3
                    // Only the statistics page gets its own title; the other three share the task
                    // title.
                    titleBar.setTitle(getString(R.string.task_statistics))
                }
                return true
            }
        }
        return false
    }

    /**
     * A stateless singleton, so one instance can serve every menu item view.
     */
    private object LongClickConsumer : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            return true
        }
    }
}
