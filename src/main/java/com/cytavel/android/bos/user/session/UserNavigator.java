/*
 * Static helpers that start user-related screens through HelloRouter, either by route path or by
 * delegating to the services obtained from UserServices. Verification results carry the name, code
 * and an action code as route extras. Login and verification go through UserServices, so they
 * quietly do nothing when no implementation is registered.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;

import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserNavigator {

  /**
   * Always sends action code 2. Callers needing another value use
   * navigateToVerificationResultWithCode.
   */
  public static void navigateToVerificationResult(Context context, String name, String code) {
    AppMethodBeat.i(80742);
    navigateToVerificationResultWithCode(context, name, code, 2);
    AppMethodBeat.o(80742);
  }

  public static void navigateToVerificationResultWithCode(Context context, String name,
      String code, int action_code) {
    AppMethodBeat.i(80743);
    // The extra keys below must match the ones the result screen reads.
    RouteRequest routeRequest = HelloRouter.buildRequest(context, "/business/verification/result");
    routeRequest.putExtra("extra_string_name", name);
    routeRequest.putExtra("extra_string_code", code);
    routeRequest.putExtra("action_code", action_code);
    routeRequest.start();
    AppMethodBeat.o(80743);
  }

  public static void navigateToVerificationEdit(Context context) {
    AppMethodBeat.i(80744);
    HelloRouter.navigate(context, "/business/verification/edit");
    AppMethodBeat.o(80744);
  }

  /**
   * Delegates to UserService.openVerification, which picks either the result screen or the edit
   * screen from the cached user's certification flag.
   */
  public static void openVerification2(Context context) {
    AppMethodBeat.i(80745);
    UserServices.userService().openVerification(context);
    AppMethodBeat.o(80745);
  }

  public static void openSettings(Context context) {
    AppMethodBeat.i(80746);
    HelloRouter.navigate(context, "/app/settings");
    AppMethodBeat.o(80746);
  }

  public static void openBindBankCardSettings(Context context) {
    AppMethodBeat.i(80747);
    HelloRouter.navigate(context, "/business/settings/bind_bank_card");
    AppMethodBeat.o(80747);
  }

  /**
   * Forwards to LoginService.openLogin. In LoginServiceImpl this clears the current task and keeps
   * the callback for every later login update.
   */
  public static void loginWithCallback(Context context, boolean isFromTokenInvalid,
      LoginService.LoginCallback loginCallback) {
    AppMethodBeat.i(80748);
    UserServices.loginService().openLogin(context, isFromTokenInvalid, loginCallback);
    AppMethodBeat.o(80748);
  }
}
