/*
 * Handles the close-lock case once the link is ready. It passes the bike number, the last saved
 * city, closeLockMode and the device's current position to the MapInfoView component, and the key
 * it returns is written to the lock. If the user cancels, the link is released; a failure also
 * forwards its code and message.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.map.MapInfoView;
import com.cytavel.android.bos.evehicle.map.MapMarkerView;
import com.cytavel.android.bos.evehicle.map.MapZoomView;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleCloseLockCommand extends AbstractBleLockCommand implements MapZoomView
{
  public BleCloseLockCommand(CommonComponents components)
  {
    super(components);
  }
  
  @Override
  protected void requestLockKey()
  {
    AppMethodBeat.i(121936);
    // Uses an empty string when no city has been saved yet.
    String cityGuid = MaintainPreferences.getPreferences(this.config.getApplication()).getString("last_city_guid", "");
    // The position is read when the key is requested, after connecting, not when the scan started.
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    MapInfoView command = this.config.getComponentProvider().getComponent(MapInfoView.class);
    command.setMarkerTitle(getBikeNo());
    command.setMarkerSubtitle(cityGuid);
    command.setMarkerType(getCloseLockMode());
    command.setMarkerLatitude(latLng.latitude);
    command.setMarkerLongitude(latLng.longitude);
    command.setCallback(new MapInfoView.MapInfoCallback()
    {
      @Override
      public void onMarkerSelected(String key)
      {
        AppMethodBeat.i(121933);
        // If release already ran, sendData writes nothing.
        BleCloseLockCommand.this.sendData(key);
        AppMethodBeat.o(121933);
      }
      
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(121934);
        BleCloseLockCommand.this.release();
        AppMethodBeat.o(121934);
      }
      
      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(121935);
        BleCloseLockCommand.this.release();
        BleCloseLockCommand.this.getCallback().onMapError(code, message);
        AppMethodBeat.o(121935);
      }
    });
    command.execute();
    AppMethodBeat.o(121936);
  }

  /**
   * Registers the MapMarkerCallback that receives the final outcome of the operation.
   */
  public void setMarkerCallback(MapMarkerView.MapMarkerCallback callback) {
    AppMethodBeat.i(121937);
    super.setCallback(callback);
    AppMethodBeat.o(121937);
  }
}
