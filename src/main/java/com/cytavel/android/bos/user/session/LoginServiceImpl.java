/*
 * Implements LoginService by routing to the "/app/login" screen and by running LogoutCommandImpl
 * for logout. Every public openLogin overload ends in the three-argument form. That form starts
 * the screen with NEW_TASK|CLEAR_TASK flags and then hands the callback to UserSessionManager, so
 * login results arrive through that manager's updateLoginInfo rather than from this class. Each
 * method is bracketed by AppMethodBeat.i/o trace calls with matching ids.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.user.business.login.command.impl.LogoutCommandImpl;
import com.cytavel.android.bos.user.business.login.command.inter.LoginStepCommand;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registers this class as the LoginService implementation for router service lookup.
 */
@RouterService(interfaces = LoginService.class)
public class LoginServiceImpl implements LoginService {

  private void openLogin(Context context, boolean isFromTokenInvalid, int flags) {
    AppMethodBeat.i(101931);
    RouteRequest routeRequest = HelloRouter.buildRequest(context, "/app/login");
    routeRequest.putExtra("isFromTokenInvalid", isFromTokenInvalid);
    // With NEW_TASK, CLEAR_TASK removes the existing task's activities, leaving login as the only
    // screen.
    routeRequest.setFlags(flags);
    routeRequest.start();
    AppMethodBeat.o(101931);
  }

  private void registerLoginCallback(LoginCallback loginCallback) {
    AppMethodBeat.i(101929);
    UserSessionManager.getInstance().addLoginCallback(loginCallback);
    AppMethodBeat.o(101929);
  }

  @Override
  public void logout(Context context, LogoutCallback callback) {
    AppMethodBeat.i(101930);
    // A cancelled logout reaches neither callback method, so the caller gets no result in that
    // case.
    new LogoutCommandImpl(context, new LoginStepCommand.Callback() {
      @Override
      public void onCanceled() {
      }

      @Override
      public void onComplete() {
        AppMethodBeat.i(101924);
        if (callback != null) {
          callback.onSuccess();
        }
        AppMethodBeat.o(101924);
      }

      @Override
      public void onFailed(int code, String msg) {
        AppMethodBeat.i(101925);
        if (callback != null) {
          callback.onFailed(code, msg);
        }
        AppMethodBeat.o(101925);
      }
    }).execute();
    AppMethodBeat.o(101930);
  }

  @Override
  public void openLogin(Context context) {
    AppMethodBeat.i(101926);
    // Because null cannot bind to int, this resolves to the public LoginCallback overload. The
    // task-clearing flags therefore apply, and the null callback is then ignored by
    // addLoginCallback.
    openLogin(context, false, null);
    AppMethodBeat.o(101926);
  }

  public void openLogin(Context context, LoginCallback loginCallback) {
    AppMethodBeat.i(101927);
    openLogin(context, false, loginCallback);
    AppMethodBeat.o(101927);
  }

  @Override
  public void openLogin(Context context, boolean isFromTokenInvalid,
      LoginCallback loginCallback) {
    AppMethodBeat.i(101928);
    openLogin(context, isFromTokenInvalid, Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The callback is registered after the screen starts. A callback already in the list is not
    // added twice.
    registerLoginCallback(loginCallback);
    AppMethodBeat.o(101928);
  }
}
