/*
 * Holds the process-wide user session: the current LoginInfo and UserInfo, plus the listeners to
 * notify when login info changes. The singleton is built on first getInstance and seeds both
 * values from the user database accessor. updateLoginInfo replaces the login info and notifies
 * every registered callback. clearSession resets both values but leaves callbacks registered, and
 * only clearLoginCallbacks empties the listener list.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;
import android.os.Handler;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.usercenter.command.UserInfoCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class UserSessionManager {

  /**
   * Holder idiom: the JVM creates the instance once, on first access to this class, which happens
   * during the first getInstance call.
   */
  static class InstanceHolder {
    static UserSessionManager instance;

    static {
      AppMethodBeat.i(101944);
      instance = new UserSessionManager();
      AppMethodBeat.o(101944);
    }
  }

  public static UserSessionManager getInstance() {
    return InstanceHolder.instance;
  }

  private List<LoginService.LoginCallback> loginCallbacks;
  private LoginInfo loginInfo;
  private UserInfo userInfo;
  private Handler handler;

  private UserSessionManager() {
    AppMethodBeat.i(101945);
    loginCallbacks = new ArrayList<>();
    // new Handler() binds to the calling thread's Looper, so the first getInstance call must come
    // from a thread that has one, such as the main thread.
    handler = new Handler();
    userInfo = UserAppComponent.getInstance().getUserDBAccessor().getUserInfo();
    loginInfo = UserAppComponent.getInstance().getUserDBAccessor().getLoginInfo();
    AppMethodBeat.o(101945);
  }

  public void refreshUserCenter(Context context) {
    AppMethodBeat.i(101946);
    // No callback is passed, so nothing here is notified when the refresh finishes.
    new UserInfoCommand(context, null).execute();
    AppMethodBeat.o(101946);
  }

  public void updateLoginInfo(LoginInfo newLoginInfo) {
    AppMethodBeat.i(101947);
    loginInfo = newLoginInfo;
    // Callbacks run in registration order and stay registered afterwards. For example, one
    // callback added by two login attempts still fires on every update.
    for (LoginService.LoginCallback loginCallback : loginCallbacks) {
      loginCallback.onLoggedIn(newLoginInfo);
    }
    AppMethodBeat.o(101947);
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public void addLoginCallback(LoginService.LoginCallback callback) {
    AppMethodBeat.i(101948);
    // Null and already-registered callbacks (by equals) are ignored, so each listener appears at
    // most once.
    if (callback == null || loginCallbacks.contains(callback)) {
      AppMethodBeat.o(101948);
      return;
    }
    loginCallbacks.add(callback);
    AppMethodBeat.o(101948);
  }

  /**
   * Only the in-memory values are reset here. Registered callbacks remain until
   * clearLoginCallbacks is called.
   */
  public void clearSession() {
    loginInfo = null;
    userInfo = null;
  }

  public void clearLoginCallbacks() {
    AppMethodBeat.i(101949);
    loginCallbacks.clear();
    AppMethodBeat.o(101949);
  }

  public LoginInfo getLoginInfo() {
    return loginInfo;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

}
