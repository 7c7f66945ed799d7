/*
 * A map polygon cover whose fill color comes from a resource given at construction and whose
 * stroke color comes from a field set by updateCover. draw resolves both colors and applies them,
 * with the points, to the polygon the base class created.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.support.annotation.ColorRes;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.cover.polygon.PolygonItem;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ColorPolygonCover extends PolygonItem {

    /**
     * Set only by updateCover; draw reads it.
     */
    @ColorRes
    protected int strokeColorRes;

    @ColorRes
    protected int fillColorRes;

    public ColorPolygonCover(int fillColorRes) {
        super();
        this.fillColorRes = fillColorRes;
    }

    /**
     * Builds only the base options, a stroke width of 1.0 and visible; colors and points are
     * applied later in draw.
     */
    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(49158);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth((float) 1.0);
        polygonOptions.visible(true);
        AppMethodBeat.o(49158);
        return polygonOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(49159);
        super.draw();
        // If the base draw left no map or polygon, there is nothing to style, and the trace exit
        // call must still run before returning.
        if (aMap == null || mPolygon == null) {
            AppMethodBeat.o(49159);
            return;
        }
        List<LatLng> points = getLatLngsForPosData();
        mPolygon.setFillColor(ResourceUtils.getColor(fillColorRes));
        mPolygon.setStrokeColor(ResourceUtils.getColor(strokeColorRes));
        mPolygon.setPoints(points);
        // When the callback is set, it receives the same point list that was given to the polygon.
        if (null != iShowCallback) {
            iShowCallback.onShow(points);
        }
        AppMethodBeat.o(49159);
    }

    @Override
    public void updateCover() {
        this.strokeColorRes = R.color.color_translucent;
    }
}
