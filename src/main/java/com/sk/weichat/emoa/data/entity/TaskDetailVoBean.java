/*
 * Task details that extend DetailVoBean with reminder, priority, status, hierarchy and creator
 * fields. Two static label tables turn the int remind and priority codes into display strings.
 * Each lookup indexes an array directly, so a code outside the array's range throws
 * ArrayIndexOutOfBoundsException instead of returning a default.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

public class TaskDetailVoBean extends DetailVoBean {
    /**
     * Indexed by remindType 0 to 3; codes 1 and 3 give the same label.
     */
    public static final String[] remindTypeList = {"通知", "站内", "短信", "站内"};
    /**
     * Indexed by priorityType 0 to 4. Index 0 is an empty string, so code 0 shows as blank, and
     * code 2 gives "紧急".
     */
    public static final String[] priorityTypeList = {"", "非常紧急", "紧急", "普通", "较低"};
    private String remindTime;//提醒时间
    private int remindType;//提醒类型
    private int priorityType;//优先级
    private int status;//状态
    private String taskFullId;
    /**
     * Has accessors named gettLevel and settLevel, which keep the lower-case t prefix of the field
     * name.
     */
    private int tLevel;
    private String updateAccount;
    private String finishTime;
    private String updateTime;
    private String personId;
    private String createId;
    private String createName;
    private String fullCreateName;
    private String parentId;
    private TaskPassenger passenger;

    public String getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFullCreateName() {
        return fullCreateName;
    }

    public String getParentId() {
        return parentId;
    }

    public TaskPassenger getPassenger() {
        return passenger;
    }

    public String getPersonId() {
        return personId;
    }

    public int getPriorityType() {
        return priorityType;
    }

    /**
     * Looks up the label for the stored priorityType. For example, priorityType 3 returns "普通",
     * while 5 or -1 throws.
     */
    public String getPriorityTypeValue() {
        return priorityTypeList[priorityType];

    }

    public String getRemindTime() {
        // Both null and "" count as empty. The placeholder is written back into the field, so
        // later reads and toString show it instead of the empty value.
        if (TextUtils.isEmpty(remindTime)) {
            remindTime = "无提醒";
        }
        return remindTime;
    }

    public int getRemindType() {
        return remindType;
    }

    public String getRemindTypeValue() {
        // Looks up the label for the stored remindType; only codes 0 to 3 are valid.
        return remindTypeList[remindType];

    }

    public int getStatus() {
        return status;
    }

    public String getTaskFullId() {
        return taskFullId;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int gettLevel() {
        return tLevel;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFullCreateName(String fullCreateName) {
        this.fullCreateName = fullCreateName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPassenger(TaskPassenger passenger) {
        this.passenger = passenger;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskFullId(String taskFullId) {
        this.taskFullId = taskFullId;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void settLevel(int tLevel) {
        this.tLevel = tLevel;
    }

    /**
     * Reads remindTime directly, so before any call to getRemindTime an unset value prints as null
     * rather than as the placeholder. Fields inherited from DetailVoBean are not included.
     */
    @Override
    public String toString() {
        return "TaskDetailVoBean{" +
                "remindTime='" + remindTime + '\'' + ", remindType=" + remindType + ", priorityType=" + priorityType +
                ", status=" + status + ", taskFullId='" + taskFullId + '\'' +
                ", tLevel=" + tLevel + ", updateAccount='" + updateAccount + '\'' +
                ", finishTime='" + finishTime + '\'' + ", updateTime='" + updateTime + '\'' +
                ", personId='" + personId + '\'' + ", createId='" + createId + '\'' +
                ", createName='" + createName + '\'' + ", fullCreateName='" + fullCreateName + '\'' +
                ", parentId='" + parentId + '\'' + ", passenger=" + passenger +
                '}';
    }

    /**
     * A static form of the priority lookup for callers that have only the code. It has the same 0
     * to 4 range and throws the same way.
     */
    public static String getPriorityTypeValue(int priority) {
        return priorityTypeList[priority];
    }
}
