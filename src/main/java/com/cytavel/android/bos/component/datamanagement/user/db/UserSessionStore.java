package com.cytavel.android.bos.component.datamanagement.user.db;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public abstract interface UserSessionStore
{
  public abstract LoginInfo getLoginInfo();
  
  public abstract void saveLoginInfo(LoginInfo loginInfo);
  
  public abstract void saveUserInfo(UserInfo userInfo);
  
  /**
   * saveRecord and getRecord track the last login account name, separate from the credentials kept
   * by saveLoginInfo.
   */
  public abstract void saveRecord(String account);
  
  public abstract void clearLoginInfo();
  
  public abstract String getRecord();
  
  public abstract UserInfo getUserInfo();

  /** The moped screens ask for the signed-in user under these names: the same stored user. */
  public default UserInfo getCurrentUser() {
    return getUserInfo();
  }

  public default UserInfo getCurrentUserInfo() {
    return getUserInfo();
  }

  /** The signed-in user's role codes (its maintUserRole list), or null with no user. */
  public default java.util.List<Integer> getUserRoles() {
    UserInfo userInfo = getUserInfo();
    return userInfo == null ? null : userInfo.getMaintUserRole();
  }
  
  public abstract void clearUserInfo();
}
