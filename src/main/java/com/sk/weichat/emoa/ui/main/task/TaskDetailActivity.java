/*
 * Task detail screen: the fragment shows the task, and this activity runs the toolbar menu and its
 * actions. showLoading puts a settings icon on the toolbar; tapping it opens showMenu, which
 * caches the presenter's current detail in td. Each action reads that cached td: mark all done,
 * edit, share, change log and delete. Edit and delete check creator, status and start time first,
 * and recurring tasks also ask whether to act on this occurrence only or on all of them. Deleting
 * and status changes go through HttpAPI, and sharing picks contacts and sends each one a chat
 * message. The launch extras "status" and "type" are passed on to the fragment, the edit screen
 * and the event posted after a delete.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.bean.event.MessageCreateSubTask;
import com.sk.weichat.databinding.PopupPlanDeleteOptionBinding;
import com.sk.weichat.databinding.PopupPlanEditOptionBinding;
import com.sk.weichat.databinding.TaskDetailPopupBinding;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.TaskDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanLoggerActivity;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.AlertDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class TaskDetailActivity extends SingleFragmentActivity implements TaskDetailContracts.TaskDetailPresenter {
    /**
     * Read from the "id" extra in onCreate; updateStatus sends this rather than the id inside td.
     */
    private String taskId;
    /**
     * Set only in showMenu from presenter.getTaskDetail(), so every action reached from the menu
     * or the share result sees the detail as it was when the menu last opened.
     */
    private TaskDetailResponse td;
    TaskDetailPopupBinding binding;
    PopupWindow window;
    Dialog editDialog; // 修改任务对话框
    Dialog deleteDialog;
    // Made with the screen, as a screen the system re-creates keeps its fragment and skips
    // onCreateFragment.
    HttpClient httpManager = HttpClients.getHttpClient();
    /**
     * Service built from httpManager; both network calls below are sent with httpManager.request.
     */
    HttpAPI httpAPI = httpManager.createService(HttpAPI.class);
    private TaskDetailContracts.TaskDetailView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        taskId = getIntent().getStringExtra("id");

    }

    private void completeAll() {
        TaskDetailVoBean vo = td.getVo();
        // Same creator check as isCreator: a case-insensitive id match, and a null creator id
        // counts as not the creator.
        if (vo.getCreateId() != null && vo.getCreateId().equalsIgnoreCase(AppGlobals.currentUser.getUserId())) {

            updateStatus("1");

        } else {
            showToast("不是任务创建人，不能标记全部任务！");
        }

    }


    private void openLogger() {
        // Opens the log screen for the cached task's id with the fixed second argument 1.
        startActivity(PlanLoggerActivity.createIntent(this, td.getVo().getId(), 1));


    }

    private void shareTask() {


        // Starts with an empty preselection; request code 10029 is passed to the picker and also
        // used to match the result in onActivityResult.
        startActivityForResult(ContactSelectMultiActivity.createIntent(
                this,
                new HashSet<>(), "", "分享人员", "任务分享人员", 10029, 2),
                10029);


    }


    private void showMenu() {
        // Refreshed on every open so edits made elsewhere, such as a status change after
        // updateStatus, affect visibility and checks.
        td = presenter.getTaskDetail();
        if (td == null) {
            return;
        }
        // The popup and its binding are built only once; later opens reuse them and only the
        // visibility block below runs again.
        if (window == null) {
            binding = TaskDetailPopupBinding.inflate(LayoutInflater.from(this));
            // Non-creators lose the first, second and fourth options and all dividers at creation,
            // leaving only the options not hidden here.
            if (!isCreator(td)) {
                binding.secondOption.setVisibility(View.GONE);
                binding.fourthOption.setVisibility(View.GONE);
                binding.firstOption.setVisibility(View.GONE);
                binding.topDivider.setVisibility(View.GONE);
                binding.middleDivider.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.GONE);


            }

            // The listener reads the field td when the click happens, not the value captured at
            // creation, so it uses the latest cached detail.
            binding.setClickListener(view -> {
                window.dismiss();

                // 周期任务需要选择操作范围
                int action = 0;
                // Any non-zero dupConfig marks a recurring task, which sends edit and delete
                // through the scope-choice sheets.
                if (td.getVo().getDupConfig() != 0) {
                    action = 1;
                }
                switch (view.getId()) {
                    case R.id.window_task_complete_all://标记全部任务完成
                        completeAll();
                        break;
                    case R.id.window_task_detail_update://编辑任务

                        // canEdit is asked to show a toast here, so a blocked edit tells the user
                        // why.
                        if (canEdit(td, true)) {
                            if (action != 0) {
                                showUpdateChoice();
                            } else {
                                // Non-recurring tasks are edited as the current item, "1".
                                showTaskDetailResponse(td, "1");
                            }
                        }
                        break;
                    case R.id.window_task_shear://分享任务
                        shareTask();
                        break;
                    case R.id.window_task_detail_logger://更新日志
                        openLogger();
                        break;
                    case R.id.window_task_delete:
                        if (canDelete(td)) {
                            if (action != 0) {
                                showDeleteChoice();
                            } else {
                                confirmDelete();
                            }

                        }


                        break;

                }
            });

            window = new PopupWindow(
                    binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setTouchable(true);
            window.setFocusable(true);

            window.setOutsideTouchable(true);
            window.setAnimationStyle(R.style.topPopwindow_anim_style);
        }

        // 先根据是否是创建人来进行按钮显示
        if (isCreator(td)) {
            if (canEdit(td, false)) {
                binding.fourthOption.setVisibility(View.VISIBLE);
            } else {
                binding.fourthOption.setVisibility(View.GONE);
            }

        } else {
            binding.firstOption.setVisibility(View.GONE);
            binding.secondOption.setVisibility(View.GONE);
            binding.fourthOption.setVisibility(View.GONE);


        }
        // A completed task (status 1) hides the fourth and first options for everyone, overriding
        // the creator rule above.
        if (td.getVo().getStatus() == 1) {
            binding.fourthOption.setVisibility(View.GONE);
            binding.firstOption.setVisibility(View.GONE);
        }

        // Dropped under the toolbar, aligned to its end edge, shifted 16dp horizontally and 10dp
        // up.
        window.showAsDropDown(mToolbar, ScreenUtils2.dp2px(this, 16f), -ScreenUtils2.dp2px(this, 10f), GravityCompat.END);

    }

    private boolean isCreator(TaskDetailResponse td) {//检测是否是创建者
        TaskDetailVoBean vo = td.getVo();
        if (vo.getCreateId() != null && vo.getCreateId().equalsIgnoreCase(AppGlobals.currentUser.getUserId())) {
            return true;

        } else return false;
    }

    private void confirmDelete() {
        // 弹出删除确认对话框
        new AlertDialog(this).builder().setTitle("移除提示").setMsg("确定移除该内容？").setPositiveButton("确定", v -> deleteTask("1")).setNegativeButton("取消", v -> {
        }).setCancelable(true).show();
    }

    private void showDeleteChoice() {
        // Built and shown on the first call; after that, each call toggles the existing sheet
        // between shown and hidden.
        if (deleteDialog == null) {
            PopupPlanDeleteOptionBinding deleteOptionBinding = PopupPlanDeleteOptionBinding.inflate(LayoutInflater.from(this));
            deleteOptionBinding.setClickListener(view -> {
                deleteDialog.dismiss();
                switch (view.getId()) {
                    case R.id.plan_edit_current: // 仅删除当前任务
                        deleteTask("1");
                        break;
                    case R.id.plan_edit_continue: // 删除全部
                        deleteTask("0");
                        break;
                }
            });


            deleteDialog = ConfirmDialog.createBottomDialog(mContext, deleteOptionBinding.getRoot());
            deleteDialog.show();
        } else {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            } else {
                deleteDialog.show();
            }
        }
    }


    private void showUpdateChoice() {
        if (editDialog == null) {
            PopupPlanEditOptionBinding binding1 = PopupPlanEditOptionBinding.inflate(LayoutInflater.from(this));
            binding1.setClickListener(view -> {
                editDialog.dismiss();
                switch (view.getId()) {
                    case R.id.plan_edit_current: // 仅编辑本任务
                        showTaskDetailResponse(td, "1");
                        break;
                    case R.id.plan_edit_continue: // 编辑整周期任务
                        showTaskDetailResponse(td, "0");
                        break;
                }
            });

            // Same lazy build and toggle as showDeleteChoice; the choice becomes the isCurrent
            // value, "1" or "0", passed to the edit screen.
            editDialog = ConfirmDialog.createBottomDialog(mContext, binding1.getRoot());
            editDialog.show();
        } else {
            if (editDialog.isShowing()) {
                editDialog.dismiss();
            } else {
                editDialog.show();
            }
        }
    }


    private void deleteTask(String type) {//删除任务
        // type is sent to the server as given: "1" for the current item and "0" for all, as chosen
        // in showDeleteChoice or confirmDelete.
        httpManager.request(httpAPI.deleteTask(td.getVo().getId(), type), new LoadingHttpCallback<HttpResult<Map<String, Object>>>((Context) this, "正在删除任务...") {

            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                // The server message is shown whatever the result code; only code 0 posts the
                // event and closes the screen.
                TaskDetailActivity.this.showToast(result.getMsg());//弹窗提示，成功后退出本界面
                if (result.getCode() == 0) {
                    // Carries this screen's launch status and type, with type defaulting to 0, so
                    // subscribers can tell which list the deleted task came from.
                    EventBus.getDefault().post(new MessageCreateSubTask(TaskDetailActivity.this.getIntent().getStringExtra("status"), TaskDetailActivity.this.getIntent().getIntExtra("type", 0)));

                    TaskDetailActivity.this.finish();
                }

            }
        });
    }


    private void updateStatus(String type) {//更新任务状态
        // Sends the intent's taskId, the status type and the cached creator id.
        httpManager.request(httpAPI.updateTaskStatus(taskId, type, td.getVo().getCreateId()), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(mContext, "正在更新任务状态...") {

            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                if (result.getCode() == 0) {

                    // On success the presenter reloads the view instead of showing the server
                    // message; the message is shown only on failure.
                    presenter.refreshView();

                } else {
                    TaskDetailActivity.this.showToast(result.getMsg());
                }

            }
        });
    }


    @Override
    public void showLoading() {
        // The menu is reachable only after this call puts the settings icon on the toolbar, so td
        // stays unset until then.
        setRightImage(true, R.mipmap.set_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10029 && resultCode == Activity.RESULT_OK) {
            // Expects the picker's serialized Set of selected user IDs under "selectList".
            Set<String> userIds = (Set<String>) data.getSerializableExtra("selectList");
            LogUtils2.log(TAG, "获取分享人员列表成功 userList.size = " + userIds.size());
            // The ID set is looked up in the local contacts store, and one message goes to each
            // distinct contact found there.
            for (ContactsUser user : new ContactsUserDao().findDistinctByUserIds(userIds)) {
                shareTo(user.getUserId());
            }

        }
    }

    /** Sends the task to the user as a task card (title@@@end time, the task's id) in their chat. */
    private void shareTo(String userId) {
        TaskDetailVoBean vo = td.getVo();
        User self = CoreManager.getInstance(this).getSelf();
        ChatMessage message = new ChatMessage();
        message.setType(100002);
        message.setFromUserId(self.getUserId());
        message.setFromUserName(self.getNickName());
        message.setToUserId(userId);
        message.setContent(vo.getTitle() + "@@@" + vo.getEndTime());
        message.setOaId(vo.getId());
        // A random UUID with its hyphens removed, 32 hex characters, gives each shared card its
        // own packet id.
        message.setPacketId(UUID.randomUUID().toString().replace("-", ""));
        message.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
        // The message is saved in the local chat store before it is sent, so the sender's
        // conversation shows it too.
        ChatMessageDao.getInstance().saveNewMessage(self.getUserId(), userId, message);
        CoreManager.getInstance(this).sendChatMessage(userId, message);
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("任务详情");
        // showSubTask defaults to true and type to 0 when the launch intent lacks them.
        return TaskDetailFragment.newInstance(this, getIntent().getStringExtra("id"), getIntent().getBooleanExtra("showSubTask", true),
                getIntent().getStringExtra("status"), getIntent().getIntExtra("type", 0));
    }

    @Override
    public void showToast(String message) {
        DialogUtils.showToast(message);
    }

    public static Intent createIntent(Context context, String taskId) {
        Intent intent = new Intent();
        intent.putExtra("id", taskId);
        // Always turns sub-tasks on; use createIntentShowSub to choose.
        intent.putExtra("showSubTask", true);

        intent.setClass(context, TaskDetailActivity.class);
        return intent;
    }

    public static Intent createIntentWithStatus(Context context, String taskId, String status, int type) {
        Intent intent = new Intent();
        intent.putExtra("id", taskId);
        intent.putExtra("showSubTask", true);
        intent.putExtra("status", status);
        // status and type are passed on later to the fragment, the edit screen and the event
        // posted after a delete.
        intent.putExtra("type", type);
        intent.setClass(context, TaskDetailActivity.class);
        return intent;
    }

    public static Intent createIntentShowSub(Context context, String taskId, boolean showSubTask) {
        Intent intent = new Intent();
        intent.putExtra("id", taskId);
        intent.putExtra("showSubTask", showSubTask);
        intent.setClass(context, TaskDetailActivity.class);
        return intent;
    }

    @Override
    public void showTaskDetailResponse(TaskDetailResponse response, String isCurrent) {
        // Passes the launch status and type on so the edit screen keeps the same context.
        startActivity(TaskCreateActivity.newIntentFromDetailStatus(this, response, isCurrent, getIntent().getStringExtra("status"), getIntent().getIntExtra("type", 0)));

    }

    @Override
    public void showTaskDetail(TaskDetailVoBean taskDetail) {
        // The create screen receives this task as the parent (its id goes under "parentId").
        startActivity(TaskCreateActivity.newIntentFromTask(this, taskDetail));

    }

    @Override
    protected void setUpPresenters() {


    }

    @Override
    public void setPresenter(TaskDetailContracts.TaskDetailView presenter) {
        this.presenter = presenter;

    }

    private boolean canDelete(TaskDetailResponse td) {
        // 只有任务创建人可以删除
        TaskDetailVoBean vo = td.getVo();
        // Unlike canEdit, a refusal here always shows a toast.
        if (vo.getCreateId() != null && vo.getCreateId().equalsIgnoreCase(AppGlobals.currentUser.getUserId())) {

            return true;

        }
        showToast("不是任务创建人，不能删除任务！");
        return false;
    }

    /**
     * Checks run in a fixed order (completed, then started, then creator), so only the first
     * failing reason is shown. With shouldToast false, as when showMenu sets visibility, it fails
     * silently.
     */
    private boolean canEdit(TaskDetailResponse td, boolean shouldToast) {
        TaskDetailVoBean vo = td.getVo();
        // 当前日程任务完成
        if (vo.getStatus() == 1) {
            if (shouldToast) {
                showToast("任务已完成，不可编辑！");
            }
            return false;
        }
        // 当前日程任务已经开始
        Calendar calendar2 = DateUtils2.parseCalendar(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss");

        // A start time equal to now already counts as started; one minute in the past gives
        // compareTo > 0 and also blocks editing.
        if (Calendar.getInstance().compareTo(calendar2) >= 0) {
            if (shouldToast) {
                showToast("任务已开始，不可编辑！");
            }
            return false;
        }
        if (vo.getCreateId() != null && vo.getCreateId().equalsIgnoreCase(AppGlobals.currentUser.getUserId())) {

            return true;

        } else {
            if (shouldToast) {
                showToast("不是任务创建人，不能编辑！");
            }
            return false;
        }
    }

    private void showMarkDialog(String taskId, String enable) {
        if ("3".equalsIgnoreCase(enable)) {
            new AlertDialog(this, AlertDialog.STYLE_ERROR)
                    .builder()
                    .setTitle("标记提示")
                    .setMsg("还有子任务未完成，是否仍要标记完成？")
                    .setPositiveButton("是", (v) -> {
                        updateStatus(taskId);
                    })
                    .setNegativeButton("否", (v) -> {
                    })
                    .setCancelable(true).show();
        } else if ("2".equalsIgnoreCase(enable)) {
            new AlertDialog(this).builder().setTitle("标记提示").setMsg("标记自己完成还是全部任务？").setPositiveButton("自己", (v) -> {
                updateStatus(taskId);
            }).setNegativeButton("整个任务", (v) -> {
                updateStatus(taskId);
            }).setCancelable(true).show();
        }

    }
}
