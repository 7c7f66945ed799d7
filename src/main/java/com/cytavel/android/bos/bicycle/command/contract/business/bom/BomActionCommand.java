/*
 * Declares an ApiCommand subtype whose nested callback adds a single hook that takes no arguments.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BomActionCommand extends ApiCommand {

  public interface BomActionCallback extends ApiCommand.ApiCallback {

    public void onBomActionDone();
  }

}
