/*
 * Declares an ApiCommand subtype whose nested callback adds a single hook that takes no arguments.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.confirmation;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface ConfirmationCommand extends ApiCommand {

  public interface ConfirmationCallback extends ApiCommand.ApiCallback {

    public void onConfirmed();
  }

}
