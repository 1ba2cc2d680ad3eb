/*
 * Groups the extra data attached to a task: reminders, attachments, executor and joiner lists,
 * completion counters, a canFinish flag and a list of TaskDetailVoBean entries. All of it is
 * exposed through plain getters and setters, with no derived values. Executors and joiners each
 * have two separate list fields, so writing one field of a pair leaves the other unchanged. The
 * nested StatusNums type holds a finished count and a total, and it is used for both executeNums
 * and finishNums.
 */
package com.sk.weichat.emoa.data.entity;

import com.sk.weichat.emoa.ui.main.plan.RemindBean;

import java.io.Serializable;
import java.util.List;

public class TaskPassenger implements Serializable {
    /**
     * A string flag, not a boolean, that starts as "0" rather than null.
     */
    private String isStart = "0";
    /**
     * This class has only a getter for this list; nothing here assigns it.
     */
    private List<RemindBean> alertType;

    public List<RemindBean> getAlertType() {
        return alertType;
    }

    /**
     * Read and written through getAttachList and setAttachList, whose names differ from the field
     * name.
     */
    private List<PlanDetailAttachBean> attachments;
    private List<TaskJoiner> taskJoinerList;
    private List<TaskExecutor> taskExecutorList;
    private List<TaskJoiner> taskJoiners;
    private List<TaskExecutor> taskExecutors;
    private String canFinish;
    private StatusNums executeNums;
    private StatusNums finishNums;
    private List<TaskDetailVoBean> znbgTasks;

    public List<PlanDetailAttachBean> getAttachList() {
        return attachments;
    }

    public String getCanFinish() {
        return canFinish;
    }

    public StatusNums getExecuteNums() {
        return executeNums;
    }

    public StatusNums getFinishNums() {
        return finishNums;
    }

    public String getIsStart() {
        return isStart;
    }

    public List<TaskExecutor> getTaskExecutorList() {
        return taskExecutorList;
    }

    public List<TaskExecutor> getTaskExecutors() {
        return taskExecutors;
    }

    public List<TaskJoiner> getTaskJoinerList() {
        return taskJoinerList;
    }

    public List<TaskJoiner> getTaskJoiners() {
        return taskJoiners;
    }

    public List<TaskDetailVoBean> getZnbgTasks() {
        return znbgTasks;
    }

    public void setAttachList(List<PlanDetailAttachBean> attachList) {
        this.attachments = attachList;
    }

    public void setCanFinish(String canFinish) {
        this.canFinish = canFinish;
    }

    public void setExecuteNums(StatusNums executeNums) {
        this.executeNums = executeNums;
    }

    public void setFinishNums(StatusNums finishNums) {
        this.finishNums = finishNums;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    public void setTaskExecutorList(List<TaskExecutor> taskExecutorList) {
        this.taskExecutorList = taskExecutorList;
    }

    public void setTaskExecutors(List<TaskExecutor> executors) {
        this.taskExecutors = executors;
    }

    public void setTaskJoinerList(List<TaskJoiner> taskJoinerList) {
        this.taskJoinerList = taskJoinerList;
    }

    public void setTaskJoiners(List<TaskJoiner> joiners) {
        this.taskJoiners = joiners;
    }

    public void setZnbgTasks(List<TaskDetailVoBean> znbgTasks) {
        this.znbgTasks = znbgTasks;
    }

    /**
     * A non-static inner class: each instance keeps a reference to an enclosing TaskPassenger, so
     * code that creates one needs an outer instance, as in outer.new StatusNums(). Both counters
     * start at 0, and nothing keeps finishNum at or below total.
     */
    public class StatusNums implements Serializable {
        private int finishNum = 0;
        private int total = 0;

        public int getFinishNum() {
            return this.finishNum;
        }

        public int getTotal() {
            return this.total;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
