/*
 * Map polygon cover that paints an area in red on an AMap map and reports the points it drew.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem;

import java.util.List;

public class OperateAreaItem extends AbstractPolygonItem {

  @Override
  public void updateCover() {

  }

  @Override
  public PolygonOptions createPolygonOptions() {
    PolygonOptions polygonOptions = new PolygonOptions();
    polygonOptions.strokeWidth(3);
    polygonOptions.visible(true);
    return polygonOptions;
  }

  @Override
  public void draw() {
    super.draw();
    // Nothing is styled or reported while either the map or the polygon is still null.
    if (aMap == null || mPolygon == null) {
      return;
    }
    List<LatLng> latLngList = getLatLngsForPosData();
    // translucent red fill with an opaque red outline
    mPolygon.setFillColor(0x33ff5555);
    mPolygon.setStrokeColor(0xffff5555);
    mPolygon.setPoints(latLngList);
    // The optional callback receives the same point list just applied to the polygon.
    if (iShowCallback != null) {
      iShowCallback.onShow(latLngList);
    }
  }
}
