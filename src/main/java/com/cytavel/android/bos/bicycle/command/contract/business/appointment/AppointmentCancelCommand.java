/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * takes no arguments.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.appointment;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface AppointmentCancelCommand extends ApiCommand {

  public interface AppointmentCancelCallback extends ApiCommand.ApiCallback {

    public void onAppointmentCancelled();
  }

}
