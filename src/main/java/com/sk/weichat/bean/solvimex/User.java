/*
 * Holds one person's profile as 46 String fields, each with a plain getter and a void setter, plus
 * a toString that prints field values as name='value' pairs. Nothing is parsed, checked or
 * derived: dates, age, work age and flag-like values such as isSysUser stay as the exact text that
 * was set, and any field never set stays null. The class implements Serializable with a fixed
 * serialVersionUID, so its state can travel through Java serialization as long as the field layout
 * stays compatible.
 */
package com.sk.weichat.bean.solvimex;

import java.io.Serializable;

/**
 * 用户个人信息
 */

public class User implements Serializable {
    /**
     * Pinning this value keeps already serialized User objects readable after compatible edits
     * such as adding a field; changing the number makes Java reject older serialized data with an
     * InvalidClassException, and removing it lets the JVM derive an id from the class shape that
     * shifts with any member change.
     */
    private static final long serialVersionUID = 1649827494877541271L;


    /**
     * Every field is a String with no initializer, so a freshly constructed User reports null for
     * all of them until the matching setter runs; there is no constructor taking values, so the
     * object is filled field by field.
     */
    private String jobRank; //职级
    private String educational; //学历
    private String graduatedSchool; //毕业学校
    private String sex; //性别
    private String idCardNumber; //身份证号
    private String department; //部门
    private String workTel; //办公电话
    private String mobilePhone; //手机号
    private String quitDate; //离职时间
    private String employeeNo; //员工编号
    private String jobTitle; //职位类别
    /**
     * Dates such as this one are stored as plain text with no format enforced, so comparing or
     * sorting them depends on every writer using the same layout.
     */
    private String entryDate; //入职时间
    private String workNature; //职称
    private String memo; //备注
    private String marriage; //婚姻状况
    private String linkman; //紧急联系人
    private String updateTime; //修改时间
    private String jobPost; //岗位
    private String linkmanTel; //紧急联系人手机
    /**
     * Kept as stored text and never computed from birthday, so the two only agree if whoever fills
     * the object sets both consistently.
     */
    private String age; //年龄
    private String homeAddress; //住址
    private String birthday; //出生日期
    private String caNumber; //CA号
    private String orgCode; //所属机构
    private String passenger;
    private String positiveDate; //转正时间
    /**
     * id and userId are independent fields; setting one never changes the other, and no method
     * here compares or prefers either.
     */
    private String id;
    private String privateAllowId;
    /**
     * Like age, held as given rather than derived from workDate or entryDate.
     */
    private String workAge; //工龄
    private String createTime; //创建时间
    private String name; //姓名
    private String status; //状态
    private String userId;
    /**
     * privateSet, privateAllow and privateAllowId are three separate strings; nothing here keeps
     * them consistent with one another.
     */
    private String privateSet;
    private String privateAllow;
    private String nativePlace; //籍贯
    private String workDate; //参加工作时间
    private String photoName;
    private String homeTel; //家庭电话
    private String idFilename; //身份证照片
    private String nation; //民族
    private String shortTel;
    private String account; //账号
    private String email; //邮箱
    private String orgName; //机构名称
    /**
     * Held as a String rather than a boolean, so callers test it by comparing text, and it is null
     * when never set.
     */
    private String isSysUser;


    /**
     * Each getter returns the stored reference directly; since String is immutable, callers cannot
     * alter the User through a returned value.
     */
    public String getAccount() {
        return account;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public String getEducational() {
        return educational;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getGraduatedSchool() {
        return graduatedSchool;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeTel() {
        return homeTel;
    }

    public String getId() {
        return id;
    }


    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getIdFilename() {
        return idFilename;
    }

    public String getIsSysUser() {
        return isSysUser;
    }

    public String getJobPost() {
        return jobPost;
    }

    public String getJobRank() {
        return jobRank;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkmanTel() {
        return linkmanTel;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPassenger() {
        return passenger;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPositiveDate() {
        return positiveDate;
    }

    public String getPrivateAllow() {
        return privateAllow;
    }

    public String getPrivateAllowId() {
        return privateAllowId;
    }

    public String getPrivateSet() {
        return privateSet;
    }

    public String getQuitDate() {
        return quitDate;
    }

    public String getSex() {
        return sex;
    }

    public String getShortTel() {
        return shortTel;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkAge() {
        return workAge;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkNature() {
        return workNature;
    }

    public String getWorkTel() {
        return workTel;
    }

    /**
     * Each setter overwrites one field and returns void, so calls cannot be chained as in the task
     * holders; null and empty text are stored unchanged, and no setter updates a related field,
     * for example setBirthday leaves age as it was.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEducational(String educational) {
        this.educational = educational;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setGraduatedSchool(String graduatedSchool) {
        this.graduatedSchool = graduatedSchool;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomeTel(String homeTel) {
        this.homeTel = homeTel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    /**
     * Stores only the name text; no file is read, checked or located here.
     */
    public void setIdFilename(String idFilename) {
        this.idFilename = idFilename;
    }

    public void setIsSysUser(String isSysUser) {
        this.isSysUser = isSysUser;
    }

    public void setJobPost(String jobPost) {
        this.jobPost = jobPost;
    }

    public void setJobRank(String jobRank) {
        this.jobRank = jobRank;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkmanTel(String linkmanTel) {
        this.linkmanTel = linkmanTel;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPositiveDate(String positiveDate) {
        this.positiveDate = positiveDate;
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

    public void setQuitDate(String quitDate) {
        this.quitDate = quitDate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShortTel(String shortTel) {
        this.shortTel = shortTel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public void setWorkNature(String workNature) {
        this.workNature = workNature;
    }

    public void setWorkTel(String workTel) {
        this.workTel = workTel;
    }

    /**
     * Builds the text by string concatenation in an order different from the field declarations; a
     * null field is rendered as the letters null inside the quotes, so an unset value and the
     * literal text null look the same.
     */
    @Override
    public String toString() {
        // For a User whose only set field is name, with value Li, the output contains name='Li'
        // while jobRank, nation and every other printed field shows 'null', all wrapped between
        // User{ and }.
        return "User{" +
                ", jobRank='" + jobRank + '\'' +
                ", nation='" + nation + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", linkmanTel='" + linkmanTel + '\'' +
                ", caNumber='" + caNumber + '\'' +
                ", memo='" + memo + '\'' +
                ", workAge='" + workAge + '\'' +
                ", employeeNo='" + employeeNo + '\'' +
                ", quitDate='" + quitDate + '\'' +
                ", workDate='" + workDate + '\'' +
                ", marriage='" + marriage + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", id='" + id + '\'' +
                ", department='" + department + '\'' +
                ", homeTel='" + homeTel + '\'' +
                ", email='" + email + '\'' +
                ", homeAddress='" + homeAddress + '\'' +
                ", educational='" + educational + '\'' +
                ", orgName='" + orgName + '\'' +
                ", entryDate='" + entryDate + '\'' +
                ", sex='" + sex + '\'' +
                ", shortTel='" + shortTel + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", idFilename='" + idFilename + '\'' +
                ", photoName='" + photoName + '\'' +
                ", userId='" + userId + '\'' +
                ", workTel='" + workTel + '\'' +
                ", linkman='" + linkman + '\'' +
                ", workNature='" + workNature + '\'' +
                ", graduatedSchool='" + graduatedSchool + '\'' +
                ", privateSet='" + privateSet + '\'' +
                ", jobPost='" + jobPost + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", positiveDate='" + positiveDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", passenger='" + passenger + '\'' +
                ", idCardNumber='" + idCardNumber + '\'' +
                ", name='" + name + '\'' +
                ", nativePlace='" + nativePlace + '\'' +
                ", privateAllow='" + privateAllow + '\'' +
                ", privateAllowId='" + privateAllowId + '\'' +
                ", isSysUser='" + isSysUser + '\'' +
                ", account='" + account + '\'' +
                ", age='" + age + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
