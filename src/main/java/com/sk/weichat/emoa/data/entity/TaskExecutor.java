/*
 * Builds and carries one person's assignment to carry out a task: a serializable record of the
 * person (user id, person id, display name), the task id, a numeric status, and text and time
 * fields kept as strings. The three static format factories are the usual way to create one. The
 * five-argument contact form calls the two-argument form, then adds the task id, start date and
 * first id. The string form fills the same four identity and status fields without a ContactsUser.
 * No factory sets id, memo or finishTime, so they stay null until set.
 */
package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

public class TaskExecutor implements Serializable
{
    private String finishTime;
    private String firstId;
    private String id;
    private String memo;
    private String personId;
    private String startDate;
    /**
     * Starts at 0, so an executor made with the no-arg constructor and never given a status reads
     * as 0; each factory overwrites it with its own status argument.
     */
    private int status = 0;
    private String taskId;
    private String userId;
    private String userName;

    /**
     * Copies user id, name and person id from the contact and adds the given status; a null
     * contactsUser throws NullPointerException at the first getter call.
     */
    public static TaskExecutor format(ContactsUser contactsUser, int status)
    {
        TaskExecutor executor = new TaskExecutor();
        executor.setUserId(contactsUser.getUserId());
        executor.setUserName(contactsUser.getName());
        executor.setStatus(status);
        executor.setPersonId(contactsUser.getPersonId());
        return executor;
    }

    public String getFinishTime()
    {
        return this.finishTime;
    }

    public String getFirstId()
    {
        return this.firstId;
    }

    public String getId()
    {
        return this.id;
    }

    public String getMemo()
    {
        return this.memo;
    }

    public String getPersonId()
    {
        return this.personId;
    }

    public String getStartDate()
    {
        return this.startDate;
    }

    public int getStatus()
    {
        return this.status;
    }

    public String getTaskId()
    {
        return this.taskId;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public void setFinishTime(String finishTime)
    {
        this.finishTime = finishTime;
    }

    public void setFirstId(String firstId)
    {
        this.firstId = firstId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public void setPersonId(String personId)
    {
        this.personId = personId;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public static TaskExecutor format(ContactsUser contactsUser, int status, String taskId, String startDate, String firstId)
    {
        TaskExecutor executor = format(contactsUser, status);
        executor.setTaskId(taskId);
        executor.setStartDate(startDate);
        executor.setFirstId(firstId);
        return executor;
    }

    public static TaskExecutor format(String userId, String personId, String userName, int status)
    {
        TaskExecutor executor = new TaskExecutor();
        executor.setUserId(userId);
        executor.setUserName(userName);
        executor.setStatus(status);
        executor.setPersonId(personId);
        return executor;
    }
}
