/*
 * Declares a MustLoginCommand that looks up one bike: setBikeNo supplies the bike number, and
 * queryBikeInfo hands the outcome to a Callback, which receives an EVehicleBikeInfo through
 * onBikeInfo.
 */
package com.cytavel.android.bos.evehicle.business.command.api.bike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;

public abstract interface BikeInfoQuery
  extends MustLoginCommand
{
  public abstract void queryBikeInfo(Callback callback);
  
  public abstract void setBikeNo(String paramString);
  
  public static abstract interface Callback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onBikeInfo(EVehicleBikeInfo paramEVehicleBikeInfo);
  }
}
