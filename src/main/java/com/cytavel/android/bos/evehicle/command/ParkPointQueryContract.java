/*
 * Declares a park-point query that requires login. It sets a keyword, city and tab city codes, a
 * center point and four view-bound corners. Results arrive as a list of EVehicleQueryParkPoint
 * through ParkPointQueryCallback.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;

import java.util.List;

/**
 * Same setters as ParkPointMapContract except setAdCode. It is a MustLoginCommand and returns a
 * list result.
 */
public abstract interface ParkPointQueryContract extends MustLoginCommand
{
  public abstract void setParkPointQueryCallback(ParkPointQueryCallback paramParkPointQueryCallback);

  /**
   * Latitude and longitude are set by separate calls, so a caller that sets only one leaves the
   * other at the implementer's default.
   */
  public abstract void setCenterLatitude(double paramDouble);

  public abstract void setCenterLongitude(double paramDouble);

  public abstract void setCityCode(String paramString);

  public abstract void setKeyword(String paramString);

  public abstract void setTabCityCode(String paramString);

  /**
   * Corner order is not named by the signature; the implementer decides which argument is which
   * corner.
   */
  public abstract void setViewBounds(PosLatLng paramPosLatLng1, PosLatLng paramPosLatLng2, PosLatLng paramPosLatLng3, PosLatLng paramPosLatLng4);

  public static abstract interface ParkPointQueryCallback extends ApiCommand.ApiCommandListener
  {
    /**
     * Results come as a List rather than the data-source object the map contract delivers, so
     * listeners for the two contracts cannot be swapped.
     */
    public abstract void onDataLoaded(List<EVehicleQueryParkPoint> paramList);
  }
}
