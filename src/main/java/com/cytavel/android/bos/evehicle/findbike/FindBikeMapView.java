/*
 * A MustLoginCommand set up by separate setters for search range, location and bike number, which
 * reports back only a completion signal through FindBikeMapCallback.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

public interface FindBikeMapView extends MustLoginCommand {

  void setRange(int range);

  void setCallback(FindBikeMapCallback callback);

  void setLocation(PosLatLng latLon);

  void setBikeNo(String bikeNo);

  interface FindBikeMapCallback extends ApiCommand.ApiCommandListener {

    void onMapDone();
  }
}
