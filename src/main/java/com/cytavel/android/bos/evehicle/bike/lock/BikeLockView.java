/*
 * Declares a MustLoginCommand with two actions keyed by bike number, bindBike and lockBike, plus a
 * listener whose own callback, onLockSuccess, carries no data.
 */
package com.cytavel.android.bos.evehicle.bike.lock;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public abstract interface BikeLockView
  extends MustLoginCommand
{
  public abstract void bindBike(String bikeNo);

  public abstract void lockBike(String bikeNo);

  public abstract void setListener(BikeLockListener listener);

  public static abstract interface BikeLockListener
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onLockSuccess();
  }
}
