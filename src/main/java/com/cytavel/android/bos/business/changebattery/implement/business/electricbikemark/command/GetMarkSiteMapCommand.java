/*
 * Loads the mark sites inside a map area. executeWithLogin sends a GetMarkSiteMapRequest built
 * from the city, the bottom-left and top-right corners, the radius, the mark type, the bike count
 * and the login token. On success, handleSuccess passes the returned list to the
 * MarkSiteListCallback. On failure, the base class handles it first and then the callback's
 * refresh is ended, so a failed request ends in onRefreshFinished rather than
 * onMarkSiteListResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteListCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.GetMarkSiteMapRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetMarkSiteMapResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetMarkSiteMapCommand extends AbstractMustLoginApiCommandImpl
    implements MarkSiteListCommand {

  private MarkSiteListCallback callback;
  private String cityGuid;
  private PosLatLng leftBottom;
  private int markType;
  private double radius;
  private PosLatLng rightTop;
  /**
   * Boxed, so it may be null, and it is passed to the request unchanged.
   */
  private Integer bikeNum;

  public GetMarkSiteMapCommand(Context context, MarkSiteListCallback callback, String cityGuid,
      PosLatLng leftBottom, int markType, double radius, PosLatLng rightTop, Integer bikeNum) {
    super(context, callback);
    this.callback = callback;
    this.cityGuid = cityGuid;
    this.leftBottom = leftBottom;
    this.markType = markType;
    this.radius = radius;
    this.rightTop = rightTop;
    this.bikeNum = bikeNum;
  }

  @Override
  protected void notifyFailed(int errorCode, String message) {
    AppMethodBeat.i(105897);
    // The base handling runs first; onRefreshFinished then lets the caller leave its refresh state
    // even though no list arrives.
    super.notifyFailed(errorCode, message);
    callback.onRefreshFinished();
    AppMethodBeat.o(105897);
  }

  protected void handleMapResponse(GetMarkSiteMapResponse response) {
    AppMethodBeat.i(105896);
    // The data is handed over as a raw List, so its element type is not checked here.
    callback.onMarkSiteListResult((List) response.getData());
    AppMethodBeat.o(105896);
  }

  @Override
  protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
    AppMethodBeat.i(105895);
    GetMarkSiteMapRequest request = new GetMarkSiteMapRequest();
    request.setCityGuid(cityGuid);
    request.setLeftBottom(leftBottom);
    request.setMarkType(markType);
    request.setRadius(radius);
    request.setRightTop(rightTop);
    request.setBikeNum(bikeNum);
    request.setToken(loginInfo.getToken());
    PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, callback);
    AppMethodBeat.o(105895);
  }

  @Override
  protected void handleSuccess(BasePlatformApiResponse response) {
    AppMethodBeat.i(105898);
    handleMapResponse((GetMarkSiteMapResponse) response);
    AppMethodBeat.o(105898);
  }
}
