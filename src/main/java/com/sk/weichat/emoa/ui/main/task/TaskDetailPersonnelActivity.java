/*
 * Shows either a task's executors or its joiners in one hosted fragment and carries out the
 * actions that fragment asks for. The personType extra picks TaskExecutorListFragment or
 * TaskJoinerListFragment, and each is given this activity as its view; the presenter arrives
 * through setPresenter. Executor taps open one of three bottom menus that are built lazily, whose
 * choices call updateExecutorStatus, removeExecutor or the transfer screen. Adding joiners goes
 * out to the contact picker and comes back through onActivityResult, a background contact lookup,
 * filterNewJoiners and addJoiners. Successful server calls end by calling showEmpty or showLoading
 * on the presenter.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.PopupTaskCreatorExecutorOptionBinding;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 任务执行人，参与人相关页面。
 */
public class TaskDetailPersonnelActivity extends SingleFragmentActivity implements TaskExecutorContracts.TaskPersonnelView {
    /**
     * Values of the "personType" extra; TaskDetailFragment passes them as the literals 0 and 1.
     */
    public static final int TYPE_EXECUTOR = 0;
    public static final int TYPE_JOINER = 1;
    /**
     * Request code for the contact picker, which is also passed inside the picker's intent.
     */
    public static final int REQUEST_SELECT_JOINERS = 1001;

    /**
     * A reused buffer for the contacts found to be new in one selection; it is cleared at the
     * start of each filterNewJoiners call.
     */
    List<ContactsUser> newJoiners = new ArrayList<>();
    /**
     * Filled by openJoinerSelector; filterNewJoiners takes it from the presenter when a selection
     * result arrives without it.
     */
    List<TaskJoiner> joiners;
    private TaskExecutorContracts.TaskExecutorView presenter;
    /**
     * Task id from the "id" extra; it is sent with added joiners and passed to the transfer
     * screen.
     */
    private String taskId;
    /**
     * Set in onCreateFragment from "personType" and defaults to 0, the executor list.
     */
    private int personType;
    /**
     * Each menu dialog is built on first use and then reused. Their click handlers read
     * selectedExecutor, so they act on whichever executor was tapped last.
     */
    private Dialog incompleteMenuDialog;
    private Dialog completeMenuDialog;
    private Dialog executorMenuDialog;
    /**
     * The executor that the open menu applies to; it is replaced on each tap.
     */
    private TaskExecutor selectedExecutor;
    private HttpClient requestHelper;
    private HttpAPI api;
    /**
     * The creator's user id from the intent; isManager compares ids against it.
     */
    private String creatorId;
    /**
     * Kept across picker launches and only ever added to, so earlier preselections stay selected.
     */
    private Set<String> selectedUserIds;
    private ContactsUserDao contactRepository;

    /**
     * 打开选择新的参与人的界面。
     */
    private void openJoinerSelector() {
        // Nothing happens without a presenter. The picker is preselected with the ids of current
        // joiners that exist in the local contacts store.
        if (presenter != null) {
            joiners = presenter.getJoiners();
            if (joiners == null) {
                joiners = new ArrayList<>();
            }
            if (selectedUserIds == null) {
                selectedUserIds = new HashSet<>();
            }
            for (int i = 0; i < joiners.size(); i++) {
                ContactsUser joiner = contactRepository.getByUserId(joiners.get(i).getUserId());
                if (joiner != null) {
                    selectedUserIds.add(joiner.getUserId());
                }
            }
            startActivityForResult(ContactSelectMultiActivity.createIntent(this, selectedUserIds, "", "任务参与人", "任务参与人", REQUEST_SELECT_JOINERS, 2), REQUEST_SELECT_JOINERS);
        }
    }

    /**
     * 删除任务执行人
     *
     * @param executor 任务执行人
     */
    private void removeExecutor(TaskExecutor executor) {
        // Sends the executor's record id, task id and name; on code 0 the list is updated through
        // presenter.showEmpty().
        requestHelper.request(api.deleteExecutor(executor.getId(), executor.getTaskId(), executor.getUserName(), 1,""), new LoadingHttpCallback<HttpResult>(mContext, "正在删除执行人...") {
            @Override
            public void onSucceed(HttpResult httpResult) {
                showToast(httpResult.getMsg());
                if (httpResult.getCode() == 0) {
                    presenter.showEmpty();
                }
            }
        });
    }

    /**
     * 判断当前用户是否是某个任务执行人
     *
     * @param personId 执行人的用户ID
     * @return true：是，false：不是
     */
    private boolean isCurrentUser(String personId) {
        // Matches the signed-in user's id ignoring case; personId must be non-null or this throws
        // NullPointerException.
        if (personId.equalsIgnoreCase(AppGlobals.currentUser.getUserId())) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the joiner picker is handled; a missing or empty
        // "selectList" is ignored.
        if (requestCode == REQUEST_SELECT_JOINERS && resultCode == RESULT_OK) {
            final Set<String> selectList = (Set<String>) data.getSerializableExtra("selectList");
            if (selectList != null && selectList.size() > 0) {
                // The contact lookup runs in doInBackground, off the main thread, and
                // onPostExecute runs on the main thread, where filterNewJoiners may send the
                // request.
                new AsyncTask<String, Integer, List<ContactsUser>>() {
                    @Override
                    protected void onPostExecute(List<ContactsUser> contacts) {
                        super.onPostExecute(contacts);
                        // 筛选出新的参与人。
                        filterNewJoiners(contacts);
                    }

                    @Override
                    protected List<ContactsUser> doInBackground(String... strings) {
                        return contactRepository.findDistinctByUserIds(selectList);
                    }
                }.execute();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);
        creatorId = getIntent().getStringExtra("creatorId");
        taskId = getIntent().getStringExtra("id");
        contactRepository = new ContactsUserDao();
        // 参与人页面且当前用户是创建人时才显示添加按钮。
        if (personType == TYPE_JOINER && isManager(AppGlobals.currentUser.getUserId())) {
            setRightImage(true, R.drawable.ic_app_add, v -> openJoinerSelector());
        }
    }

    @Override
    protected Fragment onCreateFragment() {
        // Any value other than 0 falls through to the joiner list, and the title is set to match.
        personType = getIntent().getIntExtra("personType", 0);
        // 0，表示任务执行人。1，表示任务参与人。
        if (personType == TYPE_EXECUTOR) {
            // 执行人列表
            setTextTitle("执行人");
            return TaskExecutorListFragment.newInstance(this, getIntent().getStringExtra("id"), getIntent().getStringExtra("creatorId"));
        }
        setTextTitle("参与人");
        return TaskJoinerListFragment.newInstance(this, getIntent().getStringExtra("id"), getIntent().getStringExtra("creatorId"));
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    public boolean isManager(String personId) {
        // Returns false when no creator id was passed; otherwise it matches the ids ignoring case.
        return !TextUtils.isEmpty(creatorId) && creatorId.equalsIgnoreCase(personId);
    }

    @Override
    public void showToast(String message) {
        DialogUtils.showMessage(message);
    }

    @Override
    public void onExecutorDone(TaskExecutor executor) {
        // Menu for an executor whose part is done: optionOne is hidden and optionTwo shown, and
        // the handler acts only on mark_incomplete.
        this.selectedExecutor = executor;
        if (incompleteMenuDialog == null) {
            PopupTaskCreatorExecutorOptionBinding optionBinding = PopupTaskCreatorExecutorOptionBinding.inflate(LayoutInflater.from(this));
            optionBinding.optionOne.setVisibility(View.GONE);
            optionBinding.optionTwo.setVisibility(View.VISIBLE);
            optionBinding.setClickHandler(v -> {
                incompleteMenuDialog.dismiss();
                int id = v.getId();
                if (id == R.id.mark_incomplete) {
                    // 标记任务为未完成
                    markIncomplete(selectedExecutor);
                }
            });
            incompleteMenuDialog = ConfirmDialog.createBottomDialog(mContext, optionBinding.getRoot());
        }
        incompleteMenuDialog.show();
    }

    @Override
    public void onExecutorTransfer(TaskExecutor executor) {
        // The full menu offers marking complete, removing the executor or transferring. A tap
        // while the menu is open closes it instead of reopening it.
        this.selectedExecutor = executor;
        if (executorMenuDialog == null) {
            PopupTaskCreatorExecutorOptionBinding optionBinding = PopupTaskCreatorExecutorOptionBinding.inflate(LayoutInflater.from(this));
            optionBinding.setClickHandler(v -> {
                executorMenuDialog.dismiss();
                switch (v.getId()) {
                    case R.id.mark_complete:
                        // 标记任务为完成
                        updateExecutorStatus(selectedExecutor, "1");
                        break;
                    case R.id.remove_executor:
                        // 删除执行人
                        removeExecutor(selectedExecutor);
                        break;
                    case R.id.transfer_other:
                        // 转交给其他人处理。
                        onExecutorView(selectedExecutor);
                        break;
                }
            });
            executorMenuDialog = ConfirmDialog.createBottomDialog(mContext, optionBinding.getRoot());
        }
        if (isCurrentUser(this.selectedExecutor.getUserId())) {
            executorMenuDialog.findViewById(R.id.transfer_executor_layout).setVisibility(View.VISIBLE);
        } else {
            executorMenuDialog.findViewById(R.id.transfer_executor_layout).setVisibility(View.VISIBLE);
        }
        if (executorMenuDialog.isShowing()) {
            executorMenuDialog.dismiss();
        } else {
            executorMenuDialog.show();
        }
    }

    /**
     * Builds the extras read by onCreate and onCreateFragment: task id, creator id and personType
     * (0 for executors, 1 for joiners).
     */
    public static Intent newIntent(Context context, String id, String creatorId, int type) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("creatorId", creatorId);
        intent.putExtra("personType", type);
        intent.setClass(context, TaskDetailPersonnelActivity.class);
        return intent;
    }

    /**
     * 把任务执行人的任务标记为未完成。
     *
     * @param selectedExecutor 任务执行人
     */
    private void markIncomplete(TaskExecutor selectedExecutor) {
        // Sends "0" for not complete, the counterpart of the "1" sent by the complete actions.
        updateExecutorStatus(selectedExecutor, "0");
    }

    /**
     * 添加一些新的参与人
     *
     * @param list 过滤后的新的参与人
     */
    private void addJoiners(List<ContactsUser> list) {
        // Each new contact becomes a TaskJoiner with its person id, user id, name and this task
        // id. Only the new joiners are sent, and on code 0 presenter.showLoading() is called.
        List<TaskJoiner> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ContactsUser contacts = list.get(i);
            TaskJoiner joiner = new TaskJoiner();
            joiner.setPersonId(contacts.getPersonId());
            joiner.setUserId(contacts.getUserId());
            joiner.setUserName(contacts.getName());
            joiner.setTaskId(taskId);
            tempList.add(joiner);
        }
        requestHelper.request(api.updateJoiners(taskId, tempList), new LoadingHttpCallback<HttpResult>(mContext, "正在添加参与人...") {
            @Override
            public void onSucceed(HttpResult httpResult) {
                showToast(httpResult.getMsg());
                if (httpResult.getCode() == 0) {
                    presenter.showLoading();
                }
            }
        });
    }

    /**
     * 转交执行人的任务。
     *
     * @param executor 执行人任务信息
     */
    @Override
    public void onExecutorView(TaskExecutor executor) {
        // 进入转交界面，把任务转给其他人处理。
        startActivity(TaskTransferActivity.newIntent(this, taskId, executor.getId(), executor.getUserName()));
    }

    /**
     * 过滤新增的参与人。
     *
     * @param list 选择的联系人
     */
    private void filterNewJoiners(List<ContactsUser> list) {
        // Matching is by user id, ignoring case; only contacts not already listed as joiners are
        // added. Each pick starts from an empty list, so earlier additions are not sent again.
        newJoiners.clear();
        if (joiners == null) {
            joiners = presenter != null && presenter.getJoiners() != null ? presenter.getJoiners() : new ArrayList<>();
        }
        // Each picked contact is checked against every existing joiner. For example, picking A and
        // B when B is already a joiner sends only A.
        for (int i = 0; i < list.size(); i++) {
            boolean exists = false;
            for (int j = 0; j < joiners.size(); j++) {
                if (list.get(i).getUserId().equalsIgnoreCase(joiners.get(j).getUserId())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                newJoiners.add(list.get(i));
            }
        }
        // A selection made up only of existing joiners sends nothing and just shows the warning.
        if (newJoiners.size() > 0) {
            addJoiners(newJoiners);
        } else {
            showToast("没有发现新增的参与人，请检查！");
        }
    }

    /**
     * 修改某个执行人的任务状态。
     *
     * @param executor 任务执行人
     * @param status   任务状态
     */
    private void updateExecutorStatus(TaskExecutor executor, String status) {
        // Unlike the version in TaskDetailFragment, this uses the given executor's user id and
        // name, so it changes that executor's status and not the signed-in user's; code 0 calls
        // presenter.showEmpty().
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("taskId", executor.getTaskId());
        params.put("userId", executor.getUserId()); //执行人的userid
        params.put("userName", executor.getUserName());
        requestHelper.request(api.updateTaskExecutorStatus(params), new LoadingHttpCallback<HttpResult>(mContext, "正在更新任务状态...") {
            @Override
            public void onSucceed(HttpResult httpResult) {
                showToast(httpResult.getMsg());
                if (httpResult.getCode() == 0) {
                    presenter.showEmpty();
                }
            }
        });
    }

    /**
     * 显示执行人的操作菜单：标记完成或转交其他人处理。
     *
     * @param executor 执行人任务信息
     */
    @Override
    public void onExecutorAssign(TaskExecutor executor) {
        this.selectedExecutor = executor;
        // Menu for marking complete or transferring: optionFour is hidden, and the handler ignores
        // any other ids.
        if (completeMenuDialog == null) {
            PopupTaskCreatorExecutorOptionBinding optionBinding = PopupTaskCreatorExecutorOptionBinding.inflate(LayoutInflater.from(this));
            optionBinding.optionFour.setVisibility(View.GONE);
            optionBinding.setClickHandler(view -> {
                                completeMenuDialog.dismiss();
                                int id = view.getId();
                                if (id == R.id.mark_complete) {
                                    // 标记任务为完成
                                    updateExecutorStatus(selectedExecutor, "1");
                                } else if (id == R.id.transfer_other) {
                                    // 转交给其他人处理。
                                    onExecutorView(selectedExecutor);
                                }
                            }
            );
            completeMenuDialog = ConfirmDialog.createBottomDialog(mContext, optionBinding.getRoot());
        }
        // 只有执行人本人才能显示“转交其他人”选项
        if (isCurrentUser(this.selectedExecutor.getUserId())) {
            completeMenuDialog.findViewById(R.id.transfer_executor_layout).setVisibility(View.VISIBLE);
        } else {
            completeMenuDialog.findViewById(R.id.transfer_executor_layout).setVisibility(View.GONE);
        }
        completeMenuDialog.show();
    }

    /**
     * 删除任务参与人
     *
     * @param joiner 任务参与人
     */
    @Override
    public void onJoinerRemove(TaskJoiner joiner) {
        // Deletes by the joiner's record id, task id and name; code 0 calls
        // presenter.showLoading().
        requestHelper.request(api.deleteJoiner(joiner.getId(), joiner.getTaskId(), joiner.getUserName()), new LoadingHttpCallback<HttpResult>(mContext, "正在删除参与人...") {
            @Override
            public void onSucceed(HttpResult httpResult) {
                showToast(httpResult.getMsg());
                if (httpResult.getCode() == 0) {
                    presenter.showLoading();
                }
            }
        });
    }

    @Override
    public void setPresenter(TaskExecutorContracts.TaskExecutorView presenter) {
        // Must be called before any menu action or joiner change, because those callbacks use
        // presenter without a null check.
        this.presenter = presenter;
    }
}
