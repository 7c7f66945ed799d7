/*
 * Sends a bell request for a bike by filling a PositionControl component with the device's current
 * coordinates and the bike number. request() reads the location from the LocationManagerImpl
 * singleton, takes the component from the injected ComponentProvider, attaches a callback that
 * maps failure and completion onto BellCallback, then executes it. httpClient must be injected
 * before request() runs.
 */
package com.cytavel.android.bos.evehicle.equipment.bell.request.impl;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.equipment.bell.BellCallback;
import com.cytavel.android.bos.evehicle.equipment.bell.exception.BellException;
import com.cytavel.android.bos.evehicle.equipment.bell.request.BellRequester;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.business.command.api.bike.PositionControl;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BellRequesterImpl
  implements BellRequester
{
  @Inject
  ComponentProvider httpClient;
  
  @Inject
  BellRequesterImpl() {}
  
  @Override
  public void request(String bikeNo, final BellCallback callback)
  {
    AppMethodBeat.i(122642);
    // A location must already be available here, because latitude and longitude are read from the
    // result with no null check.
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    PositionControl request = this.httpClient.getComponent(PositionControl.class);
    request.setLatitude(latLng.latitude);
    request.setLongitude(latLng.longitude);
    request.setBikeNo(bikeNo);
    request.setCallback20(new PositionControl.Callback()
    {
      // A cancelled request reaches neither onError nor onSuccess on the caller's BellCallback.
      @Override
      public void onCanceled() {}
      
      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(122641);
        // Only the message survives: the numeric code is dropped and the exception's cause is
        // null.
        callback.onError(new BellException(message, null));
        AppMethodBeat.o(122641);
      }
      
      @Override
      public void onFinished()
      {
        AppMethodBeat.i(122640);
        callback.onSuccess();
        AppMethodBeat.o(122640);
      }
    });
    request.execute();
    AppMethodBeat.o(122642);
  }
}
