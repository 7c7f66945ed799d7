/*
 * Declares the login entry points and logout, each reporting its outcome through its own nested
 * callback interface; LoginServiceImpl is the router-registered implementation.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

/**
 * 登录服务
 *
 */
public interface LoginService {

  /**
   * isFromTokenInvalid is passed to the login screen as an extra. The callback is kept by
   * UserSessionManager, so it fires on every later login-info update, not just the next one.
   */
  public void openLogin(Context context, boolean isFromTokenInvalid, LoginCallback loginCallback);

  public void openLogin(Context context);

  public interface LoginCallback {

    public void onLoggedIn(LoginInfo loginInfo);
  }

  /**
   * 登出
   *
   * @param callback 登出结果监听
   */
  void logout(Context context, LogoutCallback callback);

  /**
   * 退出回调
   */
  interface LogoutCallback {

    void onSuccess();

    void onFailed(int code, String msg);
  }
}
