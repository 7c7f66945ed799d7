/*
 * Wraps a map polyline as a grouped overlay; removal unregisters it from the manager before
 * deleting the polyline from the map, and visibility goes straight to the polyline.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

import com.amap.api.maps.model.Polyline;

class PolylineOverlay extends BaseOverlay<Polyline> {

  public PolylineOverlay(int group, Polyline overlay, OverlayManager manager) {
    super(group, overlay, manager);
  }

  @Override
  public void remove2() {
    super.remove2();
    Polyline polyline = getOverlay();
    if (polyline != null) {
      polyline.remove();
    }
  }

  @Override
  public void setVisible2(boolean visible) {
    Polyline polyline = getOverlay();
    if (polyline != null) {
      polyline.setVisible(visible);
    }
  }
}
