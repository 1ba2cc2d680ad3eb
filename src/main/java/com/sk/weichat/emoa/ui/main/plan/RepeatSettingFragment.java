/*
 * Edits a RepeatSettingBean for a plan's repeat schedule and returns it to the host activity as
 * the "repeat" result. The bean arrives in the arguments and is edited in place. A preset list row
 * picks originType, and row 6 opens the custom editor. There, a scroll selector sets the interval
 * and unit (day, week, month, year), with week-day tags and month-mode checkboxes. Each change
 * rebuilds a summary string: updateResultText saves its prefix in resultPrefix, so a later
 * duration change from the continued dialog can re-append only the duration part.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentRepeatSettingBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ren.solid.library.entity.MultiScrollSelectOption;

/**
 * 重复日程设置fragment
 */
public class RepeatSettingFragment extends BaseFragment {

    /** 已选择的项 */
    private Map<String, Integer> optionMap = new HashMap<>();
    /** 重复次数、指定日期选择框 */
    private RepeatSettingContinuedSelectDialog continuedDialog;
    /** 选中的重复类型，6 为自定义 */
    private int originType = 0;
    /** 显示的类型0:没有设置  1：自定义设置 */
    private int resultType = 0;
    /**
     * typeNone and typeSingle serve both as repeatBean's selectType (0 preset, 1 custom) and as
     * the resultType passed to updateResultText.
     */
    private final int typeNone = 0;
    private final int typeSingle = 1;
    /** 持续类型：2 重复次数、3 指定日期 */
    private int repeatType = 0;
    private String repeatValueText = "";

    /**
     * Duration type from the continued dialog that means a repeat count; 3 means an end date.
     */
    private final int typeRepeatCount = 2;
    private FragmentRepeatSettingBinding binding;
    private RepeatSettingAdapter adapter;

    /** 包装当前的选项，用于回传 */
    private RepeatSettingBean repeatBean;

    /** 日历的类型。 1、每天 2、每周 3、每月 4、每年 */
    private int customType = 0;
    /**
     * Week-day codes checked against repeatBean's weekValue string, "1" for Monday to "7" for
     * Sunday.
     */
    private final String[] weekDayCodes = new String[]{"1", "2", "3", "4", "5", "6", "7"};
    /** 结果文本中持续时长之前的部分 */
    private String resultPrefix = "";
    /**
     * Interval picked in the scroll selector, 1 to 99; it stays 0 until the selector's change
     * listener first fires.
     */
    private int customValue;
    private String label;

    private RepeatSettingContract.RepeatSettingPresenter presenter;

    /**
     * Used when the system re-creates the fragment; onViewCreated then takes the presenter from
     * the host activity.
     */
    public RepeatSettingFragment() {
    }


    public RepeatSettingFragment(RepeatSettingContract.RepeatSettingPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * 界面控件的点击事件
     *
     * @param view 被点击的控件
     */
    public void onClick(View view) {
        // The week-day view ids do not match the tag names: per_week_mon toggles tagThree and
        // records "1". The same pairing appears in updateWeekCheckboxes, and both must change
        // together.
        switch (view.getId()) {
            case R.id.per_week_mon:
                binding.tagThree.toggleChecked();
                selectWeekDay("1");
                break;
            case R.id.per_week_fre:
                binding.tagOne.toggleChecked();
                selectWeekDay("2");
                break;
            case R.id.per_week_wed:
                binding.tagSeven.toggleChecked();
                selectWeekDay("3");
                break;
            case R.id.per_week_Thur:
                binding.tagSix.toggleChecked();
                selectWeekDay("4");
                break;
            case R.id.per_week_fri:
                binding.tagTwo.toggleChecked();
                selectWeekDay("5");
                break;
            case R.id.per_week_sat:
                binding.tagFour.toggleChecked();
                selectWeekDay("6");
                break;
            case R.id.per_week_sun:
                binding.tagFive.toggleChecked();
                selectWeekDay("7");
                break;
            case R.id.plan_repeat_setting_duration_layout://重复的次数
                showContinuedDialog();

                break;
            // Returns the edited bean to the caller under the "repeat" extra with RESULT_OK and
            // closes the host activity.
            case R.id.plan_repeat_setting_btn:
                Intent intent = new Intent();
                intent.putExtra("repeat", repeatBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            // The two month-mode checkboxes are exclusive: monthValue 0 shows checkBoxAll, and 1
            // shows checkBoxOnce.
            case R.id.create_day_of_month_checked:
                //每月
                binding.checkBoxAll.setVisibility(View.VISIBLE);
                binding.checkBoxAll.setChecked(true);
                binding.checkBoxOnce.setVisibility(View.INVISIBLE);
                binding.checkBoxOnce.setChecked(false);
                repeatBean.setMonthValue(0);

                updateResultText(typeSingle, "每" + customValue + repeatBean.getMonthShowText());

                break;
            case R.id.create_day_of_month_week_checked:
                //每月
                binding.checkBoxOnce.setVisibility(View.VISIBLE);
                binding.checkBoxOnce.setChecked(true);
                binding.checkBoxAll.setVisibility(View.INVISIBLE);
                binding.checkBoxAll.setChecked(false);
                repeatBean.setMonthValue(1);

                updateResultText(typeSingle, "每" + customValue + repeatBean.getMonthShowText());

                break;
        }
    }

    /**
     * Records the tapped day in repeatBean, then rebuilds text such as "每2周(…)", adding the
     * brackets only when weekValue is non-empty.
     */
    private void selectWeekDay(String str) {

        repeatBean.addSelectWeekDay(str);
        StringBuilder sb = new StringBuilder();
        sb.append("每").append(repeatBean.getCustomValue()).append("周");
        if (!TextUtils.isEmpty(repeatBean.getWeekValue())) {
            sb.append("(").append(repeatBean.getWeekShowText()).append(")");
        }
        updateResultText(typeSingle, sb.toString());
    }

    /**
     * Without a "repeat" argument, repeatBean stays null and later handlers that use it would
     * fail, so the fragment relies on newInstance supplying it.
     */
    private void initFromArguments() {
        if (getArguments() != null && getArguments().getSerializable("repeat") != null) {
            repeatBean = (RepeatSettingBean) getArguments().getSerializable("repeat");
            // Restores the selected preset row first. A saved custom setting (selectType 1) is
            // then redrawn with needConvert true, so the scroll selector shows the saved interval
            // and unit.
            applyRepeatType(repeatBean.getOriginType());

            if (repeatBean.getSelectType() == 1) {
                showRepeatOptions(repeatBean.getCustomType(), repeatBean.getCustomValue(), true);
            }
            binding.textStart.setText(repeatBean.getDayOfMonth() + "日");
        }
    }


    /**
     * Must run before initFromArguments, because applyRepeatType uses the adapter created here.
     */
    private void initViews() {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RepeatSettingAdapter(getActivity());
        binding.recyclerList.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> applyRepeatType(position));

        // Selector indices are zero-based, so adding 1 maps option0 to an interval of 1 to 99 and
        // option1 to a unit of 1 to 4. For example, option0 4 and option1 1 give every 5 weeks.
        binding.scrollSelect.setSelectChangeListener(selectMap -> {
            optionMap = selectMap;
            customType = optionMap.get("option1") + 1;
            customValue = optionMap.get("option0") + 1;
            repeatBean.setCustomType(customType);
            repeatBean.setCustomValue(customValue);

            showRepeatOptions(customType, customValue, false);
            Log.e("repeatbean", "初始化");
        });

        // Routes every data-bound click in the layout through onClick's id switch.
        binding.setClickListener(view -> onClick(view));
    }

    /**
     * An empty weekValue returns early and leaves all tags in their current state; otherwise each
     * tag is set to whether its code appears in the string.
     */
    private void updateWeekCheckboxes() {
        if (TextUtils.isEmpty(repeatBean.getWeekValue())) {
            return;
        }
        String week = repeatBean.getWeekValue();
        for (int i = 0; i < weekDayCodes.length; i++) {
            boolean showCheckBox = week.contains(weekDayCodes[i]);
            switch (weekDayCodes[i]) {
                case "1":
                    // 周一
                    binding.tagThree.setChecked(showCheckBox);
                    break;
                case "2":
                    // 周二
                    binding.tagOne.setChecked(showCheckBox);
                    break;
                case "3":
                    // 周三
                    binding.tagSeven.setChecked(showCheckBox);
                    break;
                case "4":
                    // 周四
                    binding.tagSix.setChecked(showCheckBox);
                    break;
                case "5":
                    // 周五
                    binding.tagTwo.setChecked(showCheckBox);
                    break;
                case "6":
                    // 周六
                    binding.tagFour.setChecked(showCheckBox);
                    break;
                case "7":
                    // 周日
                    binding.tagFive.setChecked(showCheckBox);
                    break;
            }
        }

    }

    /**
     * The dialog and its listener are created once and reused; each show passes the current bean
     * so the dialog starts from its values.
     */
    private void showContinuedDialog() {
        if (continuedDialog == null) {
            continuedDialog = new RepeatSettingContinuedSelectDialog(getActivity());
            continuedDialog.setOnRepeatSelectListener(new RepeatSettingContinuedSelectDialog.OnRepeatSelectListener() {

                @Override
                public void onRepeatSelected(int repeatType, String value) {
                    // Updates the duration first, then redraws only the duration part after the
                    // saved resultPrefix.
                    applyRepeatValue(repeatType, value);
                    updateDurationText();
                }


                @Override
                public void onCancel() {

                }
            });
        }
        continuedDialog.showWithBean(repeatBean);
    }

    /**
     * 更新持续时长文本
     */
    private void updateDurationText() {
        // Reuses resultPrefix from the last updateResultText, so the interval part of the text
        // stays and only the duration suffix changes.
        StringBuffer sbSecond = new StringBuffer();
        sbSecond.append(resultPrefix);
        sbSecond.append(repeatBean.getDurationContent());
        binding.textSecond.setText(sbSecond.toString());
    }

    /**
     * 实现对重复选项的点击事件
     *
     * @param position 点击的位置
     */
    private void applyRepeatType(int position) {
        originType = position;
        // The adapter is redrawn in full so the old highlighted row is cleared.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        repeatBean.setOriginType(position);
        if (position == 6) {
            //自定义
            repeatBean.setSelectType(typeSingle);
            binding.rowFour.setVisibility(View.VISIBLE);
            binding.divider4.setVisibility(View.VISIBLE);
            binding.scrollSelect.setVisibility(View.VISIBLE);

            binding.textFirst.setText(repeatBean.getDurationTypeName());
            showRepeatOptions(repeatBean.getCustomType(), repeatBean.getCustomValue(), false);

        } else {
            repeatBean.setSelectType(typeNone);
            if (position != 0) {
                binding.textFirst.setText(repeatBean.getDurationTypeName());
                updateResultText(typeNone, "");
                binding.rowFour.setVisibility(View.VISIBLE);
                binding.divider4.setVisibility(View.VISIBLE);

            } else {
                binding.rowFour.setVisibility(View.GONE);
                binding.divider4.setVisibility(View.GONE);

            }

            binding.layoutExtra.setVisibility(View.GONE);

            binding.scrollSelect.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
            binding.rowThree.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新重复设置的结果文本
     */
    private void updateResultText(int resultType, String customContent) {
        this.resultType = resultType;
        StringBuffer sbSecond = new StringBuffer();
        sbSecond.append("该日程将于");

        if (resultType == typeNone) {
            sbSecond.append(repeatBean.getOriginValue());
        } else {
            if (typeSingle == resultType) {
                sbSecond.append(customContent);
            } else {
                sbSecond.append("**");
            }
        }
        resultPrefix = sbSecond.toString();
        sbSecond.append(repeatBean.getDurationContent());

        // The full text, with duration, is also stored in the bean, so it travels back with the
        // result.
        repeatBean.setRepeatResult(sbSecond.toString());
        binding.textSecond.setText(sbSecond.toString());
    }


    /**
     * Sets the selector's two columns: values 1 to 99 and the four units. The post runs after
     * layout, and because it is queued before the one from showRepeatOptions(..., true), the
     * options exist before a saved selection is applied.
     */
    private void initSelectOptions() {

        List<MultiScrollSelectOption> data = new ArrayList<>();
        List<String> unitList = new ArrayList<>();
        unitList.add("天");
        unitList.add("周");
        unitList.add("月");
        unitList.add("年");
        data.add(new MultiScrollSelectOption(1, 99, ""));
        data.add(new MultiScrollSelectOption(unitList, ""));


        binding.scrollSelect.post(() -> {
            LogUtils2.log("initData multiScrollSelectView.post", "setOptionData-->");
            binding.scrollSelect.setOptionData(data);
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_repeat_setting,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews builds the adapter and listeners, initSelectOptions queues the
        // column data, and initFromArguments then restores state using both.
        initViews();

        initSelectOptions();

        initFromArguments();
        // Re-created through the no-argument constructor, the fragment has no presenter; its host
        // activity is the presenter.
        if (presenter == null && getActivity() instanceof RepeatSettingContract.RepeatSettingPresenter) {
            presenter = (RepeatSettingContract.RepeatSettingPresenter) getActivity();
        }
        if (presenter == null) {
            return;
        }
        // Registers a view whose getRepeatSetting returns the live repeatBean, so the presenter
        // reads the current edits without a copy step.
        presenter.setPresenter(new RepeatSettingContract.RepeatSettingView() {
            @Override
            public RepeatSettingBean getRepeatSetting() {
                return repeatBean;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDestroy() {

            }
        });
    }

    /**
     * 展示自定义重复的结果，例如每5天
     *
     * @param type        类型 1 天 2 周 3 月 4 年
     * @param value       间隔数
     * @param needConvert true 时同步滚动选择器的选中项
     */
    private void showRepeatOptions(int type, int value, boolean needConvert) {
        binding.layoutExtra.setVisibility(View.GONE);
        binding.rowThree.setVisibility(View.GONE);
        binding.divider2.setVisibility(View.GONE);

        StringBuffer sb = new StringBuffer();
        sb.append("每");

        switch (type) {
            case 1:
                sb.append(value + "天");
                break;
            case 2:
                sb.append(value + "周");
                binding.rowThree.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                if (!repeatBean.getWeekValue().equals("")) {
                    sb.append("(");
                    sb.append(repeatBean.getWeekShowText());
                    sb.append(")");
                }
                updateWeekCheckboxes();
                break;

            case 3:
                binding.layoutExtra.setVisibility(View.VISIBLE);
                // A monthValue other than 0 or 1 shows "N个月" and leaves both month checkboxes
                // unchanged.
                if (repeatBean.getMonthValue() == 0) {
                    sb.append(value + repeatBean.getMonthShowText());
                    binding.checkBoxAll.setVisibility(View.VISIBLE);
                    binding.checkBoxAll.setChecked(true);
                    binding.checkBoxOnce.setChecked(false);
                } else if (repeatBean.getMonthValue() == 1) {
                    sb.append(value + repeatBean.getMonthShowText());
                    binding.checkBoxOnce.setVisibility(View.VISIBLE);
                    binding.checkBoxOnce.setChecked(true);
                    binding.checkBoxAll.setChecked(false);
                } else {
                    sb.append(value + "个月");
                }
                binding.textEnd.setText(repeatBean.getMonthShowText2());


                break;
            case 4:
                sb.append(value + "年");
                break;
        }

        // Writes back zero-based indices, the reverse of the +1 in the selector listener; posting
        // defers this until the selector has its option data.
        if (needConvert) {

            binding.scrollSelect.post(() -> {
                LogUtils2.log("重置选择项", "重置选择项-->");

                Map<String, Integer> optionMap = binding.scrollSelect.getSelectResultMap();
                optionMap.put("option1", repeatBean.getCustomType() - 1);
                optionMap.put("option0", repeatBean.getCustomValue() - 1);
                binding.scrollSelect.setSelectResultMap(optionMap);
            });
        }
        updateResultText(typeSingle, sb.toString());
    }

    /**
     * A count (type 2) is parsed with Integer.valueOf, which throws NumberFormatException on a
     * non-numeric value. A date (type 3) is stored as given. Other types only update repeatType.
     */
    private void applyRepeatValue(int type, String value) {
        // 持续类型 2 表示重复次数 3 表示指定日期
        repeatType = type;
        repeatValueText = value;
        if (repeatType == typeRepeatCount) {
            repeatBean.setRepeatCount(Integer.valueOf(repeatValueText));
        } else if (repeatType == 3) {
            repeatBean.setRepeatTime(repeatValueText);
        }
        repeatBean.setRepeatType(repeatType);
        binding.textFirst.setText(repeatBean.getDurationTypeName());
    }

    /**
     * Stores the bean under "repeat", the key initFromArguments reads.
     */
    public static Fragment newInstance(RepeatSettingBean bean, RepeatSettingContract.RepeatSettingPresenter presenter) {
        final Fragment fragment = new RepeatSettingFragment(presenter);
        Bundle args = new Bundle();
        args.putSerializable("repeat", bean);
        fragment.setArguments(args);
        return fragment;
    }
}
