/*
 * Declares an ApiCommand subtype whose nested callback adds two hooks: one receives an
 * AppointmentCheckResult, and the other takes no arguments and so carries no result data.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.appointment;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResult;

public interface AppointmentCheckCommand extends ApiCommand {

  public interface AppointmentCheckCallback extends ApiCommand.ApiCallback {

    public void onAppointmentChecked(AppointmentCheckResult result);

    public void onAppointmentCheckFailed();
  }

}
