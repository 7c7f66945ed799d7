/*
 * Base for map overlays that remember every shape they add, so the whole group can be taken off
 * the map at once. The map and context are held weakly, so a layer that outlives its screen does
 * not keep them alive. Once the map has been collected, the add methods return null and record
 * nothing. onReset removes each tracked shape and empties the lists, and containsPoint tests a
 * location against the tracked polygons. The visible flag only stores what onVisibilityChanged
 * last reported.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.FilterCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapLayer implements FilterCallback {
  private final WeakReference<AMap> mapRef;
  private final WeakReference<Context> contextRef;
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polygon> polygons = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private final List<Text> texts = new ArrayList<>();

  private boolean visible;

  public BaseMapLayer(Context context, AMap aMap) {
    this.mapRef = new WeakReference<>(aMap);
    this.contextRef = new WeakReference<>(context);
  }

  public Marker addMarker(MarkerOptions options) {
    AMap map = mapRef.get();
    if (map == null) {
      return null;
    }
    Marker marker = map.addMarker(options);
    // Tracking the marker here is what lets onReset remove it later. Shapes added straight to the
    // map are not covered.
    markers.add(marker);
    return marker;
  }

  public Polygon addPolygon(PolygonOptions options) {
    AMap map = mapRef.get();
    if (map == null) {
      return null;
    }
    Polygon polygon = map.addPolygon(options);
    polygons.add(polygon);
    return polygon;
  }

  @Override
  public void onReset() {
    for (Marker marker : markers) {
      marker.remove();
    }
    for (Polygon polygon : polygons) {
      polygon.remove();
    }
    for (Polyline polyline : polylines) {
      polyline.remove();
    }
    for (Text text : texts) {
      text.destroy();
    }
    // Clearing after removal keeps the lists from holding shapes already gone from the map, so a
    // second onReset does nothing.
    markers.clear();
    polygons.clear();
    polylines.clear();
    texts.clear();
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    this.visible = visible;
  }

  public boolean containsPoint(LatLng loc) {
    // True if any tracked polygon holds the point. With no polygons the result is false.
    for (Polygon polygon : polygons) {
      if (polygon.contains(loc)) {
        return true;
      }
    }
    return false;
  }

  public final Context getContext() {
    return contextRef != null ? contextRef.get() : null;
  }

  /**
   * Returns the live list, so subclasses share the same tracking that onReset empties.
   */
  protected List<Marker> getMarkers() {
    return markers;
  }

  protected List<Polygon> getPolygons() {
    return polygons;
  }

  public boolean isVisible() {
    return visible;
  }
}
