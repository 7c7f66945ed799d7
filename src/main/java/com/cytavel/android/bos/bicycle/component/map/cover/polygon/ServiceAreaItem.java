/*
 * Draws a polygon with stroke width 5 whose colors come from the resource pair set by updateCover,
 * resolved through the Context given to the constructor. On draw, after the base step, it sets
 * both colors and the points on the live polygon and passes the points to an optional show
 * callback. Both color fields stay 0 until updateCover runs.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.polygon;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ServiceAreaItem extends AbstractPolygonItem {
    protected int fillColorRes;
    protected int strokeColorRes;
    /**
     * Kept for the life of the item and used on every draw to turn resource IDs into colors.
     */
    protected Context context;

    public ServiceAreaItem(Context context) {
        this.context = context;
    }

    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(87550);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5.0f);
        polygonOptions.visible(true);
        AppMethodBeat.o(87550);
        return polygonOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87551);
        super.draw();
        // Skips all updates while the map or polygon is still null, so colors, points and the
        // callback wait for a later draw.
        if (!(this.aMap == null || this.mPolygon == null)) {
            List<LatLng> latLngsForPosData = getLatLngsForPosData();
            // Resources.getColor(int) is the single-argument lookup, which applies no theme.
            this.mPolygon.setFillColor(this.context.getResources().getColor(this.fillColorRes));
            this.mPolygon.setStrokeColor(this.context.getResources().getColor(this.strokeColorRes));
            this.mPolygon.setPoints(latLngsForPosData);
            if (this.iShowCallback != null) {
                this.iShowCallback.onShow(latLngsForPosData);
            }
        }
        AppMethodBeat.o(87551);
    }

    @Override
    public void updateCover() {
        // Sets the color pair used by the next draw; colors on screen change only when draw runs
        // again.
        this.fillColorRes = R.color.color_10a_B;
        this.strokeColorRes = R.color.color_B;
    }
}
