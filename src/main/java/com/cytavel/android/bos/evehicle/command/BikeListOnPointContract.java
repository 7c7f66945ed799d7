/*
 * Declares the setters a bike-on-point command exposes on top of MustLoginCommand, plus a
 * RefreshCallback listener whose single onFinished signal carries no data.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public abstract interface BikeListOnPointContract extends MustLoginCommand
{
  public abstract void setAdCode(String paramString);

  public abstract void setRefreshCallback(RefreshCallback paramRefreshCallback);

  public abstract void setCityCode(String paramString);

  /**
   * Takes a boxed Boolean, so implementers may receive null as well as true or false.
   */
  public abstract void setLoading(Boolean paramBoolean);

  public abstract void setTabCityCode(String paramString);

  public static abstract interface RefreshCallback extends ApiCommand.ApiCommandListener
  {
    public abstract void onFinished();
  }
}
