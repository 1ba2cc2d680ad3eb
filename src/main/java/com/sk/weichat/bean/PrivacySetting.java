package com.sk.weichat.bean;

/**
 * The user's messaging settings as the server keeps them (1 on, 0 off).
 */
public class PrivacySetting implements java.io.Serializable {

    /** Deleting a conversation also deletes its history on the server. */
    private int isSkidRemoveHistoryMsg;
    /** Messages are synced to the user's other devices. */
    private int multipleDevices;
    /** The message list shows each message's sent/read state. */
    private int isShowMsgState;

    public int getIsSkidRemoveHistoryMsg() {
        return isSkidRemoveHistoryMsg;
    }

    public void setIsSkidRemoveHistoryMsg(int isSkidRemoveHistoryMsg) {
        this.isSkidRemoveHistoryMsg = isSkidRemoveHistoryMsg;
    }

    public int getMultipleDevices() {
        return multipleDevices;
    }

    public void setMultipleDevices(int multipleDevices) {
        this.multipleDevices = multipleDevices;
    }

    public int getIsShowMsgState() {
        return isShowMsgState;
    }

    public void setIsShowMsgState(int isShowMsgState) {
        this.isShowMsgState = isShowMsgState;
    }
}
