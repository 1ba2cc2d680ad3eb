package com.sk.weichat.bean.message;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.j256.ormlite.field.DatabaseField;

/**
 * What every message sent over the chat connection has: its type, its packet id, the time it was
 * sent (seconds, with milliseconds as the fraction) and whether this user sent it. Also the node
 * of the lists that show messages.
 */
public abstract class XmppMessage extends BaseNode {

    @DatabaseField
    protected int type;
    @DatabaseField(index = true)
    protected String packetId;
    @DatabaseField
    protected double timeSend;
    @DatabaseField
    protected boolean isMySend;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    /**
     * The send time in whole seconds.
     */
    public long getTimeSend() {
        return (long) timeSend;
    }

    public void setTimeSend(long timeSend) {
        this.timeSend = timeSend;
    }

    public double getDoubleTimeSend() {
        return timeSend;
    }

    public void setDoubleTimeSend(double timeSend) {
        this.timeSend = timeSend;
    }

    public boolean isMySend() {
        return isMySend;
    }

    public void setMySend(boolean mySend) {
        isMySend = mySend;
    }

    protected static int getIntValueFromJSONObject(JSONObject object, String key) {
        return object != null && object.containsKey(key) ? object.getIntValue(key) : 0;
    }

    protected static long getLongValueFromJSONObject(JSONObject object, String key) {
        return object != null && object.containsKey(key) ? object.getLongValue(key) : 0;
    }

    protected static double getDoubleFromJSONObject(JSONObject object, String key) {
        return object != null && object.containsKey(key) ? object.getDoubleValue(key) : 0;
    }

    protected static String getStringValueFromJSONObject(JSONObject object, String key) {
        return object == null ? null : object.getString(key);
    }
}
