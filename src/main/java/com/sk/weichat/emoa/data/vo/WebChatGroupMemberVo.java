/*
 * Describes one member of a group: the group it belongs to, the member's names and setup id, a
 * role text and a status code, each with a plain getter and setter.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public class WebChatGroupMemberVo implements Serializable {
    //群ID
    private String groupId;
    /**
     * id is separate from groupId and personSetupId; nothing here ties them together.
     */
    private String id;
    //昵称
    private String nickname;
    private String personName;
    private String personSetupId;
    //当前角色
    private String role;
    /**
     * status is a boxed Short, so it can be null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Short status;

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonSetupId() {
        return personSetupId;
    }

    public String getRole() {
        return role;
    }

    public Short getStatus() {
        return status;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonSetupId(String personSetupId) {
        this.personSetupId = personSetupId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(Short status) {
        this.status = status;
    }
}
