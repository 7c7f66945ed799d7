package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand2;

public interface MapInfoView extends ApiCommand2 {

  /**
   * Marker latitude and longitude are separate setters, so a marker position needs both calls to
   * be complete.
   */
  void setMarkerLatitude(double v);

  void setMarkerType(int intValue);

  void setCallback(MapInfoCallback callback);

  void setMarkerTitle(String markerTitle);

  void setMarkerLongitude(double longitude);

  void setMarkerSubtitle(String markerSubtitle);

  interface MapInfoCallback extends ApiCommand2.ApiCommandListener {

    void onMarkerSelected(String markerId);
  }
}
