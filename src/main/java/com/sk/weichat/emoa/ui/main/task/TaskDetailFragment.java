/*
 * Shows one task's detail. onViewCreated reads the task id and showSubTask flag from the
 * arguments, builds the HTTP client and both lists, wires the clicks and registers a view with the
 * presenter. onResume then calls loadTaskDetail, which fetches the task, stores it in detail and
 * fills the screen through updateCanFinish and bindTaskDetail. The detail field is shared state:
 * click handlers do nothing until it is non-null, and the presenter reads it back through the
 * registered view. Status changes and presenter refreshes both go back through loadTaskDetail, so
 * the screen is redrawn from a fresh server copy each time. Opening an attachment may first route
 * through the system write-settings screen, with filePath carrying the chosen attachment across
 * that round trip.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.TaskDetailBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.data.entity.TaskPassenger;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.TaskDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.main.plan.MyPlanFileLookActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanAttachAdapter;
import com.sk.weichat.emoa.ui.main.plan.RemindBean;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务详情页面。
 */
public class TaskDetailFragment extends BaseFragment {

    /**
     * Set through newInstance, or is the activity when the system re-creates the fragment.
     */
    private TaskDetailContracts.TaskDetailPresenter presenter;
    /**
     * Holds the last successfully loaded response and stays null until the first load succeeds,
     * which is why every click handler checks it first.
     */
    TaskDetailResponse detail;
    TaskDetailBinding binding;
    /**
     * requestHelper and api are created in onViewCreated, so no request can be made before that
     * point.
     */
    HttpClient requestHelper;
    HttpAPI api;
    /**
     * Task id from the "id" argument; it is set in onViewCreated, before onResume triggers the
     * first load.
     */
    String taskId;
    // 任务附件
    PlanAttachAdapter attachAdapter;
    // 子任务
    SubTaskAdapter subTaskAdapter;
    /**
     * Built from the loaded task in bindTaskDetail and handed to the presenter through
     * getRepeatSetting; it is null before the first bind.
     */
    private RepeatSettingBean repeatSetting;
    /**
     * Defaults to true; when false, the sub-task entry is hidden after every load.
     */
    private boolean showSubTask = true;
    private String status = "";
    private int type;
    /**
     * The attachment chosen in onAttachClick, kept so onActivityResult can still open it after the
     * user returns from the settings screen.
     */
    private String filePath;

    public TaskDetailFragment() {
    }

    /**
     * Used only by newInstance, so the presenter is set before the arguments are attached.
     */
    private TaskDetailFragment(TaskDetailContracts.TaskDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 修改当前用户的任务状态。
     *
     * @param status 任务状态
     */
    private void updateTaskStatus(String status) {
        // Sends the signed-in user's own id and name, so only that user's status on the task
        // changes; detail must be non-null, which the timeRow click checks.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("taskId", detail.getVo().getId());
        params.put("userId", AppGlobals.currentUser.getUserId());
        params.put("userName", AppGlobals.currentUser.getPersonName());
        requestHelper.request(api.updateTaskExecutorStatus(params), new LoadingHttpCallback<HttpResult>(getContext(), "正在更新任务状态...") {
            @Override
            public void onSucceed(HttpResult httpResult) {
                showToast(httpResult.getMsg());
                // The server message is shown whatever the outcome, but only code 0 triggers a
                // reload so the new status and counts are redrawn.
                if (httpResult.getCode() == 0) {
                    loadTaskDetail();
                }
            }
        });
    }

    /**
     * 注册{@link TaskDetailContracts.TaskDetailView}的回调接口。
     */
    private void registerViewCallback() {
        // The getters read the fields at call time, so the presenter sees the latest detail and
        // repeat setting rather than a snapshot taken here; refreshView lets the presenter force a
        // reload after it changes the task.
        presenter.setPresenter(new TaskDetailContracts.TaskDetailView() {
            @Override
            public TaskDetailResponse getTaskDetail() {
                return detail;
            }

            @Override
            public RepeatSettingBean getRepeatSetting() {
                return repeatSetting;
            }

            @Override
            public void refreshView() {
                loadTaskDetail();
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
     * 初始化所有的界面控件。
     */
    private void initViews() {
        // As wired here, historyList shows the task's attachments and attachmentList shows its
        // sub-tasks.
        attachAdapter = new PlanAttachAdapter(getContext(), PlanAttachAdapter.TYPE_TASK);
        binding.historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.historyList.setAdapter(attachAdapter);
        attachAdapter.setClickListener(new PlanAttachAdapter.AttachClickListener() {
            @Override
            public void onAttachClick(String attachInfo) {
                filePath = attachInfo;
                // From API 23 on, a file opens only if the app may write system settings; without
                // that permission the user is sent to the system page, and request code 200 brings
                // them back to onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 没有修改系统设置的权限时先去申请
                    boolean canWrite = Settings.System.canWrite(getContext());
                    if (!canWrite) {
                        showToast("请打开文件查看权限");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + getContext().getPackageName()));
                        startActivityForResult(intent, 200);
                    } else {
                        getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(),attachInfo));
                    }
                } else {
                    getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(),attachInfo));
                }

            }
        });
        subTaskAdapter = new SubTaskAdapter(getContext());
        binding.attachmentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.attachmentList.setAdapter(subTaskAdapter);

        // Called only after both adapters are attached.
        presenter.showLoading();
    }

    // 控制完成操作是否显示
    private void updateCanFinish() {
        // Sets timeRow (the mark-complete row) from the passenger's canFinish flag: "0" shows it,
        // while empty or any other value hides it. Because loadTaskDetail calls this after its own
        // status check, this result overrides the visibility set there.
        String canFinish = detail.getVo().getPassenger().getCanFinish();
        if (TextUtils.isEmpty(canFinish)) {
            binding.timeRow.setVisibility(View.GONE);
        } else {
            binding.timeRow.setVisibility(View.VISIBLE);
            if ("0".equals(canFinish)) {
                binding.timeRow.setVisibility(View.VISIBLE);
            } else {
                binding.timeRow.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 显示任务详情
     */
    private void bindTaskDetail() {
        // 加载任务详情
        TaskDetailVoBean vo = detail.getVo();
        // vo comes from detail, so this must run only after a successful load.
        LogUtils2.log("remind",vo.toString());
        binding.statusText.setText(vo.getTitle());
        // Times are cut by position and assume a "yyyy-MM-dd HH:mm" layout: characters 5–7 and
        // 8–10 give month and day, 0–10 the date passed to DateUtils2, and 11–16 the hour and
        // minute. A shorter string throws StringIndexOutOfBoundsException.
        String startTime = vo.getStartTime();
        String endTime = vo.getEndTime();
        binding.progressText.setText(startTime.substring(5, 7) + "-" + startTime.substring(8, 10));
        binding.likeText.setText(endTime.substring(5, 7) + "-" + endTime.substring(8, 10));
        binding.endTimeText.setText(DateUtils2.formatDate(startTime.substring(0, 10)));
        binding.followText.setText(DateUtils2.formatDate(endTime.substring(0, 10)));
        binding.startTimeText.setText(startTime.substring(11, 16));
        binding.shareText.setText(endTime.substring(11, 16));
        binding.nameText.setText(vo.getRemindTime());
        //提醒几种几情况
        if (vo.getRemindTime().equals("无提醒")){
            binding.footerText.setText(vo.getRemindTime());
        }else {
            requestHelper.request(api.planRemindData(), new HttpCallback<HttpResult<ListResponse<RemindBean>>>() {
                @Override
                public void onSucceed(HttpResult<ListResponse<RemindBean>> remindHttpResult) {
                    if (remindHttpResult.getCode()==0){
                        List<RemindBean> remindBeanList = remindHttpResult.getResult().getListdata();
                        String remindType = "";
                        // Takes the label whose value equals the task's remindType. If several
                        // match, the last one wins; if none match, the text ends in a bare comma,
                        // for example the remind time followed by ",".
                        for (RemindBean bean:remindBeanList){
                            if (bean.getValue()==vo.getRemindType()){
                                remindType=bean.getText();
                            }
                        }
                        binding.footerText.setText(vo.getRemindTime()+","+remindType);
                    }else {
                        DialogUtils.showMessage(remindHttpResult.getMsg());
                    }
                }
            });
        }

        // The repeat description is derived from vo and also kept in the field so the presenter
        // can read it later.
        repeatSetting = RepeatSettingBean.format(vo);
        binding.contentText.setText(repeatSetting.getRepeatContent());
        // tagText and assigneeText show the executors' finished and total counts;
        // attachmentCountText and creatorText further down show the same pair from finishNums.
        binding.tagText.setText(vo.getPassenger().getExecuteNums().getFinishNum() + "");
        binding.assigneeText.setText(vo.getPassenger().getExecuteNums().getTotal() + "");
        vo.getPassenger().getTaskJoiners();
        binding.priorityText.setText(vo.getPriorityTypeValue());
        List<String> assigneeIcons = new ArrayList<>();
        List<ContactsUser> contactsUsers = new ArrayList<>();
        ContactsUserDao contactsDao = new ContactsUserDao();
        // Only joiners found in the local contacts store are named and counted, so unknown ids
        // drop out and the shown count can be lower than the server's list.
        List<TaskJoiner> joiners = vo.getPassenger().getTaskJoiners();
        if (joiners != null && joiners.size() > 0) {
            for (int i = 0; i < joiners.size(); i++) {
                ContactsUser contactsUser = contactsDao.getByUserId(joiners.get(i).getUserId());
                if (contactsUser != null) {
                    contactsUsers.add(contactsUser);
                }
            }
            // Three or more names collapse to the first two plus the total, so contacts A, B and C
            // give "A、B等3人"; two give "A、B" and one gives just its name. With none found,
            // reviewerText keeps its previous value.
            if (contactsUsers.size() > 2) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(contactsUsers.get(0).getName()).append("、").append(contactsUsers.get(1).getName()).append("等").append(String.valueOf(contactsUsers.size())).append("人");
                binding.reviewerText.setText(stringBuffer.toString());
            } else if (contactsUsers.size() == 2) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(contactsUsers.get(0).getName()).append("、").append(contactsUsers.get(1).getName());
                binding.reviewerText.setText(stringBuffer.toString());
            } else if (contactsUsers.size() == 1) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(contactsUsers.get(0).getName());
                binding.reviewerText.setText(stringBuffer.toString());
            }
        }

        List<PlanDetailAttachBean> attachBeanList = detail.getVo().getPassenger().getAttachList();
        // A null or empty attachment list hides both the list and its divider.
        if (attachBeanList != null && !(attachBeanList.size() == 0)) {
            binding.historyList.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            attachAdapter.setAttachments(attachBeanList);
            attachAdapter.notifyDataSetChanged();
        } else {
            binding.historyList.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        }
        TaskPassenger.StatusNums finishNums = vo.getPassenger().getFinishNums();
        binding.attachmentCountText.setText(finishNums.getTotal() + "");
        binding.creatorText.setText(finishNums.getFinishNum() + "");
        // Sub-tasks come from getZnbgTasks; a null or empty list hides the sub-task list.
        List<TaskDetailVoBean> subTasks = vo.getPassenger().getZnbgTasks();
        if (subTasks != null && subTasks.size() > 0) {
            binding.attachmentList.setVisibility(View.VISIBLE);
            subTaskAdapter.setTasks(subTasks);
            subTaskAdapter.notifyDataSetChanged();
        } else {
            binding.attachmentList.setVisibility(View.GONE);
        }
    }

    /**
     * 加载任务详情。
     */
    private void loadTaskDetail() {
        // Runs on every onResume and after each status change. A non-zero code shows the message
        // and closes the host activity one second later.
        requestHelper.request(api.getTaskById(taskId), new HttpCallback<HttpResult<TaskDetailResponse>>() {
            @Override
            public void onSucceed(HttpResult<TaskDetailResponse> taskDetail) {
                if (taskDetail.getCode() == 0) {
                    detail = taskDetail.getResult();
                    TaskDetailVoBean vo = taskDetail.getResult().getVo();
                    // Status 1 is treated as done: the more icon shows, and the mark-complete row
                    // and the edit entry are hidden. updateCanFinish below may show the row again.
                    if (vo.getStatus() == 1) {
                        binding.moreIcon.setVisibility(View.VISIBLE);
                        binding.timeRow.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.moreIcon.setVisibility(View.GONE);
                        binding.timeRow.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                    // Nothing in this fragment sets remarkLayout visible again once it is hidden
                    // here. A detail opened from the sub-task tree (showSubTask false) has no
                    // sub-task entry either.
                    if (vo.gettLevel() == 4 || !showSubTask) {
                        binding.remarkLayout.setVisibility(View.GONE);
                    }
                    updateCanFinish();
                    bindTaskDetail();
                } else {
                    showToast(taskDetail.getMsg());
                    // 1秒后自动退出界面。
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have been detached within that second, so the
                            // activity is checked first.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * 绑定控件的点击事件。
     */
    private void bindClickListeners() {
        // 执行人
        binding.assigneeLayout.setOnClickListener(v -> {
            if (detail != null) {
                // The last argument picks the list: 0 opens the executors and 1 the joiners,
                // matching TYPE_EXECUTOR and TYPE_JOINER in the personnel activity. The creator id
                // lets that screen decide who may add joiners.
                getActivity().startActivity(TaskDetailPersonnelActivity.newIntent(getContext(), taskId, detail.getVo().getCreateId(), 0));
            }
        });
        // 参与人
        binding.reviewerLayout.setOnClickListener(v -> {
            if (detail == null) {
                return;
            }
            getActivity().startActivity(TaskDetailPersonnelActivity.newIntent(getContext(), taskId, detail.getVo().getCreateId(), 1));
        });
        // 子任务
        binding.remarkLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), SubTaskActivity.class).putExtra("id", taskId)));
        // 未完成的任务才可操作
        binding.titleText.setOnClickListener(v -> {
            // Editing goes to the presenter with the loaded vo, but only while the task is not in
            // status 1.
            if (detail != null && detail.getVo().getStatus() != 1) {
                presenter.showTaskDetail(detail.getVo());
            }
        });
        // 标记任务完成
        binding.timeRow.setOnClickListener(v -> {
            if (detail != null) {
                // Marks the signed-in user's own part of the task as complete by sending "1".
                updateTaskStatus("1");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWrite = Settings.System.canWrite(getContext());
            if (!canWrite) {
                showToast("未获取权限，文件打开失败");
                getActivity().finish();
            } else {
                getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(),filePath));
            }
        } else {
            getActivity().startActivity(MyPlanFileLookActivity.createIntent(getActivity(),filePath));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the system re-creates the fragment, newInstance was not used, so the host activity
        // must implement TaskDetailPresenter or this cast throws ClassCastException.
        if (presenter == null) {
            presenter = (TaskDetailContracts.TaskDetailPresenter) getActivity();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the screen whenever the user comes back from the personnel,
        // sub-task or file screens.
        loadTaskDetail();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created through newInstance
        // or given the same arguments.
        taskId = getArguments().getString("id");
        showSubTask = getArguments().getBoolean("showSubTask", true);
        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);
        // The order matters: the adapters must exist before clicks are bound and before the
        // presenter can trigger a refresh that fills them.
        initViews();
        bindClickListeners();
        registerViewCallback();
    }

    /**
     * Task id, showSubTask, status and type go into the arguments so they survive re-creation,
     * while the presenter is kept only in the field.
     */
    public static TaskDetailFragment newInstance(TaskDetailContracts.TaskDetailPresenter presenter, String taskId, boolean showSubTask, String status, int type) {
        TaskDetailFragment fragment = new TaskDetailFragment(presenter);
        Bundle bundle = new Bundle();
        bundle.putString("id", taskId);
        bundle.putBoolean("showSubTask", showSubTask);
        bundle.putString("status", status);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
