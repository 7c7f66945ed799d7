/*
 * Plain data holder for one `user_info` row: thirteen private fields, each with a getter and a
 * setter that read or assign it directly, with no validation or conversion. UserInfoAdapter reads
 * these getters when writing rows and calls the setters when loading from a cursor.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserInfoEntity extends BaseModel {

  /**
   * Stored as INTEGER 1 or 0 and used as the table's primary key, so this value alone decides
   * which row an existence check matches.
   */
  private boolean accountStatus;
  /**
   * String fields may be null; the adapter writes them as NULL and reads NULL back as null.
   */
  private String maintUserRole;
  private String userPhone;
  private String guid;
  private String userName;
  private String maintUserRoleName;
  private int userJobProperties;
  private int userOffice;
  /**
   * isCert and isBindBankCard are ints, not booleans: whatever int is set is stored and read back
   * unchanged, so values other than 0 and 1 survive a round trip.
   */
  private int isCert;
  private int isBindBankCard;
  private String encryptPhone;
  /**
   * Read back as true only when the stored value is 1.
   */
  private boolean thirdPartyCompany;
  private String userJobInfo;

  public String getEncryptPhone() {
    return encryptPhone;
  }

  public void setUserJobProperties(int userJobProperties) {
    this.userJobProperties = userJobProperties;
  }

  public void setEncryptPhone(String encryptPhone) {
    this.encryptPhone = encryptPhone;
  }

  public void setAccountStatus(boolean accountStatus) {
    this.accountStatus = accountStatus;
  }

  public void setUserOffice(int userOffice) {
    this.userOffice = userOffice;
  }

  public void setMaintUserRole(String maintUserRole) {
    this.maintUserRole = maintUserRole;
  }

  public void setThirdPartyCompany(boolean thirdPartyCompany) {
    this.thirdPartyCompany = thirdPartyCompany;
  }

  public boolean getAccountStatus() {
    return accountStatus;
  }

  public String getMaintUserRole() {
    return maintUserRole;
  }

  public void setIsCert(int isCert) {
    this.isCert = isCert;
  }

  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public void setIsBindBankCard(int isBindBankCard) {
    this.isBindBankCard = isBindBankCard;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getGuid() {
    return guid;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserName() {
    return userName;
  }

  public void setMaintUserRoleName(String maintUserRoleName) {
    this.maintUserRoleName = maintUserRoleName;
  }

  public String getMaintUserRoleName() {
    return maintUserRoleName;
  }

  public void setUserJobInfo(String userJobInfo) {
    this.userJobInfo = userJobInfo;
  }

  public int getUserJobProperties() {
    return userJobProperties;
  }

  public int getUserOffice() {
    return userOffice;
  }

  public int getIsCert() {
    return isCert;
  }

  public int getIsBindBankCard() {
    return isBindBankCard;
  }

  public boolean getThirdPartyCompany() {
    return thirdPartyCompany;
  }

  public String getUserJobInfo() {
    return userJobInfo;
  }
}
