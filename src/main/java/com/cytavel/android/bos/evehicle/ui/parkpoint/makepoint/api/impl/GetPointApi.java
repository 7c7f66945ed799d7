/*
 * Fetches one park point by its spot id from the maintenance API and hands the returned data to a
 * point-info callback. The caller first sets the id with setPointId and the callback with
 * setCallback. callApi then builds a GetPointRequest from that id and the login token and sends it
 * to the maintenance API URL through the platform component. onApiSuccess routes the response
 * through handleResponse to the callback's onSuccess. Each AppMethodBeat.i/o pair uses one id per
 * method and brackets the body for Matrix tracing.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.GetPointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.GetPointResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.PointInfoCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetPointApi
  extends AbstractMustLoginApiCommand
  implements PointInfoCommand
{
  /**
   * Only setPointId sets this, so it must be called before the request is built, or the request
   * carries a null spot id.
   */
  private String spotGuid;
  
  public GetPointApi(CommonComponents paramCommonComponents)
  {
    super(paramCommonComponents);
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ApiCallback paramApiCallback)
  {
    AppMethodBeat.i(126005);
    GetPointRequest localGetPointRequest = new GetPointRequest();
    localGetPointRequest.setSpotGuid(spotGuid);
    localGetPointRequest.setToken(paramLoginInfo.getToken());
    config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), localGetPointRequest, paramApiCallback);
    AppMethodBeat.o(126005);
  }
  
  /**
   * Casts the stored callback to PointInfoCallback, so the registered callback must be of that
   * type; the narrowed setCallback signature keeps it that way.
   */
  protected void handleResponse(GetPointResponse paramGetPointResponse)
  {
    AppMethodBeat.i(126006);
    ((PointInfoCommand.PointInfoCallback)getCallback()).onSuccess(paramGetPointResponse.getData());
    AppMethodBeat.o(126006);
  }
  
  @Override
  public void setCallback(PointInfoCommand.PointInfoCallback paramPointInfoCallback)
  {
    AppMethodBeat.i(126008);
    super.setCallback(paramPointInfoCallback);
    AppMethodBeat.o(126008);
  }
  
  @Override
  public void setPointId(String paramString)
  {
    spotGuid = paramString;
  }
  
  @Override
  protected void onApiSuccess(ApiResponse paramApiResponse)
  {
    AppMethodBeat.i(126007);
    // The cast assumes every successful response for this command is a GetPointResponse.
    handleResponse((GetPointResponse)paramApiResponse);
    AppMethodBeat.o(126007);
  }
}
