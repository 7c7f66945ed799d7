/*
 * Declares what an entering-bike command exposes on top of MustLoginCommand: a setter for the
 * HttpEnteringBike it works on and a listener that receives the whole EnteringBikeListResponse.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.EnteringBikeListResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;

public abstract interface EnteringBikeContract extends MustLoginCommand
{
  public abstract void setEnteringBikeListCallback(EnteringBikeListCallback paramEnteringBikeListCallback);

  public abstract void setEnteringBike(HttpEnteringBike paramHttpEnteringBike);

  public static abstract interface EnteringBikeListCallback extends ApiCommand.ApiCommandListener
  {
    /**
     * Receives the full response object, whereas the command callbacks in this package receive
     * only response.getData().
     */
    public abstract void onDataLoaded(EnteringBikeListResponse enteringBikeListResponse);
  }
}
