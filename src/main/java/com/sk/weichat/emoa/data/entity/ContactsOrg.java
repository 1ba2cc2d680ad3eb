/*
 * Holds one organization record as a DBFlow BaseModel that is also Serializable, so one object can
 * go through DBFlow's model methods and through Java serialization. Each private field has a
 * getter and a setter that read or write it directly, with no checks or conversion. No field is
 * derived from another: setting parentId, orgFullId or orgLevel leaves the others unchanged, so
 * callers must keep them consistent. Int fields start at 0 and String fields at null until set.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ContactsOrg extends BaseModel  implements Serializable {

    /*
    Org结构
     */

    private String treeId;
    /**
     * Stored as a String like id; nothing here checks that it matches another record's id.
     */
    private String parentId;
    private String id;
    /**
     * Because orderNo is a String, ordering by it is textual: "10" sorts before "9".
     */
    private String orderNo;
    /**
     * A plain int with no range check; an unset record reads 0.
     */
    private int orgLevel;
    private String name;
    private String shortName;
    private String code;
    private String orgAccount;
    //首级域账号
    private String orgFirstAccount;
    /**
     * orgFullId, orgFullOrderNo and orgFullName are held exactly as given. None of them is
     * computed from id, orderNo or name in this class.
     */
    private String orgFullId;
    private String orgFullOrderNo;
    private String orgFullName;
    private int orgType;
    private String manageOrgId;
    private int personNum;
    /**
     * isRealOrg, isManageOrg and isHasChild are ints, not booleans, so any int value can be
     * stored. An unset record reads 0 for each.
     */
    private int isRealOrg;
    private int isManageOrg;
    private int isHasChild;
    private String description;
    private int status;
    /**
     * personCountLimit is a String while personNum is an int, so comparing the two needs a parse,
     * which can fail on non-numeric text.
     */
    private String personCountLimit;
    private String generateType;
    /**
     * createTime and updateTime are Strings kept as given; no format is enforced or parsed here.
     */
    private String createTime;
    private String updateTime;


    /**
     * Getters return the stored value or reference directly, so a String field that was never set
     * returns null.
     */
    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getGenerateType() {
        return generateType;
    }

    public String getId() {
        return id;
    }

    public int getIsHasChild() {
        return isHasChild;
    }

    public int getIsManageOrg() {
        return isManageOrg;
    }

    public int getIsRealOrg() {
        return isRealOrg;
    }

    public String getManageOrgId() {
        return manageOrgId;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrgAccount() {
        return orgAccount;
    }

    public String getOrgFirstAccount() {
        return orgFirstAccount;
    }

    public String getOrgFullId() {
        return orgFullId;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public String getOrgFullOrderNo() {
        return orgFullOrderNo;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPersonCountLimit() {
        return personCountLimit;
    }

    public int getPersonNum() {
        return personNum;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStatus() {
        return status;
    }

    public String getTreeId() {
        return treeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign without validation, null checks or change tracking; any String, including
     * null or empty, is accepted.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenerateType(String generateType) {
        this.generateType = generateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHasChild(int isHasChild) {
        this.isHasChild = isHasChild;
    }

    public void setIsManageOrg(int isManageOrg) {
        this.isManageOrg = isManageOrg;
    }

    public void setIsRealOrg(int isRealOrg) {
        this.isRealOrg = isRealOrg;
    }

    public void setManageOrgId(String manageOrgId) {
        this.manageOrgId = manageOrgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgAccount(String orgAccount) {
        this.orgAccount = orgAccount;
    }

    public void setOrgFirstAccount(String orgFirstAccount) {
        this.orgFirstAccount = orgFirstAccount;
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

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPersonCountLimit(String personCountLimit) {
        this.personCountLimit = personCountLimit;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    /**
     * No other setter touches updateTime, so it changes only through this call.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
