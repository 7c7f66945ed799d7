/*
 * Declares a MustLoginCommand that takes a bike number in queryUnlockStatus and reports back as
 * one boolean through onUnlockStatusResult on a listener that also extends
 * ApiCommand.ApiCommandListener.
 */
package com.cytavel.android.bos.evehicle.bike.unlock;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public abstract interface BikeUnlockStatusView
  extends MustLoginCommand
{
  public abstract void queryUnlockStatus(String bikeNo);

  public abstract void setListener(BikeUnlockStatusListener listener);

  public static abstract interface BikeUnlockStatusListener
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onUnlockStatusResult(boolean status);
  }
}
