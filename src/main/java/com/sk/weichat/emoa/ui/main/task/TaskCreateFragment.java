/*
 * Collects a task's content, times, executors, joiners, reminder, repeat rule, priority and
 * attachments, then creates a task or updates a loaded one through HttpAPI. onViewCreated runs
 * readArguments, initViews, fillTaskData, bindListeners and setupPickerCallback in that order. The
 * "detail" argument switches the form into edit mode, and the adapters and selectedTab must exist
 * before fillTaskData writes into them. Taps open pickers, and the RepeatView handed to the picker
 * presenter writes their results into shared fields such as executorIds, joinerUsers, remindTime,
 * repeatSetting and attachments. submit checks the form, merges the chosen users into executor and
 * joiner beans and sends a create or an update; on code 0 it posts EventBus events, then either
 * uploads new files under the returned id or finishes the activity.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.event.MessageChangeTask;
import com.sk.weichat.bean.event.MessageCreateSubTask;
import com.sk.weichat.databinding.FragmentTaskCreateBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.data.entity.TaskPassenger;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.TaskDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.file.FileSelectActivity;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanAttachGridAdapter;
import com.sk.weichat.emoa.ui.main.plan.PlanCreateAdapter;
import com.sk.weichat.emoa.ui.main.plan.PlanRemindSettingActivity;
import com.sk.weichat.emoa.ui.main.plan.RemindBean;
import com.sk.weichat.emoa.ui.main.plan.RepeatSettingActivity;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.FilePathUtil;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.KeyboardUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form state lives in fields that the picker callbacks, fillTaskData and submit all read and
 * write; a non-null detailResponse is what selects the edit path over the create path.
 */
public class TaskCreateFragment extends BaseFragment {
    FragmentTaskCreateBinding binding;

    private final int requestFileSelect = 10011;
    /**
     * Moment that a new task's default times come from: the "calendar" argument, or now plus ten
     * minutes when it is absent. fillDefaultTimes rounds a clone of it and leaves this one
     * unchanged.
     */
    Calendar calendar;
    /**
     * Kept as "yyyy-MM-dd HH:mm" text. fillTaskData, fillBean and onPlanSelectTimeEnd cut dates
     * and clock times out of it at fixed substring positions, so they depend on that shape.
     */
    String startTime;
    String endTime;

    PlanAttachGridAdapter attachAdapter;

    HttpAPI httpApi;
    HttpClient callExecutor;
    ContactsUserDao contactRepo;

    TextView selectedTab;
    private final int requestRemindSetting = 10050;
    private final int requestExecutorSelect = 10029;
    private final int requestJoinerSelect = 10030;
    private final int requestRepeatSetting = 10051;
    private PlanCreateAdapter executorAdapter;
    /**
     * Contacts resolved from the selected ids; they feed the adapter and the "name、name等N人" label,
     * and syncExecutorList builds executorBeans in their order.
     */
    List<ContactsUser> executorUsers = new ArrayList<>();
    List<ContactsUser> joinerUsers = new ArrayList<>();
    /**
     * Selected user ids, passed back to the contact picker as its preselection; the member
     * callbacks replace the whole set.
     */
    Set<String> executorIds = new HashSet<>();
    Set<String> joinerIds = new HashSet<>();
    /**
     * Entries sent in the passenger. In edit mode they start as the loaded detail's own lists, so
     * an existing entry keeps its server fields while the same user stays selected.
     */
    List<TaskExecutor> executorBeans = new ArrayList<>();
    List<TaskJoiner> joinerBeans = new ArrayList<>();
    /**
     * Remind channel code: the notice tab sets 0, the SMS tab 2 and the station tab 3, and a
     * remind settings result can set any id it returns.
     */
    int remindType = 0;
    /**
     * Empty means no reminder; fillBean also turns "无提醒" or "无提醒," into empty before sending.
     */
    String remindTime = "";
    String lastText = "";
    String pendingText = "";
    /**
     * Holds both the attachments loaded with the detail and newly picked files; uploadAttachments
     * removes the loaded ones by name and size before sending.
     */
    List<PlanDetailAttachBean> attachments = new ArrayList<>();

    private PlanCreateAdapter joinerAdapter;
    /**
     * Each dialog is built once, on the first tap, and seeded from startTime or endTime as they
     * are at that moment; later taps reopen the same dialog.
     */
    private DateChooseWheelViewDialog startDialog;
    private DateChooseWheelViewDialog endDialog;
    /**
     * Created fresh in fillTaskData, so it is not null by the time onPlanSelectTimeEnd or fillBean
     * reads it.
     */
    RepeatSettingBean repeatSetting; // 重复设置

    /**
     * Priority code 3 for a new task; edit mode overwrites it from the detail.
     */
    private int priorityType = 3;//优先级
    private String parentId;//父任务id
    /**
     * Parent's level. createTask sends tLevel + 1, so without arguments the new task is sent as
     * level 1.
     */
    private int tLevel;//父任务层级
    TaskDetailVoBean detailVo;
    /**
     * Non-null only in edit mode. It decides between updating the loaded task and creating a new
     * one.
     */
    TaskDetailResponse detailResponse;
    /**
     * Sent as the second argument of every update call; defaults to "1".
     */
    private String isCurrent;//当前是否生效
    private String taskFullId = "";//任务层级全途径
    private String fullCreateName = "";//创建人名称
    private int type;//类型
    private String taskStatus = "";//当前任务状态
    String remindTypeLabel = "";//提醒方式标签
    private List<RemindBean> remindOptions = new ArrayList<>();//提醒方式数据
    /**
     * Presenter that opens the priority picker and receives the RepeatView. It is null after the
     * no-argument constructor, and onCreateView then uses the host activity.
     */
    private RepeatContracts.RepeatPresenter picker;

    public TaskCreateFragment() {
    }

    public TaskCreateFragment(RepeatContracts.RepeatPresenter picker) {
        this.picker = picker;
    }

    /**
     * Sends the picked files for task id in one multipart call, then finishes the activity on code
     * 0. The files go in two parallel part lists: attachsSize holds each file's byte length as
     * text and file holds its bytes, so the i-th entries of both describe the same file. In edit
     * mode the loaded attachments are stripped first.
     */
    private void uploadAttachments(String id) {
        // 编辑时跳过详情中已有的附件
        if (detailResponse != null) {
            List<PlanDetailAttachBean> attachList = detailResponse.getVo().getPassenger().getAttachList();
            // For each attachment that came with the loaded detail, a picked entry with the same
            // file name and size is dropped, so only new files are uploaded; the null check on
            // attachList sits in the loop condition. Example: the detail has a.pdf at 12KB and
            // attachments holds that a.pdf plus b.png, so only b.png is left to send.
            for (int i = 0; attachList != null && i < attachList.size(); i++) {
                PlanDetailAttachBean attachBean = attachList.get(i);
                boolean isExsit = false;
                int pos = 0;
                // The scan runs to the end, so with duplicates the last match is removed, and one
                // entry at most is removed per detail attachment.
                for (int j = 0; j < attachments.size(); j++) {
                    PlanDetailAttachBean bean = attachments.get(j);
                    if (bean.getFileName().equals(attachBean.getFileName()) && bean.getFileSize().equals(attachBean.getFileSize())) {
                        isExsit = true;
                        pos = j;
                    }
                }
                if (isExsit) {
                    attachments.remove(pos);
                }
            }
            // Nothing new was picked: the update is all, and an empty multipart body can't be built.
            if (attachments.isEmpty()) {
                getActivity().finish();
                return;
            }
        }
        // Both text parts use the multipart/form-data media type; id is the task id returned by
        // the create or update call.
        RequestBody scheduleId = RequestBody.create(MediaType.parse("multipart/form-data"), id);
        RequestBody businessType = RequestBody.create(MediaType.parse("multipart/form-data"), "richeng");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A second builder keeps the file parts apart from the size parts; build().parts() below
        // unwraps each builder into the list that the API method takes.
        MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < attachments.size(); i++) {
            PlanDetailAttachBean attachment = attachments.get(i);
            File pic = new File(attachment.getFilePath());
            // Length in bytes from File.length(), unlike the "NKB" text stored in fileSize.
            builder.addFormDataPart("attachsSize", String.valueOf(pic.length()));
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), pic);
            String fileName = "emoa" + System.currentTimeMillis();
            // The \s* pattern removes every whitespace character, so "my file.pdf" becomes
            // "myfile.pdf" before URL encoding.
            String newName = pic.getName().replaceAll("\\s*", "");
            // Java guarantees UTF-8, so in practice the encoded name is used; the catch would name
            // the part "emoa" plus the current time in milliseconds.
            try {
                formBuilder.addFormDataPart("file", URLEncoder.encode(newName, "UTF-8"), body);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                formBuilder.addFormDataPart("file", fileName, body);
            }
        }
        List<MultipartBody.Part> attachsSize = builder.build().parts();
        List<MultipartBody.Part> fileName = formBuilder.build().parts();
        // LoadingHttpCallback shows "正在上传文件..." while the call runs; on failure the activity stays
        // open and only a log line is written.
        callExecutor.request(httpApi.uploadFileForPlan(scheduleId, businessType, attachsSize, fileName), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在上传文件...") {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                LogUtils2.log("uploadimg", "图片上传失败");
            }

            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                // The server message is shown whatever the code is; only code 0 closes the
                // activity.
                showToast(result.getMsg());
                if (result.getCode() == 0) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Rebuilds joinerBeans in joinerUsers order. A user who already has a bean (user ids compared
     * ignoring case) keeps that bean; any other user gets a new TaskJoiner, which in edit mode
     * carries the loaded task's id, start date and first id. Beans of users no longer selected are
     * dropped, and an empty joinerUsers clears the list. Example: beans for u1 and u2 with users
     * u2 and u3 give the u2 bean followed by a new u3 bean.
     */
    private void syncJoinerList() {
        List<TaskJoiner> joiners = new ArrayList<>();
        for (int j = 0; j < joinerUsers.size(); j++) {
            ContactsUser user = joinerUsers.get(j);
            boolean is = false;
            for (int i = 0; i < joinerBeans.size(); i++) {
                if (user.getUserId().equalsIgnoreCase(joinerBeans.get(i).getUserId())) {
                    joiners.add(joinerBeans.get(i));
                    is = true;
                    break;
                }
            }
            if (!is) {
                if (detailResponse != null)
                    joiners.add(TaskJoiner.format(user, detailResponse.getVo().getId(), detailResponse.getVo().getStartDate(), detailResponse.getVo().getFirstId()));
                else
                    joiners.add(TaskJoiner.format(user));
            }
        }
        joinerBeans.clear();
        joinerBeans.addAll(joiners);
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns: content present,
     * both times set, start not before now, start not after end. Only after these pass are the
     * user lists merged. The executor check reads the label text, which the member callbacks leave
     * empty when no executor contact resolved.
     */
    private void submit() {
        if (TextUtils.isEmpty(binding.inputEdit.getText())) {
            showToast("请输入任务内容");
            return;
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            if (!DateUtils.isOnOrAfter("yyyy-MM-dd HH:mm", startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm"))) {
                showToast("开始时间不可早于当前时间");
                return;
            }
            if (!DateUtils2.isBeforeOrEqual("yyyy-MM-dd HH:mm", startTime, endTime)) {
                showToast("开始时间不可晚于结束时间");
                return;
            }
        } else {
            showToast("请选择时间");
            return;
        }
        //融合执行人数据
        syncExecutorList();
        //融合参与人数据
        syncJoinerList();
        if (TextUtils.isEmpty(binding.actionText1.getText().toString().trim())) {
            showToast("执行人不能为空");
            return;
        }
        // In edit mode fillBean writes into the loaded detail's own vo and sends the update
        // itself, so there is no separate update call here.
        if (detailResponse != null) {//更新任务信息
            LogUtils2.log("update", "更新任务");
            fillBean(detailResponse.getVo());
        } else {//创建任务
            // Here detailResponse is null, so fillBean only fills the new bean and createTask
            // sends it.
            TaskDetailVoBean bean = new TaskDetailVoBean();
            fillBean(bean);
            createTask(bean);
        }
    }

    /**
     * Reads the launch bundle and sets up data access. It must run before fillTaskData, which uses
     * contactRepo, callExecutor and httpApi. Missing keys fall back to tLevel 0, isCurrent "1",
     * taskFullId "1", fullCreateName "1", type 0 and status "".
     */
    private void readArguments() {
        Calendar calendar1 = null;
        if (getArguments() != null) {
            detailResponse = (TaskDetailResponse) getArguments().getSerializable("detail");
            tLevel = getArguments().getInt("tLevel", 0);
            parentId = getArguments().getString("parentId");
            calendar1 = (Calendar) getArguments().getSerializable("calendar");
            isCurrent = getArguments().getString("isCurrent", "1");
            taskFullId = getArguments().getString("taskFullId", "1");
            fullCreateName = getArguments().getString("fullCreateName", "1");
            type = getArguments().getInt("type", 0);
            taskStatus = getArguments().getString("status", "");
        } else {
            tLevel = 0;
            isCurrent = "1";
        }
        // Without a "calendar" argument the default start is ten minutes from now, before
        // fillDefaultTimes rounds it.
        if (calendar1 != null) {
            this.calendar = calendar1;
        } else {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 10);
        }
        contactRepo = new ContactsUserDao();
        callExecutor = HttpClients.getHttpClient();
        httpApi = callExecutor.createService(HttpAPI.class);
    }

    /**
     * Hooks up the input's touch handling and one click listener, bound through data binding, that
     * routes each control by its view id.
     */
    private void bindListeners() {
        // 输入框内容可滚动时不让父布局拦截滑动
        binding.inputEdit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ((view.getId() == R.id.create_task_edit) && isScrollable(binding.inputEdit)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.bottom_layout:
                    submit();
                    break;
                case R.id.create_task_add_file:
                    // Stops when requestReadAndWrite returns false, so the user has to tap again
                    // to open the file picker.
                    if (!XXPermissionsUtil.instance.requestReadAndWrite(getActivity())) return;
                    FileSelectActivity.startForResult((TaskCreateActivity) getActivity(), 9, new AttachmentUploadCallback(this));
                    break;
                case R.id.create_task_begin_layout: {//开始时间
                    // Because the dialog is reused, later taps don't reseed it from the current
                    // startTime.
                    if (startDialog == null) {
                        Calendar calendar = DateUtils2.parseCalendar(startTime, "yyyy-MM-dd HH:mm");
                        startDialog = new DateChooseWheelViewDialog(getContext(), calendar, new StartDateListener(this));
                    }
                    startDialog.showDialog();
                }
                break;
                case R.id.create_task_end_layout: {//结束时间
                    if (endDialog == null) {
                        Calendar calendar = DateUtils2.parseCalendar(endTime, "yyyy-MM-dd HH:mm");
                        endDialog = new DateChooseWheelViewDialog(getContext(), calendar, new EndDateListener(this));
                    }
                    endDialog.showDialog();
                }
                break;
                case R.id.create_task_executor_person_layout: {//执行人
                    // The set is rebuilt from executorUsers only if a callback has left it null;
                    // otherwise the current selection goes to the picker as its preselection.
                    if (executorIds == null) {
                        executorIds = new HashSet<>();
                        for (ContactsUser user : executorUsers) {
                            executorIds.add(user.getUserId());
                        }
                    }
                    // Started from the activity, so the result reaches the activity's
                    // onActivityResult under requestExecutorSelect, not this fragment's.
                    getActivity().startActivityForResult(ContactSelectMultiActivity.
                                    createIntent(getContext(), executorIds, "", "执行人", "任务执行人", requestExecutorSelect, 2)
                            , requestExecutorSelect);
                }
                break;
                case R.id.create_task_joiner_person_layout: {//参与人
                    if (joinerIds == null) {
                        joinerIds = new HashSet<>();
                        for (ContactsUser user : joinerUsers) {
                            joinerIds.add(user.getUserId());
                        }
                    }
                    getActivity().startActivityForResult(ContactSelectMultiActivity.
                                    createIntent(getContext(), joinerIds, "", "参与人", "任务参与人", requestJoinerSelect, 2)
                            , requestJoinerSelect);
                }
                break;
                case R.id.create_task_priority_layout:{//优先级
                    // Passes the current priority to the presenter; the chosen value comes back
                    // through setRepeatType below.
                    picker.onRepeatChanged(priorityType);
                }
                break;
                case R.id.create_task_remind_time_iv:
                    // The literal "remindTime" is treated as no time before the settings screen
                    // opens.
                    if (remindTime.equals("remindTime")) {
                        remindTime = "";
                    }
                    getActivity().startActivityForResult(PlanRemindSettingActivity.createIntent(getContext(), remindTime, remindType, "TASK"), requestRemindSetting);
                    break;
                // Each channel tab stores its code and moves the highlight with selectTab: SMS 2,
                // notice 0, station 3.
                case R.id.create_task_remind_type_sms:
                    remindType = 2;
                    selectTab(binding.valueText6);
                    break;
                case R.id.create_task_remind_type_notice:
                    remindType = 0;
                    selectTab(binding.valueText5);
                    break;
                case R.id.create_task_remind_type_station:
                    remindType = 3;
                    selectTab(binding.valueText7);
                    break;
                // Shows the whole remind label as a toast, unless it is empty.
                case R.id.create_task_remind_time: {//提醒时间
                    String timeText = binding.labelText5.getText().toString();
                    if (!TextUtils.isEmpty(timeText)) showToast(timeText);
                }
                break;
                // Repeat is offered only when start and end fall on the same calendar day; a task
                // that spans days gets a message instead.
                case R.id.create_task_repeat_iv: {//重复设置
                    Calendar startCalendar = DateUtils2.parseCalendar(startTime, "yyyy-MM-dd HH:mm");
                    Calendar endCalendar = DateUtils2.parseCalendar(endTime, "yyyy-MM-dd HH:mm");
                    if (DateUtils2.isSameDay(startCalendar, endCalendar)) {
                        Intent intent = RepeatSettingActivity.createIntent(getContext(), repeatSetting);
                        getActivity().startActivityForResult(intent, requestRepeatSetting);
                    } else {
                        DialogUtils.showMessage("跨天任务不能重复！");
                    }
                }
                break;
                case R.id.create_task_repeat_content: {
                    String repeatContent = binding.valueText8.getText().toString();
                    if(!TextUtils.isEmpty(repeatContent)) showToast(repeatContent);
                }
                break;
            }
        });
    }

    /**
     * Installs the RepeatView whose methods apply picker results to the form. It must run after
     * initViews, because those methods touch the adapters and the binding.
     */
    private void setupPickerCallback() {
        picker.setPresenter(new RepeatContracts.RepeatView() {
            @Override
            public void onStart() {

            }

            @Override
            public void setRepeatType(int priority) {
                // Stores the chosen priority code and shows its text from TaskDetailVoBean.
                priorityType = priority;
                binding.valueText3.setText(TaskDetailVoBean.getPriorityTypeValue(priorityType));
            }

            @Override
            public void showRepeatSetting(RepeatSettingBean repeatSettingBean) {
                repeatSetting = repeatSettingBean;
                binding.valueText8.setText(repeatSettingBean.getRepeatContent());
            }


            @Override
            public void showAttachments(ArrayList<Uri> uris) {
                for (Uri uri : uris) {
                    PlanDetailAttachBean attachBean = new PlanDetailAttachBean();
                    attachBean.setFileUri(uri);
                    DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), uri);
                    if (documentFile != null) {
                        attachBean.setFileName(documentFile.getName());
                    }
                    String filePath = FilePathUtil.getFilePath(getContext(), uri);
                    if (filePath != null) {
                        File file1 = new File(filePath);
                        attachBean.setFileSize(file1.length() / 1024 + "KB");
                        attachBean.setFilePath(filePath);
                        attachments.add(attachBean);
                    }
                }
                // Visibility follows the whole list, so earlier attachments keep it shown even
                // when none of these Uris resolved.
                if (attachments.size() != 0) {
                    binding.memberList.setVisibility(View.VISIBLE);
                    binding.divider2.setVisibility(View.VISIBLE);
                    attachAdapter.setAttachments(attachments);
                    attachAdapter.notifyDataSetChanged();
                } else {
                    binding.memberList.setVisibility(View.GONE);
                    binding.divider2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void showOtherMembers(Set<String> selectedIdMap) {
                joinerIds = selectedIdMap;
                new AsyncTask<String, Integer, String>() {
                    @Override
                    protected void onPostExecute(String end) {
                        super.onPostExecute(end);
                        // onPostExecute runs on the main thread, so the adapter is notified there
                        // after setUsers was called in the background.
                        joinerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        List<ContactsUser> contactsUsers = contactRepo.findDistinctByUserIds(joinerIds);
                        joinerUsers.clear();
                        joinerUsers.addAll(contactsUsers);
                        joinerAdapter.setUsers(contactsUsers);
                        // Label rule: more than two users give "first、second等N人", two give
                        // "first、second", one gives the name and none clears the label; for 4
                        // users it reads "A、B等4人". View writes go through runOnUiThread because
                        // doInBackground runs off the main thread.
                        if (joinerUsers.size() > 2) {
                            StringBuffer sb = new StringBuffer().
                                    append(joinerUsers.get(0).getName()).append("、").
                                    append(joinerUsers.get(1).getName()).append("等").append(String.valueOf(contactsUsers.size())).append("人");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText2.setText(sb.toString());
                                }
                            });
                        } else if (joinerUsers.size() == 2) {
                            StringBuffer sb = new StringBuffer().
                                    append(joinerUsers.get(0).getName()).append("、").append(joinerUsers.get(1).getName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText2.setText(sb.toString());
                                }
                            });
                        } else if (joinerUsers.size() == 1) {
                            StringBuffer sb = new StringBuffer().
                                    append(joinerUsers.get(0).getName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText2.setText(sb.toString());
                                }
                            });
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText2.setText("");
                                }
                            });
                        }
                        return null;
                    }
                }.execute();
            }


            @Override
            public void showSelectedMembers(Set<String> ids) {
                executorIds = ids;
                new AsyncTask<String, Integer, String>() {
                    @Override
                    protected void onPostExecute(String end) {
                        super.onPostExecute(end);
                        executorAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        List<ContactsUser> contactsUsers = contactRepo.findDistinctByUserIds(ids);
                        executorUsers.clear();
                        executorUsers.addAll(contactsUsers);
                        executorAdapter.setUsers(contactsUsers);
                        if (executorUsers.size() > 2) {
                            StringBuffer sb = new StringBuffer().append(executorUsers.get(0).getName()).
                                    append("、").append(executorUsers.get(1).getName()).append("等").
                                    append(String.valueOf(executorUsers.size())).append("人");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText1.setText(sb.toString());
                                }
                            });

                        } else if (executorUsers.size() == 2) {
                            StringBuffer sb = new StringBuffer().append(executorUsers.get(0).getName()).
                                    append("、").append(executorUsers.get(1).getName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText1.setText(sb.toString());
                                }
                            });
                        } else if (executorUsers.size() == 1) {
                            StringBuffer sb = new StringBuffer().append(executorUsers.get(0).getName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText1.setText(sb.toString());
                                }
                            });
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.actionText1.setText("");
                                }
                            });
                        }
                        return null;
                    }
                }.execute();
            }

            @Override
            public void showSelectedUser(String time, int id, String type) {
                remindTime = time;
                if (TextUtils.isEmpty(time)) {
                    binding.labelText5.setText("无提醒");
                } else {
                    binding.labelText5.setText(remindTime + "," + type);

                }
                remindType = id;
                if (binding.labelText5.getLineCount() > 1) {
                    binding.labelText5.setGravity(Gravity.START);
                }
            }
        });
    }

    /**
     * Fills the form from the loaded detail in edit mode, or sets the defaults for a new task;
     * repeatSetting is reset first in both cases.
     */
    private void fillTaskData() {
        repeatSetting = new RepeatSettingBean();
        if (detailResponse != null) {
            detailVo = detailResponse.getVo();
            binding.inputEdit.setText(detailVo.getTitle());
            remindType = detailVo.getRemindType();
            // Codes 1 and 3 both highlight the station tab; any other code leaves the notice tab
            // highlighted, as set in initViews.
            switch (remindType) {
                case 0:
                    selectTab(binding.valueText5);
                    break;
                case 1:
                    selectTab(binding.valueText7);
                    break;
                case 2:
                    selectTab(binding.valueText6);
                    break;
                case 3:
                    selectTab(binding.valueText7);
                    break;
            }
            //获取所有提醒项
            callExecutor.request(httpApi.planRemindData(), new HttpCallback<HttpResult<ListResponse<RemindBean>>>() {
                @Override
                public void onSucceed(HttpResult<ListResponse<RemindBean>> result) {
                    if (result.getCode() == 0) {
                        if (result.getResult().getListdata() == null || result.getResult().getListdata().size() == 0) {
                            binding.rowContainer.setVisibility(View.GONE);
                        } else {
                            remindOptions = result.getResult().getListdata();
                            if (detailVo.getRemindTime().equals("无提醒")) {//提醒时间
                                binding.labelText5.setText(detailVo.getRemindTime());
                            } else {
                                for (RemindBean remindBean : remindOptions) {
                                    // The last option whose value equals the detail's remindType
                                    // gives the label text; with no match the previous text is
                                    // kept, which starts empty.
                                    if (remindBean.getValue() == detailVo.getRemindType()) {
                                        remindTypeLabel = remindBean.getText();
                                    }
                                }
                                remindTime = detailVo.getRemindTime();
                                remindType = detailVo.getRemindType();
                                binding.labelText5.setText(detailVo.getRemindTime() + "," + remindTypeLabel);
                            }
                        }
                    } else {
                        DialogUtils.showMessage(result.getMsg());
                    }
                }
            });
            // When format returns null, repeatSetting stays the fresh default and the label shows
            // the detail's raw repeat time text.
            RepeatSettingBean bean = RepeatSettingBean.format(detailVo);
            if (bean != null) {
                repeatSetting = bean;
                binding.valueText8.setText(bean.getRepeatContent());
            } else {
                binding.valueText8.setText(detailVo.getRepeatTime());
            }
            if (detailVo.getPassenger() != null) {
                // Executors load only when the detail reports a positive execute count, and
                // executorBeans then refers to the detail's own list.
                if (detailVo.getPassenger().getExecuteNums().getTotal() > 0) {
                    // 执行人
                    if (detailVo.getPassenger().getTaskExecutors() != null) {
                        executorBeans = detailVo.getPassenger().getTaskExecutors();
                    }
                    if (executorBeans.size() > 0) {
                        for (int i = 0; i < executorBeans.size(); i++) {
                            // Only users found in local contacts enter executorUsers and
                            // executorIds; a bean without such a user is dropped later by
                            // syncExecutorList, which walks executorUsers.
                            ContactsUser user = contactRepo.getByUserId(executorBeans.get(i).getUserId());
                            if (user != null) {
                                executorUsers.add(user);
                                executorIds.add(user.getUserId());
                            }
                        }
                        executorAdapter.setUsers(executorUsers);
                        executorAdapter.notifyDataSetChanged();
                        if (executorUsers.size() > 2) {
                            StringBuffer sb = new StringBuffer().append(executorUsers.get(0).getName()).
                                    append("、").append(executorUsers.get(1).getName()).append("等").
                                    append(String.valueOf(executorUsers.size())).append("人");
                            binding.actionText1.setText(sb.toString());

                        } else if (executorUsers.size() == 2) {
                            StringBuffer sb = new StringBuffer().append(executorUsers.get(0).getName()).
                                    append("、").append(executorUsers.get(1).getName());
                            binding.actionText1.setText(sb.toString());
                        } else if (executorUsers.size() == 1) {
                            StringBuffer sb = new StringBuffer().append(executorUsers.get(0).getName());
                            binding.actionText1.setText(sb.toString());
                        } else {
                            binding.actionText1.setText("");
                        }
                    }

                }
                //查询参与人
                if (detailVo.getPassenger().getTaskJoiners() != null) {
                    joinerBeans = detailVo.getPassenger().getTaskJoiners();
                }
                // 参与人
                if (joinerBeans.size() > 0) {
                    for (int i = 0; i < joinerBeans.size(); i++) {
                        ContactsUser user = contactRepo.getByUserId(joinerBeans.get(i).getUserId());
                        if (user != null) {
                            joinerUsers.add(user);
                            joinerIds.add(user.getUserId());
                        }
                    }
                    joinerAdapter.setUsers(joinerUsers);
                    joinerAdapter.notifyDataSetChanged();
                    if (joinerUsers.size() > 2) {
                        StringBuffer sb = new StringBuffer().append(joinerUsers.get(0).getName()).
                                append("、").append(joinerUsers.get(1).getName()).append("等").
                                append(String.valueOf(joinerUsers.size())).append("人");
                        binding.actionText2.setText(sb.toString());

                    } else if (joinerUsers.size() == 2) {
                        StringBuffer sb = new StringBuffer().append(joinerUsers.get(0).getName()).
                                append("、").append(joinerUsers.get(1).getName());
                        binding.actionText2.setText(sb.toString());
                    } else if (joinerUsers.size() == 1) {
                        StringBuffer sb = new StringBuffer().append(joinerUsers.get(0).getName());
                        binding.actionText2.setText(sb.toString());
                    } else {
                        binding.actionText2.setText("");
                    }
                }

            }

            startTime = detailVo.getStartTime();
            endTime = detailVo.getEndTime();

            // For "yyyy-MM-dd HH:mm", [5,7) is the month, [8,10) the day, [0,10) the date and
            // [11,16) the clock time, so each label reads MM月dd日 with a weekday and HH:mm.
            binding.subtitleText.setText(startTime.substring(5, 7) + "月" + startTime.substring(8, 10) + "日");
            binding.labelText2.setText(DateUtils2.getWeekdayOfDate(startTime.substring(0, 10)));
            binding.labelText1.setText(startTime.substring(11, 16));
            binding.labelText3.setText(endTime.substring(5, 7) + "月" + endTime.substring(8, 10) + "日");
            binding.valueText2.setText(DateUtils2.getWeekdayOfDate(endTime.substring(0, 10)));
            binding.valueText1.setText(endTime.substring(11, 16));


            // Loaded attachments join the same list as new picks; the divider is shown when there
            // are any.
            if (detailVo.getPassenger() != null && detailVo.getPassenger().getAttachList() != null) {
                attachments.addAll(detailResponse.getVo().getPassenger().getAttachList());
                if (attachments.size() > 0) {
                    binding.divider2.setVisibility(View.VISIBLE);
                }
            }
            attachAdapter.setAttachments(attachments);
            attachAdapter.notifyDataSetChanged();

            priorityType = detailVo.getPriorityType();
            binding.valueText3.setText(detailVo.getPriorityTypeValue());//优先级

        } else {
            // A new task starts with no reminder, no repeat and a hidden divider, then gets the
            // default time range.
            binding.labelText5.setText("无提醒");
            binding.valueText8.setText("不重复");
            binding.divider2.setVisibility(View.GONE);
            fillDefaultTimes();
        }
    }

    /**
     * Builds the adapters and the attachment list, marks the notice tab as selected and focuses
     * the input. selectedTab has to be set here, before fillTaskData calls selectTab.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(true);

        executorAdapter = new PlanCreateAdapter(getContext());
        LinearLayoutManager l = new LinearLayoutManager(getContext());
        l.setOrientation(LinearLayoutManager.HORIZONTAL);
        l.setReverseLayout(true);

        joinerAdapter = new PlanCreateAdapter(getContext());

        binding.memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        attachAdapter = new PlanAttachGridAdapter(getContext(), 2);
        attachAdapter.setItemClickListener(new PlanAttachGridAdapter.AttachItemClickListener() {
            @Override
            public void onItemClick(PlanDetailAttachBean attachBean, int pos) {
                // An attachment with an id came from the server, so the matching entry in the
                // loaded detail's attach list gets status 9; that detail vo is the bean later sent
                // by updateTask. The tapped item is then removed from attachments by its position.
                if (attachBean.getId() != null) {
                    List<PlanDetailAttachBean> attachList = detailResponse.getVo().getPassenger().getAttachList();
                    for (PlanDetailAttachBean bean : attachList) {
                        if (bean.getId().equals(attachBean.getId())) {
                            bean.setStatus(9);
                        }
                    }
                }
                attachments.remove(pos);
                // Removing the last attachment hides the list.
                if (attachments.size() == 0) {
                    binding.memberList.setVisibility(View.GONE);
                    binding.divider2.setVisibility(View.GONE);
                }
                attachAdapter.notifyDataSetChanged();
            }
        });
        binding.memberList.setAdapter(attachAdapter);

        selectedTab = binding.valueText5;

        // Focus and the keyboard are deferred by 100 ms with postDelayed rather than requested
        // inline.
        binding.inputEdit.postDelayed(() -> {
            binding.inputEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.inputEdit, getActivity());
        }, 100);
    }

    // 按开始日期更新重复设置，跨天时改为不重复
    final void onPlanSelectTimeEnd() {
        // Needs startTime and endTime to already hold the new values; [0,10) of each is the date
        // that is compared.
        repeatSetting.resetStartTime(startTime.substring(0, 10));
        if (!startTime.substring(0, 10).equalsIgnoreCase(endTime.substring(0, 10))) {
            repeatSetting.setOriginType(0);
            binding.valueText8.setText("不重复");
        }
    }

    /**
     * Sets a new task's default range: the start is rounded up to the next ten minutes after
     * calendar, and the end is two hours later. Example: 09:07 rounds to 09:10 with end 11:10,
     * while 09:10 has units digit 0 and moves a full ten minutes to 09:20, with end 11:20.
     */
    private void fillDefaultTimes() {

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        binding.subtitleText.setText(DateUtils2.formatCalendar(calendar, DateUtils2.FORMAT_MONTH_DAY));
        // Calendar.MONTH is zero-based, hence month + 1, and the date string is built without zero
        // padding. Both weekday labels use this unrounded date, even when the end falls on another
        // day.
        binding.labelText2.setText(DateUtils2.getWeekdayOfDate(year + "-" + (month + 1) + "-" + day));
        String szie = DateUtils2.formatCalendar(calendar, DateUtils2.FORMAT_HOUR_MINUTE);
        // The rounding and the end time work on a clone, so this.calendar stays at the unrounded
        // moment; startTime is the rounded start that the label shows.
        final Calendar calendar = (Calendar) this.calendar.clone();

        if (!szie.equals("0")) {
            // Only the last character of "HH:mm", the units digit of the minutes, is used, so sub
            // ranges from 1 to 10.
            int mins = Integer.parseInt(szie.substring(szie.length() - 1));
            int sub = 10 - mins;
            calendar.add(Calendar.MINUTE, sub);
            binding.labelText1.setText(DateUtils2.formatCalendar(calendar, DateUtils2.FORMAT_HOUR_MINUTE));//开始时间
        } else {
            binding.labelText1.setText(DateUtils2.formatCalendar(this.calendar, DateUtils2.FORMAT_HOUR_MINUTE));//开始时间
        }

        // startTime is the rounded start; the clone then moves 120 minutes to give endTime, so the
        // end labels show the end's own date and time.
        startTime = DateUtils2.formatDateTime(calendar);
        calendar.add(Calendar.MINUTE, 120);
        endTime = DateUtils2.formatDateTime(calendar);

        binding.labelText3.setText(DateUtils2.formatCalendar(calendar, DateUtils2.FORMAT_MONTH_DAY));
        binding.valueText2.setText(DateUtils2.getWeekdayOfDate(year + "-" + (month + 1) + "-" + day));
        binding.valueText1.setText(DateUtils2.formatCalendar(calendar, DateUtils2.FORMAT_HOUR_MINUTE));
    }

    /**
     * Same merge as syncJoinerList, for executors, except that an empty executorUsers leaves
     * executorBeans untouched; submit then stops on the empty executor label.
     */
    private void syncExecutorList() {
        List<TaskExecutor> executors = new ArrayList<>();
        if (executorUsers.size() != 0) {
            for (int j = 0; j < executorUsers.size(); j++) {
                ContactsUser user = executorUsers.get(j);
                boolean is = false;
                for (int i = 0; i < executorBeans.size(); i++) {
                    if (user.getUserId().equalsIgnoreCase(executorBeans.get(i).getUserId())) {
                        executors.add(executorBeans.get(i));
                        is = true;
                        break;
                    }
                }
                if (!is) {
                    if (detailResponse != null)
                        executors.add(TaskExecutor.format(user, 0, detailResponse.getVo().getId(), detailResponse.getVo().getStartDate(), detailResponse.getVo().getFirstId()));
                    else executors.add(TaskExecutor.format(user, 0));
                }
            }
            executorBeans.clear();
            executorBeans.addAll(executors);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a presenter from newInstance, the host activity must implement
        // RepeatContracts.RepeatPresenter, or this cast throws ClassCastException.
        if (picker == null) {
            picker = (RepeatContracts.RepeatPresenter) getActivity();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: arguments and services first, then views and adapters, then the data
        // that fills them, then the listeners and picker callbacks that rely on all of it.
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        fillTaskData();
        bindListeners();
        setupPickerCallback();
    }

    /**
     * Copies the form into bean. In edit mode bean is the loaded detail's vo, and the method ends
     * by sending it with updateTask; in create mode it only fills the bean.
     */
    private void fillBean(TaskDetailVoBean bean) {
        // The joiner and executor lists go out in the passenger, a new one or the loaded
        // detail's.
        if (bean.getPassenger() == null) {
            bean.setPassenger(new TaskPassenger());
        }
        bean.getPassenger().setTaskJoinerList(joinerBeans);
        bean.getPassenger().setTaskExecutorList(executorBeans);
        bean.setTitle(binding.inputEdit.getText().toString());
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setStartDate(startTime.substring(0, 10));
        bean.setEndDate(endTime.substring(0, 10));
        // This also clears the remindTime field itself, so a later submit sends empty as well.
        if ("无提醒".equalsIgnoreCase(remindTime) || "无提醒,".equalsIgnoreCase(remindTime)) {//无提醒时提交空串
            remindTime = "";
        }

        bean.setRemindTime(remindTime);
        bean.setRemindType(remindType);
        // Repeat code: a preset selection (selectType 0) uses the real origin type and a custom
        // selection uses customType; 0 means no repeat, and then only dupConfig is set.
        int originType = repeatSetting.getSelectType() == 0 ? repeatSetting.getRealOriginType() : repeatSetting.getCustomType();
        if (originType != 0) {
            bean.setContinueConfig(repeatSetting.getRepeatType());
            // repeatType 3 sends repeatTime as the assign date and repeatType 2 sends repeatCount
            // as assignNum; otherwise the start date and 0 are sent.
            bean.setAssignDate(repeatSetting.getRepeatType() == 3 ? repeatSetting.getRepeatTime() : startTime.substring(0, 10));
            bean.setAssignNum(repeatSetting.getRepeatType() == 2 ? repeatSetting.getRepeatCount() : 0);//计数重复
            bean.setDupConfig(originType);
            // The interval is the custom value for custom rules and 1 for presets.
            bean.setIntervalNum(repeatSetting.getSelectType() == 1 ? repeatSetting.getCustomValue() : 1);
            bean.setWeekNum(0);
            String range = "";
            // For dupDate, custom weekly (customType 2) and preset weekly (originType 2) send
            // weekValue. Custom monthly sends dayOfMonth when monthValue is 0, else dayOfWeek with
            // weekNum set to weekOfMonth; monthValue 1, dayOfWeek 2 and weekOfMonth 3 give dupDate
            // "2" and weekNum 3. Every other case sends "".
            if (repeatSetting.getSelectType() == 1) {
                if (repeatSetting.getCustomType() == 2) {
                    range = repeatSetting.getWeekValue();
                } else if (repeatSetting.getCustomType() == 3) {
                    if (repeatSetting.getMonthValue() == 0) {
                        range = repeatSetting.getDayOfMonth() + "";
                    } else {
                        int dayofWeek = repeatSetting.getDayOfWeek();//周几
                        range = dayofWeek + "";
                        bean.setWeekNum(repeatSetting.getWeekOfMonth());//第几周
                    }
                }
            } else {
                if (2 == originType) {//按周规则
                    range = repeatSetting.getWeekValue();
                }
            }
            bean.setDupDate(range);
        } else {
            bean.setDupConfig(originType);//重复类型
        }
        bean.setPriorityType(priorityType);//优先级

        // In edit mode fillBean is called with detailResponse.getVo(), so this sends the same
        // object that was just filled.
        if (detailResponse != null) {
            updateTask(detailResponse.getVo());
        }
    }

    /**
     * Adds creator, organization, parent and creation time from AppGlobals.currentUser and the
     * arguments, then posts the create. On code 0 it posts MessageChangeTask and
     * MessageCreateSubTask and either uploads attachments under the new vo id or finishes; any
     * other code only shows the message and keeps the form open.
     */
    private void createTask(TaskDetailVoBean bean) {
        bean.setPersonId(AppGlobals.currentUser.getPersonId());
        bean.setRootOrgName(AppGlobals.currentUser.getOrgName());//所属单位名称
        bean.setRootOrgCode(AppGlobals.currentUser.getOrgCode());//所属单位id
        bean.setStatus(0);//状态
        // The new task is one level below its parent, however often it is submitted.
        bean.settLevel(tLevel + 1);
        bean.setParentId(parentId);
        bean.setCreateId(AppGlobals.currentUser.getUserId());
        bean.setCreateName(AppGlobals.currentUser.getPersonName());//创建人

        bean.setFullCreateName(fullCreateName);
        bean.setTaskFullId(taskFullId);

        bean.setCreateTime(DateUtils2.formatCalendar(Calendar.getInstance(), DateUtils2.FORMAT_FULL_DATE_TIME));
        callExecutor.request(httpApi.createTask(bean), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在提交...") {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                if (result.getCode() == 0) {
                    EventBus.getDefault().post(new MessageChangeTask());
                    EventBus.getDefault().post(new MessageCreateSubTask());
                    if (attachments.size() != 0) {
                        Map<String, Object> object = result.getResult();
                        // The result holds the new task under "vo", and its "id" becomes the task
                        // id for the upload.
                        Map<String, Object> vo = (Map<String, Object>) object.get("vo");
                        //上传附件
                        uploadAttachments(String.valueOf(vo.get("id")));
                    } else {
                        showToast(result.getMsg());
                        getActivity().finish();
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Supplies the presenter and the bundle whose keys readArguments reads, such as "detail",
     * "tLevel", "parentId" and "calendar".
     */
    public static TaskCreateFragment newInstance(RepeatContracts.RepeatPresenter picker, Bundle bundle) {
        TaskCreateFragment fragment = new TaskCreateFragment(picker);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True when the text can still scroll either up or down inside the input.
     */
    private boolean isScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int layoutHeight = editText.getLayout().getHeight();
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // scrollRange is how far the text can scroll: layout height minus the visible height inside
        // the compound padding. For example, a 500px layout in a 300px box gives scrollRange = 200.
        int scrollRange = layoutHeight - visibleHeight;
        boolean scrollable = false;
        // Equal heights leave nothing to scroll.
        if (scrollRange == 0)
            return false;
        boolean canScrollUp = false;
        if (scrollY > 0)
            canScrollUp = true;
        boolean canScrollDown = false;
        // Scrolling down is possible while scrollY is below scrollRange - 1. With a range of 200,
        // scrollY 0 can scroll down only and scrollY 199 up only; a negative range, where the text
        // is shorter than the box, fails both tests.
        if (scrollY < -1 + (layoutHeight - visibleHeight))
            canScrollDown = true;
        if ((canScrollUp) || (canScrollDown))
            scrollable = true;
        return scrollable;
    }

    /**
     * Highlights tab as white on blue and restores the previous one to grey on white; tapping the
     * current tab changes nothing.
     */
    private void selectTab(TextView tab) {
        if (selectedTab != tab) {
            tab.setTextColor(getResources().getColor(R.color.white));
            tab.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_2));
            selectedTab.setTextColor(getResources().getColor(R.color.text_grey));
            selectedTab.setBackground(getResources().getDrawable(R.drawable.shape_corner_white_2));
            selectedTab = tab;
        }

    }

    /**
     * Sends the filled detail with isCurrent. On code 0 it parses the returned "vo" with fastjson
     * from the Gson object's text, posts MessageChangeTask and MessageCreateSubTask carrying
     * taskStatus and type, and uploads attachments under that vo id.
     */
    private void updateTask(TaskDetailVoBean bean) {
        callExecutor.request(httpApi.updateTask(bean, isCurrent), new LoadingHttpCallback<HttpResult<JsonObject>>(getContext(), "正在提交...") {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                LogUtils2.log("update", "更新失败");
            }

            @Override
            public void onSucceed(HttpResult<JsonObject> result) {
                LogUtils2.log("update", "更新成功");
                if (result.getCode() == 0) {
                    JSONObject object = JSON.parseObject(result.getResult().get("vo").toString());
                    EventBus.getDefault().post(new MessageChangeTask());
                    EventBus.getDefault().post(new MessageCreateSubTask(taskStatus, type));
                    LogUtils2.log("update", "vo======" + object.toString());

                    // attachments still include the loaded files here; uploadAttachments strips
                    // them and finishes directly if nothing new remains.
                    if (attachments.size() != 0) {
                        Map<String, Object> vo = object;
                        //上传附件
                        uploadAttachments(String.valueOf(vo.get("id")));
                    } else {
                        showToast(result.getMsg());
                        getActivity().finish();
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }
}
