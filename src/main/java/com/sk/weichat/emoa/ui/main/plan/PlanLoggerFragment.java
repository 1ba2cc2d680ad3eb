/*
 * Shows the operation log entries for one plan or task in a ListView. onViewCreated creates the
 * HTTP service and an empty list bound to the adapter, then reads planId and logType from the
 * arguments and runs one of two queries. Both queries send filter conditions sorted by operateTime
 * descending and pass a successful response to onLogsLoaded. onLogsLoaded puts the returned list
 * into the adapter and shows the list instead of the empty view. The logs field and the adapter's
 * list point to the same object, and both are replaced together when results arrive.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.PlanLoggerFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.SystemLogData;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanLoggerFragment extends BaseFragment {
    private PlanLoggerFragmentBinding binding;
    private String planId;
    private int logType;
    private LogAdapter logAdapter;
    /**
     * This is the same list object given to the adapter; onLogsLoaded replaces it with the
     * server's list.
     */
    private List<SystemLogData> logs;
    HttpAPI httpApi;
    HttpClient httpRequester;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =DataBindingUtil.inflate(inflater, R.layout.fragment_plan_logger,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The client and service must exist before loadPlanLogs or loadTaskLogs run, since both
        // requests go through them.
        httpRequester=HttpClients.getHttpClient();
        httpApi = httpRequester.createService(HttpAPI.class);
        // Starting with an empty list keeps getCount at zero until a response arrives, because
        // getCount reads the list without a null check.
        logs=new ArrayList<>();
        logAdapter=new LogAdapter(getActivity());
        logAdapter.setLogs(logs);
        binding.listView.setAdapter(logAdapter);


        // If there are no arguments, or logType is neither constant, no request is sent and the
        // list stays empty.
        if(getArguments()!=null){
            planId=getArguments().getString("planId");
            logType=getArguments().getInt("logType");
            switch (logType){
                case PlanLoggerActivity.LOG_TYPE_PLAN:
                    loadPlanLogs();
                    break;
                case PlanLoggerActivity.LOG_TYPE_TASK:
                    loadTaskLogs();
                    break;
            }
        }

    }



    /**
     * List adapter that shows each entry's description and operation time. setLogs must be called
     * before the adapter is attached, because getCount does not check for a null list.
     */
    class LogAdapter extends BaseAdapter{

        private final Context context;
        private List<SystemLogData> logs;

        public LogAdapter(Context context) {
            this.context = context;
        }

        public void setLogs(List<SystemLogData> logs) {
            this.logs = logs;
        }

        @Override
        public int getCount() {
            return logs.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the SystemLogData at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogViewHolder holder;
            // Reuses recycled rows: a row is inflated, and its two TextViews are cached in a
            // LogViewHolder tag, only when convertView is null.
            if(convertView==null){
                convertView= LayoutInflater.from(context).inflate(R.layout.item_plan_logger,null);
                holder=new LogViewHolder();
                holder.operatorView=convertView.findViewById(R.id.item_plan_logger_operator);
                holder.operateTimeView=convertView.findViewById(R.id.item_plan_logger_operate_time);
                convertView.setTag(holder);
            }else {
                holder=(LogViewHolder)convertView.getTag();
            }
            SystemLogData log=logs.get(position);
            holder.operatorView.setText(log.getOperateDesc());
            holder.operateTimeView.setText(log.getOperateTime());
            return convertView;
        }
    }

    /**
     * Filters on dataId equal to planId, result equal to "1", and the listed moduleCode and
     * operateType values, newest first. A failure is only logged, so the list keeps what it had.
     */
    private void loadPlanLogs(){
        List<SearchField> searchFields=new ArrayList<>();
        searchFields.add(new SearchField("=","dataId",true,planId));
        searchFields.add(new SearchField("=","result",true,"1"));
        searchFields.add(new SearchField("in","moduleCode",true,"calendar,calendarInvitees"));
        searchFields.add(new SearchField("in","operateType",true,"updateForApp,insertForApp"));
        httpRequester.request(
                httpApi.getPlanLogs(searchFields,"operateTime desc"),
                new HttpCallback<HttpResult<ListResponse<SystemLogData>>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        LogUtils2.log("操作日志","获取失败！");
                    }

                    @Override
                    public void onSucceed(HttpResult<ListResponse<SystemLogData>> httpResult) {
                        onLogsLoaded(httpResult);
                    }
                }
        );

    }
    /**
     * Same request shape as loadPlanLogs, but with the task module codes and a longer operateType
     * list, sent through getTaskLogs; dataId is still matched against the planId field.
     */
    private void loadTaskLogs(){
        List<SearchField> searchFields=new ArrayList<>();
        searchFields.add(new SearchField("=","dataId",true,planId));
        searchFields.add(new SearchField("=","result",true,"1"));
        searchFields.add(new SearchField("in","moduleCode",true,"task,taskExecutor"));
        searchFields.add(new SearchField("in","operateType",true,"update,insert,delete,updateExecutors,updateExecutorToOther,updateStatus,deleteExecutor"));
        httpRequester.request(
                httpApi.getTaskLogs(searchFields,"operateTime desc"),
                new HttpCallback<HttpResult<ListResponse<SystemLogData>>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        LogUtils2.log("操作日志","获取失败！");
                    }

                    @Override
                    public void onSucceed(HttpResult<ListResponse<SystemLogData>> httpResult) {
                        onLogsLoaded(httpResult);
                    }
                }
        );
    }
    /**
     * Code 0 counts as success; any other code shows the server's message in a dialog. On success
     * the field is reassigned even if the list is empty, but the adapter is updated and the list
     * shown only when there is at least one entry, so an empty result leaves the visibility
     * unchanged.
     */
    private void onLogsLoaded(HttpResult<ListResponse<SystemLogData>> httpResult){
        LogUtils2.log("操作日志","获取成功");
        if(httpResult.getCode()==0){
            logs=httpResult.getResult().getListdata();
            if(logs.size()>0){
                logAdapter.setLogs(logs);
                logAdapter.notifyDataSetChanged();
                binding.listView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
        }else {
            DialogUtils.showMessage(httpResult.getMsg());
        }
    }
    /**
     * The arguments are expected to carry "planId" and "logType"; null is allowed and means
     * nothing is loaded.
     */
    public static PlanLoggerFragment newInstance(Bundle args){
        PlanLoggerFragment fragment=new PlanLoggerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Holds a row's two TextViews in the row's tag so getView does not look them up again.
     */
    class LogViewHolder{
        TextView operatorView;
        TextView operateTimeView;
    }
}
