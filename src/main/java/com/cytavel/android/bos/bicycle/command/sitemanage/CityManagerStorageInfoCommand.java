/*
 * Fetches storage info for one spot in a city and reports it through a SiteUpdateCallback. It
 * calls onSiteUpdateCleared after the base class's failure handling. callApi sends the city GUID,
 * the spot GUID and the token; on success the reply goes from onApiSuccess to handleResponse to
 * onSiteUpdated. Unlike its sibling commands, it extends the base class directly and does not
 * implement the command interface whose callback type it uses.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteUpdateCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetCityManagerStorageInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityManagerStorageInfoCommand extends AbstractMustLoginApiCommandImpl
{
  /**
   * This field holds the callback used for both the success and the failure notices below.
   */
  private SiteUpdateCommand.SiteUpdateCallback callback;
  private String cityGuid;
  private String spotGuid;


  public CityManagerStorageInfoCommand(Context context, String cityGuid, String spotGuid,
      SiteUpdateCommand.SiteUpdateCallback callback)
  {
    super(context, callback);
    this.cityGuid = cityGuid;
    this.spotGuid = spotGuid;
    this.callback = callback;
  }

  protected void handleResponse(CityManagerStorageInfoResponse response)
  {
    AppMethodBeat.i(87488);
    // The reply data is forwarded as it is, with no null check.
    this.callback.onSiteUpdated(response.getData());
    AppMethodBeat.o(87488);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87487);
    GetCityManagerStorageInfoRequest request = new GetCityManagerStorageInfoRequest();
    request.setCityGuid(this.cityGuid);
    request.setSpotGuid(this.spotGuid);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87487);
  }

  @Override
  protected void failed(int code, String message)
  {
    AppMethodBeat.i(87489);
    // The base failure handling runs before onSiteUpdateCleared, and neither the code nor the
    // message reaches that callback.
    super.failed(code, message);
    this.callback.onSiteUpdateCleared();
    AppMethodBeat.o(87489);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87490);
    // The cast assumes a CityManagerStorageInfoResponse; any other reply type would throw
    // ClassCastException.
    handleResponse((CityManagerStorageInfoResponse)response);
    AppMethodBeat.o(87490);
  }
}
