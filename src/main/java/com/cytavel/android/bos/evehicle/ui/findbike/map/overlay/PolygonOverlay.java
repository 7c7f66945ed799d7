/*
 * Wraps a map polygon as a grouped overlay; removal unregisters it from the manager before
 * deleting the polygon from the map, and visibility goes straight to the polygon.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

import com.amap.api.maps.model.Polygon;

class PolygonOverlay extends BaseOverlay<Polygon> {

  public PolygonOverlay(int group, Polygon overlay, OverlayManager manager) {
    super(group, overlay, manager);
  }

  @Override
  public void remove2() {
    super.remove2();
    Polygon polygon = getOverlay();
    if (polygon != null) {
      polygon.remove();
    }
  }

  @Override
  public void setVisible2(boolean visible) {
    Polygon polygon = getOverlay();
    if (polygon != null) {
      polygon.setVisible(visible);
    }
  }
}
