/*
 * Describes one organisation node as plain fields: ids, names, ordering strings, level, type and
 * status. Three fields carry the tree widget annotations: id as the node id, name as the label and
 * parentId as the parent link. Code that reads those annotations therefore takes the node
 * structure from these three fields. The flag fields are ints rather than booleans and default to
 * 0 when unset.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.widget.tree.annotation.NodeId;
import com.sk.weichat.emoa.widget.tree.annotation.NodeLabel;
import com.sk.weichat.emoa.widget.tree.annotation.ParentNodeId;

public class ContactOrgVo {

    private String code;
    private String createTime;
    private String description;
    private int generateType;
    /**
     * This is the node key for the tree annotations. Keep NodeId here together with NodeLabel on
     * name and ParentNodeId on parentId, because moving any of them changes which field the tree
     * code reads.
     */
    @NodeId
    private String id;
    /**
     * An int flag rather than a boolean, so an unset value reads as 0.
     */
    private int isHasChild;
    private int isManageOrg;
    private int isRealOrg;
    private String jsonData;
    private String manageOrgId;
    /**
     * The text for the node is read from this field through NodeLabel.
     */
    @NodeLabel
    private String name;
    /**
     * The order number is kept as a String, so any sort on it is textual: "10" sorts before "9".
     */
    private String orderNo;
    private String orgFullId;
    private String orgFullName;
    private String orgFullOrderNo;
    private int orgLevel;
    private int orgType;
    /**
     * The parent link is read through the ParentNodeId annotation. A null here leaves the node
     * with no parent reference.
     */
    @ParentNodeId
    private String parentId;
    private String personSetupId;
    private String shortName;
    private int status;
    private String treeId;
    private String updateTime;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the String field under an Object type, so callers need a cast or toString to use it
     * as text. A null field returns null.
     */
    public Object getDescription() {
        return description;
    }

    public int getGenerateType() {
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

    /**
     * Same as getDescription: the String field is returned as Object.
     */
    public Object getJsonData() {
        return jsonData;
    }

    /**
     * Same as getDescription: the String field is returned as Object.
     */
    public Object getManageOrgId() {
        return manageOrgId;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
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

    public String getPersonSetupId() {
        return personSetupId;
    }

    /**
     * Same as getDescription: the String field is returned as Object.
     */
    public Object getShortName() {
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenerateType(int generateType) {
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

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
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

    public void setPersonSetupId(String personSetupId) {
        this.personSetupId = personSetupId;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
