/*
 * Sends an abandon request for an operated bike, identified by operationGuid and operationBikeNo,
 * and reports the outcome to OperationRemarkCallback. Success calls onRemarkSaved. Failures go
 * through onApiFailed: code 315 is routed to showRemark and marked handled, while any other
 * failure, including a null response, is left to the base class.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationRemarkCommand.OperationRemarkCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.AbandonOperateBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonOperateBikeCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.OperationRemarkCommand {

  /**
   * Both identifiers are sent as given, with no validation in this class.
   */
  private String operationGuid;
  private String operationBikeNo;
  private OperationRemarkCallback callback;

  public AbandonOperateBikeCommand(Context context, String operationGuid, String operationBikeNo,
      OperationRemarkCallback callback) {
    super(context, false, callback);
    this.operationGuid = operationGuid;
    this.operationBikeNo = operationBikeNo;
    this.callback = callback;
  }

  protected void handleResponse(EmptyApiResponse response) {
    AppMethodBeat.i(87360);
    callback.onRemarkSaved();
    AppMethodBeat.o(87360);
  }

  /**
   * Returns true when this class consumed the failure, otherwise whatever the base handler
   * returns.
   */
  protected boolean handleFailedResponse(@Nullable EmptyApiResponse response) {
    AppMethodBeat.i(87361);
    boolean result;
    // Code 315 hands the server message to the callback instead of the default failure handling.
    if (response != null && response.getCode() == 315) {
      callback.showRemark(response.getMsg());
      result = true;
    } else {
      // Calls the base onApiFailed directly, skipping this class's override, so control never
      // loops back into handleFailedResponse.
      result = super.onApiFailed(response);
    }
    AppMethodBeat.o(87361);
    return result;
  }

  /**
   * The ResultCallback parameter hides the OperationRemarkCallback field inside this method.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87359);
    AbandonOperateBikeRequest request = new AbandonOperateBikeRequest();
    request.setOperationGuid(operationGuid);
    request.setOperationBikeNo(operationBikeNo);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87359);
  }

  /**
   * Casting a null response to EmptyApiResponse is legal in Java, so null reaches
   * handleFailedResponse and falls through to the base handler.
   */
  @Override
  protected boolean onApiFailed(@Nullable BaseApiResponse response) {
    AppMethodBeat.i(87362);
    boolean handled = handleFailedResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87362);
    return handled;
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87363);
    handleResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87363);
  }
}
