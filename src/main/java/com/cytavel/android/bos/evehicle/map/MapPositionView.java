/*
 * A MustLoginCommand that takes a map position through separate latitude and longitude setters
 * plus type, title and subtitle; its callback signals an update without data.
 */
package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface MapPositionView extends MustLoginCommand {

  void setMapTitle(String mapTitle);

  void setCallback(MapPositionCallback callback);

  void setLatitude(double v);

  void setMapType(int intValue);

  void setMapSubtitle(String mapSubTitle);

  void setLongitude(double longitude);

  interface MapPositionCallback extends ApiCommand.ApiCommandListener {

    void onMapUpdated();
  }
}
