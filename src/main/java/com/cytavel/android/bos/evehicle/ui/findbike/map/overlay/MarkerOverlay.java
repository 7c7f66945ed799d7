/*
 * Wraps a map marker as a grouped overlay that can move, change its icon and be shown or hidden,
 * and keeps its data object on the marker itself.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

import android.graphics.Bitmap;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

class MarkerOverlay extends BaseOverlay<Marker> implements OverlayMarker<Marker> {

  public MarkerOverlay(int group, Marker overlay, OverlayManager manager) {
    super(group, overlay, manager);
  }

  @Override
  public void remove2() {
    super.remove2();
    getOverlay().remove();
  }

  @Override
  public void setVisible2(boolean visible) {
    getOverlay().setVisible(visible);
  }

  /**
   * 设置坐标
   */
  @Override
  public void setPosition2(double lat, double lng) {
    getOverlay().setPosition(new LatLng(lat, lng));
  }

  /**
   * 设置图标
   */
  @Override
  public void setIcon2(Bitmap bitmap) {
    getOverlay().setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
  }

  @Override
  public void setData(Object data) {
    super.setData(data);
    getOverlay().setObject(data);
  }

  /**
   * Reads from the marker rather than from the field set in BaseOverlay, so data set directly on
   * the marker is returned too.
   */
  @Override
  public Object getData() {
    return getOverlay().getObject();
  }
}
