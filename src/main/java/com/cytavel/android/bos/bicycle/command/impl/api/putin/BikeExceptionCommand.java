/*
 * Fetches the exception records of one bike by bike number and passes them to
 * BikeExceptionListCallback.showBikeExceptions. callApi sends the request with the login token.
 * onApiSuccess casts to BikeExceptionResponse and forwards its data without filtering or checks.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.BikeExceptionListCommand.BikeExceptionListCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.BikeExceptionRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.BikeExceptionResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeExceptionCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.BikeExceptionListCommand {

  private String bikeNo;
  private BikeExceptionListCallback callback;

  public BikeExceptionCommand(Context context, String bikeNo, BikeExceptionListCallback callback) {
    super(context, callback);
    this.bikeNo = bikeNo;
    this.callback = callback;
  }

  /**
   * The data list goes to the callback exactly as the response holds it.
   */
  protected void handleResponse(BikeExceptionResponse response) {
    AppMethodBeat.i(87380);
    callback.showBikeExceptions(response.getData());
    AppMethodBeat.o(87380);
  }

  /**
   * Only bike number and token are sent; the ResultCallback parameter hides the callback field.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87379);
    BikeExceptionRequest request = new BikeExceptionRequest();
    request.setBikeNo(bikeNo);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87379);
  }

  /**
   * The cast assumes this request yields a BikeExceptionResponse.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87381);
    handleResponse((BikeExceptionResponse) response);
    AppMethodBeat.o(87381);
  }
}
