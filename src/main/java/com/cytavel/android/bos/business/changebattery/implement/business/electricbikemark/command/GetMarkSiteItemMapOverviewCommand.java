/*
 * Fetches overview data for one mark site. executeWithLogin builds a
 * GetMarkSiteItemMapOverviewRequest from the constructor's values and the login token and sends it
 * to the change-battery base URL. On success, handleSuccess passes the response's data to the
 * MarkSiteOverviewCallback. The fields are set once in the constructor and read only when the
 * request is built.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteOverviewCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.GetMarkSiteItemMapOverviewRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetMarkSiteItemMapOverviewResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMarkSiteItemMapOverviewCommand extends AbstractMustLoginApiCommandImpl
    implements MarkSiteOverviewCommand {

  private String bikeRecycleGuid;
  private String cityGuid;
  private String createDateStr;
  private int pointType;
  private String serviceId;
  /**
   * Receives the parsed data; the constructor also hands this same object to the base class.
   */
  private MarkSiteOverviewCallback callback;

  public GetMarkSiteItemMapOverviewCommand(Context context, MarkSiteOverviewCallback callback,
      String bikeRecycleGuid, String cityGuid, String createDateStr, int pointType,
      String serviceId) {
    super(context, callback);
    this.callback = callback;
    this.bikeRecycleGuid = bikeRecycleGuid;
    this.cityGuid = cityGuid;
    this.createDateStr = createDateStr;
    this.pointType = pointType;
    this.serviceId = serviceId;
  }

  protected void handleOverviewResponse(GetMarkSiteItemMapOverviewResponse response) {
    AppMethodBeat.i(105893);
    // getData() is passed on unchecked, so a reply without data reaches the callback as null.
    callback.onMarkSiteOverviewResult(response.getData());
    AppMethodBeat.o(105893);
  }

  @Override
  protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
    AppMethodBeat.i(105892);
    GetMarkSiteItemMapOverviewRequest request = new GetMarkSiteItemMapOverviewRequest();
    request.setToken(loginInfo.getToken());
    request.setBikeRecycleGuid(bikeRecycleGuid);
    request.setCityGuid(cityGuid);
    request.setCreateDateStr(createDateStr);
    request.setPointType(pointType);
    request.setServiceId(serviceId);
    PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, callback);
    AppMethodBeat.o(105892);
  }

  @Override
  protected void handleSuccess(BasePlatformApiResponse response) {
    AppMethodBeat.i(105894);
    // The cast relies on the service having parsed the reply as
    // GetMarkSiteItemMapOverviewResponse; any other type throws ClassCastException.
    handleOverviewResponse((GetMarkSiteItemMapOverviewResponse) response);
    AppMethodBeat.o(105894);
  }
}
