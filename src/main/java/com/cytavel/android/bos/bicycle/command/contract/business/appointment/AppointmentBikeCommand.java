/*
 * Declares an ApiCommand subtype that adds no methods of its own; its nested ApiCallback subtype
 * adds one hook that receives an AppointmentBikeResult.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.appointment;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentBikeResult;

public interface AppointmentBikeCommand extends ApiCommand {

  public interface AppointmentBikeCallback extends ApiCommand.ApiCallback {

    public void onAppointmentBikeLoaded(AppointmentBikeResult result);
  }

}
