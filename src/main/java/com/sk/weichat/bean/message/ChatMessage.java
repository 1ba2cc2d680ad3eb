/*
 * Represents one chat message in three forms: a row stored through ORMLite, a Parcelable passed
 * between Android components, and a fastjson object used for the message body. A JSON string
 * enters through the String constructor, which calls parserJsonData to fill the fields.
 * toJsonObject and toJsonString write them back, leaving out empty optional fields. clone copies a
 * message by going through JSON, and cloneAll then copies the local state that JSON does not
 * carry. writeToParcel and CREATOR must read and write fields in exactly the same order. The
 * getSimpleContent pair turns a message type into short summary text for notifications.
 */
package com.sk.weichat.bean.message;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sk.weichat.R;
import com.sk.weichat.db.dao.ChatMessageDao2;
import com.sk.weichat.helper.ExtraJsonHelper;
import com.sk.weichat.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(daoClass = ChatMessageDao2.class)
public class ChatMessage extends XmppMessage implements Parcelable, Serializable {

    /**
     * Reads fields in the same order writeToParcel wrote them, so adding or moving a field in one
     * place needs the same change in the other. Any field not read here, such as isUpload,
     * isDownload, sendRead, readPersons or isGroup, comes out at its Java default on the receiving
     * side.
     */
    public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            ChatMessage message = new ChatMessage();
            message._id = in.readInt();
            message.type = in.readInt();
            message.fromUserId = in.readString();
            message.oaUserId = in.readString();
            message.oaId = in.readString();
            message.oaType = in.readString();
            message.fromUserName = in.readString();
            message.toUserId = in.readString();
            message.content = in.readString();
            message.location_x = in.readString();
            message.location_y = in.readString();
            message.filePath = in.readString();
            message.fileSize = in.readInt();
            message.timeLen = in.readInt();
            message.isReadDel = in.readInt();
            message.busiType = in.readString();
            message.title = in.readString();
            message.sendTime = in.readString();
            message.linkName = in.readString();
            message.linkUrl = in.readString();
            message.linkDataId = in.readString();
            message.isEncrypt = in.readInt();
            message.signature = in.readString();
            message.deleteTime = in.readLong();
            message.objectId = in.readString();
            message.packetId = in.readString();
            message.timeSend = in.readDouble();
            message.messageState = in.readInt();
            message.fromId = in.readString();
            message.toId = in.readString();
            message.groupPhotoUrl = in.readString();
            return message;
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
    /**
     * The database assigns this key on insert. It is parceled but never written to JSON, so copies
     * made by clone or cloneAll keep the default 0.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String fromUserId;
    @DatabaseField
    private String oaUserId;
    @DatabaseField
    private String oaId;
    @DatabaseField
    private String oaType;
    @DatabaseField
    private String fromUserName;
    @DatabaseField
    private String toUserId;
    @DatabaseField
    private String content;
    @DatabaseField //单独分享位置的时候需要用到经纬度
    private String location_x;
    @DatabaseField
    private String location_y;
    @DatabaseField
    private String filePath;
    @DatabaseField
    private int fileSize;
    @DatabaseField
    private int timeLen;
    @DatabaseField // 阅后即焚
    private int isReadDel;
    /* ----- 以下仅供“通知”系列消息使用 ----- */
    @DatabaseField // 通知的类型
    private String busiType;
    @DatabaseField // 显示信息所需的标头
    private String title;
    @DatabaseField // 通知上次发送的时间
    private String sendTime;
    @DatabaseField // 跳转括号的名称
    private String linkName;
    @DatabaseField // 跳转url
    private String linkUrl;
    @DatabaseField // 跳转数据id
    private String linkDataId;
    /* ----- 以上仅供“通知”系列消息使用 ----- */

    @DatabaseField
    private int isEncrypt;
    @DatabaseField
    private String signature;
    @DatabaseField
    private long deleteTime;
    @DatabaseField
    private String objectId;

    @DatabaseField
    private String fromId;
    @DatabaseField
    private String toId;
    @DatabaseField
    private int messageState;// 标记消息的发送状态

    /**
     * isUpload and uploadSchedule are stored in the database but are not parceled and are not part
     * of the JSON body.
     */
    @DatabaseField
    private boolean isUpload;
    @DatabaseField
    private int uploadSchedule;
    @DatabaseField
    private boolean isDownload;// 是否查看过，查看过，为阅后即焚做准备
    @DatabaseField
    private boolean isVerifySignatureFailed; // 标识消息签名校验失败
    /**
     * The defaultValue only sets the column default for this stored flag. The isExpired() method
     * below does not read it; it works from deleteTime instead.
     */
    @DatabaseField(defaultValue = "0")
    private int isExpired;// 过期时间到了

    @DatabaseField
    private boolean sendRead;
    @DatabaseField
    private int reSendCount;// 重发次数
    @DatabaseField
    private int readPersons;
    @DatabaseField
    private long readTime;
    /**
     * Fields from here down to isCountDown have no DatabaseField, so they live only in memory.
     * They are lost when the message is reloaded from the database.
     */
    private boolean isGroup;
    private boolean showMucRead;// 该条消息是否需要显示阅读情况
    private boolean isLoadRemark;// 昵称是否替换成备注
    public boolean isMoreSelected;
    // 文件列表里是否选中
    public boolean aCase;
    //    判断当前消息是否已经解密
    private boolean isDecrypted;
    private boolean isCountDown = false;// 是否开启阅后即焚倒计时
    @DatabaseField
    private String groupPhotoUrl;// 群组头像地址

    /**
     * An empty constructor is needed by ORMLite to build rows and by CREATOR before it fills the
     * fields.
     */
    public ChatMessage() {
    }

    /**
     * 获取用于通知的消息内容
     */
    @NonNull
    public static String getSimpleContent(Context context, int type, String content) {
        // Only the listed type codes are rewritten, and each becomes a localized resource string.
        // Any other code returns content unchanged. Type 18 is the only case that keeps the text,
        // as a prefix: with content "x" the result is "[公告]x". Codes 100001 and 100002 are not
        // sent as message types; the instance getSimpleContent maps busiType values onto them.
        switch (type) {
            case 2:
                content = context.getString(R.string.msg_picture);
                break;
            case 3:
                content = context.getString(R.string.msg_voice);
                break;
            case 4:
                content = context.getString(R.string.msg_location);
                break;
            case 5:
                content = context.getString(R.string.msg_animation);
                break;
            case 6:
                content = context.getString(R.string.msg_video);
                break;
            case 9:
                content = context.getString(R.string.msg_file);
                break;
            case 18:
                content = "[公告]" + content;
                break;
            case 28:
                content = context.getString(R.string.msg_red_packet);
                break;
            case 29:
                content = context.getString(R.string.tip_transfer_money);
                break;
            case 78:
                content = context.getString(R.string.scan_recharge_notify);
                break;
            case 79:
                content = context.getString(R.string.scan_withdraw_notify);
                break;
            case 80:
            case 81:
                content = context.getString(R.string.msg_image_text);
                break;
            case 82:
            case 87:
                content = context.getString(R.string.msg_link);
                break;
            case 84:
                content = context.getString(R.string.msg_shake);
                break;
            case 85:
                // 聊天记录
                content = context.getString(R.string.msg_chat_history);
                break;
            case 88:
                content = context.getString(R.string.tip_transfer_money) + context.getString(R.string.transfer_friend_sure_save);
                break;
            case 89:
                content = context.getString(R.string.transfer_back);
                break;
            case 97:
                content = context.getString(R.string.pay_certificate);
                break;
            case 100:
                // 语音聊天通知前缀
                content = context.getString(R.string.suffix_invite_you_voice);
                break;
            case 110:
                // 视频聊天通知前缀
                content = context.getString(R.string.suffix_invite_you_video);
                break;
            case 301:
                content = context.getString(R.string.notification_praise_me_life_circle);
                break;
            case 302:
                content = context.getString(R.string.notification_comment_me_life_circle);
                break;
            case 304:
                content = context.getString(R.string.notification_at_me_life_circle);
                break;
            case 500:
                // 申请添加我为好友
                content = context.getString(R.string.apply_to_add_me_as_a_friend);
                break;
            case 501:
                // 同意添加我为好友...
                content = context.getString(R.string.agree_with_my_plus_friend_request);
                break;
            case 508:
                content = context.getString(R.string.added_me_as_a_friend);
                break;
            case 804:
                content = context.getString(R.string.request_chat_key_group_thumb);
                break;
            case 100001:
                content = context.getString(R.string.msg_plan);
                break;
            case 100002:
                content = context.getString(R.string.msg_task);
                break;
        }
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills this object from a JSON body. The key "fileName" goes into filePath and "messageId"
     * goes into packetId, the reverse of the mapping in toJsonObject. Fields that arrive from the
     * wire are marked as not sent by this user and not yet viewed.
     */
    private void parserJsonData(String result) {
        try {
            JSONObject object = JSON.parseObject(result);
            this.type = getIntValueFromJSONObject(object, "type");
            fromUserId = getStringValueFromJSONObject(object, "fromUserId");
            oaUserId = getStringValueFromJSONObject(object, "oaUserId");
            oaId = getStringValueFromJSONObject(object, "oaId");
            oaType = getStringValueFromJSONObject(object, "oaType");
            fromId = getStringValueFromJSONObject(object, "fromId");
            fromUserName = getStringValueFromJSONObject(object, "fromUserName");
            toUserId = getStringValueFromJSONObject(object, "toUserId");
            content = getStringValueFromJSONObject(object, "content");
            location_x = getStringValueFromJSONObject(object, "location_x");
            location_y = getStringValueFromJSONObject(object, "location_y");
            fileSize = getIntValueFromJSONObject(object, "fileSize");
            filePath = getStringValueFromJSONObject(object, "fileName");
            timeLen = getIntValueFromJSONObject(object, "timeLen");
            isReadDel = getIntValueFromJSONObject(object, "isReadDel");
            busiType = getStringValueFromJSONObject(object, "busiType");
            title = getStringValueFromJSONObject(object, "title");
            sendTime = getStringValueFromJSONObject(object, "sendTime");
            linkName = getStringValueFromJSONObject(object, "linkName");
            linkUrl = getStringValueFromJSONObject(object, "linkUrl");
            linkDataId = getStringValueFromJSONObject(object, "linkDataId");
            isEncrypt = getIntValueFromJSONObject(object, "isEncrypt");
            signature = getStringValueFromJSONObject(object, "signature");
            deleteTime = getLongValueFromJSONObject(object, "deleteTime");
            objectId = getStringValueFromJSONObject(object, "objectId");
            packetId = getStringValueFromJSONObject(object, "messageId");// 就是packetId
            timeSend = getDoubleFromJSONObject(object, "timeSend");
            isMySend = false;
            isDownload = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the copy by serializing to JSON and parsing it again, so the copy carries only what
     * toJsonObject emits. toId, messageState and every in-memory flag are lost, and isMySend and
     * isDownload are reset to false.
     */
    public ChatMessage clone(boolean sign) {
        String jsonStr = toJsonString();
        ChatMessage chatMessage = new ChatMessage(jsonStr);
        return chatMessage;
    }

    /**
     * Restores on the copy the fields that the JSON round trip drops or resets, including
     * isMySend, toId and messageState. It also re-copies fields such as signature, oaId and
     * groupPhotoUrl, whose empty values toJsonObject leaves out. _id, isCountDown and aCase are
     * not copied and stay at their defaults.
     */
    public ChatMessage cloneAll() {
        ChatMessage cp = this.clone(false);
        cp.isMySend = this.isMySend;
        cp.fromId = this.fromId;
        cp.toId = this.toId;
        cp.messageState = this.messageState;
        cp.isUpload = this.isUpload;
        cp.uploadSchedule = this.uploadSchedule;
        cp.isDownload = this.isDownload;
        cp.isVerifySignatureFailed = this.isVerifySignatureFailed;
        cp.isExpired = this.isExpired;
        cp.signature = this.signature;
        cp.sendRead = this.sendRead;
        cp.reSendCount = this.reSendCount;
        cp.readPersons = this.readPersons;
        cp.readTime = this.readTime;
        cp.isGroup = this.isGroup;
        cp.showMucRead = this.showMucRead;
        cp.isLoadRemark = this.isLoadRemark;
        cp.isMoreSelected = this.isMoreSelected;
        cp.isDecrypted = this.isDecrypted;
        cp.oaType = this.oaType;
        cp.oaId = this.oaId;
        cp.oaUserId = this.oaUserId;
        cp.groupPhotoUrl = this.groupPhotoUrl;// 群组头像地址

        return cp;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this message as a leaf node with no children in the node-based list
        // adapter.
        return null;
    }

    public String getBusiType() {
        return busiType;
    }

    /**
     * Like the other setters for notification fields below, this one returns this so calls can be
     * chained.
     */
    public ChatMessage setBusiType(String busiType) {
        this.busiType = busiType;
        return this;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getGroupPhotoUrl() {
        return groupPhotoUrl;
    }

    public ChatMessage setGroupPhotoUrl(String groupPhotoUrl) {
        this.groupPhotoUrl = groupPhotoUrl;
        return this;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    // 是否阅后即焚
    public boolean getIsReadDel() {
        // Covers only isReadDel == 1. The value 2 is the secret-chat form, which getIsSecretChat
        // and isReadDelMsg check.
        return isReadDel == 1;
    }

    // 是否是阅后即焚密聊
    public boolean getIsSecretChat() {
        return isReadDel == 2;
    }

    public void setIsReadDel(int isReadDel) {
        this.isReadDel = isReadDel;
    }

    public String getLinkDataId() {
        return linkDataId;
    }

    public ChatMessage setLinkDataId(String linkDataId) {
        this.linkDataId = linkDataId;
        return this;
    }

    public String getLinkName() {
        return linkName;
    }

    public ChatMessage setLinkName(String linkName) {
        this.linkName = linkName;
        return this;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public ChatMessage setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public String getLocation_x() {
        return location_x;
    }

    public void setLocation_x(String location_x) {
        this.location_x = location_x;
    }

    public String getLocation_y() {
        return location_y;
    }

    public void setLocation_y(String location_y) {
        this.location_y = location_y;
    }

    public int getMessageState() {
        return messageState;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public String getOaId() {
        return oaId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public String getOaType() {
        return oaType;
    }

    public void setOaType(String oaType) {
        this.oaType = oaType;
    }

    public String getOaUserId() {
        return oaUserId;
    }

    public void setOaUserId(String oaUserId) {
        this.oaUserId = oaUserId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getReSendCount() {
        return reSendCount;
    }

    public void setReSendCount(int reSendCount) {
        this.reSendCount = reSendCount;
    }

    public int getReadPersons() {
        return readPersons;
    }

    public void setReadPersons(int readPersons) {
        this.readPersons = readPersons;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public ChatMessage setSendTime(String sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getTimeLen() {
        return timeLen;
    }

    public void setTimeLen(int timeLen) {
        this.timeLen = timeLen;
    }

    public String getTitle() {
        return title;
    }

    public ChatMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getUploadSchedule() {
        return uploadSchedule;
    }

    public void setUploadSchedule(int uploadSchedule) {
        this.uploadSchedule = uploadSchedule;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public boolean isCountDown() {
        return isCountDown;
    }

    public boolean isDecrypted() {
        return isDecrypted;
    }

    public void setDecrypted(boolean decrypted) {
        isDecrypted = decrypted;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isExpired() {
        // Treats deleteTime values 0 and -1 as never expiring. Any other value is a timestamp
        // compared with TimeUtils.currentTimeMillis(): deleteTime 1000 with a current time of 2000
        // gives true. This method does not read the stored isExpired field, so the two can
        // disagree.
        return deleteTime != 0 && deleteTime != -1 && deleteTime < TimeUtils.currentTimeMillis();
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isLoadRemark() {
        return isLoadRemark;
    }

    public void setLoadRemark(boolean loadRemark) {
        isLoadRemark = loadRemark;
    }

    public boolean isMoreSelected() {
        return isMoreSelected;
    }

    public void setMoreSelected(boolean moreSelected) {
        isMoreSelected = moreSelected;
    }

    // 是否阅后即焚 或 是否阅后即焚密聊
    public boolean isReadDelMsg() {
        return isReadDel == 2 || isReadDel == 1;
    }

    public boolean isSendRead() {
        return sendRead;
    }

    public void setSendRead(boolean sendRead) {
        this.sendRead = sendRead;
    }

    public boolean isShowMucRead() {
        return showMucRead;
    }

    public void setShowMucRead(boolean showMucRead) {
        this.showMucRead = showMucRead;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public boolean isVerifySignatureFailed() {
        return isVerifySignatureFailed;
    }

    public void setVerifySignatureFailed(boolean verifySignatureFailed) {
        isVerifySignatureFailed = verifySignatureFailed;
    }

    public void setCountDown(boolean countDown) {
        isCountDown = countDown;
    }

    public JSONObject toJsonObject(@Nullable String groupMemberId) {
        JSONObject object = new JSONObject();
        // type, deleteTime, messageId and timeSend are always written. String fields are added
        // only when non-empty. fileSize and timeLen are added only when above zero, and isReadDel
        // and isEncrypt only when nonzero, so a receiver must treat a missing key as the empty or
        // zero value.
        object.put("type", type);
        // 防止toUserId，fromUserId为空
        if (!TextUtils.isEmpty(fromUserId)) {
            object.put("fromUserId", fromUserId);
        }
        if (!TextUtils.isEmpty(oaUserId)) {
            object.put("oaUserId", oaUserId);
        }
        if (!TextUtils.isEmpty(fromUserName)) {
            object.put("fromUserName", fromUserName);
        }
        if (!TextUtils.isEmpty(toUserId)) {
            object.put("toUserId", toUserId);
        }
        if (!TextUtils.isEmpty(content)) {
            object.put("content", content);
        }
        if (!TextUtils.isEmpty(location_x)) {
            object.put("location_x", location_x);
        }
        if (!TextUtils.isEmpty(fromId)) {
            object.put("fromId", fromId);
        }
        if (!TextUtils.isEmpty(location_y)) {
            object.put("location_y", location_y);
        }
        if (fileSize > 0) {
            object.put("fileSize", fileSize);
        }
        if (!TextUtils.isEmpty(filePath)) {
            // The stored filePath goes out under the key "fileName", matching what parserJsonData
            // reads back.
            object.put("fileName", filePath);
        }
        if (timeLen > 0) {
            object.put("timeLen", timeLen);
        }
        if (isReadDel != 0) {
            object.put("isReadDel", isReadDel);
        }
        if (!TextUtils.isEmpty(busiType)) {
            object.put("busiType", busiType);
        }
        if (!TextUtils.isEmpty(title)) {
            object.put("title", title);
        }
        if (!TextUtils.isEmpty(sendTime)) {
            object.put("sendTime", sendTime);
        }
        if (!TextUtils.isEmpty(linkName)) {
            object.put("linkName", linkName);
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            object.put("linkUrl", linkUrl);
        }
        if (!TextUtils.isEmpty(linkDataId)) {
            object.put("linkDataId", linkDataId);
        }
        if (isEncrypt != 0) {
            object.put("isEncrypt", isEncrypt);
        }
        if (!TextUtils.isEmpty(signature)) {
            object.put("signature", signature);
        }
        // Written even when zero, unlike the optional numeric fields above.
        object.put("deleteTime", deleteTime);
        if (!TextUtils.isEmpty(objectId)) {
            object.put("objectId", objectId);
        }
        object.put("messageId", packetId); // 要求一定要有的字段
        object.put("timeSend", timeSend); // 要求一定要有的字段
        if (!TextUtils.isEmpty(oaId)) {
            object.put("oaId", oaId);
        }
        if (!TextUtils.isEmpty(oaType)) {
            object.put("oaType", oaType);
        }
        if (!TextUtils.isEmpty(groupPhotoUrl)) {
            object.put("groupPhotoUrl", groupPhotoUrl);
        }
        // A null groupMemberId leaves the object as built. Otherwise ExtraJsonHelper.merge applies
        // it to the object after every message field has been put.
        if (groupMemberId != null) {
            ExtraJsonHelper.merge(groupMemberId, object);
        }
        return object;
    }

    /**
     * 将ChatMessage对象转为json数据
     *
     * @return 转换后的json数据
     */
    public String toJsonString() {
        // Passes null, so no group member data is merged in.
        return toJsonString(null);
    }

    @Override
    public String toString() {
        // Lists persisted and in-memory fields together for debugging. This text is not a
        // serialization format, and nothing here parses it back.
        return "ChatMessage{" +
                "isMoreSelected=" + isMoreSelected +
                ", _id=" + _id +
                ", fromUserId='" + fromUserId + '\'' +
                ", oaUserId='" + oaUserId + '\'' +
                ", oaId='" + oaId + '\'' +
                ", oaType='" + oaType + '\'' +
                ", fromUserName='" + fromUserName + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", content='" + content + '\'' +
                ", location_x='" + location_x + '\'' +
                ", location_y='" + location_y + '\'' +
                ", fileSize=" + fileSize +
                ", filePath='" + filePath + '\'' +
                ", timeLen=" + timeLen +
                ", isReadDel=" + isReadDel +
                ", busiType='" + busiType + '\'' +
                ", title='" + title + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", linkName='" + linkName + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", linkDataId='" + linkDataId + '\'' +
                ", isEncrypt=" + isEncrypt +
                ", signature='" + signature + '\'' +
                ", deleteTime=" + deleteTime +
                ", objectId='" + objectId + '\'' +
                ", fromId='" + fromId + '\'' +
                ", toId='" + toId + '\'' +
                ", messageState=" + messageState +
                ", isUpload=" + isUpload +
                ", uploadSchedule=" + uploadSchedule +
                ", isDownload=" + isDownload +
                ", isVerifySignatureFailed=" + isVerifySignatureFailed +
                ", isExpired=" + isExpired +
                ", sendRead=" + sendRead +
                ", reSendCount=" + reSendCount +
                ", readPersons=" + readPersons +
                ", readTime=" + readTime +
                ", isGroup=" + isGroup +
                ", showMucRead=" + showMucRead +
                ", isLoadRemark=" + isLoadRemark +
                ", isDecrypted=" + isDecrypted +
                ", isCountDown=" + isCountDown +
                ", groupPhotoUrl=" + groupPhotoUrl +
                '}';
    }

    /**
     * 检查数据是否合法
     *
     * @return 是否合法的标记
     */
    public boolean validate() {
        // Fills a missing fromUserName with a placeholder before checking. This changes the object
        // even when the method then returns false.
        if (TextUtils.isEmpty(fromUserName)) {
            fromUserName = "unknow";
        }
        // A message passes only if it has a nonzero type, a non-empty fromUserId and a nonzero
        // timeSend. For example, a message with type 1 and timeSend 0 fails.
        return (type != 0 && !TextUtils.isEmpty(fromUserId) && timeSend != 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes fields in the order CREATOR reads them. toId and messageState are parceled here
        // even though they are not part of the JSON body.
        parcel.writeInt(_id);
        parcel.writeInt(type);
        parcel.writeString(fromUserId);
        parcel.writeString(oaUserId);
        parcel.writeString(oaId);
        parcel.writeString(oaType);
        parcel.writeString(fromUserName);
        parcel.writeString(toUserId);
        parcel.writeString(content);
        parcel.writeString(location_x);
        parcel.writeString(location_y);
        parcel.writeString(filePath);
        parcel.writeInt(fileSize);
        parcel.writeInt(timeLen);
        parcel.writeInt(isReadDel);
        parcel.writeString(busiType);
        parcel.writeString(title);
        parcel.writeString(sendTime);
        parcel.writeString(linkName);
        parcel.writeString(linkUrl);
        parcel.writeString(linkDataId);
        parcel.writeInt(isEncrypt);
        parcel.writeString(signature);
        parcel.writeLong(deleteTime);
        parcel.writeString(objectId);
        parcel.writeString(packetId);
        parcel.writeDouble(timeSend);
        parcel.writeInt(messageState);
        parcel.writeString(fromId);
        parcel.writeString(toId);
        parcel.writeString(groupPhotoUrl);
    }

    /**
     * 将ChatMessage对象转为json数据
     *
     * @param groupMemberId 群成员Id
     * @return 转换后的json数据
     */
    public String toJsonString(@Nullable String groupMemberId) {
        JSONObject object = toJsonObject(groupMemberId);
        return object.toString();
    }

    /**
     * Builds the message from a JSON body. Parse failures are absorbed by parserJsonData, so the
     * result may be partly filled.
     */
    public ChatMessage(String result) {
        parserJsonData(result);
    }

    @NonNull
    public String getSimpleContent(Context context) {
        // Starts as null so that the checks below can tell whether a busiType case already
        // produced text.
        String messageContent = null;
        String busiType = getBusiType();
        // Notification messages whose busiType is "znbg-calendar" or "znbg-task" are mapped to the
        // codes 100001 and 100002, which the static getSimpleContent turns into plan and task
        // text. Any other busiType falls through to the type-based path.
        if (busiType != null) {
            switch (busiType) {
                case "znbg-calendar":
                    messageContent = getSimpleContent(context, 100001, getContent());
                    break;
                case "znbg-task":
                    messageContent = getSimpleContent(context, 100002, getContent());
                    break;
            }
        }
        if (messageContent == null) {
            // Types 1 and 94 keep their own content unless isReadDel is exactly 1, in which case
            // the click-to-read tip hides it. A secret-chat message with isReadDel 2 still shows
            // its content here. Every other type goes through the static mapping.
            if (getType() == 1 || getType() == 94) {
                // 是否要阅读后即焚。是则显示[点击查阅]，否则显示消息内容
                messageContent = (getIsReadDel() ? context.getString(R.string.tip_click_to_read)
                        : getContent());
            } else {
                messageContent = getSimpleContent(context, getType(), getContent());
            }
        }
        return messageContent;
    }
}
