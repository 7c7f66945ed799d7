/*
 * Extends MapMarkerView with lower and upper zoom bounds, each set separately.
 */
package com.cytavel.android.bos.evehicle.map;

public interface MapZoomRangeView extends MapMarkerView {

  void setMinZoom(int minZoom);

  void setMaxZoom(int maxZoom);
}
