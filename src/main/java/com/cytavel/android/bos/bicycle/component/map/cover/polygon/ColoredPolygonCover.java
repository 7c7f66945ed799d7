/*
 * Draws a polygon with stroke width 5 whose fill and stroke colors come from resource IDs that
 * updateCover assigns. On draw, after the base step, it resolves those IDs to colors, pushes them
 * and the points to the live polygon, and reports the points to an optional show callback. Both
 * color fields are 0 until updateCover assigns them.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.polygon;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ColoredPolygonCover extends AbstractPolygonItem {
    /**
     * Color resource IDs, not color values; they are resolved through ResourceUtils on each draw.
     */
    protected int fillColorRes;
    protected int strokeColorRes;

    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(87545);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5.0f);
        polygonOptions.visible(true);
        AppMethodBeat.o(87545);
        return polygonOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87546);
        super.draw();
        // Nothing is updated until both the map and the polygon exist, so an early draw sets no
        // colors or points and does not call the callback.
        if (!(this.aMap == null || this.mPolygon == null)) {
            List<LatLng> latLngsForPosData = getLatLngsForPosData();
            this.mPolygon.setFillColor(ResourceUtils.getColor4(this.fillColorRes));
            this.mPolygon.setStrokeColor(ResourceUtils.getColor4(this.strokeColorRes));
            this.mPolygon.setPoints(latLngsForPosData);
            if (this.iShowCallback != null) {
                // The callback gets the same list just set as the polygon's points.
                this.iShowCallback.onShow(latLngsForPosData);
            }
        }
        AppMethodBeat.o(87546);
    }

    @Override
    public void updateCover() {
        this.fillColorRes = R.color.color_10a_Y;
        this.strokeColorRes = R.color.color_Y;
    }
}
