/*
 * Logs the user out by sending a logout request with the stored token, then clearing local session
 * data whatever the server answers. callApi starts the flow, and success and failure both end in
 * logoutLocally. That method wipes the stored login and user info, posts onLogout through
 * mainThread, and runs a type 2 SessionResetCommand with no callback. With no stored login info,
 * no request is sent and the local logout runs at once.
 */
package com.cytavel.android.bos.scenicspot.business.login.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.login.command.inter.LogoutListener;
import com.cytavel.android.bos.scenicspot.business.login.model.LogoutRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 登出
 */
public class LogoutCommand extends AbstractApiCommandImpl implements LogoutListener {

  private LogoutCallback listener;

  public LogoutCommand(Context context, LogoutCallback callback) {
    super(context, false, callback);
    this.listener = callback;
  }

  /**
   * Shared by the success, failure and no-login paths, so it uses no response data; the stores are
   * cleared before onLogout is posted, so the listener sees them empty.
   */
  private void logoutLocally() {
    AppMethodBeat.i(2365);
    ScenicspotApp.component().getUserDBAccessor().clearLoginInfo();
    ScenicspotApp.component().getUserDBAccessor().clearUserInfo();
    if (listener != null) {
      mainThread.post(new Runnable() {
        @Override
        public void run() {
          AppMethodBeat.i(2361);
          listener.onLogout();
          AppMethodBeat.o(2361);
        }
      });
    }
    new SessionResetCommand(context, 2, null).execute();
    AppMethodBeat.o(2365);
  }

  @Override
  protected void notifyFailed(int code, String message) {
    AppMethodBeat.i(2364);
    logoutLocally();
    AppMethodBeat.o(2364);
  }

  @Override
  protected void onSuccess(BaseApiResponse response) {
    AppMethodBeat.i(2366);
    // A response of any other type would throw ClassCastException here.
    onSuccess((ObjectApiResponse) response);
    AppMethodBeat.o(2366);
  }

  protected void onSuccess(ObjectApiResponse response) {
    AppMethodBeat.i(2363);
    logoutLocally();
    AppMethodBeat.o(2363);
  }

  @Override
  protected void callApi(ResponseCallback callback) {
    AppMethodBeat.i(2362);
    LoginInfo loginInfo = ScenicspotApp.component().getUserDBAccessor().getLoginInfo();
    // With no stored login there is no token to send, so only the local cleanup runs.
    if (loginInfo == null) {
      logoutLocally();
    } else {
      LogoutRequest request = new LogoutRequest();
      request.setToken(loginInfo.getToken());
      ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, callback);
    }
    AppMethodBeat.o(2362);
  }
}
