/*
 * Polygon cover with a 5-wide outline drawn in fixed color resources. updateCover stores the
 * resource ids, and draw resolves them through ResourceUtils.getColor4. draw then applies the
 * colors and the points to mPolygon and passes the points to iShowCallback.
 */
package com.cytavel.android.bos.moped.component.map.cover.polygon;

import android.support.annotation.ColorRes;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ResColorPolygon extends com.cytavel.mapbundle.cover.polygon.BasePolygonCover {
    @ColorRes
    protected int fillColorRes;
    @ColorRes
    protected int strokeColorRes;

    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(51459);
        PolygonOptions opts = new PolygonOptions();
        opts.strokeWidth(5); // 多边形的边框
        opts.visible(true);
        AppMethodBeat.o(51459);
        return opts;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(51460);
        super.draw();
        // When the map or the polygon is absent, nothing is drawn and the callback is not called.
        if (aMap == null || mPolygon == null) {
            AppMethodBeat.o(51460);
            return;
        }
        List<LatLng> list = getLatLngsForPosData();
        // Until updateCover runs both ids are 0, so the colors are resolved from id 0.
        mPolygon.setFillColor(ResourceUtils.getColor4(fillColorRes));
        mPolygon.setStrokeColor(ResourceUtils.getColor4(strokeColorRes));
        mPolygon.setPoints(list);
        if (iShowCallback != null)
            iShowCallback.onShow(list);
        AppMethodBeat.o(51460);
    }

    @Override
    public void updateCover() {
        fillColorRes = R.color.color_1A0084FF;
        strokeColorRes = R.color.color_0084FF;
    }
}
