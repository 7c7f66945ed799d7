/*
 * Holds an editable copy of a park point: its details and the vertices of its boundary polygon,
 * drawn by a ParkPointDrawLayer. The constructor copies the source's fields and stores the outline
 * open, without a repeated closing vertex. Vertex edits go through insertPoint, which tests the
 * change on a copy with MapUtils.hasIntersectingSegments and applies it only when no segments
 * cross. setBounds moves a vertex this way, and isInBounds appends one. dismiss sends the open
 * outline to the draw layer, while getDataSource returns a closed one. Several overridden methods
 * read or write a field other than the one their name gives, such as getCityCode returning guid.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;
import android.support.v4.util.ObjectsCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleParkPoint;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.ParkPointFilterView;
import com.cytavel.mapbundle.MapUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class ParkPointEditPresenter extends LayerPresenter<ParkPointDrawLayer> implements ParkPointFilterView {
  private String guid;
  private String anchorAddress;
  private String cityCode;
  private LatLng anchor;
  private String name;
  private String phone;
  private String adCode;
  /**
   * Live outline vertices in drawing order, without the closing duplicate; getPoints exposes this
   * same list.
   */
  private final List<LatLng> points;

  public ParkPointEditPresenter(ParkPointDataSource source, Context context, AMap aMap) {
    super(ParkPointEditPresenter.class.getName(), new ParkPointDrawLayer(context, aMap));
    AppMethodBeat.i(126235);
    points = Lists.newArrayList();
    if (source != null) {
      guid = source.getGuid();
      name = source.getName();
      anchor = source.getAnchor();
      anchorAddress = source.getAnchorAddress();
      cityCode = source.getCityCode();
      phone = source.getPhone();
      adCode = source.getAdCode();
      if (source.getSize() > 0) {
        List<LatLng> pts = Lists.newArrayList(source.getPoints());
        // [A, B, C, A] becomes [A, B, C]. A two-point [A, A] is kept as it is, because the check
        // needs more than two points.
        if (pts.size() > 2) {
          LatLng start = pts.get(0);
          LatLng end = pts.get(pts.size() - 1);
          if (start != null && end != null && ObjectsCompat.equals(start, end)) {
            pts.remove(pts.size() - 1);
          }
        }
        points.addAll(pts);
      }
    }
    AppMethodBeat.o(126235);
  }

  @Override
  public String getCityCode() {
    // Returns the guid, not the cityCode field.
    return guid;
  }

  public void removePoint(int index) {
    AppMethodBeat.i(126239);
    if (index < 0 || index >= points.size()) {
      AppMethodBeat.o(126239);
      return;
    }
    points.remove(index);
    AppMethodBeat.o(126239);
  }

  @Override
  public void setLocation(LatLng latLng) {
    this.anchor = latLng;
  }

  @Override
  public void setBounds(LatLng p1, LatLng p2) {
    AppMethodBeat.i(126244);
    // getDistance returns the index of p1 in the outline, or -1 when p1 is not one of its
    // vertices.
    int distance = getDistance(p1);
    if (distance == -1) {
      AppMethodBeat.o(126244);
      return;
    }
    // Moves vertex p1 to p2. The vertex is taken out, p2 is tried at the same index, and p1 is put
    // back if p2 would make segments cross. For example, moving B to D in [A, B, C] gives [A, D,
    // C], or leaves [A, B, C] if the segments would cross.
    removePoint(distance);
    if (!insertPoint(distance, p2)) {
      points.add(distance, p1);
    }
    AppMethodBeat.o(126244);
  }

  public boolean insertPoint(int index, LatLng latLng) {
    AppMethodBeat.i(126237);
    //先试探点再增加
    List<LatLng> pts = Lists.newArrayList(points);
    pts.add(index, latLng);
    // Returns false and leaves points unchanged when the trial outline crosses itself.
    if (MapUtils.hasIntersectingSegments(pts)) {
      AppMethodBeat.o(126237);
      return false;
    }
    if (index < 0 || index > points.size()) {
      AppMethodBeat.o(126237);
      return true;
    }
    points.add(index, latLng);
    AppMethodBeat.o(126237);
    return true;
  }

  @Override
  public void setKeyword(String keyword) {
    this.anchorAddress = keyword;
  }

  @Override
  public boolean isInRange(int index, LatLng currentLatLng) {
    AppMethodBeat.i(126246);
    List<LatLng> currentPoints = Lists.newArrayList(getPoints());
    // An index equal to the size appends a new vertex in the copy. Otherwise the vertex at that
    // index is replaced by currentLatLng.
    if (index < currentPoints.size()) {
      currentPoints.remove(index);
    }
    currentPoints.add(index, currentLatLng);
    boolean overlaped = MapUtils.hasIntersectingSegments(currentPoints);
    AppMethodBeat.o(126246);
    // True means the trial outline has crossing segments.
    return overlaped;
  }

  @Override
  public int getZoomLevel() {
    AppMethodBeat.i(126242);
    // Returns the vertex count.
    int ret = points.size();
    AppMethodBeat.o(126242);
    return ret;
  }

  @Override
  public void setSearchText(String cityCode) {
    this.cityCode = cityCode;
  }

  @Override
  public boolean isInBounds(LatLng aLatLng) {
    AppMethodBeat.i(126236);
    // Appends at the end, subject to the same crossing test. Returns true when the point was
    // added.
    boolean b = insertPoint(points.size(), aLatLng);
    AppMethodBeat.o(126236);
    return b;
  }

  @Override
  public int getDistance(LatLng worldLoc) {
    AppMethodBeat.i(126240);
    // Uses equals, so it finds the first vertex equal to the given location.
    int index = points.indexOf(worldLoc);
    AppMethodBeat.o(126240);
    return index;
  }

  @Override
  public void refresh() {
    AppMethodBeat.i(126238);
    // Removes the last vertex. With no vertices it does nothing.
    if (!points.isEmpty()) {
      points.remove(points.size() - 1);
    }
    AppMethodBeat.o(126238);
  }

  @Override
  public void setHint(String hint) {
    this.adCode = hint;
  }

  @Override
  public boolean isLoading() {
    AppMethodBeat.i(126247);
    // True when an anchor exists and lies inside a polygon tracked by the draw layer.
    boolean isLoading = getAnchor() != null && containsPoint(getAnchor());
    AppMethodBeat.o(126247);
    return isLoading;
  }

  public boolean containsPoint(LatLng worldLoc) {
    AppMethodBeat.i(126243);
    ParkPointDrawLayer drawLayer = getView();
    // False once show2 has dropped the draw layer.
    boolean contains = drawLayer != null && drawLayer.containsPoint(worldLoc);
    AppMethodBeat.o(126243);
    return contains;
  }

  @Override
  public ParkPointDataSource getDataSource() {
    AppMethodBeat.i(126245);
    ParkPointDataSource ds = buildDataSource(true);
    AppMethodBeat.o(126245);
    return ds;
  }

  @Override
  public void dismiss() {
    AppMethodBeat.i(126241);
    ParkPointDrawLayer drawLayer = getView();
    if (drawLayer != null) {
      // Passes the open outline, so the draw layer gets the vertices exactly as edited.
      drawLayer.updateFromDataSource(buildDataSource(false));
    }
    AppMethodBeat.o(126241);
  }

  private ParkPointDataSource buildDataSource(boolean closePath) {
    AppMethodBeat.i(126248);
    LatLng anchorPoint = getAnchor();
    EVehicleParkPoint bound = new EVehicleParkPoint();
    bound.setGuid(guid);
    bound.setAddress(getAnchorAddress());
    // getAnchor() must be non-null here, because its latitude and longitude are read directly.
    bound.setLat(anchorPoint.latitude);
    bound.setLng(anchorPoint.longitude);
    bound.setCityCode(cityCode);
    bound.setName(getName());
    bound.setPhone(phone);
    bound.setAdCode(adCode);
    List<LatLng> pointList = getPoints();
    List<PosLatLng> boundPoints;
    if (pointList == null) {
      boundPoints = Collections.emptyList();
    } else {
      if (closePath) {
        LatLng start = pointList.isEmpty() ? null : pointList.get(0);
        LatLng end = pointList.size() < 2 ? null : pointList.get(pointList.size() - 1);
        // Closes the ring only when there are at least two vertices and the last differs from the
        // first: [A, B, C] becomes [A, B, C, A].
        if (start != null && end != null && !ObjectsCompat.equals(start, end)) {
          // pointList is copied first, so the live points list keeps the open outline.
          pointList = Lists.newArrayList(pointList);
          pointList.add(new LatLng(start.latitude, start.longitude));
        }
      }

      boundPoints = Lists.newArrayList();
      for (LatLng latLng : pointList) {
        // Each vertex is converted to a PosLatLng for the entity's range list.
        boundPoints.add(new PosLatLng(latLng.latitude, latLng.longitude));
      }
    }

    bound.setRanges(boundPoints);
    AppMethodBeat.o(126248);
    return bound;
  }

  public LatLng getAnchor() {
    return anchor;
  }

  public List<LatLng> getPoints() {
    return points;
  }

  public String getName() {
    return name;
  }

  public String getAnchorAddress() {
    return anchorAddress;
  }
}
