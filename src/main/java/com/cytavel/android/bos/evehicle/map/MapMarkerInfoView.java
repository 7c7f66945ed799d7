/*
 * Extends ApiCommand directly; it sets a marker count, selected index, title and subtitle, and
 * reports a clicked marker id through MapMarkerInfoCallback.
 */
package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface MapMarkerInfoView extends ApiCommand {

  void setMarkerCount(int count);

  void setCallback(MapMarkerInfoCallback onclick);

  void setMarkerInfoTitle(String title);

  void setSelectedIndex(int selectedIndex);

  void setMarkerInfoSubtitle(String sunTitle);

  interface MapMarkerInfoCallback extends ApiCommand.ApiCommandListener {

    void onMarkerClicked(String markerId);
  }
}
