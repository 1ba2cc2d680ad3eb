/*
 * Holds one contact person as a DBFlow model: 39 private fields, each with one getter and one
 * setter. It also has a toString that prints every field, and toVoBean, which copies a subset into
 * a ContractsGroupGridViewResponse.VoBean. Values go in through the setters and come out through
 * the getters, toString or toVoBean. The column handles for this model live in ContactsUser_Table,
 * whose column order toString follows. No call order has to be kept, and nothing is validated; a
 * new instance starts with every String null and every int 0.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.sk.weichat.emoa.data.vo.ContractsGroupGridViewResponse;

import java.io.Serializable;

/**
 * Extends DBFlow's BaseModel, which supplies the model's save, update, delete and load operations.
 * It implements Serializable, and every field declared here is a String or an int.
 */
public class ContactsUser extends BaseModel implements Serializable {
    /**
     * Times are kept as plain strings (createTime, updateTime, photoUpdateTime), and nothing here
     * parses them or checks their format.
     */
    private String account;
    private String code;
    private String createTime;
    private String email;
    private String employeeNo;
    private String firstAccount;
    /**
     * generateType, positionType and status are ints, so an unset value reads as 0 rather than
     * null. Their columns in ContactsUser_Table are the three built with IntProperty.
     */
    private int generateType;
    private String groupId;
    /**
     * Spelled homeAddres. The getter, the setter and the toString key use the same spelling, and
     * toVoBean passes it to VoBean.setHomeAddres.
     */
    private String homeAddres;
    private String homeTel;
    /**
     * Several identifiers sit side by side: id, userId, personId, staffId, ownerUserId and
     * linkmanPersonId. Nothing here links them or checks them against each other, and toVoBean
     * copies only id and userId.
     */
    private String id;
    private String linkmanPersonId;
    private String mobile;
    private String name;
    private String orderNo;
    private String orgCode;
    private String orgFullId;
    private String orgFullName;
    private String orgFullOrderNo;
    private String orgId;
    private String orgName;
    private String ownerUserId;
    private String personId;
    private String personSetupId;
    private String photoName;
    private String photoUpdateTime;
    private String positionName;
    private int positionType;
    /**
     * privateAllow, privateAllowId and privateSet are plain strings with no rule tying them
     * together here, and toVoBean copies none of them.
     */
    private String privateAllow;
    private String privateAllowId;
    private String privateSet;
    private String remark;
    private String shortTel;
    private String staffId;
    private int status;
    private String updateTime;
    private String userId;
    private String webchat;
    private String workTel;

    /**
     * Getters return the field as stored. A String that was never set comes back null, so callers
     * must handle null.
     */
    public String getAccount() {
        return this.account;
    }

    public String getCode() {
        return this.code;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEmployeeNo() {
        return this.employeeNo;
    }

    public String getFirstAccount() {
        return this.firstAccount;
    }

    public int getGenerateType() {
        return this.generateType;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getHomeAddres() {
        return this.homeAddres;
    }

    public String getHomeTel() {
        return this.homeTel;
    }

    public String getId() {
        return this.id;
    }

    public String getLinkmanPersonId() {
        return this.linkmanPersonId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgFullId() {
        return this.orgFullId;
    }

    public String getOrgFullName() {
        return this.orgFullName;
    }

    public String getOrgFullOrderNo() {
        return this.orgFullOrderNo;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOwnerUserId() {
        return this.ownerUserId;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonSetupId() {
        return this.personSetupId;
    }

    public String getPhotoName() {
        return this.photoName;
    }

    public String getPhotoUpdateTime() {
        return this.photoUpdateTime;
    }

    public String getPositionName() {
        return this.positionName;
    }

    public int getPositionType() {
        return this.positionType;
    }

    public String getPrivateAllow() {
        return this.privateAllow;
    }

    public String getPrivateAllowId() {
        return this.privateAllowId;
    }

    public String getPrivateSet() {
        return this.privateSet;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShortTel() {
        return this.shortTel;
    }

    public String getStaffId() {
        return this.staffId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getWebchat() {
        return this.webchat;
    }

    public String getWorkTel() {
        return this.workTel;
    }

    /**
     * Setters assign without checks: null, empty strings and any int are accepted. Setting a value
     * changes only this object's field.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setFirstAccount(String firstAccount) {
        this.firstAccount = firstAccount;
    }

    public void setGenerateType(int generateType) {
        this.generateType = generateType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHomeAddres(String homeAddres) {
        this.homeAddres = homeAddres;
    }

    public void setHomeTel(String homeTel) {
        this.homeTel = homeTel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkmanPersonId(String linkmanPersonId) {
        this.linkmanPersonId = linkmanPersonId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public void setOrgFullOrderNo(String orgFullOrderNo) {
        this.orgFullOrderNo = orgFullOrderNo;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonSetupId(String personSetupId) {
        this.personSetupId = personSetupId;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoUpdateTime(String photoUpdateTime) {
        this.photoUpdateTime = photoUpdateTime;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setPrivateAllow(String privateAllow) {
        this.privateAllow = privateAllow;
    }

    public void setPrivateAllowId(String privateAllowId) {
        this.privateAllowId = privateAllowId;
    }

    public void setPrivateSet(String privateSet) {
        this.privateSet = privateSet;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShortTel(String shortTel) {
        this.shortTel = shortTel;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebchat(String webchat) {
        this.webchat = webchat;
    }

    public void setWorkTel(String workTel) {
        this.workTel = workTel;
    }

    /**
     * Prints all 39 fields in the column order of ContactsUser_Table rather than in declaration
     * order. String values sit inside single quotes and ints do not. A null String prints as the
     * text null inside the quotes, so a new instance begins ContactsUser{id='null',
     * account='null', and later shows generateType=0.
     */
    public String toString() {
        // Plain concatenation with no escaping, so the output is for reading, not for parsing
        // back.
        return "ContactsUser{id='" + this.id + "', account='" + this.account + "', createTime='" + this.createTime + "', email='" + this.email + "', employeeNo='" + this.employeeNo + "', generateType=" + this.generateType + ", groupId='" + this.groupId + "', homeAddres='" + this.homeAddres + "', homeTel='" + this.homeTel + "', mobile='" + this.mobile + "', name='" + this.name + "', orderNo='" + this.orderNo + "', orgFullId='" + this.orgFullId + "', orgFullName='" + this.orgFullName + "', orgFullOrderNo='" + this.orgFullOrderNo + "', orgId='" + this.orgId + "', personId='" + this.personId + "', personSetupId='" + this.personSetupId + "', photoName='" + this.photoName + "', photoUpdateTime='" + this.photoUpdateTime + "', positionName='" + this.positionName + "', positionType=" + this.positionType + ", privateAllow='" + this.privateAllow + "', privateAllowId='" + this.privateAllowId + "', privateSet='" + this.privateSet + "', shortTel='" + this.shortTel + "', status=" + this.status + ", userId='" + this.userId + "', updateTime='" + this.updateTime + "', workTel='" + this.workTel + "', firstAccount='" + this.firstAccount + "', code='" + this.code + "', linkmanPersonId='" + this.linkmanPersonId + "', orgCode='" + this.orgCode + "', orgName='" + this.orgName + "', ownerUserId='" + this.ownerUserId + "', remark='" + this.remark + "', staffId='" + this.staffId + "', webchat='" + this.webchat + "'}";
    }

    /**
     * Builds a new VoBean on each call and copies 14 of the 39 fields into it: account,
     * employeeNo, createTime, email, groupId, homeAddres, id, mobile, name, orgFullName, status,
     * photoName, orderNo and userId. The other 25, including the org ids, position fields and
     * private fields, are not set here.
     */
    public ContractsGroupGridViewResponse.VoBean toVoBean() {
        ContractsGroupGridViewResponse.VoBean voBean = new ContractsGroupGridViewResponse.VoBean();
        // Only String references and one int are passed, and this object never hands itself over.
        // Later setter calls on this object therefore do not change the bean.
        voBean.setAccount(this.account);
        voBean.setEmployeeNo(this.employeeNo);
        voBean.setCreateTime(this.createTime);
        voBean.setEmail(this.email);
        voBean.setGroupId(this.groupId);
        voBean.setHomeAddres(this.homeAddres);
        voBean.setId(this.id);
        voBean.setMobile(this.mobile);
        voBean.setName(this.name);
        voBean.setOrgFullName(this.orgFullName);
        voBean.setStatus(this.status);
        voBean.setPhotoName(this.photoName);
        voBean.setOrderNo(this.orderNo);
        voBean.setUserId(this.userId);
        // The caller owns the returned bean, and this object keeps no reference to it.
        return voBean;
    }
}
