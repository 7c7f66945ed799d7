/*
 * Loads info for one Bluetooth parking spot in a city and reports it to a site callback, with a
 * separate notice on failure. callApi sends the token, the city GUID and the spot GUID. On success
 * the reply goes from onApiSuccess to handleResponse to onSiteLoaded with its data. On failure,
 * failed runs the base class's failure handling and then calls onSiteCleared.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetBluetoothParkingSiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetBluetoothParkingSiteInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothParkingSiteInfoCommand extends AbstractMustLoginApiCommandImpl
  implements SiteCommand
{
  private SiteCommand.SiteCallback callback;
  private String cityGuid;
  private String spotGuid;

  public BluetoothParkingSiteInfoCommand(Context context, String cityGuid, String spotGuid, SiteCommand.SiteCallback callback)
  {
    super(context, callback);
    this.callback = callback;
    this.cityGuid = cityGuid;
    this.spotGuid = spotGuid;
  }

  protected void handleResponse(GetBluetoothParkingSiteInfoResponse response)
  {
    AppMethodBeat.i(87484);
    // The reply data is passed on without checks, so a null data value reaches onSiteLoaded as
    // null.
    this.callback.onSiteLoaded(response.getData());
    AppMethodBeat.o(87484);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87483);
    GetBluetoothParkingSiteInfoRequest request = new GetBluetoothParkingSiteInfoRequest();
    request.setToken(loginInfo.getToken());
    request.setCityGuid(this.cityGuid);
    request.setSpotGuid(this.spotGuid);
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87483);
  }

  @Override
  protected void failed(int code, String message)
  {
    AppMethodBeat.i(87485);
    // The base failure handling runs first and onSiteCleared runs second; the code and the message
    // are not passed to onSiteCleared.
    super.failed(code, message);
    this.callback.onSiteCleared();
    AppMethodBeat.o(87485);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87486);
    // The cast assumes a GetBluetoothParkingSiteInfoResponse; any other reply type would throw
    // ClassCastException.
    handleResponse((GetBluetoothParkingSiteInfoResponse)response);
    AppMethodBeat.o(87486);
  }
}
