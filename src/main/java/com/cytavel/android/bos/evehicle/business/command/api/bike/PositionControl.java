package com.cytavel.android.bos.evehicle.business.command.api.bike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

/**
 * Only setters and a callback are declared here; nothing in this interface starts the command, so
 * that comes from MustLoginCommand.
 */
public abstract interface PositionControl
  extends MustLoginCommand
{
  public abstract void setBikeNo(String paramString);
  
  public abstract void setCallback20(Callback positionCallback);
  
  public abstract void setLatitude(double paramDouble);
  
  public abstract void setLongitude(double paramDouble);
  
  /**
   * onFinished carries no arguments, so a listener learns only that the call ended, not any
   * result.
   */
  public static abstract interface Callback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onFinished();
  }
}
