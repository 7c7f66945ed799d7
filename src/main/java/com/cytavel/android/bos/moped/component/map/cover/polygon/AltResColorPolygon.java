/*
 * Polygon cover with a 5-wide outline whose fill and stroke come from color resources. updateCover
 * chooses the resources, and draw resolves them through ResourceUtils.getColor4. draw then sets
 * the colors and the points on mPolygon and reports the points to iShowCallback.
 */
package com.cytavel.android.bos.moped.component.map.cover.polygon;

import android.support.annotation.ColorRes;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AltResColorPolygon extends com.cytavel.mapbundle.cover.polygon.BasePolygonCover {
    /**
     * Both resource ids stay 0 until updateCover runs, so a draw before then resolves id 0.
     */
    @ColorRes
    protected int fillColorRes;
    @ColorRes
    protected int strokeColorRes;

    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(51461);
        PolygonOptions opts = new PolygonOptions();
        opts.strokeWidth(5); // 多边形的边框
        opts.visible(true);
        AppMethodBeat.o(51461);
        return opts;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(51462);
        super.draw();
        // Nothing is drawn or reported when either the map or the polygon is missing.
        if (aMap == null || mPolygon == null) {
            AppMethodBeat.o(51462);
            return;
        }
        List<LatLng> list = getLatLngsForPosData();
        mPolygon.setFillColor(ResourceUtils.getColor4(fillColorRes));
        mPolygon.setStrokeColor(ResourceUtils.getColor4(strokeColorRes));
        mPolygon.setPoints(list);
        if (iShowCallback != null)
            iShowCallback.onShow(list);
        AppMethodBeat.o(51462);
    }

    @Override
    public void updateCover() {
        fillColorRes = R.color.color_launch_fill;
        strokeColorRes = R.color.color_ff2300;
    }
}
