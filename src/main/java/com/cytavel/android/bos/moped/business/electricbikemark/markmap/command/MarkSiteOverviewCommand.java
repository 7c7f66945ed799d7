/*
 * Requests the map overview of one mark site item for a logged-in user. The constructor stores the
 * identifying strings and the point type. callApi builds a GetMarkSiteItemMapOverviewRequest from
 * them plus the token in the given login info, and sends it to the app's base URL. On success the
 * response is cast and its data is passed to showOverview. Failures are not overridden here, so
 * they are handled only by the superclass.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract.MarkSiteOverviewContract;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.GetMarkSiteItemMapOverviewRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteItemMapOverviewResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MarkSiteOverviewCommand
  extends AbstractMustLoginApiCommandImpl
  implements MarkSiteOverviewContract
{
  /**
   * The callback is also passed to the superclass and is kept here with its narrower type for
   * showOverview.
   */
  private MarkSiteOverviewContract.Callback callback;
  private String bikeRecycleGuid;
  private String cityGuid;
  private String createDateStr;
  private int pointType;
  private String serviceId;
  
  /**
   * The four string arguments are, in order, the bike recycle guid, the city guid, the creation
   * date string and the service id, with the int point type placed between the last two.
   */
  public MarkSiteOverviewCommand(Context paramContext, MarkSiteOverviewContract.Callback paramCallback, String paramString1, String paramString2, String paramString3, int paramInt, String paramString4)
  {
    super(paramContext, paramCallback);
    this.callback = paramCallback;
    this.bikeRecycleGuid = paramString1;
    this.cityGuid = paramString2;
    this.createDateStr = paramString3;
    this.pointType = paramInt;
    this.serviceId = paramString4;
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ResultCallback paramResultCallback)
  {
    AppMethodBeat.i(43496);
    GetMarkSiteItemMapOverviewRequest localGetMarkSiteItemMapOverviewRequest = new GetMarkSiteItemMapOverviewRequest();
    // The token comes from the login info of this call, so each send uses the current login.
    localGetMarkSiteItemMapOverviewRequest.setToken(paramLoginInfo.getToken());
    localGetMarkSiteItemMapOverviewRequest.setBikeRecycleGuid(this.bikeRecycleGuid);
    localGetMarkSiteItemMapOverviewRequest.setCityGuid(this.cityGuid);
    localGetMarkSiteItemMapOverviewRequest.setCreateDateStr(this.createDateStr);
    localGetMarkSiteItemMapOverviewRequest.setPointType(this.pointType);
    localGetMarkSiteItemMapOverviewRequest.setServiceId(this.serviceId);
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getBaseUrl(), localGetMarkSiteItemMapOverviewRequest, paramResultCallback);
    AppMethodBeat.o(43496);
  }
  
  protected void deliverOverview(GetMarkSiteItemMapOverviewResponse paramGetMarkSiteItemMapOverviewResponse)
  {
    AppMethodBeat.i(43497);
    // The response data is forwarded as returned, with no check here.
    this.callback.showOverview(paramGetMarkSiteItemMapOverviewResponse.getData());
    AppMethodBeat.o(43497);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
  {
    AppMethodBeat.i(43498);
    // The cast assumes the response is a GetMarkSiteItemMapOverviewResponse; any other type throws
    // ClassCastException.
    deliverOverview((GetMarkSiteItemMapOverviewResponse)paramBaseApiResponse);
    AppMethodBeat.o(43498);
  }
}
