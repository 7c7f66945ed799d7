/*
 * Extends MapMarkerView with one setter for a single zoom level.
 */
package com.cytavel.android.bos.evehicle.map;

public interface MapZoomView extends MapMarkerView {

  void setZoomLevel(int value);
}
