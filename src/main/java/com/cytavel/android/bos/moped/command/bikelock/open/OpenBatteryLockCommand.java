/*
 * Sends an open-battery-lock request for one bike, with the caller's coordinates, through the
 * app's network client, and tells the listener when the API reports success. It extends a
 * must-login API command: callApi receives a LoginInfo and builds the request from its token plus
 * the stored bike number, latitude and longitude. It passes resultCallback through so the response
 * can be routed back. onApiSuccess then hands the response to onOpenSuccess, which calls
 * onRefreshed.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockRefreshCommand;
import com.cytavel.android.bos.moped.model.api.request.OpenBatteryLockRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockCommand
  extends AbstractMustLoginApiCommandImpl
  implements LockRefreshCommand
{
  private String bikeNo;
  private LockRefreshCommand.LockRefreshCallback listener;
  private double latitude;
  private double longitude;
  
  public OpenBatteryLockCommand(Context context, String bikeNo, double latitude, double longitude, LockRefreshCommand.LockRefreshCallback listener)
  {
    // The listener is given to the base class and also kept here for onOpenSuccess.
    super(context, false, listener);
    this.listener = listener;
    this.latitude = latitude;
    this.longitude = longitude;
    this.bikeNo = bikeNo;
  }
  
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(51292);
    OpenBatteryLockRequest request = new OpenBatteryLockRequest();
    request.setBikeNo(this.bikeNo);
    request.setToken(loginInfo.getToken());
    request.setLat(this.latitude);
    request.setLng(this.longitude);
    // The request goes to the API URL of the current app environment.
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, resultCallback);
    AppMethodBeat.o(51292);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(51294);
    // The cast expects an EmptyApiResponse; any other response type throws ClassCastException
    // here.
    onOpenSuccess((EmptyApiResponse)response);
    AppMethodBeat.o(51294);
  }
  
  protected void onOpenSuccess(EmptyApiResponse response)
  {
    AppMethodBeat.i(51293);
    this.listener.onRefreshed();
    AppMethodBeat.o(51293);
  }
}
