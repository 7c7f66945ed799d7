/*
 * Cancels the appointment on a given bike. callApi sends the bike number and session token to the
 * server URL, and a successful reply, which carries no data, only triggers the listener's
 * cancelled callback. The failure path is overridden so a caller can ask for failures to be
 * swallowed; in that case the listener hears the same cancelled callback whether or not the server
 * agreed.
 */
package com.cytavel.android.bos.bicycle.command.impl.bike.appointment;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.appointment.AppointmentCancelRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppointmentCancelCommand extends AbstractMustLoginApiCommandImpl
  implements com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCancelCommand
{
  private String bikeNo;
  private com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCancelCommand.AppointmentCancelCallback callback;
  private boolean silentOnFailure;

  /**
   * silentOnFailure is fixed at construction and is read only when failed runs.
   */
  public AppointmentCancelCommand(Context context, String bikeNo, boolean silentOnFailure, com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCancelCommand.AppointmentCancelCallback appointmentCancelCallback)
  {
    super(context, false, appointmentCancelCallback);
    this.bikeNo = bikeNo;
    this.silentOnFailure = silentOnFailure;
    this.callback = appointmentCancelCallback;
  }

  protected void onCancelSuccess(EmptyApiResponse response)
  {
    AppMethodBeat.i(87118);
    this.callback.onAppointmentCancelled();
    AppMethodBeat.o(87118);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87117);
    AppointmentCancelRequest request = new AppointmentCancelRequest();
    request.setBikeNo(this.bikeNo);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87117);
  }

  // When silent, a failed cancel is reported as a successful one.
  @Override
  protected void failed(int code, String message)
  {
    AppMethodBeat.i(87119);
    // With silentOnFailure true, a failure with any code and message goes to
    // onAppointmentCancelled and the code and message are dropped. With false, it goes to the
    // superclass's failed.
    if (this.silentOnFailure)
      this.callback.onAppointmentCancelled();
    else
      super.failed(code, message);
    AppMethodBeat.o(87119);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87120);
    // The cast is the only check on the reply; nothing in the empty response is read.
    onCancelSuccess((EmptyApiResponse)response);
    AppMethodBeat.o(87120);
  }
}
