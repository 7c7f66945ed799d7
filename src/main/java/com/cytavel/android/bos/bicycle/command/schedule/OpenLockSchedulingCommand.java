/*
 * Sends an unlock request for one bike at a given position and reports the server's message back
 * through a remark callback. The constructor only stores the values. callApi runs with the
 * logged-in user's LoginInfo, builds the request and hands it to the app's shared network client
 * along with the current environment's base URL. onApiSuccess then routes the reply through
 * handleResponse to the callback.
 */
package com.cytavel.android.bos.bicycle.command.schedule;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingRemarkCommand;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.OpenLockSchedulingRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenLockSchedulingCommand extends AbstractMustLoginApiCommandImpl
  implements SchedulingRemarkCommand
{
  private String address;
  private String bikeNo;
  private SchedulingRemarkCommand.SchedulingRemarkCallback callback;
  /**
   * Set to false in the constructor and never changed in this class, so every request is built
   * with false.
   */
  private boolean checkFlag;
  private String cityGuid;
  private double openLat;
  private double openLng;
  private int type;
  private String unlockReason;
  private String taskGuid;

  public OpenLockSchedulingCommand(Context context, String bikeNo, String cityGuid, double openLat, double openLng, String address, int type, String unlockReason, 
                                  String taskGuid, SchedulingRemarkCommand.SchedulingRemarkCallback callback)
  {
    // The same callback is given to the base class and also kept in the field below, and
    // handleResponse uses that field.
    super(context, false, callback);
    this.bikeNo = bikeNo;
    this.openLat = openLat;
    this.openLng = openLng;
    this.cityGuid = cityGuid;
    this.address = address;
    this.checkFlag = false;
    this.type = type;
    this.unlockReason = unlockReason;
    this.taskGuid = taskGuid;
    this.callback = callback;
  }

  protected void handleResponse(EmptyApiResponse response)
  {
    AppMethodBeat.i(87475);
    // Only the reply's message text is passed on to the callback.
    this.callback.onRemarkSaved(response.getMsg());
    AppMethodBeat.o(87475);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87474);
    // A new request object is built on every call, so repeated calls send a fresh request with the
    // current field values.
    OpenLockSchedulingRequest request = new OpenLockSchedulingRequest(this.checkFlag);
    request.setBikeNo(this.bikeNo);
    request.setToken(loginInfo.getToken());
    request.setOpenLat(this.openLat);
    request.setOpenLng(this.openLng);
    request.setCityGuid(this.cityGuid);
    request.setAddress(this.address);
    request.setType(this.type);
    request.setTaskGuid(this.taskGuid);
    // The location type is read when the request is sent, not when the command is built.
    request.setPositionType(LocationUtil.getLocationType());
    request.setUnlockReason(this.unlockReason);
    // Scan type and open-lock type are fixed at 1 and 0 for every request from this command, and
    // callers cannot change them.
    request.setScanType(1);
    request.setOpenLockType(0);
    // The device key comes from the context held by the base class.
    request.setDeviceId(DeviceKey.getDeviceKey(this.context));
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87474);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87476);
    // The cast assumes the network layer delivers an EmptyApiResponse for this request; any other
    // type would throw ClassCastException.
    handleResponse((EmptyApiResponse)response);
    AppMethodBeat.o(87476);
  }
}
