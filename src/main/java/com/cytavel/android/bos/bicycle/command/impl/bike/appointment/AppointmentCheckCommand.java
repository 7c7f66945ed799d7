/*
 * Asks the server whether the logged-in user holds an appointment, sending only the session token.
 * A reply counts as a hit only when its data passes the check in onCheckResult, which then hands
 * that data to the listener. A reply that fails that check, and a missing login or invalid token,
 * both end in onAppointmentCheckFailed, so the listener needs no other failure path for those
 * cases.
 */
package com.cytavel.android.bos.bicycle.command.impl.bike.appointment;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.appointment.AppointmentCheckRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppointmentCheckCommand extends AbstractMustLoginApiCommandImpl
  implements com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCheckCommand
{
  private com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCheckCommand.AppointmentCheckCallback callback;

  public AppointmentCheckCommand(Context context, com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCheckCommand.AppointmentCheckCallback appointmentCheckCallback)
  {
    super(context, false, appointmentCheckCallback);
    this.callback = appointmentCheckCallback;
  }

  // Only an appointment with a bike number and a location counts as found.
  protected void onCheckResult(AppointmentCheckResponse response)
  {
    AppMethodBeat.i(87122);
    // Each coordinate is checked for exact zero on its own. For example, a reply with a bike
    // number, lat 0.0 and lng 114.1 is reported as failed, as is one with null data or an empty
    // bike number.
    if ((response.getData() != null) && (!TextUtils.isEmpty(response.getData().getBikeNo())) && (response.getData().getLat() != 0.0D) && (response.getData().getLng() != 0.0D))
      this.callback.onAppointmentChecked(response.getData());
    else
      this.callback.onAppointmentCheckFailed();
    AppMethodBeat.o(87122);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87121);
    AppointmentCheckRequest request = new AppointmentCheckRequest();
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87121);
  }

  @Override
  protected void notLoginOrTokenInvalidError()
  {
    AppMethodBeat.i(87123);
    this.callback.onAppointmentCheckFailed();
    AppMethodBeat.o(87123);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87124);
    // The cast assumes an appointment check response; null data inside it is handled by
    // onCheckResult.
    onCheckResult((AppointmentCheckResponse)response);
    AppMethodBeat.o(87124);
  }
}
