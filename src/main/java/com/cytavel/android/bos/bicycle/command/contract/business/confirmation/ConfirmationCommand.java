package com.cytavel.android.bos.bicycle.command.contract.business.confirmation;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface ConfirmationCommand extends ApiCommand2 {

  public interface ConfirmationCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes no arguments, so the listener learns only that confirmation finished, with no result
     * data.
     */
    public void onConfirmed();
  }

}
