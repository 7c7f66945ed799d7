/*
 * An Overlay that can be moved, given a bitmap icon and carry a data object.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

import android.graphics.Bitmap;

public interface OverlayMarker<T> extends Overlay<T> {

  void setPosition2(double lat, double lng);

  void setIcon2(Bitmap bitmap);

  void setData(Object obj);

  Object getData();
}
