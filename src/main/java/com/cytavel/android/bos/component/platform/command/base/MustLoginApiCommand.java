/*
 * A concrete must-login API command that sends one prepared request with the current login token
 * and routes its outcome to a single ApiResultCallback. That callback is also passed to the
 * superclass as the MustLoginApiListener, so it receives the cancel, failure and not-login events
 * as well.
 */
package com.cytavel.android.bos.component.platform.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformImpl;
import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class MustLoginApiCommand<Response extends BasePlatformApiResponse, Callback extends ApiResultCallback<Response>>
    extends AbstractMustLoginApiCommandImpl<Response> {

  private BasePlatformApiRequest<Response> request;
  private Callback callback;

  public MustLoginApiCommand(Context context, BasePlatformApiRequest<Response> request,
      boolean _checkLoginState,
      Callback callback) {
    super(context, _checkLoginState, callback);
    this.request = request;
    this.callback = callback;
  }

  @Override
  protected void executeWithLogin(LoginInfo loginInfo, ApiCallback<Response> apiCallback2) {
    // The token is written into the request just before sending, so the request object carries the
    // login info read for this run.
    request.setToken(loginInfo.getToken());
    PlatformImpl.getInstance().getService()
        .send(request.provideServerApiUrl(), request, apiCallback2);
  }

  @Override
  protected void handleSuccess(Response response) {
    callback.onApiSuccess(response);
  }

  @Override
  protected boolean handleFailure(@Nullable Response response) {
    // A true result skips the generic onFailed report; response may be null when no response
    // arrived.
    return callback.onApiFailed(response);
  }

}
