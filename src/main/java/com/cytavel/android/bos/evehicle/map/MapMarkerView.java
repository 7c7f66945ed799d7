package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.evehicle.base.view.LoginInfoCommand;

public interface MapMarkerView extends LoginInfoCommand {

  void setCallback(MapMarkerCallback callback);

  void showMarker(String markerId);

  void hideMarker(String markerId);

  void selectMarker(String markerId);

  /**
   * Unlike the other callbacks here, it does not extend ApiCommand.ApiCommandListener; errors
   * arrive through onMapError.
   */
  interface MapMarkerCallback {

    void onMapReady();

    void onMapError(int errorCode, String errorMsg);

    void onMapMessage(String message);
  }
}
