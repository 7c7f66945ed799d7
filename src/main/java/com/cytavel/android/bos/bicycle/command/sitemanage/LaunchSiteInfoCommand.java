/*
 * Requests launch info for one spot in a city and passes the reply data to a save callback. On
 * failure it runs the base handling and then onSiteSaveCleared. callApi sends the spot GUID, the
 * city GUID and the token. On success the reply goes from onApiSuccess to handleResponse to
 * onSiteSaved.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteSaveCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.LaunchSiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.LaunchSiteInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LaunchSiteInfoCommand extends AbstractMustLoginApiCommandImpl
  implements SiteSaveCommand
{
  private SiteSaveCommand.SiteSaveCallback callback;
  private String cityGuid;
  private String spotGuid;

  public LaunchSiteInfoCommand(Context context, String cityGuid, String spotGuid, SiteSaveCommand.SiteSaveCallback callback)
  {
    super(context, callback);
    this.callback = callback;
    this.cityGuid = cityGuid;
    this.spotGuid = spotGuid;
  }

  protected void handleResponse(LaunchSiteInfoResponse response)
  {
    AppMethodBeat.i(87492);
    // The reply data is handed to onSiteSaved unchanged; a null data value arrives as null.
    this.callback.onSiteSaved(response.getData());
    AppMethodBeat.o(87492);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87491);
    LaunchSiteInfoRequest request = new LaunchSiteInfoRequest();
    // Both GUIDs are sent as given, with no check for null or empty values.
    request.setSpotGuid(this.spotGuid);
    request.setCityGuid(this.cityGuid);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87491);
  }

  @Override
  protected void failed(int code, String message)
  {
    AppMethodBeat.i(87493);
    // The base failure handling comes first and onSiteSaveCleared second; the failure code and
    // message are not passed on to it.
    super.failed(code, message);
    this.callback.onSiteSaveCleared();
    AppMethodBeat.o(87493);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87494);
    // The cast assumes a LaunchSiteInfoResponse; any other reply type would throw
    // ClassCastException.
    handleResponse((LaunchSiteInfoResponse)response);
    AppMethodBeat.o(87494);
  }
}
