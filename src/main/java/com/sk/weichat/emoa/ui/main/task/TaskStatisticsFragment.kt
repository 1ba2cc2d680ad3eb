/*
 * Shows task statistics for one year and month. initView sets up the HTTP client, the service and
 * a zeroed pie chart. loadData starts from the current month, formats it as a "年…月" label and
 * queries with that same string. A click opens a year-month wheel picker whose callback,
 * onDatePicked, repeats the format-and-query step. On success, queryTask fills four counters, the
 * pie chart and the bar chart from the response's "number" object. The year and month fields carry
 * the selection between loadData, the picker and onDatePicked.
 */
package com.sk.weichat.emoa.ui.main.task

import android.graphics.Typeface
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.sk.weichat.R
import com.sk.weichat.databinding.TaskStatisticsFragmentBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.LoadingHttpCallback
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.util.async.TaskCallback
import java.util.Calendar
import java.util.Locale

/**
 * 任务统计
 */
@Route(path = "/task/statistics")
class TaskStatisticsFragment : AppFragment<MyTaskActivity, TaskStatisticsFragmentBinding>(),
    StatusAction, OnDatePickedListener {

    private var tfLight: Typeface? = null
    /**
     * Holds the selected year and a 1-based month (1 to 12), which the picker is preset to each
     * time it opens.
     */
    private var year: Int = 0
    private var month: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.task_statistics_fragment
    }

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    override fun loadData() {
        year = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12, the scale the label and the
        // picker use.
        month = Calendar.getInstance(Locale.CHINA)[Calendar.MONTH] + 1
        val sb = java.lang.StringBuffer()
        sb.append(year)
        sb.append("年")
        // Pads the month to two digits, so month 3 gives "03". The label text is also the query
        // parameter, so the string sent to the server takes this exact form.
        if (month < 10) {
            sb.append("0")
        }
        sb.append(month)
        sb.append("月")
        binding.tvLabelOne.text = sb.toString()
        queryTask(sb.toString())
        // Each click builds a new picker preset to the stored year and month.
        binding.clickHandler = View.OnClickListener {
            val selectedDate = DateEntity()
            selectedDate.year = year
            selectedDate.month = month
            val startDate = DateEntity()
            startDate.year = 1900
            startDate.month = 1

            val picker = DatePicker(hostActivity)
            picker.setBodyWidth(240)
            // The picked value comes back through onDatePicked on this fragment.
            picker.setOnDatePickedListener(this@TaskStatisticsFragment)
            // Only year and month wheels are shown, which is why the day argument of onDatePicked
            // is not used.
            picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            picker.wheelLayout.setDateLabel("年", "月", "")
            picker.wheelLayout.setSelectedTextColor(getColor(R.color.colorAccent))
            // The lower bound comes from yearOnFuture(-100); the upper bound is passed as null.
            picker.wheelLayout.setRange(
                DateEntity.yearOnFuture(-100),
                null
            )
            picker.wheelLayout.setDefaultValue(selectedDate)
            picker.show()
        }
    }

    override fun initView() {
        // The status layout stays in the loading state until a successful query calls showContent.
        showLoading()
        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)
        tfLight = Typeface.createFromAsset(hostActivity.assets, "OpenSans-Light.ttf")
        // Draws the pie with all four slices at zero until real counts arrive.
        initPieChart(0, 0, 0, 0)
    }

    /**
     * 根据选中的时间,查询任务
     */
    private fun queryTask(time: String) {
        // The safe call skips the whole request, including evaluating httpAPI, when client is
        // null. In that case nothing is sent and the loading state remains.
        client?.request(httpAPI!!.queryTask(time),
            object : LoadingHttpCallback<HttpResult<JSONObject>>(
                activity,
                "加载中..."
            ) {
                override fun onSucceed(data: HttpResult<JSONObject>) {
                    // All counts are read from the nested "number" object of the result.
                    val number = data.result.getJSONObject("number")
                    binding.tvTotalCount.text = number.getInteger("executorsNumber").toString()
                    binding.tvOverdueCount.text = number.getInteger("noExecutors1Number").toString()
                    binding.tvDoneCount.text = number.getInteger("tasksNumber").toString()
                    binding.tvPendingCount.text = number.getInteger("noTasks1Number").toString()
                    // Pie slices use the executor counts, split by executed or not and by overdue
                    // or not.
                    initPieChart(
                        number.getInteger("noExecutorsNumber"),//未执行-未超时
                        number.getInteger("yesExecutorsNumber"),//已执行-未超时
                        number.getInteger("noExecutors1Number"),//未执行-已超时
                        number.getInteger("yesExecutors1Number")//已执行-已超时
                    )
                    // Bars use the task counts, split by completed or not and by overdue or not.
                    initBarChart(
                        number.getInteger("noTasksNumber"),//未完成-未超时
                        number.getInteger("noTasks1Number"),//未完成-已超时
                        number.getInteger("yesTasksNumber"),//已完成-未超时
                        number.getInteger("yesTasks1Number")//已完成-已超时
                    )
                    // Shows the content 500 ms after the data is set; the Long passed to the
                    // callback is ignored.
                    AsyncTaskRunner.delay(500, object : TaskCallback<Long> {
                        override fun onCall(aLong: Long) {
                            showContent()
                        }
                    })
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // Retry switches back to loading and reissues the query with the same month
                    // string that failed.
                    setRetryListener(View.OnClickListener {
                        showLoading()
                        queryTask(time)
                    })
                }
            })
    }


    //条形统计图
    private fun initBarChart(b1: Int, b2: Int, b3: Int, b4: Int) {
        // The bars use the same colour scheme as the pie slices: blue for not done and not
        // overdue, red for not done and overdue, light blue for done and not overdue, orange for
        // done and overdue.
        val barItems: ArrayList<HorizontalBarView.BarItem> = ArrayList()
        val item1 = HorizontalBarView.BarItem()
        item1.label = "未完成-未超时"
        item1.value = b1
        item1.color = resources.getColor(R.color.color_blue_53A8ff)
        barItems.add(item1)
        val item2 = HorizontalBarView.BarItem()
        item2.label = "未完成-已超时"
        item2.value = b2
        item2.color = resources.getColor(R.color.light_red)
        barItems.add(item2)
        val item3 = HorizontalBarView.BarItem()
        item3.label = "已完成-未超时"
        item3.value = b3
        item3.color = resources.getColor(R.color.light_blue)
        barItems.add(item3)
        val item4 = HorizontalBarView.BarItem()
        item4.label = "已完成-已超时"
        item4.value = b4
        item4.color = resources.getColor(R.color.light_orange)
        barItems.add(item4)
        // Assigning a new list replaces the chart's previous bars.
        binding.barChart.hoBarData = barItems
    }


    //饼图数据
    private fun initPieChart(p1: Int, p2: Int, p3: Int, p4: Int) {
        // Slices are added in a fixed order, so each value keeps its name and colour on every
        // refresh.
        val list: MutableList<PieData> = ArrayList()
        val piePercent1 = PieData()
        piePercent1.name = "未执行-未超时"
        piePercent1.value = p1
        piePercent1.color = resources.getColor(R.color.color_blue_53A8ff)
        val piePercent2 = PieData()
        piePercent2.name = "已执行-未超时"
        piePercent2.value = p2
        piePercent2.color = resources.getColor(R.color.light_blue)
        val piePercent3 = PieData()
        piePercent3.name = "未执行-已超时"
        piePercent3.value = p3
        piePercent3.color = resources.getColor(R.color.light_red)
        val piePercent4 = PieData()
        piePercent4.value = p4
        piePercent4.name = "已执行-已超时"
        piePercent4.color = resources.getColor(R.color.light_orange)
        list.add(piePercent1)
        list.add(piePercent2)
        list.add(piePercent3)
        list.add(piePercent4)
        binding.pieChart.pieData = list
    }

    private var client: HttpClient? = null
    private var httpAPI: HttpAPI? = null

    /**
     * The picker runs in year-month mode, so day is ignored; the picked year and month are kept so
     * that the picker reopens on them.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        val sb = java.lang.StringBuffer()
        sb.append(year)
        sb.append("年")
        // Uses the same padding as loadData, so a picked month 7 gives "07" in both the label and
        // the query.
        if (month < 10) {
            sb.append("0")
        }
        sb.append(month)
        sb.append("月")
        // The query and the label share one string, so the displayed month always matches the one
        // requested.
        queryTask(sb.toString())
        binding.tvLabelOne.text = sb.toString()
    }

    /**
     * Only delegates to the superclass; no chart or request state is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
