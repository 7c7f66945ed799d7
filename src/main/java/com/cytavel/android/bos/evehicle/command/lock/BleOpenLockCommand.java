/*
 * Handles the open-lock case once the link is ready. It asks the MapMarkerInfoView component for a
 * key using the bike number, the last saved city, openLockMode as the marker count and
 * openLockType as the selected index; no position is sent. The returned key is written to the
 * lock. If the user cancels, the link is released; a failure also forwards its code and message.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.cytavel.android.bos.evehicle.map.MapMarkerInfoView;
import com.cytavel.android.bos.evehicle.map.MapMarkerView;
import com.cytavel.android.bos.evehicle.map.MapZoomRangeView;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BleOpenLockCommand extends AbstractBleLockCommand implements MapZoomRangeView
{
  public BleOpenLockCommand(CommonComponents components)
  {
    super(components);
  }

  @Override
  protected void requestLockKey()
  {
    AppMethodBeat.i(121941);
    // Uses an empty string when no city has been saved yet.
    String cityGuid = MaintainPreferences.getPreferences(this.config.getApplication()).getString("last_city_guid", "");
    MapMarkerInfoView command = this.config.getComponentProvider().getComponent(MapMarkerInfoView.class);
    command.setMarkerInfoTitle(getBikeNo());
    command.setMarkerInfoSubtitle(cityGuid);
    command.setMarkerCount(getOpenLockMode());
    command.setSelectedIndex(getOpenLockType());
    command.setCallback(new MapMarkerInfoView.MapMarkerInfoCallback()
    {

      @Override
      public void onMarkerClicked(String key)
      {
        AppMethodBeat.i(121938);
        // If release already ran, sendData writes nothing.
        BleOpenLockCommand.this.sendData(key);
        AppMethodBeat.o(121938);
      }

      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(121939);
        BleOpenLockCommand.this.release();
        AppMethodBeat.o(121939);
      }

      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(121940);
        BleOpenLockCommand.this.release();
        BleOpenLockCommand.this.getCallback().onMapError(code, message);
        AppMethodBeat.o(121940);
      }
    });
    command.execute();
    AppMethodBeat.o(121941);
  }

  /**
   * Registers the MapMarkerCallback that receives the final outcome of the operation.
   */
  public void setMarkerCallback(MapMarkerView.MapMarkerCallback callback) {
    AppMethodBeat.i(121942);
    super.setCallback(callback);
    AppMethodBeat.o(121942);
  }
}
