/*
 * A dialog for choosing how a repeat ends: type 1 shows no wheel, type 2 picks a count from 1 to
 * 99, and type 3 picks an end date from today up to 100 years ahead. The constructor inflates the
 * layout and wires the buttons and both scroll wheels. Each show restores repeatType and
 * selectContent into the check boxes and the wheels. countText and dateText follow the wheels.
 * Confirming passes selectedType together with dateText for the date type, or countText for any
 * other type. Observer listeners on the date wheel keep the month and day ranges valid, starting
 * them at today's month and day when the chosen year, or year and month, is the current one.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.databinding.RepeateContinuedSelectLayoutBinding;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import ren.solid.library.entity.MultiScrollSelectOption;
import ren.solid.library.view.MultiScrollSelectView;

public class RepeatSettingContinuedSelectDialog {
    RepeateContinuedSelectLayoutBinding binding;
    Context context;
    private AlertDialog dialog;
    /**
     * Latest map from the count wheel, keyed "option0", holding the wheel index rather than the
     * count.
     */
    private Map<String, Integer> countValues;
    private ArrayList<MultiScrollSelectOption> countOptions;
    private ArrayList<MultiScrollSelectOption> dateOptions;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Latest index map from the date wheel, keyed "option0" to "option2" for year, month and day;
     * it is filled only by the wheel's change listener.
     */
    private Map<String, Integer> selectedValues;
    private OnRepeatSelectListener callback;
    /**
     * These values match both the repeatType passed in and the type reported to the callback.
     */
    private final int typeAlong = 1, typeCount = 2, typeDate = 3;
    private final String logTag = RepeatSettingContinuedSelectDialog.class.getSimpleName();
    /**
     * selectedType stays 0 until a row is chosen, and confirming then reports 0 with countText.
     */
    private int repeatType = 0, selectedType = 0;
    /**
     * countText and dateText follow their wheels: they start at the wheels' first positions (1 and
     * today) and change with each move or restored selection.
     */
    private String countText = "", dateText = "", selectContent = "";

    public RepeatSettingContinuedSelectDialog(Context context) {
        // repeatType 0 matches none of the types, so show restores nothing and all three rows
        // start unchecked.
        this(context, 0, "");
    }

    public RepeatSettingContinuedSelectDialog(Context context, int repeatType, String selectContent) {
        this.context = context;
        this.repeatType = repeatType;
        this.selectContent = selectContent;

        // initDialog must run first, because the listeners and wheel setup use the binding it
        // creates.
        initDialog();
        initListeners();
    }

    private void initDialog() {
        binding = RepeateContinuedSelectLayoutBinding.inflate(LayoutInflater.from(context));

        dialog = new AlertDialog.Builder(context).setView(binding.getRoot())
                .create();

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_style_bg);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void initListeners() {
        // A single listener serves all rows and both buttons, switching on the view id. Both
        // buttons close the dialog before calling back.
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.repeat_along_rl:
                    selectRepeatAlong();
                    break;
                case R.id.repeat_count_rl:
                    selectRepeatCount();
                    break;
                case R.id.repeat_set_time_rl:
                    selectSetTime();
                    break;
                case R.id.repeat_dialog_cancel:
                    dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                case R.id.repeat_dialog_sure:
                    dismiss();
                    // Any type other than typeDate, including 0 and typeAlong, sends countText,
                    // for example "1" if the count wheel was never moved.
                    if (callback != null) {
                        // 选中指定结束时间，传递结束日期
                        callback.onRepeatSelected(selectedType, selectedType == typeDate ? dateText : countText);
                    }
                    break;
            }
        });
        // Today is captured once, when the dialog is built; MONTH is zero-based, so 1 is added to
        // get 1..12.
        Calendar instance = Calendar.getInstance();
        currentYear = instance.get(Calendar.YEAR);
        currentMonth = instance.get(Calendar.MONTH) + 1;
        currentDay = instance.get(Calendar.DAY_OF_MONTH);

        //初始化第二个滚轮数据
        dateOptions = new ArrayList<>();
        // The year runs from this year to 100 years on, the month from this month to 12, and the
        // day from today to the month's end. For example, with today in month 11, the month wheel
        // offers only 11 and 12.
        MultiScrollSelectOption year = new MultiScrollSelectOption(currentYear, currentYear + 100, "年", currentYear);
        MultiScrollSelectOption month = new MultiScrollSelectOption(currentMonth, 12, "月", currentMonth);
        MultiScrollSelectOption day = new MultiScrollSelectOption(currentDay, DateUtils2.getDaysInMonth(currentYear, currentMonth), "日", currentDay);
        dateOptions.add(year);
        dateOptions.add(month);
        dateOptions.add(day);
        binding.secondScrollView.setOptionData(dateOptions);
        // Seeded in the same yyyy-MM-dd form that applyInitialSelection parses, so confirming
        // without moving the wheel sends today.
        dateText = String.format("%d-%02d-%02d", currentYear, currentMonth, currentDay);
        //设置滚动选择监听器
        binding.secondScrollView.setSelectChangeListener(data -> {
            selectedValues = data;

            // Each map value is a wheel index, and getPosition turns it into the shown number;
            // month and day are padded to two digits.
            dateText = new StringBuffer()
                    .append(dateOptions.get(0).getPosition(selectedValues.get("option0"))).append("-")
                    .append(String.format("%02d", dateOptions.get(1).getPosition(selectedValues.get("option1")))).append("-")
                    .append(String.format("%02d", dateOptions.get(2).getPosition(selectedValues.get("option2"))))
                    .toString();
        });
        //年变化引起日发生变化
        binding.secondScrollView.setObserverPositionListener(0, 2, new MultiScrollSelectView.OnObserverChangeListener() {
            @Override
            public MultiScrollSelectOption onObserverChange(MultiScrollSelectOption observerOption, Map<String, Integer> data) {

                // The day range follows the year and month now showing, so month 2 ends at 28 or
                // 29 depending on the year.
                int dayTotalNum = DateUtils2.getDaysInMonth(
                        dateOptions.get(0).getPosition(data.get("option0")),
                        dateOptions.get(1).getPosition(data.get("option1")));

                observerOption.resetEnd(dayTotalNum, data.get("option2"));
                // Earlier days are cut off only while the selected year and month are today's; any
                // later month starts at day 1.
                if (currentYear == dateOptions.get(0).getPosition(selectedValues.get("option0")) &&
                        currentMonth == dateOptions.get(1).getPosition(selectedValues.get("option1"))) {
                    observerOption.resetStart(currentDay, data.get("option2"));
                } else {
                    observerOption.resetStart(1, data.get("option2"));
                }

                LogUtils2.logDebug(logTag, "年变化引起日变化 dayTotalNum = " + dayTotalNum);
                return observerOption;
            }
        });
        //年变化引起月发生变化
        binding.secondScrollView.setObserverPositionListener(0, 1, new MultiScrollSelectView.OnObserverChangeListener() {
            @Override
            public MultiScrollSelectOption onObserverChange(MultiScrollSelectOption observerOption, Map<String, Integer> data) {

                // In the current year the month wheel starts at this month; any later year offers
                // 1 to 12.
                if (currentYear == dateOptions.get(0).getPosition(selectedValues.get("option0"))) {
                    observerOption.resetStart(currentMonth, data.get("option1"));
                } else {
                    observerOption.resetStart(1, data.get("option1"));
                }

                LogUtils2.logDebug(logTag, "年变化引起月变化 month = " + currentMonth);
                return observerOption;
            }
        });
        //月变化引起日发生变化
        binding.secondScrollView.setObserverPositionListener(1, 2, new MultiScrollSelectView.OnObserverChangeListener() {
            @Override
            public MultiScrollSelectOption onObserverChange(MultiScrollSelectOption observerOption, Map<String, Integer> data) {

                // The same recalculation as the year observer, run when the month wheel moves.
                int dayTotalNum = DateUtils2.getDaysInMonth(
                        dateOptions.get(0).getPosition(data.get("option0")),
                        dateOptions.get(1).getPosition(data.get("option1")));

                observerOption.resetEnd(dayTotalNum, data.get("option2"));
                if (currentYear == dateOptions.get(0).getPosition(selectedValues.get("option0")) &&
                        currentMonth == dateOptions.get(1).getPosition(selectedValues.get("option1"))) {
                    observerOption.resetStart(currentDay, data.get("option2"));
                } else {
                    observerOption.resetStart(1, data.get("option2"));
                }

                LogUtils2.logDebug(logTag, "月变化引起日变化 dayTotalNum = " + dayTotalNum);
                return observerOption;
            }
        });

        //初始化第一个滚轮数据
        countOptions = new ArrayList<>();
        // The count wheel spans 1 to 99, so index i stands for count i + 1.
        countOptions.add(new MultiScrollSelectOption(1, 99, ""));
        binding.firstScrollView.setOptionData(countOptions);
        // Matches the wheel's first position, so confirming an untouched count wheel sends "1".
        countText = "1";
        //设置滚动选择监听器
        binding.firstScrollView.setSelectChangeListener(data -> {
            LogUtils2.logDebug(logTag, "repeatSetCountView onSelectChange 选择项有更新");
            countValues = data;
            // The Integer and 1 are added before the string is joined, so index 4 gives "5".
            countText = countValues.get("option0") + 1 + "";
        });
    }

    /**
     * Each select method does nothing if its box is already checked. Otherwise it records its
     * type, checks only its own box and shows only its own row; this one hides both wheel rows.
     */
    private void selectRepeatAlong() {
        if (!binding.selectCheckBox.isChecked()) {
            selectedType = typeAlong;

            binding.selectCheckBox.setChecked(true);
            binding.allCheckBox.setChecked(false);
            binding.thirdCheckBox.setChecked(false);

            binding.allRow.setVisibility(View.GONE);
            binding.thirdRow.setVisibility(View.GONE);
        }
    }

    private void selectRepeatCount() {
        if (!binding.allCheckBox.isChecked()) {
            selectedType = typeCount;

            binding.allCheckBox.setChecked(true);
            binding.selectCheckBox.setChecked(false);
            binding.thirdCheckBox.setChecked(false);

            binding.allRow.setVisibility(View.VISIBLE);
            binding.thirdRow.setVisibility(View.GONE);
        }
    }

    private void selectSetTime() {
        if (!binding.thirdCheckBox.isChecked()) {
            selectedType = typeDate;

            binding.thirdCheckBox.setChecked(true);
            binding.allCheckBox.setChecked(false);
            binding.selectCheckBox.setChecked(false);

            binding.thirdRow.setVisibility(View.VISIBLE);
            binding.allRow.setVisibility(View.GONE);
        }
    }

    public void show() {
        // Restoring runs on every show that actually opens the dialog, so stored values are
        // applied again each time; calling it while already visible does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            applyInitialSelection();
        }
    }

    private void applyInitialSelection() {
        if (repeatType == typeAlong) {
            selectRepeatAlong();
        } else if (repeatType == typeCount) {
            selectRepeatCount();
            try {
                if (!TextUtils.isEmpty(selectContent)) {
                    // A non-numeric value lands in the catch block, where it is logged, and leaves
                    // the count row selected on its previous wheel position.
                    int finalRepeat = Integer.parseInt(selectContent);

                    // setSelectPosition takes the count itself, not an index, like the date wheels
                    // below.
                    countOptions.get(0).setSelectPosition(finalRepeat);
                    binding.firstScrollView.setOptionData(countOptions);
                    countText = String.valueOf(finalRepeat);
                }
            } catch (Exception e) {
                LogUtils2.logError("指定次数转换失败selectContent = " + selectContent, e);
            }
        } else if (repeatType == typeDate) {
            selectSetTime();

            try {
                if (!TextUtils.isEmpty(selectContent)) {
                    // If parsing fails, the date row stays selected and the wheels keep today's
                    // ranges.
                    Date date = DateUtils.parseDate(selectContent, "yyyy-MM-dd");
                    Calendar dayCalendar = Calendar.getInstance();
                    dayCalendar.setTime(date);

                    //根据指定日期修改滚轮对应的"最大数"
                    int dayTotalNum = DateUtils2.getDaysInMonth(dayCalendar.get(Calendar.YEAR), dayCalendar.get(Calendar.MONTH) + 1);
                    // The bounds are rebuilt for the stored date. For example, a date later this
                    // year keeps the month from this month onward and the days from 1, because
                    // only a date in this year and month starts the days at today.
                    dateOptions.get(2).setEnd(dayTotalNum);
                    dateOptions.get(1).setStart(1);
                    dateOptions.get(2).setStart(1);
                    if (currentYear == dayCalendar.get(Calendar.YEAR)) {
                        dateOptions.get(1).setStart(currentMonth);
                        if (currentMonth == dayCalendar.get(Calendar.MONTH) + 1) {
                            dateOptions.get(2).setStart(currentDay);
                        }
                    }

                    //设置滚轮选择项
                    dateOptions.get(0).setSelectPosition(dayCalendar.get(Calendar.YEAR));
                    dateOptions.get(1).setSelectPosition(dayCalendar.get(Calendar.MONTH) + 1);
                    dateOptions.get(2).setSelectPosition(dayCalendar.get(Calendar.DAY_OF_MONTH));

                    //重新设置第年-月-日滚轮数据
                    binding.secondScrollView.setOptionData(dateOptions);
                    // The stored text is sent as given, without reformatting, until a wheel moves.
                    dateText = selectContent;
                }
            } catch (Exception e) {
                LogUtils2.logError("指定时间转换失败selectContent = " + selectContent, e);
            }
        }
    }

    public void showWithSelection(int repeatType, String selectContent) {
        // These values replace the ones from the constructor, so they are restored on this and
        // every later show.
        this.repeatType = repeatType;
        this.selectContent = selectContent;

        show();
    }

    public void showWithBean(RepeatSettingBean repeatSetting) {
        // The bean's repeat type and content go through the same restoring path as
        // showWithSelection.
        this.repeatType = repeatSetting.getRepeatType();
        this.selectContent = repeatSetting.getRepeatTypeContent();

        show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnRepeatSelectListener(OnRepeatSelectListener listener) {
        this.callback = listener;
    }

    /**
     * onRepeatSelected gets the chosen type and its text, and onCancel runs after the cancel
     * button closes the dialog.
     */
    interface OnRepeatSelectListener {
        void onRepeatSelected(int type, String value);

        void onCancel();
    }
}
