/*
 * Lets the user pick which home tab opens by default and whether four or five apps show per line,
 * storing both in preferences keyed by USER_ID. initView sets USER_ID and creates mAdapter, and
 * initData reads both, so initView has to run first. When logged out, the message row is left out
 * of mData. The list index is then one less than the stored position, and both reading and saving
 * shift by one to match. The line-count switch saves immediately and posts a LayoutChangeMsg.
 */
package com.sk.weichat.emoa.ui.setting.main

import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sk.weichat.R
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.bean.event.LayoutChangeMsg
import com.sk.weichat.databinding.HomeSettingActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.entity.HomeSettingBean
import com.sk.weichat.emoa.utils.PreferenceStore
import de.greenrobot.event.EventBus

@Route(path = "/mine/homeSetting")
class HomeSettingActivity : AppActivity<HomeSettingActivityBinding>() {

    private val mData: MutableList<HomeSettingBean> = ArrayList<HomeSettingBean>()
    private lateinit var mAdapter: HomeSettingAdapter

    /**
     * Stored-position fallback: 0 when logged in, 2 (the work tab, counting the message tab) when
     * logged out.
     */
    private var mDefaultSelectIndex = 0

    /**
     * Appended to preference keys; if no user is set it stays null and the keys end in "null".
     */
    private var USER_ID: String? = null

    override fun getLayoutId(): Int {
        return R.layout.home_setting_activity
    }

    override fun initData() {
        val messageBean = HomeSettingBean(R.drawable.ic_message_select,false,"消息")
        val planBean = HomeSettingBean(R.drawable.ic_plan_select,false,"日程")
        val workBean = HomeSettingBean(R.drawable.ic_apply_select,false,"工作台")
        val contractBean = HomeSettingBean(R.drawable.ic_contract_select,false,"通讯录")
        val mineBean = HomeSettingBean(R.drawable.ic_me_select,false,"我的")

        if (AppGlobals.isLoggedIn) {
            mData.add(messageBean)
        } else {
            mDefaultSelectIndex = 2
        }

        mData.add(planBean)
        mData.add(workBean)
        mData.add(contractBean)
        mData.add(mineBean)

        val selectIndex = PreferenceManager.getDefaultSharedPreferences(this)
            .getInt("main_position" + USER_ID, mDefaultSelectIndex)

        // Example: logged out with nothing saved, selectIndex is 2, so mData[1], the 工作台 row, is
        // selected.
        if (AppGlobals.isLoggedIn) {
            mData[selectIndex].isSelected = true
        } else {
            if (selectIndex == 0) {
                // A saved 0 points to the message tab, which has no row here, so the row of the
                // default position mDefaultSelectIndex is selected.
                mData[mDefaultSelectIndex - 1].isSelected = true
            } else {
                // saved positions count the missing message tab, see the click listener below
                mData[selectIndex - 1].isSelected = true
            }
        }

        mAdapter.setList(mData)

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clearing every bean first leaves exactly one row selected after the tap.
                for (item in mData) {
                    item.isSelected = false
                }
                (mAdapter.data.get(position) as HomeSettingBean).isSelected = true
                // Two rows change, the old and the new selection, so every row is rebound.
                mAdapter.notifyDataSetChanged()

                // Example: logged out, tapping row 0 (日程) stores 1, the same value a logged-in tap
                // on 日程 stores.
                var tempPosition = position
                if (!AppGlobals.isLoggedIn) {
                    tempPosition++
                }

                // commit() writes synchronously, so a later read of main_position sees the new
                // value.
                PreferenceManager.getDefaultSharedPreferences(this@HomeSettingActivity).edit().putInt("main_position" + USER_ID, tempPosition).commit()
            }

        })
    }

    override fun initView() {
        val currentUser = AppGlobals.currentUser
        if (currentUser != null) {
            USER_ID = currentUser.getPersonMobile()
        }
        // Defaults to 4 when nothing is saved; any stored value other than 4 shows the
        // five-per-line mark.
        val count = PreferenceStore.getInt2(PreferenceStore.appCountOfLineKey + USER_ID, 4)

        if (count == 4) {
            binding.select1.visibility = View.VISIBLE
            binding.select2.visibility = View.GONE
        } else {
            binding.select1.visibility = View.GONE
            binding.select2.visibility = View.VISIBLE
        }
        binding.clickListener = (object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    R.id.four ->{
                        PreferenceStore.putInt(PreferenceStore.appCountOfLineKey + USER_ID, 4)
                        binding.select1.visibility = View.VISIBLE
                        binding.select2.visibility = View.GONE
                        // Tells EventBus subscribers the line count changed; the value itself is
                        // already saved above.
                        EventBus.getDefault().post(LayoutChangeMsg())
                    }
                    R.id.five ->{
                        PreferenceStore.putInt(PreferenceStore.appCountOfLineKey + USER_ID, 5)
                        binding.select1.visibility = View.GONE
                        binding.select2.visibility = View.VISIBLE
                        EventBus.getDefault().post(LayoutChangeMsg())
                    }
                }
            }
        })

        binding.rv.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        // Must exist before initData, which fills this adapter and sets its click listener.
        mAdapter = HomeSettingAdapter()
        binding.rv.adapter = mAdapter
    }
}
