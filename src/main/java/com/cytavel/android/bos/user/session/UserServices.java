/*
 * Looks up LoginService and UserService through HelloRouter and never returns null. When no
 * implementation is registered, a fresh no-op anonymous object is returned on each call instead.
 * The fallbacks ignore all requests, return null from the getters and never invoke callbacks, so
 * callers need no null checks but also get no result.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserServices {

  public static LoginService loginService() {
    AppMethodBeat.i(80740);
    LoginService loginService = HelloRouter.getService(LoginService.class);
    // The fallback's methods are empty, so login and logout requests, with their callbacks, are
    // silently dropped.
    if (loginService == null) {
      loginService = new LoginService() {
        @Override
        public void openLogin(Context context) {

        }

        @Override
        public void openLogin(Context context, boolean isFromTokenInvalid,
            LoginCallback loginCallback) {

        }

        @Override
        public void logout(Context context, LogoutCallback callback) {

        }
      };
    }
    AppMethodBeat.o(80740);
    return loginService;
  }

  public static UserService userService() {
    AppMethodBeat.i(80741);
    UserService userService = HelloRouter.getService(UserService.class);
    // The fallback never calls the supplied UserInfoCallback, so callers waiting on it are left
    // pending.
    if (userService == null) {
      userService = new UserService() {
        @Override
        public void openVerification(Context context) {

        }

        @Override
        public LoginInfo getLoginInfo() {
          // A null result here matches the real implementation's result when no session exists.
          return null;
        }

        @Override
        public UserInfo getUserInfo() {
          return null;
        }

        @Override
        public void getUserInfo(Context context, UserInfoCallback userInfoCallback) {
          return;
        }
      };
    }
    AppMethodBeat.o(80741);
    return userService;
  }
}
