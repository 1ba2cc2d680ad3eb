/*
 * Edits one RepeatSettingBean that describes how a schedule repeats, then hands it back to the
 * caller. One panel (scrollView) lists preset choices, stored as originType 0–5, plus a custom
 * entry that sets originType 6. The other panel (linearContainer) holds a wheel for unit and
 * interval, a weekday list and two monthly wheels, each built only on first use. Every change is
 * written straight into the bean. It then goes through showSelectResult, which builds the summary
 * sentence, stores it with setRepeatResult and shows it in footerText. Pressing the title bar's
 * left button while the preset list is shown returns the bean under "repeat" with RESULT_OK.
 */
package com.sk.weichat.emoa.ui.main.plan

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.bar.OnTitleBarListener
import com.sk.weichat.R
import com.sk.weichat.databinding.MyRepeatSettingActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.entity.RepeatSettingBean
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import kotlin.jvm.JvmField
import ren.solid.library.entity.MultiScrollSelectOption
import ren.solid.library.view.MultiScrollSelectView

/**
 * The companion ISyringe class fills repeatSettingBean from the "repeat" extra of the intent used
 * to open this route.
 */
@Route(path = "/plan/repeat")
class MyRepeatSettingActivity : AppActivity<MyRepeatSettingActivityBinding>() {

    /**
     * Every handler below dereferences this with !!, so the screen needs a non-null bean from its
     * launcher or from onActivityResult.
     */
    @Autowired(name = "repeat")
    @JvmField
    var repeatSettingBean: RepeatSettingBean? = null

    /**
     * Assigned in initView. setWeekViewsSelected reads its data, so initView must run before
     * initData can show a weekly custom setting.
     */
    private lateinit var weekAdapter: RepeatWeekAdapter
    /**
     * Mirrors the chosen originType: 0–5 for presets and 6 once a custom rule is applied.
     */
    private var originSettingSelect: Int = 0
    /**
     * True while the preset list is visible and false while the custom panel is open. onLeftClick
     * uses it to decide between finishing and closing the panel.
     */
    private var showFirst: Boolean = true

    //标记是否已经数据初始化
    private var dateChange: Boolean = false
    /**
     * Set by initMonthWeek so thirdSelector is filled and given its listener only once.
     */
    private var weekChaneg: Boolean = false

    /**
     * The type last passed to showSelectResult, either ORIGIN_SELECT_TYPE or CUSTOM_SELECT_TYPE.
     */
    private var selectType: Int = 0

    //原始选项
    private val ORIGIN_SELECT_TYPE: Int = 0

    //自定义选择
    private val CUSTOM_SELECT_TYPE: Int = 1

    /**
     * Summary sentence without the duration part. showSelectedResult appends a new duration to it
     * after the dialog changes.
     */
    private var detail: String = ""

    //持续时间弹窗
    private var durationSelectDialog: RepeatSettingContinuedSelectDialog? = null

    /**
     * Last duration type picked in the dialog. In showDurationContent, 2 stores a repeat count and
     * 3 stores an end date.
     */
    private var durationSelectType: Int = 0

    /**
     * Last content passed to showSelectResult. onRightClick passes it again to rebuild the custom
     * summary.
     */
    private var durationSelectContent: String = ""

    //持续时间详情
    private var durationDetail: String = ""


    override fun getLayoutId(): Int = R.layout.my_repeat_setting_activity


    /**
     * Requires API 23 because Context.getColor(int) is used. Sets up the title buttons, the
     * seven-row weekday list and the listener on the unit/interval wheel.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {

                // With the preset list visible, the left button validates the bean and returns it.
                // Otherwise it only closes the custom panel.
                if (showFirst) {
                    // A custom weekly rule (realOriginType 6, customType 2) with an empty
                    // weekValue blocks leaving and shows a tip instead.
                    if (repeatSettingBean!!.realOriginType == 6 && repeatSettingBean!!.customType == 2 && TextUtils.isEmpty(
                            repeatSettingBean!!.weekValue
                        )
                    ) {
                        DialogUtils.showTip("周重复时请选择具体的周")
                        return
                    }

                    LogUtils2.log("repeat", "返回时++++   ${repeatSettingBean}")
                    val intent = Intent()
                    // Same key that the injector reads, so the caller can reopen this screen with
                    // the edited bean.
                    intent.putExtra("repeat", repeatSettingBean)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // Closing the panel this way keeps whatever the wheels already wrote into the
                    // bean, but originType is not switched to 6.
                    binding.scrollView.visibility = View.VISIBLE
                    binding.linearContainer.visibility = View.GONE
                    binding.titleBar.setRightTitle("")
                    showFirst = true
                }

            }

            // The "完成" button commits the custom rule. It checks weekdays, switches back to the
            // list, un-highlights every preset, highlights settingAccount and records originType
            // 6.
            override fun onRightClick(v: View?) {
                // Unlike onLeftClick, this checks any weekly custom type with no weekdays chosen,
                // whatever realOriginType holds.
                if (repeatSettingBean!!.customType == 2 && TextUtils.isEmpty(repeatSettingBean!!.weekValue)) {
                    DialogUtils.showTip("请选择重复日期")
                    return
                }
                binding.scrollView.visibility = View.VISIBLE
                binding.linearContainer.visibility = View.GONE
                binding.titleBar.setRightTitle("")
                binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                binding.settingSeventh.setChecked(false)
                binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                binding.settingNinth.setChecked(false)
                binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                binding.settingSecond.setChecked(false)
                binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                binding.settingEighth.setChecked(false)
                binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                binding.settingFourth.setChecked(false)
                binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                binding.settingTenth.setChecked(false)
                binding.settingAccount.setTextColor(getColor(R.color.repeat_selected))
                binding.settingAccount.setRightIcon(R.drawable.xz_right)

                binding.settingThird.setVisibility(View.VISIBLE)
                binding.footerText.setVisibility(View.VISIBLE)
                originSettingSelect = 6
                repeatSettingBean!!.originType = 6
                binding.settingThird.setRightText(repeatSettingBean!!.getDurationTypeName())
                // durationSelectContent holds the sentence middle from the last showSelectResult
                // call, normally the custom text built while the panel was open.
                showSelectResult(CUSTOM_SELECT_TYPE, durationSelectContent)
                // selectType 1 marks the bean as custom, matching what initSetting checks on the
                // next visit.
                repeatSettingBean!!.selectType = 1
                showFirst = true
            }

            override fun onTitleClick(v: View?) {

            }
        })

        // Row position i maps to weekday number i+1, so 星期一 is 1 and 星期日 is 7, the numbering
        // setWeekViewsSelected matches in weekValue.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))

        weekAdapter = RepeatWeekAdapter()
        binding.recyclerView.setAdapter(weekAdapter)

        val list: MutableList<RepeatWeekItem> = ArrayList<RepeatWeekItem>()
        list.add(RepeatWeekItem("星期一", false))
        list.add(RepeatWeekItem("星期二", false))
        list.add(RepeatWeekItem("星期三", false))
        list.add(RepeatWeekItem("星期四", false))
        list.add(RepeatWeekItem("星期五", false))
        list.add(RepeatWeekItem("星期六", false))
        list.add(RepeatWeekItem("星期日", false))
        weekAdapter.setList(list)

        weekAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // Flips the row's check locally, then passes the 1-based day as text, so tapping
                // the third row passes "3". The bean's addSelectWeekDay updates weekValue from it.
                weekAdapter.getItem(i).selected = !weekAdapter.getItem(i).selected
                weekAdapter.notifyItemChanged(i)
                addSelectWeekDay((i + 1).toString())
            }

        })

        // Map keys follow the column order added in initData: option0 is the fixed "每" column,
        // option1 the interval and option2 the unit. Example: option2 index 1 and option1 index 4
        // give customType 2 (weeks) and customValue 5. A missing key throws IllegalStateException.
        binding.firstSelector.setSelectChangeListener(object : MultiScrollSelectView.OnSelectChangeListener {
            override fun onSelectChange(resultMap: Map<String, Int>) {
                //value选的都+1
                repeatSettingBean!!.customType =
                    resultMap.get("option2")?.plus(1) ?: throw  IllegalStateException("")
                repeatSettingBean!!.customValue =
                    resultMap.get("option1")?.plus(1) ?: throw  IllegalStateException("")

                // isInit is false so the wheel the user is turning is not reset; only the subviews
                // and summary are refreshed.
                showCustomSelectView(
                    repeatSettingBean!!.customType,
                    repeatSettingBean!!.customValue,
                    false
                )
            }
        })

    }

    /**
     * Builds secondSelector, the day-of-month wheel, and its listener. dateChange is set
     * afterwards so showCustomSelectView builds it only once.
     */
    private fun initMonthDate() {

        binding.secondSelector.setSelectChangeListener(object : MultiScrollSelectView.OnSelectChangeListener {
            override fun onSelectChange(resultMap: Map<String, Int>) {
                // Index 0–30 gives days 1–31, and index 31, the "最后一天" entry, gives 32.
                repeatSettingBean!!.dayOfMonth =
                    resultMap.get("option0")?.plus(1) ?: throw  IllegalStateException("")

                // 32 means the last day of the month. Example: customValue 2 gives "每2月最后一天".
                // Other days use the bean's getMonthShowText.
                if (repeatSettingBean!!.dayOfMonth == 32) {
                    showSelectResult(
                        CUSTOM_SELECT_TYPE,
                        "每" + repeatSettingBean!!.customValue + "月最后一天"
                    )
                } else {
                    showSelectResult(
                        CUSTOM_SELECT_TYPE,
                        "每" + repeatSettingBean!!.customValue + repeatSettingBean!!.getMonthShowText()
                    )
                }
                Log.e("repeatbean", "初始化11111")

            }
        })


        //1 --- 31 日期
        val options = ArrayList<MultiScrollSelectOption>()
        //第一个
        val strings1: MutableList<String> = ArrayList()

        // 31 day numbers plus one last-day entry make 32 positions, so position = dayOfMonth - 1.
        for (index in 1..31) {
            strings1.add(index.toString())
        }
        strings1.add("最后一天")
        val firstOption = MultiScrollSelectOption(strings1, "")
        // Opens the wheel at the stored day, so dayOfMonth is expected in 1–32.
        firstOption.setSelectPosition(repeatSettingBean!!.dayOfMonth - 1)
        options.add(firstOption)

        // Posted so it runs on the UI thread after the view is ready.
        binding.secondSelector.post(object : Runnable {
            override fun run() {
                binding.secondSelector.setOptionData(options)
            }
        })

        // Runs after the previous runnable because posts to the same view run in order, so the
        // selection is applied to loaded options.
        binding.secondSelector.post(object : Runnable {
            override fun run() {
                val map = LinkedHashMap<String, Int>()
                val tag = "option0"
                map[tag] = (repeatSettingBean!!.dayOfMonth - 1)
                binding.secondSelector.setSelectResultMap(
                    map
                )
            }

        })

        // Set synchronously, before the posted runnables run.
        dateChange = true

    }

    /**
     * Builds thirdSelector for rules like "the Nth weekday of the month" and sets weekChaneg so
     * this runs once.
     */
    private fun initMonthWeek() {

        binding.thirdSelector.setSelectChangeListener(object : MultiScrollSelectView.OnSelectChangeListener {
            override fun onSelectChange(resultMap: Map<String, Int>) {
                // option0 index 0–4 gives occurrence 1–5 and index 5 ("最后一个") gives 6. option1
                // index 0–6 gives weekday 1–7, Monday first. Example: indexes 2 and 4 give
                // weekOfMonth 3 and dayOfWeek 5, the third Friday.
                repeatSettingBean!!.weekOfMonth =
                    resultMap.get("option0")?.plus(1) ?: throw  IllegalStateException("")
                repeatSettingBean!!.dayOfWeek =
                    resultMap.get("option1")?.plus(1) ?: throw  IllegalStateException("")

                // Unlike the day-of-month wheel, there is no special case here; the bean's
                // getMonthShowText supplies the month text.
                showSelectResult(
                    CUSTOM_SELECT_TYPE,
                    "每" + repeatSettingBean!!.customValue + repeatSettingBean!!.getMonthShowText()
                )
                Log.e("repeatbean", "初始化22222")

            }
        })

        // Six occurrence labels and seven weekday labels. Stored values are these positions plus
        // one.
        val options = ArrayList<MultiScrollSelectOption>()
        //第几个
        val strings1: MutableList<String> = ArrayList()
        strings1.add("第一个")
        strings1.add("第二个")
        strings1.add("第三个")
        strings1.add("第四个")
        strings1.add("第五个")
        strings1.add("最后一个")

        val strings2: MutableList<String> = ArrayList()
        strings2.add("星期一")
        strings2.add("星期二")
        strings2.add("星期三")
        strings2.add("星期四")
        strings2.add("星期五")
        strings2.add("星期六")
        strings2.add("星期日")

        val firstOption = MultiScrollSelectOption(strings1, "")
        val lastOption = MultiScrollSelectOption(strings2, "")
        // Preselects from the bean, so weekOfMonth should be 1–6 and dayOfWeek 1–7.
        firstOption.setSelectPosition(repeatSettingBean!!.weekOfMonth - 1)
        lastOption.setSelectPosition(repeatSettingBean!!.dayOfWeek - 1)
        options.add(firstOption)
        options.add(lastOption)

        binding.thirdSelector.post(object : Runnable {
            override fun run() {
                binding.thirdSelector.setOptionData(options)
            }
        })

        // Queued after setOptionData so the selection map applies to loaded columns.
        binding.thirdSelector.post(object : Runnable {
            override fun run() {
                val map = LinkedHashMap<String, Int>()
                val tag = "option0"
                val tag2 = "option1"
                map[tag] = (repeatSettingBean!!.weekOfMonth - 1)
                map[tag2] = (repeatSettingBean!!.dayOfWeek - 1)
                binding.thirdSelector.setSelectResultMap(
                    map
                )
            }
        })

        // Prevents rebuilding when monthly mode is switched again later.
        weekChaneg = true

    }

    /**
     * Fills the unit/interval wheel, restores the bean's saved choice and then attaches the click
     * handler.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {

        //自定义选择或者原始选择的初始化

        val options = ArrayList<MultiScrollSelectOption>()
        //第一个
        val strings1: MutableList<String> = ArrayList()
        // Unit index 0–3 is turned into customType 1–4 (day, week, month, year), the cases
        // showCustomSelectView handles.
        strings1.add("天")
        strings1.add("周")
        strings1.add("月")
        strings1.add("年")
        val firstOption = MultiScrollSelectOption(strings1, "")

        //第二个
        val strings2: MutableList<String> = ArrayList()
        strings2.add("每")
        val firstOption2 = MultiScrollSelectOption(
            strings2, ""
        )
        // The fixed "每" column has one entry, so its index is always 0.
        firstOption2.setSelectPosition(0)

        // Adding order fixes the keys: this column is option0, the 1–99 range is option1 and the
        // unit column is option2.
        options.add(firstOption2)

        options.add(MultiScrollSelectOption(1, 99, "", 0))
        options.add(firstOption)


        // Posted like the other selectors so the options are set once the view can take them.
        binding.firstSelector.post(object : Runnable {
            override fun run() {
                binding.firstSelector.setOptionData(options)
            }


        })

        // initSetting reads the bean through showCustomSelectView and showOriginSettingDetail, so
        // the bean must already be injected here.
        initSetting()

        initClick()
    }

    /**
     * For a custom bean, this first restores the wheel (isInit true), then applies originType
     * through showOriginSettingDetail. A non-6 originType clears selectType back to 0 through
     * showChecked.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initSetting() {

        if (repeatSettingBean!!.selectType == 1) {
            //如果是自定义
            showCustomSelectView(
                repeatSettingBean!!.customType,
                repeatSettingBean!!.customValue,
                true
            )
        }
        // For originType 6, this calls showCustomSelectView again with isInit false, so the wheel
        // reset is posted only once.
        showOriginSettingDetail(repeatSettingBean!!.originType)

    }

    /**
     * Creates the duration dialog on first use and reuses it afterwards. Each opening passes the
     * current bean through showWithBean.
     */
    private fun showDurationSelectDialog() {
        if (durationSelectDialog == null) {
            durationSelectDialog = RepeatSettingContinuedSelectDialog(this)
            durationSelectDialog?.setOnRepeatSelectListener(object :
                RepeatSettingContinuedSelectDialog.OnRepeatSelectListener {
                // Writes the duration into the bean first, so that showSelectedResult reads the
                // new value through getDurationContent.
                override fun onRepeatSelected(type: Int, content: String) {
                    showDurationContent(type, content)
                    //显示持续时间的内容
                    showSelectedResult()
                }

                override fun onCancel() {

                }

            })
        }
        durationSelectDialog!!.showWithBean(repeatSettingBean)

    }

    /**
     * Joins detail, the summary without duration, with the bean's current duration text. It
     * updates footerText and the bean but not titleText.
     */
    private fun showSelectedResult() {
        val result = StringBuffer().append(detail).append(repeatSettingBean!!.getDurationContent()).toString()
        repeatSettingBean!!.setRepeatResult(result)
        binding.footerText.setText(result)
    }

    /**
     * Applies a stored or chosen originType. 6 switches to the custom display and any other value
     * to a preset display.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showOriginSettingDetail(type: Int) {
        originSettingSelect = type
        // No branch in showChecked matches 6, so for 6 it only clears selectType, which is set
        // back to 1 below.
        showChecked(type)

        repeatSettingBean!!.originType = type

        // Custom branch: highlight settingAccount, clear every preset row and show the duration
        // row and footer.
        if (type == 6) {
            repeatSettingBean!!.selectType = 1
            //如果是自定义  显示自定义的内容和持续时长
            binding.footerText.setText(repeatSettingBean!!.getDurationTypeName())
            showCustomSelectView(
                repeatSettingBean!!.customType,
                repeatSettingBean!!.customValue,
                false
            )

            binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
            binding.settingSeventh.setChecked(false)
            binding.settingNinth.setTextColor(getColor(R.color.color_303133))
            binding.settingNinth.setChecked(false)
            binding.settingSecond.setTextColor(getColor(R.color.color_303133))
            binding.settingSecond.setChecked(false)
            binding.settingEighth.setTextColor(getColor(R.color.color_303133))
            binding.settingEighth.setChecked(false)
            binding.settingFourth.setTextColor(getColor(R.color.color_303133))
            binding.settingFourth.setChecked(false)
            binding.settingTenth.setTextColor(getColor(R.color.color_303133))
            binding.settingTenth.setChecked(false)
            binding.settingAccount.setTextColor(getColor(R.color.repeat_selected))
            binding.settingAccount.setRightIcon(R.drawable.xz_right)

            binding.settingThird.setVisibility(View.VISIBLE)
            binding.footerText.setVisibility(View.VISIBLE)

        } else {
            //将选项内容变成原始选择项
            repeatSettingBean!!.selectType = 0
            // Type 0 means no repeat, so the duration row and footer are hidden. Types 1–5 show
            // them with the preset summary.
            if (type != 0) {
                binding.settingThird.setRightText(repeatSettingBean!!.getDurationTypeName())
                showSelectResult(ORIGIN_SELECT_TYPE, "")
                binding.settingThird.setVisibility(View.VISIBLE)
                binding.footerText.setVisibility(View.VISIBLE)
            } else {
                //不重复的话 则将持续时间和结果隐藏不展示
                binding.settingThird.setVisibility(View.GONE)
                binding.footerText.setVisibility(View.GONE)
            }


        }

    }


    /**
     * One listener is set on the binding. It maps each row to an action: settingSeventh 0,
     * settingSecond 1, settingNinth 2, settingEighth 3, settingFourth 4, settingTenth 5; the rest
     * open the custom panel, the duration dialog or a monthly mode.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initClick() {

        binding.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Compares by reference against the bound views, so v must be the exact view
                // instance from this binding.
                if (v === binding.settingSeventh) {
                    showChecked(0)
                } else if (v === binding.settingNinth) {
                    showChecked(2)

                } else if (v === binding.settingSecond.let { binding.settingSecond }) {
                    showChecked(1)

                } else if (v === binding.settingEighth) {
                    showChecked(3)

                } else if (v === binding.settingFourth) {
                    showChecked(4)
                } else if (v === binding.settingTenth) {
                    showChecked(5)

                } else if (v === binding.settingAccount) {
                    // Only switches panels. The bean is marked custom when "完成" is pressed.
                    binding.scrollView.visibility = View.GONE
                    binding.linearContainer.visibility = View.VISIBLE
                    binding.titleBar.setRightTitle("完成")
                    showFirst = false
                } else if (v === binding.settingThird) {
                    //持续时间弹窗
                    showDurationSelectDialog()
                } else if (v === binding.settingFifth) {
                    //  每月第几天
                    binding.settingFifth.setChecked(true)
                    binding.settingSixth.setChecked(false)
                    binding.secondSelector.visibility = View.VISIBLE
                    binding.thirdSelector.visibility = View.GONE
                    // monthValue 0 selects the day-of-month rule. showCustomSelectView then shows
                    // secondSelector and rebuilds the summary.
                    repeatSettingBean!!.monthValue = 0
                    showCustomSelectView(
                        repeatSettingBean!!.customType,
                        repeatSettingBean!!.customValue,
                        true
                    )
                } else if (v === binding.settingSixth) {
                    //  每月第几个星期几
                    binding.settingFifth.setChecked(false)
                    binding.settingSixth.setChecked(true)
                    binding.secondSelector.visibility = View.GONE
                    binding.thirdSelector.visibility = View.VISIBLE
                    // monthValue 1 selects the "Nth weekday" rule. Its wheel is built before
                    // showCustomSelectView reads the bean's values through getMonthShowText.
                    repeatSettingBean!!.monthValue = 1

                    if (!weekChaneg){
                        initMonthWeek()
                    }

                    showCustomSelectView(
                        repeatSettingBean!!.customType,
                        repeatSettingBean!!.customValue,
                        true
                    )
                }

            }

        })
    }

    /*****
     * 选中原始选项后显示持续时间和结果
     * @param index 原始选项
     */

    private fun showDefaultOriginResult(index: Int) {
        // Shared tail for presets 1–5. It shows the duration row and footer, records originType,
        // clears selectType and builds the summary from the bean's originValue.
        binding.settingThird.setVisibility(View.VISIBLE)
        binding.footerText.setVisibility(View.VISIBLE)
        originSettingSelect = index
        repeatSettingBean!!.originType = index
        repeatSettingBean!!.selectType = 0
        binding.settingThird.setRightText(repeatSettingBean!!.getDurationTypeName())
        showSelectResult(ORIGIN_SELECT_TYPE, "")
    }

    /*****
     * 只选中一个
     * @param originValue
     */

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showChecked(originValue: Int) {
        //原始选项导致重置
        repeatSettingBean!!.selectType = 0

        // Highlights exactly one preset row in repeat_selected and resets the other rows and
        // settingAccount to gray with ic_gray_next. Case 0 hides the duration row and footer
        // itself, while 1–5 call showDefaultOriginResult. Any other value only clears selectType.
        when (originValue) {
            0 -> {
                binding.settingSeventh.setTextColor(getColor(R.color.repeat_selected))
                binding.settingSeventh.setChecked(true)
                binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                binding.settingNinth.setChecked(false)
                binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                binding.settingSecond.setChecked(false);
                binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                binding.settingEighth.setChecked(false)
                binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                binding.settingFourth.setChecked(false)
                binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                binding.settingTenth.setChecked(false)
                binding.settingAccount.setTextColor(getColor(R.color.color_303133))
                binding.settingAccount.setRightIcon(R.drawable.ic_gray_next)
                //不重复的话 则将持续时间和结果隐藏不展示

                binding.settingThird.setVisibility(View.GONE)
                binding.footerText.setVisibility(View.GONE)

                // Case 0 does not call showSelectResult, so footerText keeps its old text while
                // hidden.
                repeatSettingBean!!.originType = 0

            }

            1 -> {
                binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                binding.settingSeventh.setChecked(false)
                binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                binding.settingNinth.setChecked(false)
                binding.settingSecond.setTextColor(getColor(R.color.repeat_selected))
                binding.settingSecond.setChecked(true);
                binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                binding.settingEighth.setChecked(false)
                binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                binding.settingFourth.setChecked(false)
                binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                binding.settingTenth.setChecked(false)
                binding.settingAccount.setTextColor(getColor(R.color.color_303133))
                binding.settingAccount.setRightIcon(R.drawable.ic_gray_next)
                showDefaultOriginResult(1)

            }

            2 -> {
                binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                binding.settingSeventh.setChecked(false)
                binding.settingNinth.setTextColor(getColor(R.color.repeat_selected))
                binding.settingNinth.setChecked(true)
                binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                binding.settingSecond.setChecked(false);
                binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                binding.settingEighth.setChecked(false)
                binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                binding.settingFourth.setChecked(false)
                binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                binding.settingTenth.setChecked(false)
                binding.settingAccount.setTextColor(getColor(R.color.color_303133))
                binding.settingAccount.setRightIcon(R.drawable.ic_gray_next)
                showDefaultOriginResult(2)

            }

            3 -> {
                binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                binding.settingSeventh.setChecked(false)
                binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                binding.settingNinth.setChecked(false)
                binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                binding.settingSecond.setChecked(false);
                binding.settingEighth.setTextColor(getColor(R.color.repeat_selected))
                binding.settingEighth.setChecked(true)
                binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                binding.settingFourth.setChecked(false)
                binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                binding.settingTenth.setChecked(false)
                binding.settingAccount.setTextColor(getColor(R.color.color_303133))
                binding.settingAccount.setRightIcon(R.drawable.ic_gray_next)
                showDefaultOriginResult(3)

            }

            4 -> {
                binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                binding.settingSeventh.setChecked(false)
                binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                binding.settingNinth.setChecked(false)
                binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                binding.settingSecond.setChecked(false);
                binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                binding.settingEighth.setChecked(false)
                binding.settingFourth.setTextColor(getColor(R.color.repeat_selected))
                binding.settingFourth.setChecked(true)
                binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                binding.settingTenth.setChecked(false)
                binding.settingAccount.setTextColor(getColor(R.color.color_303133))
                binding.settingAccount.setRightIcon(R.drawable.ic_gray_next)
                showDefaultOriginResult(4)

            }

            5 -> {
                binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                binding.settingSeventh.setChecked(false)
                binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                binding.settingNinth.setChecked(false)
                binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                binding.settingSecond.setChecked(false);
                binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                binding.settingEighth.setChecked(false)
                binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                binding.settingFourth.setChecked(false)
                binding.settingTenth.setTextColor(getColor(R.color.repeat_selected))
                binding.settingTenth.setChecked(true)
                binding.settingAccount.setTextColor(getColor(R.color.color_303133))
                binding.settingAccount.setRightIcon(R.drawable.ic_gray_next)
                showDefaultOriginResult(5)
            }
        }
    }

    /**
     * After the bean updates weekValue, rebuilds the weekly summary. Example: customValue 2 with
     * days chosen gives "每2周(" + weekShowText + ")", and with none it gives just "每2周".
     */
    private fun addSelectWeekDay(weekValue: String) {
        repeatSettingBean!!.addSelectWeekDay(weekValue)
        val stringBuilder1 = StringBuilder()
        stringBuilder1.append("每").append(repeatSettingBean!!.customValue).append("周")
        if (repeatSettingBean!!.weekValue != "") {
            stringBuilder1.append("(").append(repeatSettingBean!!.weekShowText).append(")")
        }
        showSelectResult(CUSTOM_SELECT_TYPE, stringBuilder1.toString())
    }


    /*****
     *
     * @param type 原始选项或自定义选项
     * @param content 详细
     */


    private fun showSelectResult(type: Int, content: String) {
        // Builds "该日程将于" + middle + duration. Presets use the bean's originValue, custom uses
        // content and any other type puts "**". It records type and content so onRightClick can
        // replay them.
        selectType = type
        durationSelectContent = content
        val buffer = StringBuffer()
        buffer.append("该日程将于")

        if (ORIGIN_SELECT_TYPE == type) {
            //原始选择项
            buffer.append(repeatSettingBean!!.originValue)
            Log.e("repeat", repeatSettingBean.toString())
        } else if (CUSTOM_SELECT_TYPE == type) {
            //自定义选择记录
            buffer.append(content)
            Log.e("repeatbean", "detail+++    ${content}")
        }else{
            buffer.append("**")
        }

        // Saved before the duration is appended, so a later duration change can be joined to it
        // without repeating the old one.
        detail = buffer.toString()

        buffer.append(repeatSettingBean!!.durationContent)
        //detail详情+持续时间 日程重复最终详情
        repeatSettingBean!!.setRepeatResult(buffer.toString())
        //将时长应用到界面上
        binding.footerText.setText(buffer.toString())
        // Only custom results go to titleText. Preset choices leave the last custom text there.
        if (CUSTOM_SELECT_TYPE == type){
            binding.titleText.setText(buffer.toString())
        }

    }


    /**
     *
     * @param type 判断是天、周、月、或年
     * @param value 每隔多少个单位
     * @param isInit 是否重置选择项
     */

    private fun showCustomSelectView(type: Int, value: Int, isInit: Boolean) {

        // Both optional areas are hidden first, and the matching case below shows the one it
        // needs. Any type outside 1–4 leaves only "每" as the text.
        binding.recyclerView.visibility = View.GONE
        binding.linearCompat.visibility = View.GONE

        val option = StringBuffer()
        Log.e("repeatbean", "customSelectValue   " +value)
        Log.e("repeatbean", "content+++ 111111   ${repeatSettingBean}")

        option.append("每")
        when (type) {
            1 -> {
                //按天
                option.append(value.toString() + "天")
            }

            // Weekly: shows the weekday list, appends the chosen days in brackets when weekValue
            // is not empty and syncs the row checks.
            2 -> {
                option.append(value.toString() + "周")
                binding.recyclerView.visibility = View.VISIBLE

                if (repeatSettingBean!!.weekValue != "") {
                    option.append("(")
                    option.append(repeatSettingBean!!.getWeekShowText())
                    option.append(")")
                }
                setWeekViewsSelected()

            }

            // Monthly: builds the day-of-month wheel on first use. monthValue 0 shows
            // secondSelector, 1 shows thirdSelector and any other value gives plain "N个月".
            3 -> {

                if (!dateChange) {
                    initMonthDate()
                }

                binding.linearCompat.visibility = View.VISIBLE
                //按月
                if (repeatSettingBean!!.getMonthValue() == 0) {
                    //按第几天
                    option.append(value.toString() + repeatSettingBean!!.getMonthShowText())
                    binding.secondSelector.visibility = View.VISIBLE
                    binding.thirdSelector.visibility = View.GONE
                    binding.settingFifth.setChecked(true)
                    binding.settingSixth.setChecked(false)

                } else if (repeatSettingBean!!.getMonthValue() == 1) {
                    //按第几个星期几
                    if (!weekChaneg) {
                        initMonthWeek()
                    }
                    option.append(value.toString() + repeatSettingBean!!.getMonthShowText())
                    binding.secondSelector.visibility = View.GONE
                    binding.thirdSelector.visibility = View.VISIBLE
                    binding.settingFifth.setChecked(false)
                    binding.settingSixth.setChecked(true)
                } else {
                    option.append(value.toString() + "个月")
                }

            }

            4 -> {
                //按年
                option.append(value.toString() + "年")
            }
        }
        // isInit posts a wheel reset to the bean's values. Example: customType 3 and customValue 6
        // give option2 2 (月) and option1 5. A type or value of 0 is clamped to index 0 instead of
        // -1.
        if (isInit) {
            binding.firstSelector.post(object : Runnable {
                override fun run() {
                    val map = LinkedHashMap<String, Int>()
                    LogUtils2.log(
                        "重置选择项",
                        "重置选择项-->${repeatSettingBean!!.customType}     jitian ${repeatSettingBean!!.customValue}"
                    )
                    map["option1"] = repeatSettingBean!!.customValue - 1
                    map["option0"] = 0
                    if (repeatSettingBean!!.customType == 0) {
                        map["option2"] = 0
                    } else {
                        map["option2"] = repeatSettingBean!!.customType - 1
                    }
                    if (repeatSettingBean!!.customValue == 0) {
                        map["option1"] = 0
                    }
                    binding.firstSelector.setSelectResultMap(
                        map
                    )
                }
            })
        }

        Log.e("repeatbean", "content+++    ${option}")

        // Every path ends here, so footerText, titleText and the bean's result stay in step with
        // the wheel.
        showSelectResult(CUSTOM_SELECT_TYPE, option.toString())

    }

    /**
     * An empty weekValue returns at once and leaves the row checks as they are.
     */
    private fun setWeekViewsSelected() {
        if (TextUtils.isEmpty(repeatSettingBean!!.weekValue)) {
            return
        }
        val weekValue = repeatSettingBean!!.weekValue

        // Row k (1-based) is checked when weekValue contains the digit k; otherwise it is
        // unchecked. Example: any weekValue containing "3" checks 星期三. This relies on day numbers
        // being single digits 1–7.
        for (index in 1..weekAdapter.data.size) {
            val weekItem: RepeatWeekItem =
                weekAdapter.data[index - 1]
            weekItem.selected = weekValue.contains(index.toString())

        }

        weekAdapter.notifyDataSetChanged()
    }

    /**
     * Handles only request code 10052 returned with result code 10052. It replaces the bean with
     * the returned "repeat" extra and shows it as a custom rule, the same way onRightClick does.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10052 -> {
                if (resultCode == 10052) {
                    // A missing or wrong-typed extra leaves repeatSettingBean null, and the !!
                    // dereferences below then throw.
                    repeatSettingBean =
                        data?.getSerializableExtra("repeat") as RepeatSettingBean?
                    //重置每个选项的显示状态
                    binding.settingSeventh.setTextColor(getColor(R.color.color_303133))
                    binding.settingSeventh.setChecked(false)
                    binding.settingNinth.setTextColor(getColor(R.color.color_303133))
                    binding.settingNinth.setChecked(false)
                    binding.settingSecond.setTextColor(getColor(R.color.color_303133))
                    binding.settingSecond.setChecked(false)
                    binding.settingEighth.setTextColor(getColor(R.color.color_303133))
                    binding.settingEighth.setChecked(false)
                    binding.settingFourth.setTextColor(getColor(R.color.color_303133))
                    binding.settingFourth.setChecked(false)
                    binding.settingTenth.setTextColor(getColor(R.color.color_303133))
                    binding.settingTenth.setChecked(false)
                    binding.settingAccount.setTextColor(getColor(R.color.repeat_selected))
                    binding.settingAccount.setRightIcon(R.drawable.xz_right)

                    binding.settingThird.setVisibility(View.VISIBLE)
                    binding.footerText.setVisibility(View.VISIBLE)
                    originSettingSelect = 6
                    repeatSettingBean!!.originType = 6
                    binding.settingThird.setRightText(repeatSettingBean!!.getDurationTypeName())
                    // The "content" extra becomes the summary's middle part. If it is missing, !!
                    // throws NullPointerException.
                    showSelectResult(CUSTOM_SELECT_TYPE, data?.getStringExtra("content")!!)

                }
            }

        }
    }


/**
 * 持续时间选择项
 * @param type 选择项的类型
 * @param content 具体详情
 */
    private fun showDurationContent(type: Int, content: String) {
        // Records the dialog's choice. Type 2 parses content as a repeat count, and non-numeric
        // text throws NumberFormatException. Type 3 stores content as repeatTime, and other types
        // set only repeatType.
        durationSelectType = type
        durationDetail = content
        if (type == 2) {
            //按次数
            repeatSettingBean?.repeatCount = content.toInt()
        } else if (type == 3) {
            //按日期
            repeatSettingBean?.repeatTime = content.toString()
        }
        // Set after the type-specific field, so getDurationTypeName below reads the new type and
        // value together.
        repeatSettingBean?.repeatType = durationSelectType
        binding.settingThird.setRightText(repeatSettingBean?.getDurationTypeName())

    }

}
