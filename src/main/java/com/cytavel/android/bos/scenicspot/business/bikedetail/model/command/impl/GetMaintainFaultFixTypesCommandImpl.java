/*
 * Requests the list of maintenance fault fix types with the current login token and delivers the
 * returned list to the caller's callback. callApi sends a
 * GetElectricBikeMaintainFaultFixTypesRequest whose only field set here is the token. The success
 * path casts the generic response to GetMaintainFaultFixTypesResponse and passes its data on.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.GetMaintainFaultFixTypesCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.GetElectricBikeMaintainFaultFixTypesRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.GetMaintainFaultFixTypesResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetMaintainFaultFixTypesCommandImpl extends AbstractMustLoginApiCommandImpl
  implements GetMaintainFaultFixTypesCommand
{
  private int bikeForm;
  /**
   * Same object as the one given to super, kept with its specific type so the typed handler can
   * call onGetMaintainFaultFixTypesSuccess.
   */
  private GetMaintainFaultFixTypesCommand.Callback commandCallback;

  public GetMaintainFaultFixTypesCommandImpl(Context context, GetMaintainFaultFixTypesCommand.Callback commandCallback, int bikeForm)
  {
    super(context, false, commandCallback);
    this.commandCallback = commandCallback;
    this.bikeForm = bikeForm;
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback)
  {
    AppMethodBeat.i(1399);
    GetElectricBikeMaintainFaultFixTypesRequest request = new GetElectricBikeMaintainFaultFixTypesRequest();
    // The token is read from the LoginInfo supplied at call time, so loginInfo must not be null.
    request.setToken(loginInfo.getToken());
    ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, responseCallback);
    AppMethodBeat.o(1399);
  }

  // Dispatches the generic response to the typed handler below.
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(1401);
    // Assumes the reply is a GetMaintainFaultFixTypesResponse; any other subtype would throw
    // ClassCastException here.
    onApiSuccess((GetMaintainFaultFixTypesResponse)response);
    AppMethodBeat.o(1401);
  }

  protected void onApiSuccess(GetMaintainFaultFixTypesResponse response)
  {
    AppMethodBeat.i(1400);
    // The data is passed on through a raw List cast, so element types are not checked here. A
    // wrong element type would only fail where the callback reads the elements.
    this.commandCallback.onGetMaintainFaultFixTypesSuccess((List)response.getData());
    AppMethodBeat.o(1400);
  }
}
