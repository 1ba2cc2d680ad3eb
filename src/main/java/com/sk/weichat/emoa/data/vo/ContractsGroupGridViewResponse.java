/*
 * Carries a list of VoBean member records under vo, each a wide flat holder for a person's
 * account, contact, organisation and position fields. toContactUser turns one VoBean into a
 * ContactsUser by copying a subset of the fields and converting two loosely typed fields into
 * strings. Several fields are declared as Object, so their runtime type is whatever the setter
 * received.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.ContactsUser;

import java.io.Serializable;
import java.util.List;

public class ContractsGroupGridViewResponse implements Serializable {
    /**
     * The list is kept by reference and is null until set, so iterate over it only after a null
     * check.
     */
    private List<VoBean> vo;

    public List<VoBean> getVo() {
        return vo;
    }

    public void setVo(List<VoBean> vo) {
        this.vo = vo;
    }

    /**
     * A static nested record, one instance per member. Fields declared as Object accept any value,
     * and their getters return that value unchanged.
     */
    public static class VoBean {
        private String account;
        private String createTime;
        private String email;
        private String employeeNo;
        private int generateType;
        private String groupId;
        /**
         * Object-typed, so it may hold a String, a number or some other value. toContactUser
         * converts it to text.
         */
        private Object homeAddres;
        private Object homeTel;
        private String id;
        private String mobile;
        private String name;
        private String orderNo;
        private String orgFullId;
        private String orgFullName;
        private String orgFullOrderNo;
        private String orgId;
        /**
         * PassengerBean has no fields, so this field records only whether an instance is present.
         */
        private PassengerBean passenger;
        private String personId;
        private String personSetupId;
        /**
         * Object-typed like homeAddres. toContactUser uses its toString, or an empty string when
         * it is null.
         */
        private Object photoName;
        private Object photoUpdateTime;
        private String positionName;
        /**
         * positionType and status are ints, so an unset value reads as 0.
         */
        private int positionType;
        /**
         * privateAllow, privateAllowId and privateSet are Object-typed and are not copied by
         * toContactUser.
         */
        private Object privateAllow;
        private Object privateAllowId;
        private Object privateSet;
        /**
         * shortTel and workTel, like homeTel, are Object-typed and are not copied to the contact
         * user.
         */
        private Object shortTel;
        private int status;
        private String updateTime;
        private String userId;
        private Object workTel;

        public String getAccount() {
            return account;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Returns the String field typed as Object. toContactUser reads the field directly, so
         * this getter does not affect it.
         */
        public Object getEmployeeNo() {
            return employeeNo;
        }

        public int getGenerateType() {
            return generateType;
        }

        public String getGroupId() {
            return groupId;
        }

        public Object getHomeAddres() {
            return homeAddres;
        }

        public Object getHomeTel() {
            return homeTel;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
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

        public String getOrgId() {
            return orgId;
        }

        public PassengerBean getPassenger() {
            return passenger;
        }

        public String getPersonId() {
            return personId;
        }

        public String getPersonSetupId() {
            return personSetupId;
        }

        public Object getPhotoName() {
            return photoName;
        }

        public Object getPhotoUpdateTime() {
            return photoUpdateTime;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getPositionType() {
            return positionType;
        }

        public Object getPrivateAllow() {
            return privateAllow;
        }

        public Object getPrivateAllowId() {
            return privateAllowId;
        }

        public Object getPrivateSet() {
            return privateSet;
        }

        public Object getShortTel() {
            return shortTel;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public Object getWorkTel() {
            return workTel;
        }

        public void setAccount(String account) {
            this.account = account;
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

        public void setGenerateType(int generateType) {
            this.generateType = generateType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setHomeAddres(Object homeAddres) {
            this.homeAddres = homeAddres;
        }

        public void setHomeTel(Object homeTel) {
            this.homeTel = homeTel;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setPassenger(PassengerBean passenger) {
            this.passenger = passenger;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public void setPersonSetupId(String personSetupId) {
            this.personSetupId = personSetupId;
        }

        public void setPhotoName(Object photoName) {
            this.photoName = photoName;
        }

        public void setPhotoUpdateTime(Object photoUpdateTime) {
            this.photoUpdateTime = photoUpdateTime;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setPositionType(int positionType) {
            this.positionType = positionType;
        }

        public void setPrivateAllow(Object privateAllow) {
            this.privateAllow = privateAllow;
        }

        public void setPrivateAllowId(Object privateAllowId) {
            this.privateAllowId = privateAllowId;
        }

        public void setPrivateSet(Object privateSet) {
            this.privateSet = privateSet;
        }

        public void setShortTel(Object shortTel) {
            this.shortTel = shortTel;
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

        public void setWorkTel(Object workTel) {
            this.workTel = workTel;
        }

        /**
         * Builds a new ContactsUser from this bean on each call. Only these fields are set on it:
         * account, employeeNo, createTime, email, groupId, homeAddres, id, mobile, name, userId,
         * orgFullName, status and photoName. orgId, orderNo, the position fields and the other
         * Object fields are not passed to it.
         */
        public ContactsUser toContactUser() {

            ContactsUser contactsUser = new ContactsUser();
            contactsUser.setAccount(account);
            // employeeNo is passed through as the raw String field without conversion, including
            // when it is null.
            contactsUser.setEmployeeNo(employeeNo);
            contactsUser.setCreateTime(createTime);
            contactsUser.setEmail(email);
            contactsUser.setGroupId(groupId);
            // A null value becomes an empty string rather than null. Any other value uses its
            // toString, so an Integer 12 becomes "12".
            contactsUser.setHomeAddres(homeAddres == null ? "" : homeAddres.toString());
            // id and userId are copied as separate fields, and neither is derived from the other.
            contactsUser.setId(id);
            contactsUser.setMobile(mobile);
            contactsUser.setName(name);
            contactsUser.setUserId(userId);
            contactsUser.setOrgFullName(orgFullName);
            // status is an int, so a bean whose status was never set passes 0.
            contactsUser.setStatus(status);
            // Same rule as homeAddres: null gives an empty string, and a non-null value gives its
            // toString text.
            contactsUser.setPhotoName(photoName != null ? photoName.toString() : "");
            return contactsUser;
        }

        /**
         * This type has no fields, so an instance carries no data.
         */
        public static class PassengerBean {
        }
    }
}
