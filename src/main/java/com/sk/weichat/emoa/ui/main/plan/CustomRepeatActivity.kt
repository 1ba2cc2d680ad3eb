/*
 * Edits a custom repeat rule held in a RepeatSettingBean that arrives through routing, and returns
 * it to the caller. initData fills three scroll pickers: every N day, week, month or year; day of
 * month; and Nth weekday of month. initView wires the listeners so that every picker or
 * weekday-list change writes into the bean and rebuilds the summary through showSelectResult.
 * showCustomSelectView shows the panel that matches customType, and on its first call it restores
 * picker positions from the bean. The bean must be present before initView runs, since every
 * access uses !!.
 */
package com.sk.weichat.emoa.ui.main.plan

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.sk.weichat.R
import com.sk.weichat.databinding.CustomRepeatActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.entity.RepeatSettingBean
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import ren.solid.library.entity.MultiScrollSelectOption

@Route(path = "/repeat/custom")
class CustomRepeatActivity : AppActivity<CustomRepeatActivityBinding>() {

    /**
     * Filled from the route's "repeat" extra when ARouter injection runs; a missing extra makes
     * the first !! access throw.
     */
    @Autowired(name = "repeat")
    @JvmField
    var repeatSettingBean: RepeatSettingBean? = null

    private lateinit var weekAdapter: RepeatWeekAdapter

    private var selectType = 0
    private val monthDateSelect: MutableMap<String, Int> = HashMap()
    private val monthWeekSelect: MutableMap<String, Int> = HashMap()
    private var detail = ""
    /**
     * Summary without the leading prefix and without the duration suffix; it is sent back as the
     * "content" extra on confirm.
     */
    private var durationDetail = ""

    override fun getLayoutId(): Int {
        return R.layout.custom_repeat_activity
    }

    override fun initData() {
        //1.初始化 天-周-月-年选择滚轮数据

        //2.初始化 每 1~99 选择滚轮数据

        val dataListThird: MutableList<MultiScrollSelectOption> = ArrayList()
        val optionData1: MutableList<String> = ArrayList()
        optionData1.add("天")
        optionData1.add("周")
        optionData1.add("月")
        optionData1.add("年")
        val option2 = MultiScrollSelectOption(optionData1, "")

        val optionData0: MutableList<String> = ArrayList()
        optionData0.add("每")
        val option0 = MultiScrollSelectOption(optionData0, "")

        // Column keys follow this order: option0 is the fixed prefix, option1 is the 1..99 count,
        // option2 is the unit. The listener turns option2's index 0..3 into customType 1..4, so
        // month (index 2) becomes 3, matching the when branches in showCustomSelectView.
        dataListThird.add(option0)
        dataListThird.add(MultiScrollSelectOption(1, 99, ""))
        dataListThird.add(option2)

        // Posted to the view's message queue, so the options are applied after this call returns
        // rather than immediately.
        binding.multiScrollSelectView.post {
            binding.multiScrollSelectView.setOptionData(dataListThird)
        }

        //3.初始化 每月多少天选择滚轮数据

        val dataListFirst: MutableList<MultiScrollSelectOption> = ArrayList()
        val optionDataMonthDay: MutableList<String> = ArrayList()

        // Days 1..31 take indexes 0..30 and the extra last-day entry takes index 31, so the
        // listener's index+1 gives 32 for it, the value it treats as the last day.
        for (index in 1..31){
            optionDataMonthDay.add(index.toString())
        }
        optionDataMonthDay.add("最后一天")
        dataListFirst.add(MultiScrollSelectOption(optionDataMonthDay, ""))

        binding.monthRepeatDateMulti.post {
            binding.monthRepeatDateMulti.setOptionData(dataListFirst)
        }

        //4.初始化 每月多少个第几周选择数据
        val dataListSecond: MutableList<MultiScrollSelectOption> = ArrayList()
        // Six ordinals and nine day choices: seven weekdays followed by natural day and workday.
        // The listener stores both selections 1-based as weekOfMonth and dayOfWeek, so the last
        // ordinal gives 6.
        val optionData2: MutableList<String> = ArrayList()
        optionData2.add("第一个")
        optionData2.add("第二个")
        optionData2.add("第三个")
        optionData2.add("第四个")
        optionData2.add("第五个")
        optionData2.add("最后一个")

        val optionData3: MutableList<String> = ArrayList()
        optionData3.add("星期一")
        optionData3.add("星期二")
        optionData3.add("星期三")
        optionData3.add("星期四")
        optionData3.add("星期五")
        optionData3.add("星期六")
        optionData3.add("星期日")
        optionData3.add("自然日")
        optionData3.add("工作日")

        dataListSecond.add(MultiScrollSelectOption(optionData2, ""))
        dataListSecond.add(MultiScrollSelectOption(optionData3, ""))


        binding.monthRepeatWeekMulti.post {
            binding.monthRepeatWeekMulti.setOptionData(dataListSecond)
        }
        // Installs the click handling for the two month-mode setting bars.
        initMonthToggle()
    }

    override fun initView() {
        Log.e("repeatbean", repeatSettingBean.toString())

        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {

            }

            // Weekly rules (customType 2) need a non-empty weekValue. Otherwise the bean and
            // durationDetail go back with result code 10052 before the screen closes.
            override fun onRightClick(view: View?) {
                if (repeatSettingBean!!.customType == 2) {
                    if (TextUtils.isEmpty(repeatSettingBean!!.weekValue)) {
                        DialogUtils.showToast("请选择重复日期")
                        return
                    }
                }
                val intent = Intent()
                intent.putExtra("repeat", repeatSettingBean)
                intent.putExtra("content", durationDetail)
                setResult(10052, intent)
                onBackPressed()
            }

        })
        binding.weekRv.layoutManager = LinearLayoutManager(this)
        weekAdapter = RepeatWeekAdapter()
        binding.weekRv.adapter = weekAdapter
        // Monday through Sunday in order, so position+1 yields the day numbers 1..7 used in
        // weekValue.
        val list: MutableList<RepeatWeekItem> = ArrayList()
        list.add(RepeatWeekItem("星期一",false))
        list.add(RepeatWeekItem("星期二",false))
        list.add(RepeatWeekItem("星期三",false))
        list.add(RepeatWeekItem("星期四",false))
        list.add(RepeatWeekItem("星期五",false))
        list.add(RepeatWeekItem("星期六",false))
        list.add(RepeatWeekItem("星期日",false))
        weekAdapter.setList(list)

        // The selected flag only drives the list display. The bean's addSelectWeekDay receives the
        // same 1-based index and decides how weekValue changes.
        weekAdapter.setOnItemClickListener { adapter, view, position ->
            weekAdapter.getItem(position).selected = !weekAdapter.getItem(position).selected
            weekAdapter.notifyItemChanged(position)

            addSelectWeekDay((position+1).toString())

        }

        // Both values are stored 1-based. Picking every 3 weeks gives option1 = 2 and option2 = 1,
        // so customValue = 3 and customType = 2. A missing key throws through error(""). The
        // re-render passes init false, so picker positions are not rewritten from inside their own
        // listener.
        binding.multiScrollSelectView.setSelectChangeListener { selectResultMap: MutableMap<String, Int> ->
            repeatSettingBean!!.customType = (selectResultMap["option2"] ?: error("")) + 1
            repeatSettingBean!!.customValue = (selectResultMap["option1"] ?: error("")) + 1
            showCustomSelectView(repeatSettingBean!!.customType, repeatSettingBean!!.customValue,false)
        }

        // Setting monthValue to 0 marks the day-of-month mode. Value 32 builds the last-day text
        // directly, and other days use the bean's getMonthShowText.
        binding.monthRepeatDateMulti.setSelectChangeListener { selectResultMap: MutableMap<String, Int> ->
            //横向每月多少天
            repeatSettingBean!!.monthValue = 0
            val i = (selectResultMap["option0"] ?: error("")) + 1
            repeatSettingBean!!.dayOfMonth = i
            if(i== 32){
                showSelectResult("每"+repeatSettingBean!!.customValue+"最后一天")
            }else{
                showSelectResult("每"+repeatSettingBean!!.customValue+repeatSettingBean!!.getMonthShowText())
            }


            Log.e("repeatbean", "初始化11111")
        }

        // Setting monthValue to 1 marks the Nth-weekday mode. Both indexes are stored before the
        // summary is built from getMonthShowText.
        binding.monthRepeatWeekMulti.setSelectChangeListener { selectResultMap: MutableMap<String, Int> ->
            //横向每月第几个星期几or自然日/工作日
            val index = (selectResultMap["option0"] ?: error("")) + 1
            val weekIndex = (selectResultMap["option1"] ?: error("")) + 1
            repeatSettingBean!!.weekOfMonth = index
            repeatSettingBean!!.dayOfWeek = weekIndex
            repeatSettingBean!!.monthValue = 1
            showSelectResult("每"+repeatSettingBean!!.customValue+repeatSettingBean!!.getMonthShowText())
            Log.e("repeatbean", "初始化22222")

        }
        // The first render passes init true, so the pickers are moved to the values already in the
        // bean.
        showCustomSelectView(repeatSettingBean!!.customType, repeatSettingBean!!.customValue,true)

    }

    /**
     * Both sub-panels are hidden first, and only the branch for the current type shows its own.
     * The text starts with the prefix and adds the count and unit. A type outside 1..4 leaves only
     * the prefix.
     */
    private fun showCustomSelectView(customSelectType: Int, customSelectValue: Int, init: Boolean) {

        binding.weekRv.visibility = View.GONE
        binding.monthBg.visibility = View.GONE

        var content = StringBuffer()
        content.append("每")
        when (customSelectType) {
            1 -> {
                content.append(customSelectValue.toString() + "天")
            }
            2 -> {
                content.append(customSelectValue.toString() + "周")
                binding.weekRv.visibility = View.VISIBLE
                // The weekday list is appended in parentheses only when weekValue is not empty.
                if (repeatSettingBean!!.weekValue !=""){
                    content.append("(")
                    content.append(repeatSettingBean!!.weekShowText)
                    content.append(")")
                }

                Log.e("repeatbean", "content+++ 111111   " + content)
                // Brings the list checkmarks in line with the stored weekValue.
                setWeekViewsSelected()

            }
            4 -> {
                content.append(customSelectValue.toString() + "年")
            }
            3 -> {
                //每月
                binding.monthBg.visibility = View.VISIBLE
                // monthValue decides which month picker is visible and which setting bar is
                // checked. Any other value shows plain months and leaves the sub-pickers hidden.
                if(repeatSettingBean!!.monthValue == 0){
                    //每月第几天
                    content.append(customSelectValue.toString() + repeatSettingBean!!.getMonthShowText())
                    binding.monthRepeatDateMulti.visibility = View.VISIBLE
                    binding.monthRepeatWeekMulti.visibility = View.GONE
                    binding.settingBarFirst.setChecked(true)
                    binding.settingBarSecond.setChecked(false)
                }else if(repeatSettingBean!!.monthValue == 1){
                    //每第几个星期几or工作日自然日
                    content.append(customSelectValue.toString() + repeatSettingBean!!.getMonthShowText())
                    binding.monthRepeatDateMulti.visibility = View.GONE
                    binding.monthRepeatWeekMulti.visibility = View.VISIBLE
                    binding.settingBarFirst.setChecked(false)
                    binding.settingBarSecond.setChecked(true)
                }else{
                    content.append(customSelectValue.toString() + "个月")
                }

            }
        }
        // Restores each picker by turning the bean's 1-based values into 0-based indexes. With
        // customType 3 and customValue 2, option2 = 2 and option1 = 1. option0 is reset to the
        // single prefix entry. Each restore is posted like the option data.
        if(init){
            binding.multiScrollSelectView.post {
                val selectResultMap = binding.multiScrollSelectView.getSelectResultMap()
                LogUtils2.log("重置选择项", "重置选择项-->${repeatSettingBean!!.customType}     jitian ${repeatSettingBean!!.customValue}")
                selectResultMap["option2"] = repeatSettingBean!!.customType - 1
                selectResultMap["option1"] = repeatSettingBean!!.customValue - 1
                selectResultMap["option0"] = 0
                LogUtils2.log("重置选择项", "重置选择项-->${selectResultMap["option2"]}     jitian ${selectResultMap["option1"]}")
                binding.multiScrollSelectView.setSelectResultMap(selectResultMap)
            }
            binding.monthRepeatDateMulti.post {
                val selectResultMap = binding.monthRepeatDateMulti.getSelectResultMap()
                // dayOfMonth 32 maps to index 31, the last-day entry.
                selectResultMap["option0"] = repeatSettingBean!!.dayOfMonth - 1
                binding.monthRepeatDateMulti.setSelectResultMap(selectResultMap)
            }
            binding.monthRepeatWeekMulti.post {
                val selectResultMap = binding.monthRepeatWeekMulti.getSelectResultMap()
                selectResultMap["option0"] = repeatSettingBean!!.weekOfMonth - 1
                selectResultMap["option1"] = repeatSettingBean!!.dayOfWeek - 1
                binding.monthRepeatWeekMulti.setSelectResultMap(selectResultMap)
            }
        }

        Log.e("repeatbean", "content+++    " + content)
        showSelectResult(content.toString())

    }

    /**
     * Only switches visibility and checked state. monthValue changes only when one of the month
     * pickers reports a selection, so toggling alone leaves the stored mode as it was.
     */
    private fun initMonthToggle() {
        binding.setClickListener { v: View? ->
            if (v == binding.settingBarFirst) {
                binding.settingBarFirst.setChecked(true)
                binding.settingBarSecond.setChecked(false)
                binding.monthRepeatDateMulti.visibility = View.VISIBLE
                binding.monthRepeatWeekMulti.visibility = View.GONE
            } else if (v == binding.settingBarSecond) {
                binding.settingBarFirst.setChecked(false)
                binding.settingBarSecond.setChecked(true)
                binding.monthRepeatDateMulti.visibility = View.GONE
                binding.monthRepeatWeekMulti.visibility = View.VISIBLE
            }
        }
    }

    private fun setWeekViewsSelected() {
        if (!TextUtils.isEmpty(repeatSettingBean!!.weekValue)) {
            val weekValue = repeatSettingBean!!.weekValue
            // Item i is marked when weekValue contains the text of i. A weekValue containing "3"
            // checks Wednesday, the third item. An empty weekValue skips the loop and leaves the
            // flags unchanged.
            for (i in 1..weekAdapter.data.size) {
                weekAdapter.data.get(i-1).selected = weekValue.contains(i.toString())
            }
            weekAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Updates the bean first, then rebuilds the weekly summary in the same format as the week
     * branch of showCustomSelectView, so both paths show identical text.
     */
    private fun addSelectWeekDay(index: String) {
        repeatSettingBean!!.addSelectWeekDay(index)

        val sb = StringBuilder()
        sb.append("每")
        sb.append(repeatSettingBean!!.customValue)
        sb.append("周")

        if (repeatSettingBean!!.weekValue !=""){
            sb.append("(")
            sb.append(repeatSettingBean!!.weekShowText)
            sb.append(")")
        }

        val content = sb.toString()
        showSelectResult(content)
    }

    /**
     * The order matters. durationDetail is captured before the prefix is inserted and before
     * durationContent is appended. For content "每2天", durationDetail stays "每2天", and the shown
     * and stored result is "日程将每2天" followed by the bean's durationContent.
     */
    private fun showSelectResult(content: String) {
        selectType = 1
        val sb2 = StringBuffer()
        sb2.append(content)
        durationDetail = sb2.toString()
        sb2.insert(0, "日程将")
        detail = sb2.toString()
        sb2.append(repeatSettingBean!!.durationContent)
        repeatSettingBean!!.setRepeatResult(sb2.toString())
        binding.customResult.text = sb2.toString()
    }

}
