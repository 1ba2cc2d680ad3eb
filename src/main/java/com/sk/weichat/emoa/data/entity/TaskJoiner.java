/*
 * Holds one person linked to a task, in the same shape as TaskExecutor but with no status, plus a
 * passenger field holding a fastjson JSONObject. The four-argument contact factory first calls the
 * one-argument form for user id, name and person id, then sets the task id, start date and first
 * id. The three-string factory fills only the identity fields. No factory sets id or passenger.
 */
package com.sk.weichat.emoa.data.entity;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class TaskJoiner implements Serializable
{
    private String firstId;
    private String id;
    /**
     * Stored and returned as the same JSONObject reference, with no copy and no key check, so
     * changes made through getPassenger show up in this joiner.
     */
    private JSONObject passenger;
    private String personId;
    private String startDate;
    private String taskId;
    private String userId;
    private String userName;

    public static TaskJoiner format(ContactsUser contactsUser)
    {
        TaskJoiner joiner = new TaskJoiner();
        joiner.setUserId(contactsUser.getUserId());
        joiner.setUserName(contactsUser.getName());
        joiner.setPersonId(contactsUser.getPersonId());
        return joiner;
    }

    public String getFirstId()
    {
        return this.firstId;
    }

    public String getId()
    {
        return this.id;
    }

    public JSONObject getPassenger()
    {
        return this.passenger;
    }

    public String getPersonId()
    {
        return this.personId;
    }

    public String getStartDate()
    {
        return this.startDate;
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

    public void setFirstId(String firstId)
    {
        this.firstId = firstId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setPassenger(JSONObject passenger)
    {
        this.passenger = passenger;
    }

    public void setPersonId(String personId)
    {
        this.personId = personId;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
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

    public static TaskJoiner format(ContactsUser contactsUser, String taskId, String startDate, String firstId)
    {
        TaskJoiner joiner = format(contactsUser);
        joiner.setTaskId(taskId);
        joiner.setStartDate(startDate);
        joiner.setFirstId(firstId);
        return joiner;
    }

    /**
     * Takes userId before personId but sets userName first; both ids are plain strings, so
     * swapping them at a call site still compiles.
     */
    public static TaskJoiner format(String userId, String personId, String userName)
    {
        TaskJoiner joiner = new TaskJoiner();
        joiner.setUserId(userId);
        joiner.setUserName(userName);
        joiner.setPersonId(personId);
        return joiner;
    }
}
