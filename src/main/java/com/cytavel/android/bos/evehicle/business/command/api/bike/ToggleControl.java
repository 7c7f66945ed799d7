/*
 * Declares a MustLoginCommand that takes a bike number through setBikeNo and, through
 * requestToggle, reports a single boolean result to Callback.onToggled.
 */
package com.cytavel.android.bos.evehicle.business.command.api.bike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public abstract interface ToggleControl
  extends MustLoginCommand
{
  public abstract void requestToggle(Callback callback);
  
  public abstract void setBikeNo(String paramString);
  
  public static abstract interface Callback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onToggled(boolean paramBoolean);
  }
}
