/*
 * Declares user-center access: the cached login and user info, an asynchronous user-info fetch
 * reported through UserInfoCallback, and entry into the verification flow.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

/**
 * 用户中心服务
 */
public interface UserService {

  public void openVerification(final Context context);

  /**
   * Returns the session's cached value without any network request. It may be null when no session
   * exists.
   */
  LoginInfo getLoginInfo();

  UserInfo getUserInfo();

  /**
   * 获取用户信息
   *
   * @param userInfoCallback 用户信息获取回调
   */
  void getUserInfo(Context context, UserInfoCallback userInfoCallback);


  /**
   * Only success and failure are reported. In UserServiceImpl, cancellation and token errors
   * produce no call at all.
   */
  public interface UserInfoCallback {

    public void onSuccess(UserInfo userInfo);

    public void onFailed(int code, String msg);
  }
}
