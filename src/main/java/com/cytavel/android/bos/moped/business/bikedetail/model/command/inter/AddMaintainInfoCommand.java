/*
 * Declares a command type built on MustLoginApiCommand whose nested Callback adds one success hook
 * carrying two strings.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface AddMaintainInfoCommand extends MustLoginApiCommand {

  public interface Callback extends MustLoginApiCommand.MustLoginApiCallback {

    void onSubmitSuccess(String name, String repairId);
  }
}
