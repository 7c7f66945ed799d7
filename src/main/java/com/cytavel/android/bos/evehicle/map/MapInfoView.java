/*
 * Extends ApiCommand directly and describes one marker by latitude, longitude, type, title and
 * subtitle, reporting a selected marker id through MapInfoCallback.
 */
package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface MapInfoView extends ApiCommand {

  void setMarkerLatitude(double v);

  void setMarkerType(int intValue);

  void setCallback(MapInfoCallback callback);

  void setMarkerTitle(String markerTitle);

  void setMarkerLongitude(double longitude);

  void setMarkerSubtitle(String markerSubtitle);

  interface MapInfoCallback extends ApiCommand.ApiCommandListener {

    void onMarkerSelected(String markerId);
  }
}
