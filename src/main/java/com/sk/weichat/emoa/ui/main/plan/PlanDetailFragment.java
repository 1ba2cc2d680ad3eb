/*
 * Loads one plan by id and start date and fills the bound layout with its details: title, start
 * and end dates and times, reminder, repeat text, address, invitee count, attachments and read
 * count. It then tells the host to show its menu icon. The host receives a presenter that returns
 * the fields planResponse and repeatSetting as they stand at call time, so the activity sees the
 * latest successful load. A MessageEditPlan event runs the same load again, and a non-zero
 * response code closes the activity after one second. On API 23 and above, an attachment tap first
 * sends the user to the write-settings screen if that permission is missing, and then opens the
 * file viewer.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageEditPlan;
import com.sk.weichat.databinding.PlanDetailBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.vo.PlanDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.util.EventBusHelper;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/**
 * 日程管理
 *
 */
public class PlanDetailFragment extends BaseFragment {
    PlanDetailBinding binding;
    HttpClient httpRequester;
    HttpAPI api;

    /**
     * Read from the arguments in onViewCreated; edit events reload with their own id without
     * changing this field, while footer clicks still use it.
     */
    String planId;

    /**
     * May be null when the activity was opened without a date; it is passed to the detail and
     * invitee requests unchanged.
     */
    String startDate;

    boolean showEditable = false;

    PlanAttachAdapter attachAdapter;

    /**
     * Null until the first code-0 answer, and replaced on each later one.
     */
    PlanDetailResponse planResponse;

    /*
     * 重复设置原始数据
     * */
    private RepeatSettingBean repeatSetting;

    /**
     * Path of the attachment tapped last, kept so onActivityResult can open it once the user
     * returns from the settings screen.
     */
    private String filePath;

    /**
     * Receives the presenter and the loading state. It is set through newInstance, or is the
     * activity when the system re-creates the fragment.
     */
    private PlanDetailContract.PlanDetailView host;

    /**
     * Fragments need a public no-argument constructor for system re-creation; host is then null
     * and is filled in onCreateView.
     */
    public PlanDetailFragment() {
    }

    /**
     * Private, so a host can be given only through newInstance.
     */
    private PlanDetailFragment(PlanDetailContract.PlanDetailView host) {
        this.host = host;
    }

    /**
     * On code 0, stores the response and fills each view from its vo; times are read as
     * fixed-position substrings, so they must be at least as long as "yyyy-MM-dd HH:mm".
     */
    private void loadPlanDetail(String planId) {
        httpRequester.request(api.planDetailData(planId, startDate), new HttpCallback<HttpResult<PlanDetailResponse>>() {
            @Override
            public void onSucceed(HttpResult<PlanDetailResponse> idarda) {
                if (idarda.getCode() == 0) {
                    planResponse = idarda.getResult();
                    PlanDetailVoBean plan = idarda.getResult().getVo();
                    binding.extraText.setText(plan.getTitle());
                    String startTime = plan.getStartTime();
                    String endTime = plan.getEndTime();
                    DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
                    host.setLoading(true);

                    // For a "yyyy-MM-dd HH:mm:ss" string, substring(5,7) is MM and (8,10) is dd,
                    // giving "MM-dd"; (0,10) below is the whole date and (11,16) is "HH:mm".
                    binding.levelText.setText(String.format("%s-%s", startTime.substring(5, 7), startTime.substring(8, 10)));
                    binding.countText.setText(String.format("%s-%s", endTime.substring(5, 7), endTime.substring(8, 10)));

                    binding.tagText.setText(DateUtils2.formatDisplayDate(startTime.substring(0, 10)));
                    binding.timeText.setText(DateUtils2.formatDisplayDate(endTime.substring(0, 10)));

                    binding.noteText.setText(startTime.substring(11, 16));
                    binding.dateText.setText(endTime.substring(11, 16));

                    // Any value other than "无提醒" is shown as the alert time, a comma, and the text
                    // of the alert option whose value equals alertType parsed as an integer.
                    // alertType must then be numeric or parseInt throws; with several matches the
                    // last one wins, and with none the text ends in a bare comma.
                    if (plan.getAlertTime().equals("无提醒")) {
                        binding.amountText.setText("无提醒");
                    } else {
                        String alert = "";
                        for (RemindBean alc : plan.getPassenger().getAlertType()) {
                            if (alc.getValue() == Integer.parseInt(plan.getAlertType())) {
                                alert = alc.getText();
                            }
                        }
                        binding.amountText.setText(plan.getAlertTime() + "," + alert);
                    }
                    // Left-aligns the reminder only when it wraps past one line.
                    if (binding.amountText.getLineCount() > 1) {
                        binding.amountText.setGravity(Gravity.START);
                    }

                    // Also kept in repeatSetting, so the presenter's getRepeatSetting returns the
                    // same parsed value shown here.
                    repeatSetting = RepeatSettingBean.format(plan);
                    binding.totalText.setText(repeatSetting.getRepeatContent());
                    binding.subtitleText.setText(plan.getAddress());
                    // The invitee count is the number of comma-separated names, e.g. "a,b,c" shows
                    // 3.
                    String[] eixt = String.valueOf(plan.getUserName()).split(",");
                    binding.addressText.setText(String.valueOf(eixt.length));

                    List<PlanDetailAttachBean> attsList = idarda.getResult().getVo().getPassenger().getAttachList();
                    // An empty attachment list hides the list and its divider; a non-empty one
                    // replaces the adapter's data and redraws it.
                    if (attsList.size() != 0) {
                        binding.itemList.setVisibility(View.VISIBLE);
                        binding.bottomDivider.setVisibility(View.VISIBLE);
                        attachAdapter.setAttachments(attsList);
                        attachAdapter.notifyDataSetChanged();
                    } else {
                        binding.bottomDivider.setVisibility(View.GONE);
                        binding.itemList.setVisibility(View.GONE);
                    }
                    // A missing read-count object shows 0.
                    if (planResponse.getReadNums() != null) {
                        binding.sourceText.setText("" + planResponse.getReadNums().getReadNum());
                    } else {
                        binding.sourceText.setText("0");
                    }


                } else {
                    // On a non-zero code the screen waits one second, then finishes the activity
                    // only if the fragment is still attached.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, 1000);
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getContext())) {
                showToast("未获取权限，文件打开失败");
                getActivity().finish();
            } else {
                getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(), filePath));
            }
        } else {
            getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(), filePath));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After a system re-creation the private constructor is skipped, so host falls back to the
        // activity, which must implement PlanDetailView.
        if (host == null) {
            host = (PlanDetailContract.PlanDetailView) getActivity();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for the MessageEditPlan events handled by onPlanEdited.
        EventBusHelper.register(this);
        planId = getArguments().getString("id");
        showEditable = getArguments().getBoolean("show");
        startDate = getArguments().getString("startDate");


        // The client and api must exist before loadPlanDetail below uses them.
        httpRequester = HttpClients.getHttpClient();
        api = httpRequester.createService(HttpAPI.class);

        loadPlanDetail(planId);

        attachAdapter = new PlanAttachAdapter(getContext(), PlanAttachAdapter.TYPE_CALENDAR);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(attachAdapter);
        // On API 23 and above without write-settings permission, the tap stores the path, shows a
        // toast and opens this package's system settings page with request 200, and
        // onActivityResult finishes the job. Below API 23, or with the permission, the viewer
        // opens at once.
        attachAdapter.setClickListener(new PlanAttachAdapter.AttachClickListener() {
            @Override
            public void onAttachClick(String planName) {
                filePath = planName;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(getContext())) {
                        showToast("请打开文件查看权限");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getContext().getPackageName()));
                        startActivityForResult(intent, 200);
                    } else {
                        getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(), planName));
                    }
                } else {
                    getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(), planName));
                }
            }
        });

        // The invitee screen gets the argument planId and startDate.
        binding.footerLayout.setOnClickListener(v -> {
            startActivity(PlanDetailPersonActivity.newIntent(getContext(), planId, startDate));
        });

        // A tap shows the full address as a toast, for text that may not fit the view; an empty
        // address does nothing.
        binding.subtitleText.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.subtitleText.getText().toString())) {
                showToast(binding.subtitleText.getText().toString());
            }
        });

        // The anonymous presenter holds no copy: each getter returns the fragment's field at call
        // time, null before the first load, and its lifecycle callbacks are empty.
        host.setPresenter(new PlanDetailContract.PlanDetailPresenter() {
            @Override
            public RepeatSettingBean getRepeatSetting() {
                return repeatSetting;
            }

            @Override
            public PlanDetailResponse getPlanDetail() {
                return planResponse;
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
     * Stores the host on the instance and the three values as arguments; the arguments survive
     * re-creation, while the host is rebuilt in onCreateView.
     */
    public static PlanDetailFragment newInstance(PlanDetailContract.PlanDetailView host, String planId, String startDate, boolean show) {
        PlanDetailFragment fragment = new PlanDetailFragment(host);
        Bundle args = new Bundle();
        args.putString("id", planId);
        args.putBoolean("show", show);
        args.putString("startDate", startDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread, so it can update the views; it reloads with the event's id but
     * keeps the original startDate.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPlanEdited(MessageEditPlan editPlan) {
        loadPlanDetail(editPlan.getId());
    }
}
