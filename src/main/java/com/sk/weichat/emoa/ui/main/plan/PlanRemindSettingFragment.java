/*
 * Lets the user pick reminders for a plan and a reminder type, then hands them back to the host
 * activity. The "remind" and "remindType" arguments seed the state. Every chosen entry is kept in
 * remindText. Fixed offsets appear as checkboxes, and custom times are stored in remindList and
 * shown in their own list. Reminder types are loaded from planRemindData into a single-choice
 * list. onViewCreated builds the views, restores the state and only then attaches listeners. The
 * presenter made in onActivityCreated turns this state into the values placed in the result
 * intent.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sk.weichat.R;
import com.sk.weichat.databinding.PlanRemindSettingBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 日程编辑设置提醒页面
 */

public class PlanRemindSettingFragment extends BaseFragment implements
        OnItemClickListener, CancelAdapt {


    HttpAPI httpAPI;
    HttpClient requestManager;
    PlanRemindSettingBinding binding;

    /**
     * Every selected entry, each followed by a comma, e.g. "时间发生时,15分钟前,"; appends and removals
     * below depend on that trailing comma, and presenter.getRemind strips the last one before
     * returning.
     */
    String remindText = "";
    private DateChooseWheelViewDialog wheelDialog;
    /**
     * Holds only custom times, each as yyyy-MM-dd HH:mm:00, whether picked in the wheel dialog or
     * restored from the argument; fixed offsets exist only in remindText and the checkboxes.
     */
    private List<String> remindList = new ArrayList<>();
    /**
     * Value and text of the last clicked type; the presenter returns these only when no loaded
     * bean is marked selected.
     */
    private int remindType;
    private RemindListAdapter listAdapter;
    private String remindTypeText = "";
    private RemindCustomListAdapter customAdapter;
    /**
     * Receives the presenter; supplied through newInstance or, if null, taken from the host
     * activity in onCreateView.
     */
    private PlanRemindContract.PlanRemindView callback;
    private PlanRemindContract.PlanRemindPresenter presenter;

    /**
     * Used when the framework recreates the fragment; callback is then resolved from the activity
     * in onCreateView.
     */
    public PlanRemindSettingFragment() {
    }

    public PlanRemindSettingFragment(PlanRemindContract.PlanRemindView callback) {
        this.callback = callback;
    }

    private void initViews() {
        customAdapter = new RemindCustomListAdapter(getActivity());
        binding.remindList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.remindList.setAdapter(this.customAdapter);
        // The entry's text is read before remove(position), because replace needs it to drop
        // "entry," from remindText; both the string and the list must stay in step.
        this.customAdapter.setOnDeleteListener((position) -> {
            remindText = remindText.replace(remindList.get(position) + ",", "");
            remindList.remove(position);
            customAdapter.notifyDataSetChanged();
        });
        // Created here so loadRemindData, which runs next, can issue its request.
        requestManager = HttpClients.getHttpClient();
        httpAPI = requestManager.createService(HttpAPI.class);

        binding.ringtoneList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        listAdapter = new RemindListAdapter();
        binding.ringtoneList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);

    }


    private void showDatePicker() {
        // The dialog is built once and reused; its listener validates each picked time before
        // storing it.
        if (wheelDialog == null) {
            wheelDialog = new DateChooseWheelViewDialog(getContext(),
                    new DateChooseWheelViewDialog.DateSelectListener() {
                        @Override
                        public void onDateSelected(String time) {
                            // The dialog gives minutes only, so ":00" adds seconds; this full form
                            // is stored and used for the duplicate check.
                            String getDateTime = time + ":00";
                            LogUtils2.logDebug("getDateTime time = ", getDateTime);
                            // A time in the current minute is accepted, since the check is "on or
                            // after" now; anything earlier is rejected.
                            if (!DateUtils.isOnOrAfter("yyyy-MM-dd HH:mm", getDateTime,
                                    DateUtils.formatNow("yyyy-MM-dd HH:mm"))) {
                                showToast("提醒时间不可早于当前时间！");
                                return;
                            }
                            // Duplicates are refused because deletion uses replace, which would
                            // strip every copy of the same text from remindText.
                            if (remindList.contains(getDateTime)) {
                                showToast("提醒时间已存在，不能重复！");
                                return;
                            }
                            remindText = remindText + getDateTime + ",";
                            remindList.add(getDateTime);
                            customAdapter.setItems(remindList);
                            customAdapter.notifyDataSetChanged();
                        }
                    });
        }
        wheelDialog.showDialog();
    }


    private void loadRemindData(){
        // Requires arguments, as set by newInstance; the argument form has no trailing comma.
        remindText = getArguments().getString("remind", "");
        // Bundle.getInt yields 0 when the key is absent.
        int remindTypeA = getArguments().getInt("remindType");
        requestManager.request(
                httpAPI.planRemindData(),
                new HttpCallback<HttpResult<ListResponse<RemindBean>>>() {
                    @Override
                    public void onSucceed(HttpResult<ListResponse<RemindBean>> data) {
                        if (data.getCode() == 0) {
                            // With a stored reminder, the bean whose value equals the passed type
                            // is marked; with none, the first bean becomes the default, which
                            // needs a non-empty list.
                            if(!TextUtils.isEmpty(remindText)){
                                for (RemindBean bean : data.getResult().getListdata()) {
                                    if(remindTypeA == bean.getValue()){
                                        bean.setSelected(true);
                                    }
                                }
                            }else {
                                data.getResult().getListdata().get(0).setSelected(true);
                            }
                            listAdapter.setList(data.getResult().getListdata());
                        } else {
                            DialogUtils.showMessage(data.getMsg());
                        }
                    }
                }
        );

        // Each saved entry is matched to a fixed offset label and ticks its checkbox; any other
        // text is treated as a custom time.
        if (!TextUtils.isEmpty(remindText)) {
            binding.autoRemindCheckBox.setChecked(true);
            binding.rootLayout.setVisibility(View.VISIBLE);
            String[] rt = remindText.split(",");
            for (int i = 0; i < rt.length; i++) {
                String s = rt[i];
                if (TextUtils.equals(s,"时间发生时")) {
                    binding.advanceCheckBox.setChecked(true);
                }else if(TextUtils.equals(s,"5分钟前")){
                    binding.saturdayCheckBox.setChecked(true);
                }else if(TextUtils.equals(s,"15分钟前")) {
                    binding.weekdayCheckBox.setChecked(true);
                }else if(TextUtils.equals(s,"30分钟前")) {
                    binding.thursdayCheckBox.setChecked(true);
                }else if(TextUtils.equals(s,"1小时前")) {
                    binding.mondayCheckBox.setChecked(true);
                }else if(TextUtils.equals(s,"2小时前")) {
                    binding.tuesdayCheckBox.setChecked(true);
                }else if(TextUtils.equals(s,"1天前")) {
                    binding.weekendCheckBox.setChecked(true);
                }else{
                    remindList.add(s);
                }
            }
            // Restores the trailing comma the saved form lacks, e.g. "5分钟前,1小时前" becomes
            // "5分钟前,1小时前,", so later appends and "entry," removals work.
            remindText = remindText + ",";
            if (remindList.size() > 0) {
                customAdapter.setItems(remindList);
                customAdapter.notifyDataSetChanged();
            }
        } else {
            binding.autoRemindCheckBox.setChecked(false);
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    private void setListeners() {

        binding.arrowIcon.setOnClickListener((v) -> {
            showDatePicker();
        });

        // Turning reminders on leaves only the at-event-time option ticked and appends its label;
        // these setChecked calls change only the boxes, so remindText is updated directly.
        binding.autoRemindCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.advanceCheckBox.setChecked(true);
                    binding.saturdayCheckBox.setChecked(false);
                    binding.weekdayCheckBox.setChecked(false);
                    binding.thursdayCheckBox.setChecked(false);
                    binding.mondayCheckBox.setChecked(false);
                    binding.tuesdayCheckBox.setChecked(false);
                    binding.weekendCheckBox.setChecked(false);
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    remindText = remindText + binding.advanceText.getText().toString() + ",";
                } else {
                    // Turning reminders off discards every entry, custom times included.
                    remindText = "";
                    remindList.clear();
                    customAdapter.setItems(remindList);
                    customAdapter.notifyDataSetChanged();
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });

        // Each row toggles its checkbox and adds or removes that row's label text, plus a comma,
        // in remindText.
        binding.setOnClickListener((v) -> {
            switch (v.getId()) {
                case R.id.plan_remind_setting_now_layout: {
                    if (binding.advanceCheckBox.isChecked()) {
                        binding.advanceCheckBox.setChecked(false);
                        remindText = remindText.replace(binding.advanceText.
                                getText().toString() + ",", "");
                    } else {
                        binding.advanceCheckBox.setChecked(true);
                        remindText = remindText + binding.advanceText.
                                getText().toString() + ",";
                    }
                }
                break;
                case R.id.plan_remind_setting_5_min_layout: {
                    if (binding.saturdayCheckBox.isChecked()) {
                        binding.saturdayCheckBox.setChecked(false);
                        // A comma is put in front so only a whole entry matches. Without it,
                        // "5分钟前," would also match inside "15分钟前,", e.g. ",15分钟前,5分钟前," becomes
                        // ",15分钟前," and then "15分钟前,".
                        remindText = ("," + remindText).replace("," + binding.sundayText.
                                getText().toString() + ",", ",").substring(1);
                    } else {
                        binding.saturdayCheckBox.setChecked(true);
                        remindText = remindText + binding.sundayText.
                                getText().toString() + ",";
                    }
                }
                break;
                case R.id.plan_remind_setting_15_min_layout: {
                    if (binding.weekdayCheckBox.isChecked()) {
                        binding.weekdayCheckBox.setChecked(false);
                        remindText = remindText.replace(binding.startTimeText.
                                getText().toString() + ",", "");
                    } else {
                        binding.weekdayCheckBox.setChecked(true);
                        remindText = remindText + binding.startTimeText.
                                getText().toString() + ",";
                    }
                }
                break;
                case R.id.plan_remind_setting_30_min_layout: {
                    if (binding.thursdayCheckBox.isChecked()) {
                        binding.thursdayCheckBox.setChecked(false);
                        remindText = remindText.replace(binding.fridayText.
                                getText().toString() + ",", "");
                    } else {
                        binding.thursdayCheckBox.setChecked(true);
                        remindText = remindText + binding.fridayText.
                                getText().toString() + ",";
                    }
                }
                break;
                case R.id.plan_remind_setting_1_hour_layout: {
                    if (binding.mondayCheckBox.isChecked()) {
                        binding.mondayCheckBox.setChecked(false);
                        remindText = remindText.replace(binding.endTimeText.
                                getText().toString() + ",", "");
                    } else {
                        binding.mondayCheckBox.setChecked(true);
                        remindText = remindText + binding.endTimeText.
                                getText().toString() + ",";
                    }
                }
                break; case R.id.plan_remind_setting_2_hour_layout: {
                    if (binding.tuesdayCheckBox.isChecked()) {
                        binding.tuesdayCheckBox.setChecked(false);
                        remindText = remindText.replace(binding.wednesdayText.
                                getText().toString() + ",", "");
                    } else {
                        binding.tuesdayCheckBox.setChecked(true);
                        remindText = remindText + binding.wednesdayText.
                                getText().toString() + ",";
                    }
                }
                break;
                case R.id.plan_remind_setting_1_day_layout: {
                    if (binding.weekendCheckBox.isChecked()) {
                        binding.weekendCheckBox.setChecked(false);
                        remindText = remindText.replace(binding.repeatText.
                                getText().toString() + ",", "");
                    } else {
                        binding.weekendCheckBox.setChecked(true);
                        remindText = remindText + binding.repeatText.
                                getText().toString() + ",";
                    }
                }
                break;
                case R.id.plan_remind_setting_btn: {
                    // The same result as leaving by back or the toolbar.
                    Intent intent = new Intent();
                    intent.putExtra("remind", presenter.getRemind());
                    intent.putExtra("remindType", presenter.getRemindType());
                    intent.putExtra("remindText", presenter.getRemindTypeText());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because its getters read listAdapter and binding, which exist once the view
        // is created; the lifecycle hooks do nothing.
        presenter = new PlanRemindContract.PlanRemindPresenter() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDestroy() {

            }

            @Override
            public String getRemind() {
                // Strips the trailing comma in place, e.g. "5分钟前,1小时前," becomes "5分钟前,1小时前"; an
                // empty string is returned unchanged.
                if (!TextUtils.isEmpty(remindText) &&
                        remindText.contains(",")) {
                    remindText = remindText.substring(0, remindText.length() - 1);
                }
                // A value of exactly "1" is replaced by startTimeText's label.
                if (remindText.equals("1")) {
                    remindText = binding.startTimeText.getText().toString();
                }
                return remindText;
            }

            @Override
            public int getRemindType() {
                // The first selected loaded bean wins; the field is used only when none is
                // selected.
                for (RemindBean bean : listAdapter.getData()) {
                    if (bean.getSelected()) {
                        return bean.getValue();
                    }
                }
                return remindType;
            }


            @Override
            public String getRemindTypeText() {
                for (RemindBean bean : listAdapter.getData()) {
                    if (bean.getSelected()) {
                        return bean.getText();
                    }
                }
                return remindTypeText;
            }

        };
        // callback is non-null here because onCreateView, which fills it in, runs before
        // onActivityCreated.
        callback.setPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (callback == null) {
            callback = (PlanRemindContract.PlanRemindView) getActivity();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_remind_setting,
                container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached last so that restoring checkbox state in loadRemindData does not
        // fire autoRemindCheckBox's listener and append to remindText again.
        initViews();
        loadRemindData();
        setListeners();
    }

    /**
     * The args should carry "remind" and "remindType"; callback is kept for onActivityCreated.
     */
    public static PlanRemindSettingFragment newInstance(Bundle args, PlanRemindContract.PlanRemindView callback) {
        PlanRemindSettingFragment fragment = new PlanRemindSettingFragment(callback);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
        LogUtils2.logDebug("itemclick", listAdapter.getData().get(position).getText());
        // Single choice: every bean is cleared before the clicked one is marked.
        for (RemindBean bean : listAdapter.getData()) {
            bean.setSelected(false);
        }
        listAdapter.getData().get(position).setSelected(true);
        listAdapter.notifyDataSetChanged();
        // Kept as the fallback for the presenter's getters.
        this.remindType = listAdapter.getData().get(position).getValue();
        this.remindTypeText = listAdapter.getData().get(position).getText();
    }

    /**
     * Sets the view's text colour to the white colour resource.
     */
    private void applyWhiteText(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.white));
    }

}
