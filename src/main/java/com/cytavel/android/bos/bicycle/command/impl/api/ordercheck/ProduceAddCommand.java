/*
 * Reports one bike to the server by bike number, along with the device's current position and a
 * fixed set of unlock values, then signals OrderCheckCallback.onCheckFinished. callApi reads
 * latitude and longitude from LocationManagerImpl and the position type from LocationUtil while
 * building the request. The location sent is therefore the one current at send time, not when the
 * command was created. An empty success response is the only signal of completion.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.ordercheck;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckCommand.OrderCheckCallback;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.ordercheck.ProduceAddRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProduceAddCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckCommand {

  /**
   * Only bike number and callback are kept; location is not captured here.
   */
  private String bikeNo;
  private OrderCheckCallback callback;

  public ProduceAddCommand(Context context, String bikeNo, OrderCheckCallback callback) {
    super(context, false, callback);
    this.bikeNo = bikeNo;
    this.callback = callback;
  }

  /**
   * The empty response carries no data, so success alone triggers onCheckFinished.
   */
  protected void handleResponse(EmptyApiResponse response) {
    AppMethodBeat.i(87357);
    callback.onCheckFinished();
    AppMethodBeat.o(87357);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87356);
    ProduceAddRequest request = new ProduceAddRequest();
    request.setBikeNo(bikeNo);
    request.setToken(loginInfo.getToken());
    // Position is read at call time from the shared location manager instance.
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    request.setLat(latLng.latitude);
    request.setLng(latLng.longitude);
    request.setPositionType(LocationUtil.getLocationType());
    // Unlock reason, scan type and open-lock type are fixed constants sent on every call,
    // regardless of bike number or caller.
    request.setUnlockReason("5");
    request.setScanType(1);
    request.setOpenLockType(0);
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, callback);
    AppMethodBeat.o(87356);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87358);
    handleResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87358);
  }
}
