package com.cytavel.android.bos.bicycle.command.contract.business.appointment;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface AppointmentCancelCommand extends ApiCommand2 {

  public interface AppointmentCancelCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes no arguments, so the caller must keep whatever state it needs after cancelling.
     */
    public void onAppointmentCancelled();
  }

}
