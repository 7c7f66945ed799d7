/*
 * Declares the inputs of a park-point map query and a callback that receives a
 * ParkPointDataSource. The inputs are ad, city and tab city codes, a keyword, a center point and
 * four view-bound corners. The setters only declare inputs; this interface puts no order on their
 * calls, so the call order is left to whatever implements it.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;

/**
 * Extends ApiCommand directly, not MustLoginCommand as ParkPointQueryContract does. It also adds
 * an ad code setter that the query contract lacks.
 */
public abstract interface ParkPointMapContract extends ApiCommand
{
  public abstract void setAdCode(String paramString);

  public abstract void setParkPointDataSourceCallback(ParkPointDataSourceCallback paramParkPointDataSourceCallback);

  /**
   * A primitive double, so null cannot mark a missing center; an unset coordinate reads as the
   * implementer's default.
   */
  public abstract void setCenterLatitude(double paramDouble);

  public abstract void setCenterLongitude(double paramDouble);

  public abstract void setCityCode(String paramString);

  public abstract void setKeyword(String paramString);

  public abstract void setTabCityCode(String paramString);

  /**
   * The four corners are separate PosLatLng arguments, and the interface does not say which is
   * which, so check the implementer before reordering them.
   */
  public abstract void setViewBounds(PosLatLng paramPosLatLng1, PosLatLng paramPosLatLng2, PosLatLng paramPosLatLng3, PosLatLng paramPosLatLng4);

  public static abstract interface ParkPointDataSourceCallback extends ApiCommand.ApiCommandListener
  {
    /**
     * Delivers a ParkPointDataSource object, not a list, so this callback is not interchangeable
     * with the query contract's.
     */
    public abstract void onDataLoaded(ParkPointDataSource paramParkPointDataSource);
  }
}
