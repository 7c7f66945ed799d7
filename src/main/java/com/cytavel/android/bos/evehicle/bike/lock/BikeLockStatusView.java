/*
 * Declares a command, extending MustLoginCommand, whose queryStatus takes a bike number and whose
 * registered BikeLockStatusListener receives the outcome as a single boolean through
 * onStatusResult.
 */
package com.cytavel.android.bos.evehicle.bike.lock;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public abstract interface BikeLockStatusView extends MustLoginCommand
{
  public abstract void queryStatus(String bikeNo);

  public abstract void setListener(BikeLockStatusListener listener);

  public static abstract interface BikeLockStatusListener extends ApiCommand.ApiCommandListener
  {
    public abstract void onStatusResult(boolean status);
  }
}
