/*
 * Holds a user's profile, account flags, roles and companies, and derives two views from the
 * company list organList. getCompanyRootOrgIdList collects each company's rootOrgId into a list
 * and caches it in organRootOrgIdList. getSqlQurLikeCompanyList joins the same ids into one
 * pattern string, stored in organSqlList. Both read organList, so setOrganList must be called
 * first, and the cached id list is not rebuilt when organList changes later.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfo implements Serializable{
    /**
     * isAccountNonExpired, isAccountNonLocked, isCredentialsNonExpired and isEnabled all return
     * false until their setters are called.
     */
    private boolean accountNonExpired;
    private boolean accountNonLocked;
    /**
     * authorities and roleList are untyped lists, so callers must cast their elements themselves.
     */
    private List<?> authorities;
    /**
     * browserVersion, expireTime, ip, ipFrom and osVersion are typed Object, so whatever value is
     * set is returned unchanged, with no conversion.
     */
    private Object browserVersion;
    private boolean credentialsNonExpired;
    private boolean enabled;
    private Object expireTime;
    private String h5indexUrl;
    private Object ip;
    private Object ipFrom;
    private String JID;
    private String nickName;
    private String orgCode;
    private String orgName;
    private Object osVersion;
    private String password;
    private String personAccount;
    private String personId;
    private String personMail;
    private String personMobile;
    private String personName;
    private String personSetupId;
    private String photoName;
    private String photoUpdateTime;
    private String sysCode;
    private String userId;
    private String username;
    private List<?> roleList;
    /**
     * productCodes and staffList are returned and replaced as whole list references, not copied.
     */
    private List<String> productCodes;
    private List<Staff> staffList;
    //临时存储所有公司的机构id信息
    private List<String> organRootOrgIdList;
    //临时存储所有公司信息
    private String organSqlList;

    /**
     * Wraps each company's rootOrgId in percent signs and joins them with a bar. For example, ids
     * A1 and B2 build "|%A1%|%B2%", and substring(1) drops the leading bar to return "%A1%|%B2%".
     * A null or empty organList returns and stores "". The string is rebuilt on each call, so it
     * follows the current organList.
     */
    public String getSqlQurLikeCompanyList() {
        StringBuilder stringBuilder = new StringBuilder();
        // Without the size check an empty list would leave the builder empty, and substring(1) on
        // "" would throw StringIndexOutOfBoundsException.
        if(organList!=null&&organList.size()>0) {
            for(OrgCompany orgCompany: organList){
                stringBuilder.append("|%");
                stringBuilder.append(orgCompany.getRootOrgId());
                stringBuilder.append("%");
            }
            organSqlList = stringBuilder.toString().substring(1);
            return organSqlList;
        }else{
            organSqlList = "";
            return organSqlList;
        }
    }

    /**
     * Returns the cached organRootOrgIdList when it holds at least one id. Otherwise it builds a
     * new list with one rootOrgId per company, in organList order, then caches and returns it.
     * Only a non-empty cache is reused, so a null or empty organList yields a fresh empty list on
     * each call. Ids are added once per company, so duplicates are kept.
     */
    public List<String> getCompanyRootOrgIdList() {
        if(organRootOrgIdList!=null&&organRootOrgIdList.size()>0){
            return organRootOrgIdList;
        }else{
            List<String> orgRootIdList = new ArrayList<>();
            if(organList!=null&&organList.size()>0) {
                for(OrgCompany orgCompany: organList){
                    orgRootIdList.add(orgCompany.getRootOrgId());
                }
            }
            // The same list object is both cached and returned, so a caller that changes it also
            // changes what later calls return.
            organRootOrgIdList = orgRootIdList;
            return  orgRootIdList;
        }
    }

    public List<?> getAuthorities() {
        return authorities;
    }

    public Object getBrowserVersion() {
        return browserVersion;
    }

    public Object getExpireTime() {
        return expireTime;
    }

    public String getH5indexUrl() {
        return h5indexUrl;
    }

    public Object getIp() {
        return ip;
    }

    public Object getIpFrom() {
        return ipFrom;
    }

    public String getJID() {
        return JID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Although declared here among the getters, organList is the source for both derived getters
     * above. setOrganList replaces it without touching organRootOrgIdList.
     */
    private List<OrgCompany> organList;

    public List<OrgCompany> getOrganList() {
        return organList;
    }

    public Object getOsVersion() {
        return osVersion;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonAccount() {
        return personAccount;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonMail() {
        return personMail;
    }

    public String getPersonMobile() {
        return personMobile;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonSetupId() {
        return personSetupId;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoUpdateTime() {
        return photoUpdateTime;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
    }

    public void setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
    }

    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    public void setBrowserVersion(Object browserVersion) {
        this.browserVersion = browserVersion;
    }

    public void setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpireTime(Object expireTime) {
        this.expireTime = expireTime;
    }

    public void setH5indexUrl(String h5indexUrl) {
        this.h5indexUrl = h5indexUrl;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public void setIpFrom(Object ipFrom) {
        this.ipFrom = ipFrom;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrganList(List<OrgCompany> organList) {
        this.organList = organList;
    }

    public void setOsVersion(Object osVersion) {
        this.osVersion = osVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonAccount(String personAccount) {
        this.personAccount = personAccount;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonMail(String personMail) {
        this.personMail = personMail;
    }

    public void setPersonMobile(String personMobile) {
        this.personMobile = personMobile;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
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

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<?> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<?> roleList) {
        this.roleList = roleList;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public List<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
    }

    /**
     * OrgCompany is a non-static inner class, so each instance needs an enclosing UserInfo to be
     * created. Its fields are package-private as well as reachable through the accessors.
     */
    public class OrgCompany implements Serializable {
        String code;
        String name;
        String shortName;
        String rootOrgId;
        /**
         * eim and imapi are stored per company with no logic here; eim defaults to false.
         */
        boolean eim;
        String imapi;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        public String getRootOrgId() {
            return rootOrgId;
        }

        public boolean isEim() {
            return eim;
        }

        public String getImapi() {
            return imapi;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setRootOrgId(String rootOrgId) {
            this.rootOrgId = rootOrgId;
        }

        public void setEim(boolean eim) {
            this.eim = eim;
        }

        public void setImapi(String imapi) {
            this.imapi = imapi;
        }
    }

}
