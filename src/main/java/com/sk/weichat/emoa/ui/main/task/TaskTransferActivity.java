/*
 * Hosts a TaskTransferFragment for reassigning a task's executor and serves as that fragment's
 * personnel view. newIntent packs the task id, the current executor id and the executor name as
 * extras. onCreate reads them back and builds the HTTP service, and onCreateFragment hands the
 * task id, the executor id and this activity to the fragment. When onExecutorView is called with
 * the chosen person, the activity sends one request carrying the current executor and the chosen
 * user name, then closes itself on success.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

/**
 * Of the personnel view methods, only onExecutorView (a tapped row) does any work: it transfers
 * the task to that executor. The others are empty, and isManager always returns false.
 */
public class TaskTransferActivity extends SingleFragmentActivity implements TaskExecutorContracts.TaskPersonnelView {

    private HttpClient requestManager;
    private HttpAPI httpApi;

    /**
     * Current executor of the task, from the "executorId" extra; it is sent as the first argument
     * of the transfer request.
     */
    private String executorId;
    private String taskId;
    private String executorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager = HttpClients.getHttpClient();
        httpApi = requestManager.createService(HttpAPI.class);

        // These keys must match the ones newIntent writes; an intent without them leaves the
        // fields null.
        executorId = getIntent().getStringExtra("executorId");
        taskId = getIntent().getStringExtra("id");
        executorName = getIntent().getStringExtra("executorName");

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("转派执行人");
        // Reads the extras straight from the intent and passes this activity as the view the
        // fragment is given.
        return TaskTransferFragment.newInstance(this, getIntent().getStringExtra("id"), getIntent().getStringExtra("executorId"));
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    public void onExecutorDone(TaskExecutor executor) {

    }

    @Override
    public void onExecutorAssign(TaskExecutor executor) {

    }

    @Override
    public void onExecutorTransfer(TaskExecutor executor) {

    }

    /**
     * 转派执行人
     *
     * @param executor
     */
    @Override
    public void onExecutorView(TaskExecutor executor) {
        // 转派执行人
        // 走删除执行人的接口
        requestManager.request(httpApi.deleteExecutor(executorId, taskId, executorName, 0, executor.getUserName()), new LoadingHttpCallback<HttpResult>(mContext, "正在转派执行人...") {
            // Handles the transfer request, which sends the current executor id, the task id, the
            // executor name, the constant 0 and the chosen person's user name.
            @Override
            public void onSucceed(HttpResult result) {
                TaskTransferActivity.this.showToast(result.getMsg());
                // Every successful callback shows the server message, but only code 0 closes the
                // screen; with another code the user stays and can pick again.
                if (result.getCode() == 0) {
                    TaskTransferActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onJoinerRemove(TaskJoiner joiner) {

    }

    @Override
    public boolean isManager(String userId) {
        return false;
    }

    @Override
    public void setPresenter(TaskExecutorContracts.TaskExecutorView presenter) {

    }

    /**
     * Also used by onExecutorView's callback to show the server message.
     */
    @Override
    public void showToast(String message) {
        DialogUtils.showToast(message);
    }

    /**
     * 转派执行人
     */
    public static Intent newIntent(Context context, String id, String executorId, String executorName) {
        // Sets the three extras that onCreate reads and targets this activity explicitly.
        Intent taskTransferIntent = new Intent();

        taskTransferIntent.putExtra("id", id);
        taskTransferIntent.putExtra("executorId", executorId);
        taskTransferIntent.putExtra("executorName", executorName);
        taskTransferIntent.setClass(context, TaskTransferActivity.class);

        return taskTransferIntent;
    }

}
