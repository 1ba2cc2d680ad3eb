/*
 * Holds a login result: an id, a login time and a nested user record with its list of class
 * entries. It has no persistence or parsing logic, and each field is read and written only through
 * its getter and setter. Every field is a boxed or reference type, so any value never set stays
 * null rather than 0.
 */
package com.sk.weichat.emoa.data.entity;

import java.util.List;

public class LoginInfo {
    private Long id;
    private Long loginTime;
    private UserDataBean userData;

    public Long getId() {
        return id;
    }

    public Long getLoginTime() {
        return this.loginTime;
    }

    public UserDataBean getUserData() {
        return this.userData;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    /**
     * Static nested, so instances can be created without a LoginInfo; class_name is exposed
     * through getClass_name and setClass_name.
     */
    public static class Classes {
        private String class_name;
        private Long id;

        public String getClass_name() {
            return this.class_name;
        }

        public Long getId() {
            return this.id;
        }

        public void setClass_name(String className) {
            this.class_name = className;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }

    /**
     * Also static nested. Numeric fields such as classId or roleType are boxed and may be null, so
     * callers must check them before unboxing to a primitive or a NullPointerException follows.
     */
    public static class UserDataBean {
        private Long classId;
        /**
         * Holds a list of Classes entries. setClassMap keeps the caller's list reference without
         * copying, so later changes to that list show through getClassMap.
         */
        private List<Classes> classMap;
        private String email;
        private Long id;
        private Long lastUpdateOnline;
        private String loginName;
        private String mobile;
        private String name;
        private Long roleType;
        private Long schoolId;
        private String schoolName;
        private Long sex;

        public Long getClassId() {
            return this.classId;
        }

        public List<Classes> getClassMap() {
            return this.classMap;
        }

        public String getEmail() {
            return this.email;
        }

        public Long getId() {
            return this.id;
        }

        public Long getLastUpdateOnline() {
            return this.lastUpdateOnline;
        }

        public String getLoginName() {
            return this.loginName;
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getName() {
            return this.name;
        }

        public Long getRoleType() {
            return this.roleType;
        }

        public Long getSchoolId() {
            return this.schoolId;
        }

        /**
         * This accessor pair uses the name school_name while the field is schoolName, so a mapper
         * that works through accessors sees school_name and one that works through fields sees
         * schoolName.
         */
        public String getSchool_name() {
            return this.schoolName;
        }

        public Long getSex() {
            return this.sex;
        }

        public void setClassId(Long classId) {
            this.classId = classId;
        }

        public void setClassMap(List<Classes> classMap) {
            this.classMap = classMap;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLastUpdateOnline(Long lastUpdateOnline) {
            this.lastUpdateOnline = lastUpdateOnline;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoleType(Long roleType) {
            this.roleType = roleType;
        }

        public void setSchoolId(Long schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchool_name(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSex(Long sex) {
            this.sex = sex;
        }
    }
}
