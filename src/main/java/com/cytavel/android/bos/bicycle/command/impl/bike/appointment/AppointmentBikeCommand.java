/*
 * Books a bike for the logged-in user. Once the superclass supplies login info, callApi builds a
 * request with the bike number, the caller's coordinates and the session token, then sends it to
 * the app's server URL with the superclass's result callback. A successful reply comes back
 * through onApiSuccess, is cast to the appointment response type, and its data is handed to the
 * listener. Paired AppMethodBeat.i and AppMethodBeat.o calls bracket each method with a shared
 * number for Matrix trace timing.
 */
package com.cytavel.android.bos.bicycle.command.impl.bike.appointment;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.appointment.AppointmentBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentBikeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppointmentBikeCommand extends AbstractMustLoginApiCommandImpl
  implements com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentBikeCommand
{
  private String bikeNo;
  private com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentBikeCommand.AppointmentBikeCallback callback;
  private double lat;
  private double lng;

  /**
   * The listener is passed to the superclass and is also kept here, so the success path can call
   * its appointment-specific method.
   */
  public AppointmentBikeCommand(Context context, String bikeNo, double lat, double lng, com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentBikeCommand.AppointmentBikeCallback appointmentBikeCallback)
  {
    super(context, appointmentBikeCallback);
    this.bikeNo = bikeNo;
    this.callback = appointmentBikeCallback;
    this.lat = lat;
    this.lng = lng;
  }

  protected void onAppointmentBooked(AppointmentBikeResponse response)
  {
    AppMethodBeat.i(87115);
    this.callback.onAppointmentBikeLoaded(response.getData());
    AppMethodBeat.o(87115);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87114);
    AppointmentBikeRequest request = new AppointmentBikeRequest();
    request.setBikeNo(this.bikeNo);
    request.setLat(this.lat);
    request.setLng(this.lng);
    // The token comes from the login info the superclass passes in, not from a field, so it is
    // read fresh on each send.
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87114);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87116);
    // The cast assumes the reply was parsed as an appointment response; any other type throws
    // ClassCastException here.
    onAppointmentBooked((AppointmentBikeResponse)response);
    AppMethodBeat.o(87116);
  }
}
