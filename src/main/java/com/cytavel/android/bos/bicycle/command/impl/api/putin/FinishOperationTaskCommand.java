/*
 * Finishes an operation task identified by batchGuid and calls OperationRetryCallback.onRetried
 * when the server accepts it. callApi sends the batchGuid with the login token through the app's
 * net client. The empty success response carries no data, and no failure hook is overridden, so
 * errors are left to the base class.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationRetryCommand.OperationRetryCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.FinishOperationTaskRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishOperationTaskCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.OperationRetryCommand {

  /**
   * The only request value besides the token; it is sent as given.
   */
  private String batchGuid;

  private OperationRetryCallback callback;

  public FinishOperationTaskCommand(Context context, String batchGuid,
      OperationRetryCallback callback) {
    super(context, false, callback);
    this.batchGuid = batchGuid;
    this.callback = callback;
  }

  /**
   * Success alone triggers onRetried, with nothing read from the response.
   */
  protected void handleResponse(EmptyApiResponse response) {
    AppMethodBeat.i(87377);
    callback.onRetried();
    AppMethodBeat.o(87377);
  }

  /**
   * The ResultCallback parameter hides the OperationRetryCallback field in this method.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87376);
    FinishOperationTaskRequest request = new FinishOperationTaskRequest();
    request.setBatchGuid(batchGuid);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87376);
  }

  /**
   * The cast assumes the reply was parsed as EmptyApiResponse.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87378);
    handleResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87378);
  }
}
