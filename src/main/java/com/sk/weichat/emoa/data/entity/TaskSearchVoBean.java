/*
 * Carries one task row from a search or list result. Gson's SerializedName annotations let most
 * fields be read from either an uppercase key such as "TITLE" or a camelCase alternate such as
 * "title". When Gson writes JSON, it always uses the uppercase name. Fields without the annotation
 * map only by their exact field name under Gson's default naming. All dates and times are kept as
 * strings, with no parsing or checks.
 */
package com.sk.weichat.emoa.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskSearchVoBean implements Serializable
{
    /**
     * With both a value and an alternate, Gson accepts either key when reading; if one JSON object
     * holds both keys, the one read last overwrites the other.
     */
    @SerializedName(value="CREATE_TIME",alternate={"createTime"})
    private String CREATE_TIME;
    private String createName;
    @SerializedName(value="END_DATE",alternate={"endDate"})
    private String END_DATE;
    @SerializedName(value="END_TIME",alternate={"endTime"})
    private String END_TIME;
    /**
     * Defaults to -1. Gson builds this class through its no-arg constructor, so the field keeps -1
     * when the key is missing, unlike STATUS, which then reads as 0.
     */
    @SerializedName(value="EXESTATUS",alternate={"exestatus"})
    private int EXESTATUS = -1;
    @SerializedName(value="ID",alternate={"id"})
    private String ID;
    @SerializedName(value="IDS",alternate={"ids"})
    private String IDS;
    private String isStart;
    @SerializedName(value="START_DATE",alternate={"startDate"})
    private String START_DATE;
    @SerializedName(value="START_TIME",alternate={"startTime"})
    private String START_TIME;
    /**
     * A plain int that takes Java's default of 0; neither status code gets a range check.
     */
    @SerializedName(value="STATUS",alternate={"status"})
    private int STATUS;
    /**
     * showTime and time are separate strings; this class derives neither of them from the date or
     * time fields.
     */
    private String showTime;
    private int subtask;
    @SerializedName(value="TITLE",alternate={"title"})
    private String TITLE;
    private String taskExecutorName;
    private String taskJoinerName;
    private String time;

    public String getCREATE_TIME()
    {
        return this.CREATE_TIME;
    }

    public String getCreateName()
    {
        return this.createName;
    }

    public String getEND_DATE()
    {
        return this.END_DATE;
    }

    public String getEND_TIME()
    {
        return this.END_TIME;
    }

    public int getEXESTATUS()
    {
        return this.EXESTATUS;
    }

    public String getID()
    {
        return this.ID;
    }

    public String getIDS()
    {
        return this.IDS;
    }

    public String getIsStart()
    {
        return this.isStart;
    }

    public String getSTART_DATE()
    {
        return this.START_DATE;
    }

    public String getSTART_TIME()
    {
        return this.START_TIME;
    }

    public int getSTATUS()
    {
        return this.STATUS;
    }

    public String getShowTime()
    {
        return this.showTime;
    }

    public int getSubtask()
    {
        return this.subtask;
    }

    public String getTITLE()
    {
        return this.TITLE;
    }

    public String getTaskExecutorName()
    {
        return this.taskExecutorName;
    }

    public String getTaskJoinerName()
    {
        return this.taskJoinerName;
    }

    public String getTime()
    {
        return this.time;
    }

    public void setCREATE_TIME(String CREATE_TIME)
    {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setCreateName(String createName)
    {
        this.createName = createName;
    }

    public void setEND_DATE(String END_DATE)
    {
        this.END_DATE = END_DATE;
    }

    public void setEND_TIME(String END_TIME)
    {
        this.END_TIME = END_TIME;
    }

    public void setEXESTATUS(int EXESTATUS)
    {
        this.EXESTATUS = EXESTATUS;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public void setIDS(String IDS)
    {
        this.IDS = IDS;
    }

    public void setIsStart(String isStart)
    {
        this.isStart = isStart;
    }

    public void setSTART_DATE(String START_DATE)
    {
        this.START_DATE = START_DATE;
    }

    public void setSTART_TIME(String START_TIME)
    {
        this.START_TIME = START_TIME;
    }

    public void setSTATUS(int STATUS)
    {
        this.STATUS = STATUS;
    }

    public void setShowTime(String showTime)
    {
        this.showTime = showTime;
    }

    public void setSubtask(int subtask)
    {
        this.subtask = subtask;
    }

    public void setTITLE(String TITLE)
    {
        this.TITLE = TITLE;
    }

    /**
     * Returns this so calls can chain, as in new
     * TaskSearchVoBean().setTaskExecutorName(name).setTime(time); apart from setTime, every other
     * setter returns void and cannot be chained.
     */
    public TaskSearchVoBean setTaskExecutorName(String taskExecutorName)
    {
        this.taskExecutorName = taskExecutorName;
        return this;
    }

    public void setTaskJoinerName(String taskJoinerName)
    {
        this.taskJoinerName = taskJoinerName;
    }

    public TaskSearchVoBean setTime(String time)
    {
        this.time = time;
        return this;
    }
}
