/*
 * Drives the form for creating or editing a schedule entry (日程) inside CreatePlanActivity, then
 * checks it and sends it to the server. onViewCreated calls initViews, initData and bindListeners
 * in that order. The adapters must exist before initData fills the form from a passed detail or
 * from default times. The result listener set on the activity feeds back picker results
 * (participants, reminder, repeat, place, photos) into the shared fields. submitPlan turns those
 * fields into a map and posts it through createPlan or updatePlan, depending on whether a detail
 * was passed. When locally added files exist, the plan id returned by the server goes to
 * uploadAttachments, which finishes the activity on success.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageEditPlan;
import com.sk.weichat.databinding.CreatePlanBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.PlanDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.file.FileSelectActivity;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.FilePathUtil;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.util.KeyboardUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 日程 新建/编辑  页
 */
public class CreatePlanFragment extends BaseFragment {

    /**
     * Views of fragment_create_plan, inflated in onCreateView and used by every later step.
     */
    CreatePlanBinding binding;
    /**
     * Host activity; the cast in onCreateView needs the fragment to be hosted by
     * CreatePlanActivity, whose listener and startActivityForResult carry all picker results.
     */
    CreatePlanActivity activity;
    TextView tipView;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;

    /**
     * Repeat rule read by submitPlan without a null check, so initData must have assigned it
     * before any submit; onRepeatSet or fillFromDetail can replace it.
     */
    RepeatSettingBean repeatSetting;

    /**
     * Wheel dialogs are built lazily on the first click, seeded with the startTime or endTime of
     * that moment, and reused on later clicks.
     */
    private DateChooseWheelViewDialog beginTimeDialog;
    private DateChooseWheelViewDialog endTimeDialog;

    /**
     * Shared client and API service, created in initData and used by every request in this
     * fragment.
     */
    HttpClient requestExecutor;
    HttpAPI api;
    ContactsUserDao contactRepository;
    private PlanCreateAdapter contactAdapter;
    PlanAttachGridAdapter attachAdapter;

    /**
     * Plan times as "yyyy-MM-dd HH:mm" strings; the code cuts them with substring(0, 10) for the
     * date and substring(11, 16) for the time, so each needs at least 16 characters.
     */
    String startTime;
    String endTime;
    /**
     * Base moment for default times: the "calendar" argument if given, otherwise now plus 10
     * minutes.
     */
    Calendar calendar;
    /**
     * A non-null detail puts the fragment in edit mode: the form is filled from it and submit goes
     * through updatePlan.
     */
    PlanDetailResponse detail;
    PlanDetailVoBean planVo;

    /**
     * Participants shown in the form; submitPlan joins their ids and names.
     */
    List<ContactsUser> selectedContacts = new ArrayList<>();
    /**
     * Ids handed to the contact picker; onSelectListSet replaces it with the returned set.
     */
    Set<String> selectedUserIds = new HashSet<>();
    /**
     * Reminder kind and text sent as alertType and alertTime.
     */
    int remindType = 0;
    String remindName = "";
    String remindTime = "";
    /**
     * Comma-joined ids and names, rebuilt from scratch on each submit.
     */
    String userIds = "";
    String userNames = "";
    /**
     * attachments is everything shown, server files included; newAttachments holds only files
     * picked here that have a local path, and only these are uploaded.
     */
    List<PlanDetailAttachBean> attachments = new ArrayList<>();
    List<PlanDetailAttachBean> newAttachments = new ArrayList<>();

    boolean enabled = true;
    /**
     * Coordinates as "latitude,longitude", split on the comma by submitPlan.
     */
    String location = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is stored before the view exists so bindListeners can register on it.
        activity = (CreatePlanActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_plan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views first, then data, then listeners, because initData relies on the adapters made in
        // initViews.
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initData();
        bindListeners();
    }

    private void bindListeners() {
        // When the title field can scroll, the parent is told not to steal the gesture so dragging
        // scrolls the text, and this is released on ACTION_UP; returning false lets the EditText
        // still handle the touch itself.
        binding.nameEdit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.create_plan_edit) {
                    if (isTextScrollable(binding.nameEdit)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        activity.setListener(new CreatePlanActivity.ResultListener() {
            @Override
            public void onPhotosSelected(ArrayList<Uri> photoPaths) {
                // For each picked photo the name comes from DocumentFile and the size is whole
                // kilobytes by integer division, so 2500 bytes shows "2KB". A uri whose file path
                // cannot be resolved is left out of both lists.
                for (Uri uri : photoPaths) {
                    PlanDetailAttachBean attachBean = new PlanDetailAttachBean();
                    attachBean.setFileUri(uri);
                    DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), uri);
                    if (documentFile != null) {
                        attachBean.setFileName(documentFile.getName());
                    }
                    String path = FilePathUtil.getPath(getContext(), uri);
                    if (path != null) {
                        attachBean.setFileSize(new File(path).length() / 1024 + "KB");
                        attachBean.setFilePath(path);
                        attachments.add(attachBean);
                        newAttachments.add(attachBean);
                    }
                }
                // The list and bottom divider are shown only while at least one attachment exists.
                if (attachments.size() != 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.dividerBottom.setVisibility(View.VISIBLE);
                    attachAdapter.setAttachments(attachments);
                    attachAdapter.notifyDataSetChanged();
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.dividerBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSelectListSet(Set<String> set) {
                // The returned set becomes the one passed to the picker next time.
                selectedUserIds = set;
                // Looks up the contacts off the main thread; the list swap and summary text are
                // posted to the UI thread, and onPostExecute then refreshes the adapter.
                new AsyncTask<String, Integer, String>() {
                    @Override
                    protected void onPostExecute(String s) {
                        super.onPostExecute(s);
                        contactAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        List<ContactsUser> list = contactRepository.findDistinctByUserIds(selectedUserIds);
                        getActivity().runOnUiThread(() -> {
                            selectedContacts.clear();
                            selectedContacts.addAll(list);
                        });
                        // The summary names at most two people: three or more give "A、B等3人", two
                        // give "A、B", one gives just the name, and none clears the text.
                        if (list.size() > 2) {
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(list.get(0).getName()).append("、").append(list.get(1).getName()).append("等").append(String.valueOf(list.size())).append("人");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.extraText.setText(stringBuffer.toString());
                                }
                            });
                        } else if (list.size() == 2) {
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(list.get(0).getName()).append("、").append(list.get(1).getName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.extraText.setText(stringBuffer.toString());
                                }
                            });
                        } else if (list.size() == 1) {
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(list.get(0).getName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.extraText.setText(stringBuffer.toString());
                                }
                            });
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.extraText.setText("");
                                }
                            });
                        }
                        return null;
                    }
                }.execute();
            }

            @Override
            public void onRemindSet(String date, int type, String s1) {
                // An empty date shows "无提醒"; otherwise the text is the time, a comma and the
                // label, e.g. "09:00,提前10分钟".
                remindTime = date;
                if (TextUtils.isEmpty(remindTime)) {
                    binding.remindText.setText("无提醒");
                } else {
                    binding.remindText.setText(remindTime + "," + s1);
                }
                remindType = type;
                // Wrapped reminder text is aligned to the start so both lines line up.
                if (binding.remindText.getLineCount() > 1) {
                    binding.remindText.setGravity(Gravity.START);
                }
            }

            @Override
            public void onRepeatSet(RepeatSettingBean repeatSettingBean) {
                repeatSetting = repeatSettingBean;
                binding.repeatText.setText(repeatSettingBean.getRepeatContent());
            }

            @Override
            public void onLocationSet(String first, String second) {
                // The first value is the readable place written into the address field; the second
                // is the coordinate string sent at submit.
                location = second;
                binding.descriptionEdit.setText(first);
            }
        });

        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.create_plan_begin_layout: {
                    // The dialog opens on the current start time the first time only; afterwards
                    // it keeps its own state.
                    if (beginTimeDialog == null) {
                        Calendar calendar = DateUtils2.parseCalendar(startTime, "yyyy-MM-dd HH:mm");
                        beginTimeDialog = new DateChooseWheelViewDialog(getContext(), calendar, new StartDateListener(this));
                    }
                    beginTimeDialog.showDialog();
                    break;
                }
                case R.id.create_plan_end_layout: {
                    if (endTimeDialog == null) {
                        Calendar calendar = DateUtils2.parseCalendar(endTime, "yyyy-MM-dd HH:mm");
                        endTimeDialog = new DateChooseWheelViewDialog(getContext(), calendar, new EndDateListener(this));
                    }
                    endTimeDialog.showDialog();
                    break;
                }
                case R.id.bottom_layout:
                    submitPlan();
                    break;

                case R.id.create_plan_remind_person_layout: {
                    // A null id set is rebuilt from selectedContacts so the picker opens with the
                    // current participants preselected; 10029 is passed both in the intent and as
                    // the request code.
                    if (selectedUserIds == null) {
                        selectedUserIds = new HashSet<>();
                        for (ContactsUser u : selectedContacts) {
                            selectedUserIds.add(u.getUserId());
                        }
                    }
                    activity.startActivityForResult(ContactSelectMultiActivity.createIntent(getContext(), selectedUserIds, "", "参与人", "日程参与人", 10029), 10029);
                    break;
                }
                case R.id.create_plan_remind_time_iv:
                case R.id.create_plan_remind_time:
                    // A remindTime holding the literal "remindTime" is cleared so the reminder
                    // screen opens empty.
                    if (remindTime.equals("remindTime")) {
                        remindTime = "";
                    }
                    LogUtils2.debug("remmind", remindType + "     " + remindTime);
                    activity.startActivityForResult(PlanRemindSettingActivity.createIntent(getContext(), remindTime, remindType), 10050);
                    break;

                case R.id.create_plan_remind_address_layout: {
                    // The map opens only when the location permission check returns true;
                    // otherwise this click does nothing more.
                    if (XXPermissionsUtil.instance.requestLocation(getActivity())) {
                        activity.startActivityForResult(PlanMapActivity.getIntent(getContext()), 10040);
                    }

                    break;
                }
                case R.id.create_plan_repeat_iv:
                    // Both repeat entries use request code 10051, one through a plain intent and
                    // one through an ARouter route, each carrying the current repeatSetting.
                    activity.startActivityForResult(RepeatSettingActivity.createIntent(getContext(), repeatSetting), 10051);
                    break;
                case R.id.create_plan_repeat_layout:
                    ARouter.getInstance().build("/plan/repeat")
                            .withSerializable("repeat", repeatSetting)
                            .navigation(getActivity(), 10051);
                    break;
                case R.id.create_plan_add_file:
                    // Without read/write permission the click ends here and no file picker opens.
                    if (!XXPermissionsUtil.instance.requestReadAndWrite(getActivity())) {
                        return;
                    }
                    FileSelectActivity.startForResult((CreatePlanActivity) getActivity(), 9, new PlanAttachCallback(CreatePlanFragment.this));
                    break;
                default:
                    break;
            }
        });
    }

    private void initViews() {
        LinearLayoutManager linear = new LinearLayoutManager(getContext());
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        linear.setReverseLayout(true);
        // contactAdapter is created here because fillFromDetail calls its notifyDataSetChanged.
        contactAdapter = new PlanCreateAdapter(getContext());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        attachAdapter = new PlanAttachGridAdapter(getContext(), 1);
        attachAdapter.setItemClickListener(new PlanAttachGridAdapter.AttachItemClickListener() {
            @Override
            public void onItemClick(PlanDetailAttachBean bussiness, int position) {
                // 从详情带来的附件删除时标记状态为9
                if (bussiness.getId() != null) {
                    // Removing a server attachment (one with an id) marks the matching bean in the
                    // detail's attach list with status 9; that list goes out as "passenger" on
                    // update.
                    for (PlanDetailAttachBean bean : detail.getVo().getPassenger().getAttachList()) {
                        if (bean.getId().equals(bussiness.getId())) {
                            bean.setStatus(9);
                        }
                    }
                }
                // A locally picked file is dropped from newAttachments by matching path, so it
                // will not be uploaded.
                if (newAttachments.size() > 0) {
                    Iterator<PlanDetailAttachBean> iterator = newAttachments.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getFilePath().equals(bussiness.getFilePath())) {
                            iterator.remove();
                        }
                    }
                }
                // The shown list loses the item at the clicked position whichever kind it was.
                attachments.remove(position);
                if (attachments.size() == 0) {
                    binding.dividerBottom.setVisibility(View.GONE);
                }
                attachAdapter.notifyDataSetChanged();
            }
        });

        binding.recyclerView.setAdapter(attachAdapter);
        tipView = binding.placeText;
        // Focus and the keyboard are requested 100 ms later, after the view is laid out.
        binding.nameEdit.postDelayed(() -> {
            binding.nameEdit.requestFocus();
            KeyboardUtils.showSoftInput(binding.nameEdit, getActivity());
        }, 100);
    }

    /**
     * Keeps the repeat rule's start date equal to the plan's start date. If start and end fall on
     * different calendar days, repeating is switched off and the label shows "不重复".
     */
    final void syncRepeatStartDate() {
        repeatSetting.resetStartTime(startTime.substring(0, 10));
        if (!startTime.substring(0, 10).equalsIgnoreCase(endTime.substring(0, 10))) {
            repeatSetting.setOriginType(0);
            binding.repeatText.setText("不重复");
        }
    }

    private void initData() {
        // Arguments come from newInstance; a missing "calendar" falls back to now plus ten
        // minutes.
        detail = (PlanDetailResponse) getArguments().getSerializable("detail");
        acrossDayNum = getArguments().getInt("acrossDayNum");
        Calendar calendarTemp = (Calendar) getArguments().getSerializable("calendar");
        if (calendarTemp != null) {
            calendar = calendarTemp;
        } else {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 10);
        }
        contactRepository = new ContactsUserDao();
        requestExecutor = HttpClients.getHttpClient();
        api = requestExecutor.createService(HttpAPI.class);
        // Fetches the reminder options asynchronously; an empty list hides the options row, and a
        // non-zero code shows the server message. The rest of initData does not wait for it.
        requestExecutor.request(api.planRemindData(), new HttpCallback<HttpResult<ListResponse<RemindBean>>>() {
            @Override
            public void onSucceed(HttpResult<ListResponse<RemindBean>> result) {
                if (result.getCode() == 0) {
                    if (result.getResult().getListdata() == null || result.getResult().getListdata().size() == 0) {
                        binding.optionLayout.setVisibility(View.GONE);
                    }
                } else {
                    DialogUtils.showMessage(result.getMsg());
                }
            }
        });
        // A fresh bean is set first so both the edit and the new path have a repeat rule.
        repeatSetting = new RepeatSettingBean();
        if (detail != null) {
            fillFromDetail();
        } else {
            binding.remindText.setText("无提醒");
            binding.repeatText.setText("不重复");
            binding.dividerBottom.setVisibility(View.GONE);
            fillDefaultTime();
        }
    }

    private void fillDefaultTime() {
        // The date labels use the unrounded calendar, while startTime uses the rounded copy below.
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        binding.subtitleText.setText(DateUtils2.format(calendar, DateUtils2.FORMAT_MONTH_DAY));
        // Calendar.MONTH is zero-based, hence the +1 before building "yyyy-M-d" for the weekday
        // lookup.
        binding.valueText.setText(DateUtils2.getWeekDay(currentYear + "-" + (currentMonth + 1) + "-" + currentDay));
        String startTimeHourMinute = DateUtils2.format(calendar, DateUtils2.FORMAT_TIME);
        Calendar tempCalendar = (Calendar) calendar.clone();
        // Minutes not ending in 0 are pushed up to the next multiple of ten by adding 10 minus the
        // last digit: 09:58 adds 2 and gives 10:00, while 09:50 stays as is.
        if (!startTimeHourMinute.endsWith("0")) {

            tempCalendar.add(Calendar.MINUTE, 10 - Integer.parseInt(startTimeHourMinute.substring(startTimeHourMinute.length() - 1)));
            binding.nameText.setText(DateUtils2.format(tempCalendar, DateUtils2.FORMAT_TIME));
        } else {
            binding.nameText.setText(DateUtils2.format(calendar, DateUtils2.FORMAT_TIME));
        }
        // The start sent is the rounded start shown; the end is it plus 60 minutes, so a 09:37
        // calendar gives 09:40 to 10:40.
        startTime = DateUtils2.formatDateTime(tempCalendar);
        // The default end is one hour after the rounded start.
        tempCalendar.add(Calendar.MINUTE, 60);
        endTime = DateUtils2.formatDateTime(tempCalendar);
        binding.hintText.setText(DateUtils2.format(tempCalendar, DateUtils2.FORMAT_MONTH_DAY));
        binding.actionText.setText(DateUtils2.getWeekDay(endTime.substring(0, 10)));
        binding.labelText.setText(DateUtils2.format(tempCalendar, DateUtils2.FORMAT_TIME));
        // Run last, once both startTime and endTime exist, because it compares their dates.
        syncRepeatStartDate();
    }

    private void fillFromDetail() {
        planVo = detail.getVo();
        // Coordinates are stored latitude first, matching the order submitPlan splits them in.
        if (!TextUtils.isEmpty(planVo.getLonggitude()) && !TextUtils.isEmpty(planVo.getLatitude())) {
            location = planVo.getLatitude() + "," + planVo.getLonggitude();
        }
        binding.nameEdit.setText(planVo.getTitle());
        binding.descriptionEdit.setText(planVo.getAddress());
        // An empty alertType counts as reminder kind 0.
        remindType = Integer.valueOf(StringUtils.isEmpty((Object) (planVo.getAlertType())) ? "0" : planVo.getAlertType());
        // A stored "无提醒" is shown directly; otherwise the label is looked up in the passenger's
        // reminder list by numeric value, and the last match wins.
        if (planVo.getAlertTime().equals("无提醒")) {
            binding.remindText.setText(planVo.getAlertTime());
        } else {
            List<RemindBean> remindList = planVo.getPassenger().getAlertType();
            for (RemindBean remindBean : remindList) {
                if (remindBean.getValue() == Integer.parseInt(planVo.getAlertType())) {
                    remindName = remindBean.getText();
                }
            }
            remindTime = planVo.getAlertTime();
            remindType = Integer.parseInt(planVo.getAlertType());
            binding.remindText.setText(planVo.getAlertTime() + "," + remindName);
        }
        // A repeat rule that can be rebuilt from the plan replaces the default; otherwise only the
        // server's raw repeat text is shown.
        RepeatSettingBean repeatBean = RepeatSettingBean.format(planVo);
        if (repeatBean != null) {
            repeatSetting = repeatBean;
            binding.repeatText.setText(repeatBean.getRepeatContent());
        } else {
            binding.repeatText.setText(planVo.getRepeatTime());
        }
        if (planVo.getUserId() != null && !TextUtils.isEmpty(planVo.getUserId())) {
            // Each stored participant id is looked up locally; ids with no local contact are
            // skipped and so are not sent back on save.
            List<String> idList = Arrays.asList(planVo.getUserId().split(","));
            if (idList != null && idList.size() != 0) {
                for (int i = 0; i < idList.size(); i++) {
                    ContactsUser bussiness = contactRepository.getByUserId(idList.get(i));
                    if (bussiness != null) {
                        selectedContacts.add(bussiness);
                    }
                }
                if (selectedContacts.size() > 2) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(selectedContacts.get(0).getName()).append("、").append(selectedContacts.get(1).getName()).append("等").append(String.valueOf(selectedContacts.size())).append("人");
                    binding.extraText.setText(stringBuffer.toString());
                } else if (selectedContacts.size() == 2) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(selectedContacts.get(0).getName()).append("、").append(selectedContacts.get(1).getName());
                    binding.extraText.setText(stringBuffer.toString());
                } else if (selectedContacts.size() == 1) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(selectedContacts.get(0).getName());
                    binding.extraText.setText(stringBuffer.toString());
                } else {
                    binding.extraText.setText("");
                }
                contactAdapter.notifyDataSetChanged();
            }
        }
        // The labels below cut the server strings by fixed positions: 5–7 month, 8–10 day, 11–16
        // time.
        startTime = planVo.getStartTime();
        endTime = planVo.getEndTime();

        binding.subtitleText.setText(startTime.substring(5, 7) + "月" + startTime.substring(8, 10) + "日");
        binding.valueText.setText(DateUtils2.getWeekDay(startTime.substring(0, 10)));
        binding.nameText.setText(startTime.substring(11, 16));
        binding.hintText.setText(endTime.substring(5, 7) + "月" + endTime.substring(8, 10) + "日");
        binding.actionText.setText(DateUtils2.getWeekDay(endTime.substring(0, 10)));
        binding.labelText.setText(endTime.substring(11, 16));

        // Server attachments carry ids, which is what the delete handler uses to flag them with
        // status 9 rather than only removing them.
        attachments.addAll(detail.getVo().getPassenger().getAttachList());
        attachAdapter.setAttachments(attachments);
        if (attachments.size() > 0) {
            binding.dividerBottom.setVisibility(View.VISIBLE);
        }
        attachAdapter.notifyDataSetChanged();
    }

    private void uploadAttachments(String planId, int type) {
        // For each server file, the last shown entry with the same name and size is removed from
        // attachments; only newAttachments feed the upload below.
        if (detail != null) {
            List<PlanDetailAttachBean> attachBeans = detail.getVo().getPassenger().getAttachList();
            for (int i = 0; i < attachBeans.size(); i++) {
                PlanDetailAttachBean attachBean = attachBeans.get(i);
                boolean isSameFile = false;
                int sameFileIndex = 0;
                for (int j = 0; j < attachments.size(); j++) {
                    PlanDetailAttachBean b = attachments.get(j);
                    if (b.getFileName().equals(attachBean.getFileName())) {
                        if (b.getFileSize().equals(attachBean.getFileSize())) {
                            isSameFile = true;
                            sameFileIndex = j;
                        }
                    }
                }
                if (isSameFile) {
                    attachments.remove(sameFileIndex);
                }
            }
        }

        // Plan id and the fixed type "richeng" go as plain form parts next to the files.
        RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), planId);
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "richeng");
        MultipartBody.Builder sizeBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Sizes and files are built in the same order from newAttachments, so the i-th size part
        // belongs to the i-th file part.
        for (int i = 0; i < newAttachments.size(); i++) {
            PlanDetailAttachBean attachBean = newAttachments.get(i);
            File tempFile = new File(attachBean.getFilePath());
            sizeBuilder.addFormDataPart("attachsSize", String.valueOf(tempFile.length()));
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), tempFile);
            String name = "emoa" + System.currentTimeMillis();

            // Whitespace is stripped from the file name before URL-encoding, so "my report.pdf" is
            // sent as "myreport.pdf"; if encoding fails a generated "emoa" + millis name is used.
            String testName = tempFile.getName().replaceAll("\\s*", "");
            try {
                builder.addFormDataPart("file", URLEncoder.encode(testName, "UTF-8"), requestFile);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                builder.addFormDataPart("file", name, requestFile);
            }
        }
        List<MultipartBody.Part> attachsSize = sizeBuilder.build().parts();
        List<MultipartBody.Part> attachs = builder.build().parts();

        // On success an edit (type 1) also posts MessageEditPlan with the plan id, and in both
        // cases the activity finishes; a non-zero code only shows the message.
        requestExecutor.request(api.uploadFileForPlan(id, typeBody, attachsSize, attachs), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在上传文件...") {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                showToast(result.getMsg());
                if (result.getCode() == 0) {
                    if (type == 1) {
                        EventBus.getDefault().post(new MessageEditPlan(planId));
                    }
                    activity.finish();
                }
            }
        });
    }

    private void submitPlan() {
        // Checks run in order and stop at the first failure: title, both times, start not before
        // now, start not after end.
        if (TextUtils.isEmpty(binding.nameEdit.getText())) {
            showToast("请输入日程内容");
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            showToast("请选择时间");
            return;
        }
        // Start must not be earlier than the current minute; both sides are compared at minute
        // precision.
        if (!DateUtils.isOnOrAfter("yyyy-MM-dd HH:mm", startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm"))) {
            showToast("开始时间不可早于当前时间");
            return;
        }
        // Equal start and end pass this check.
        if (!DateUtils2.isBeforeOrEqual("yyyy-MM-dd HH:mm", startTime, endTime)) {
            showToast("开始时间不可晚于结束时间");
            return;
        }
        LogUtils2.debug("repeat", "创建时++++" + "   " + repeatSetting.toString());

        // Contacts A (u1) and B (u2) give "u1,u2" and "A,B" after the trailing comma is cut. With
        // no contacts only the current user id is sent and userNames stays empty.
        userIds = "";
        userNames = "";
        if (selectedContacts.size() != 0) {
            for (int i = 0; i < selectedContacts.size(); i++) {
                ContactsUser bussiness = selectedContacts.get(i);
                userIds = userIds + bussiness.getUserId() + ",";
                userNames = userNames + bussiness.getName() + ",";
            }
            userIds = userIds.substring(0, userIds.length() - 1);
            userNames = userNames.substring(0, userNames.length() - 1);
            // The current user is appended when their id is not already among the joined ids,
            // so the creator is always a participant.
            if (!Arrays.asList(userIds.split(",")).contains(AppGlobals.currentUser.getUserId())) {
                userIds = userIds + "," + AppGlobals.currentUser.getUserId();
                userNames = userNames + "," + AppGlobals.currentUser.getPersonName();
            }
        } else {
            userIds = AppGlobals.currentUser.getUserId();
        }
        Map<String, Object> createData = new HashMap<>();
        createData.put("title", binding.nameEdit.getText().toString());
        createData.put("userId", userIds);
        createData.put("userName", userNames);
        // Times are cut to 16 characters, "yyyy-MM-dd HH:mm", and dates to 10.
        createData.put("startTime", startTime.substring(0, 16));
        createData.put("endTime", endTime.substring(0, 16));
        createData.put("startDate", startTime.substring(0, 10));
        createData.put("endDate", endTime.substring(0, 10));
        // A reminder text of "无提醒", with or without a trailing comma, is sent as an empty
        // alertTime.
        if ("无提醒".equalsIgnoreCase(remindTime) || "无提醒,".equalsIgnoreCase(remindTime)) {
            remindTime = "";
        }
        createData.put("isCustom", repeatSetting.getSelectType() == 1 ? 1 : 0);
        createData.put("alertTime", remindTime);
        createData.put("alertType", remindType + "");
        createData.put("type", "0");
        createData.put("creator", AppGlobals.currentUser.getUserId());
        createData.put("ownerId", AppGlobals.currentUser.getPersonId());
        createData.put("ownerAccount", AppGlobals.currentUser.getPersonName());
        createData.put("rootOrgName", AppGlobals.currentUser.getOrgName());
        createData.put("rootOrgCode", AppGlobals.currentUser.getOrgCode());
        createData.put("address", binding.descriptionEdit.getText().toString());
        if (!TextUtils.isEmpty(location) && location.contains(",")) {
            String[] split = location.split("\\,");
            try {
                createData.put("latitude", Double.valueOf(split[0]));
                createData.put("longgitude", Double.valueOf(split[1]));
            } catch (Exception o) {
                LogUtils2.debug("创建日程", "经纬度String转换Double失败！");
            }
        } else {
            createData.put("latitude", "");
            createData.put("longgitude", "");
        }

        // Preset rules (selectType 0) use the real origin type, and custom rules use the custom
        // type. A result of 0 means no repeat and sends only dupConfig.
        int finalRepeatType = repeatSetting.getSelectType() == 0 ? repeatSetting.getRealOriginType() : repeatSetting.getCustomType();
        if (finalRepeatType != 0) {
            createData.put("continueConfig", repeatSetting.getRepeatType());

            // assignDate is the rule's own date when repeatType is 3, otherwise the start date;
            // assignNum is the repeat count only when repeatType is 2.
            createData.put("assignDate", repeatSetting.getRepeatType() == 3 ? repeatSetting.getRepeatTime() : (startTime.substring(0, 10)));
            createData.put("assignNum", repeatSetting.getRepeatType() == 2 ? repeatSetting.getRepeatCount() : 0);
            createData.put("dupConfig", finalRepeatType);
            createData.put("intervalNum", repeatSetting.getSelectType() == 1 ? repeatSetting.getCustomValue() : 1);
            createData.put("weekNum", 0);
            // dupDate starts as "-1". Custom weekly (custom type 2) and preset type 2 use the week
            // value. Custom monthly by day uses dayOfMonth unless it is 32, and by weekday uses
            // dayOfWeek unless it is 6, also setting weekNum. Every other case sends "".
            String dup = "-1";
            if (repeatSetting.getSelectType() == 1) {
                if (repeatSetting.getCustomType() == 2) {
                    dup = repeatSetting.getWeekValue();
                } else if (repeatSetting.getCustomType() == 3) {
                    if (repeatSetting.getMonthValue() == 0) {
                        if (repeatSetting.dayOfMonth != 32) {
                            dup = repeatSetting.dayOfMonth + "";
                        }
                    } else {
                        if (repeatSetting.dayOfWeek != 6) {
                            dup = repeatSetting.getDayOfWeek() + "";
                        }
                        createData.put("weekNum", repeatSetting.getWeekOfMonth());
                    }
                } else {
                    dup = "";
                }
            } else {
                if (finalRepeatType == 2) {
                    dup = repeatSetting.getWeekValue();
                } else {
                    dup = "";
                }
            }
            createData.put("dupDate", dup);
        } else {
            createData.put("dupConfig", finalRepeatType);
        }
        // The status view stops taking clicks once the data is built.
        binding.statusView.setClickable(false);
        // Edit mode adds the plan's ids and recomputes acrossDayNum as 0 for a same-day plan and 1
        // otherwise; passenger carries the attach list with any status-9 flags.
        if (detail != null) {
            createData.put("id", planVo.getId());
            if (!TextUtils.isEmpty(planVo.getStartDame())) {
                createData.put("startDame", planVo.getStartDame());
            }
            createData.put("calendarId", planVo.getCalendarId());
            createData.put("memo", "");
            Calendar calendarStartTime = DateUtils2.parseCalendar(startTime, "yyyy-MM-dd HH:mm");
            Calendar calendarEndTime = DateUtils2.parseCalendar(endTime, "yyyy-MM-dd HH:mm");
            if (DateUtils2.isSameDay(calendarStartTime, calendarEndTime)) {
                acrossDayNum = 0;
            } else {
                acrossDayNum = 1;
            }
            createData.put("passenger", detail.getVo().getPassenger());
            createData.put("fileId", detail.getVo().getFileId());
            updatePlan(createData);
        } else {
            // On a new plan the id is read from the result's "vo" map, and only if files were
            // picked here is the upload started with type 0.
            requestExecutor.request(api.createPlan(ImageUtils.toJsonRequestBody(createData)), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在提交...") {
                @Override
                public void onSucceed(HttpResult<Map<String, Object>> result) {
                    if (result.getCode() == 0) {
                        if (newAttachments.size() != 0) {
                            Map<String, Object> vo = (Map<String, Object>) result.getResult().get("vo");
                            uploadAttachments(String.valueOf(vo.get("id")), 0);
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

    /**
     * Packs the arguments read later: "detail" and "calendar" by initData, "isCurrent" and
     * "startDate" by updatePlan, "acrossDayNum" by both.
     */
    public static CreatePlanFragment newInstance(PlanDetailResponse detailResponse, Calendar calendar, String type, int acrossDayNum, String startDate) {
        CreatePlanFragment fragment = new CreatePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detailResponse);
        bundle.putSerializable("calendar", calendar);
        bundle.putString("isCurrent", type);
        bundle.putInt("acrossDayNum", acrossDayNum);
        bundle.putString("startDate", startDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updatePlan(Map<String, Object> createData) {
        // Sends the plan with "isCurrent", acrossDayNum and "startDate" as extra arguments. On
        // success it uploads new files with type 1, or else posts MessageEditPlan and finishes.
        requestExecutor.request(api.updatePlan(ImageUtils.toJsonRequestBody(createData), getArguments().getString("isCurrent"), acrossDayNum, getArguments().getString("startDate")), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在提交...") {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                if (result.getCode() == 0) {
                    Map<String, Object> vo = (Map<String, Object>) result.getResult().get("vo");
                    if (newAttachments.size() != 0) {
                        uploadAttachments(String.valueOf(vo.get("id")), 1);
                    } else {
                        showToast(result.getMsg());
                        EventBus.getDefault().post(new MessageEditPlan(String.valueOf(vo.get("id"))));
                        getActivity().finish();
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Comes from the arguments and is recomputed in submitPlan before an update.
     */
    private int acrossDayNum = 0;

    /**
     * 判断输入框内容是否可以滚动
     */
    private boolean isTextScrollable(EditText editText) {
        // Range is the text layout height minus the inner height: a 300 px layout in a 200 px view
        // with 10 px padding on each side gives 300 − 180 = 120. Short text gives a negative
        // range, which makes both tests below false.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        // True when scrolled down at all or not yet at the bottom.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }
}
