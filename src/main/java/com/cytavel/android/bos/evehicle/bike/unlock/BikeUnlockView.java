/*
 * Declares a MustLoginCommand offering releaseBike and unlockBike, both keyed by bike number, with
 * one listener whose own callback, onUnlockSuccess, signals success without a payload.
 */
package com.cytavel.android.bos.evehicle.bike.unlock;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public abstract interface BikeUnlockView
  extends MustLoginCommand
{
  public abstract void releaseBike(String bikeNo);

  public abstract void setListener(BikeUnlockListener listener);

  public abstract void unlockBike(String bikeNo);

  public static abstract interface BikeUnlockListener
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onUnlockSuccess();
  }
}
