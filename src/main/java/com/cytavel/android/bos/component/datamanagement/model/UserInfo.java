/*
 * Jackson bean carrying a user's profile: the guid, phone and name strings, int codes, role ids
 * and a role name, a list of job entries and two boolean flags. Unknown JSON fields are ignored,
 * and each field is accessed through a getter and a setter. The constructor does nothing beyond
 * trace markers. Fields absent from the input keep Java defaults, except maintUserRole, which
 * starts as an empty list.
 */
package com.cytavel.android.bos.component.datamanagement.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 用户信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {

    private String guid;

    /**
     * 用户手机号码
     */
    private String userPhone;

    /**
     * 加密过的
     */
    private String encryptPhone;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 用户职位
     */

    private int userOffice;

    private int userJobProperties;

    /**
     * Starts empty rather than null, so callers can iterate it without a null check unless
     * setMaintUserRole passes null. The getter returns this same list, so changes made through it
     * alter this object.
     */
    private List<Integer> maintUserRole = new ArrayList<>();

    private String maintUserRoleName;

    private int isCert;
    private int isBindBankCard;
    /**
     * Unlike maintUserRole, this list starts as null, so getJobList returns null until a value is
     * set or read from JSON.
     */
    private List<UserJobInfo> jobList;
    private boolean accountStatus;

    private boolean thirdPartyCompany;

    /**
     * Only records trace entry and exit with id 10020. Jackson still needs this no-argument
     * constructor to create instances.
     */
    public UserInfo() {
        AppMethodBeat.i(10020);
        AppMethodBeat.o(10020);
    }

    public String getEncryptPhone() {
        return encryptPhone;
    }

    public String getGuid() {
        return guid;
    }

    public int getIsBindBankCard() {
        return isBindBankCard;
    }

    public int getIsCert() {
        return isCert;
    }

    public List<UserJobInfo> getJobList() {
        return jobList;
    }

    public List<Integer> getMaintUserRole() {
        return maintUserRole;
    }

    /**
     * 角色名称
     */
    public String getMaintUserRoleName() {
        return maintUserRoleName;
    }


    /**
     * 用户职位属性
     */

    public int getUserJobProperties() {
        return userJobProperties;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserOffice() {
        return userOffice;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Boolean getters use the is prefix, so Jackson maps them to the properties accountStatus and
     * thirdPartyCompany.
     */
    public boolean isAccountStatus() {
        return accountStatus;
    }

    public boolean isThirdPartyCompany() {
        return thirdPartyCompany;
    }

    public void setAccountStatus(boolean accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setEncryptPhone(String encryptPhone) {
        this.encryptPhone = encryptPhone;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsBindBankCard(int isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public void setIsCert(int isCert) {
        this.isCert = isCert;
    }

    public void setJobList(List<UserJobInfo> jobList) {
        this.jobList = jobList;
    }

    public void setMaintUserRole(List<Integer> maintUserRole) {
        this.maintUserRole = maintUserRole;
    }

    public void setMaintUserRoleName(String maintUserRoleName) {
        this.maintUserRoleName = maintUserRoleName;
    }

    public void setThirdPartyCompany(boolean thirdPartyCompany) {
        this.thirdPartyCompany = thirdPartyCompany;
    }

    public void setUserJobProperties(int userJobProperties) {
        this.userJobProperties = userJobProperties;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOffice(int userOffice) {
        this.userOffice = userOffice;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
