/*
 * Creates markers, polygons and polylines on a map and keeps them in one list tagged with group
 * numbers, so callers can remove, hide or look up all overlays of a group, or clear everything.
 * Each overlay deletes itself from the list when removed, which is why the removal loops iterate
 * over copies. The map is held weakly: once it is gone, the add methods return null and create
 * nothing.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class OverlayManager {

  final List<Overlay> overlays;
  /**
   * A weak reference, so the manager does not keep the map alive.
   */
  final WeakReference<AMap> mapRef;

  public OverlayManager(AMap map) {
    overlays = new ArrayList<>();
    mapRef = new WeakReference<AMap>(map);
  }

  public OverlayMarker<Marker> addMarker(int group, MarkerOptions options) {
    AMap map = mapRef.get();
    if (map == null) {
      return null;
    }
    MarkerOverlay markerOverlay = new MarkerOverlay(group, map.addMarker(options), this);
    addOverlay(markerOverlay);
    return markerOverlay;
  }

  public Overlay<Polygon> addPolygon(int group, PolygonOptions options) {
    AMap map = mapRef.get();
    if (map == null) {
      return null;
    }
    PolygonOverlay polygonOverlay = new PolygonOverlay(group, map.addPolygon(options), this);
    addOverlay(polygonOverlay);
    return polygonOverlay;
  }

  public Overlay<Polyline> addPolyline(int group, PolylineOptions options) {
    AMap map = mapRef.get();
    if (map == null) {
      return null;
    }
    PolylineOverlay polylineOverlay = new PolylineOverlay(group, map.addPolyline(options), this);
    addOverlay(polylineOverlay);
    return polylineOverlay;
  }

  public List<Overlay> getAllOverlays() {
    return new ArrayList<>(overlays);
  }

  public void removeGroup(int group) {
    // Iterates a fresh list because remove2 deletes each overlay from overlays during the loop;
    // iterating overlays directly would throw ConcurrentModificationException.
    for (Overlay o : getGroupOverlays(group)) {
      o.remove2();
    }
  }

  public void setGroupVisible(int group, boolean v) {
    for (Overlay o : getGroupOverlays(group)) {
      o.setVisible2(v);
    }
  }

  /**
   * Adds without checking for duplicates, so an overlay added twice is listed twice.
   */
  public void addOverlay(Overlay overlay) {
    overlays.add(overlay);
  }

  public final List<Overlay> getGroupOverlays(int group) {
    List<Overlay> list = new ArrayList<>();
    for (Overlay o : overlays) {
      if (o.getGroup() == group) {
        list.add(o);
      }
    }
    return list;
  }

  /**
   * 清理所有
   */
  public void clear() {
    for (Overlay o : getAllOverlays()) {
      o.remove2();
    }
  }

  /**
   * Only group members that implement OverlayMarker are returned; polygons and polylines are
   * skipped.
   */
  public List<OverlayMarker> getGroupMarkers(int group) {
    List<OverlayMarker> list = new ArrayList<>();
    for (Overlay o : overlays) {
      if (o.getGroup() == group) {
        if (o instanceof OverlayMarker) {
          list.add((OverlayMarker) o);
        }
      }
    }
    return list;
  }

  public int countGroupOverlays(int group) {
    int count = 0;
    for (Overlay o : overlays) {
      if (o.getGroup() == group) {
        count++;
      }
    }
    return count;
  }
}
