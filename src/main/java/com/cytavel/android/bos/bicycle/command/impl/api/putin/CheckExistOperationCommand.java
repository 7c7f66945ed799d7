/*
 * Asks the server whether an operation already exists for a bike and operationGuid, and reports
 * the answer as a boolean to OperationSwitchCallback.onSwitchChanged. callApi sends bike number,
 * operationGuid and the login token through the app's net client. onApiSuccess casts the reply to
 * CheckExistOperationResponse and reads the exist flag from its data.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationSwitchCommand.OperationSwitchCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.CheckExistOperationRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.CheckExistOperationResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckExistOperationCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.OperationSwitchCommand {

  private OperationSwitchCallback callback;
  private String bikeNo;
  private String operationGuid;

  public CheckExistOperationCommand(Context context, String bikeNo, String operationGuid,
      OperationSwitchCallback callback) {
    super(context, callback);
    this.callback = callback;
    this.bikeNo = bikeNo;
    this.operationGuid = operationGuid;
  }

  /**
   * The exist flag becomes the switch state directly: when the server reports true,
   * onSwitchChanged(true) is called, and false gives false.
   */
  protected void handleResponse(CheckExistOperationResponse response) {
    AppMethodBeat.i(87368);
    callback.onSwitchChanged(response.getData().isExist());
    AppMethodBeat.o(87368);
  }

  /**
   * The ResultCallback parameter hides the OperationSwitchCallback field in this method.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87367);
    CheckExistOperationRequest request = new CheckExistOperationRequest();
    request.setToken(loginInfo.getToken());
    request.setBikeNo(bikeNo);
    request.setOperationGuid(operationGuid);
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87367);
  }

  /**
   * The cast assumes this request yields a CheckExistOperationResponse.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87369);
    handleResponse((CheckExistOperationResponse) response);
    AppMethodBeat.o(87369);
  }
}
