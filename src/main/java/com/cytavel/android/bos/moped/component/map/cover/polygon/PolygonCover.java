/*
 * Polygon cover whose colors depend on a style number fixed at construction. updateCover maps the
 * style to a pair of color resource ids, and draw resolves them with ResourceUtils.getColor4. draw
 * then applies the colors and points to mPolygon and reports the points to iShowCallback.
 * getPoints returns the same point list built from the position data.
 */
package com.cytavel.android.bos.moped.component.map.cover.polygon;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PolygonCover extends com.cytavel.mapbundle.cover.polygon.BasePolygonCover {

  protected int style;
  protected int fillColorRes;
  protected int strokeColorRes;

  public PolygonCover(int style) {
    this.style = style;
  }

  /**
   * Rebuilds the list from the position data on each call instead of reading it from mPolygon.
   */
  public List<LatLng> getPoints() {
    AppMethodBeat.i(51458);
    List<LatLng> list = getLatLngsForPosData();
    AppMethodBeat.o(51458);
    return list;
  }

  public int getStyle() {
    return style;
  }

  @Override
  public PolygonOptions createPolygonOptions() {
    AppMethodBeat.i(51456);
    PolygonOptions opts = new PolygonOptions();
    opts.strokeWidth(5); // 多边形的边框
    opts.visible(true);
    AppMethodBeat.o(51456);
    return opts;
  }

  @Override
  public void draw() {
    AppMethodBeat.i(51457);
    super.draw();
    if (aMap == null || mPolygon == null) {
      AppMethodBeat.o(51457);
      return;
    }
    List<LatLng> list = getLatLngsForPosData();
    mPolygon.setFillColor(ResourceUtils.getColor4(fillColorRes));
    mPolygon.setStrokeColor(ResourceUtils.getColor4(strokeColorRes));
    mPolygon.setPoints(list);
    if (iShowCallback != null)
      iShowCallback.onShow(list);
    AppMethodBeat.o(51457);
  }

  @Override
  public void updateCover() {
    // Style 2 selects the Y colors, and every other value, including 0, falls back to the B
    // colors.
    switch (style) {
      case 2:
        fillColorRes = R.color.color_10a_Y;
        strokeColorRes = R.color.color_Y;
        break;
      default:
        fillColorRes = R.color.color_10a_B;
        strokeColorRes = R.color.color_B;
        break;
    }
  }

}
