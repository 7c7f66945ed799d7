/*
 * A map polygon whose colours depend on a colour type given to the constructor. updateCover turns
 * that type into fill and stroke colour resource ids. draw resolves those ids through
 * ResourceUtils and applies them with the points when the map and polygon exist, then passes the
 * points to the show callback if one is set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.polygon;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.cover.polygon.PolygonItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StatusColorPolygon
        extends PolygonItem {
    /**
     * Colour resource ids, not colour values; they are only set in updateCover and stay 0 until it
     * runs.
     */
    protected int fillColorRes;
    protected int strokeColorRes;
    /**
     * Read only by updateCover. Example: 2 selects color_10a_Y and color_Y, and any other value,
     * such as 1, selects color_10a_B and color_B.
     */
    protected int colorType;

    /**
     * The constructor only stores the type, so updateCover has to run before draw for the colour
     * fields to hold resource ids.
     */
    public StatusColorPolygon(int colorType) {
        this.colorType = colorType;
    }

    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(105696);
        PolygonOptions options = new PolygonOptions();
        options.strokeWidth(5.0F);
        options.visible(true);
        AppMethodBeat.o(105696);
        return options;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(105697);
        super.draw();
        if ((this.aMap != null) && (this.mPolygon != null)) {
            List<LatLng> points = getLatLngsForPosData();
            // The ids are turned into colours on each draw, so a later updateCover with a changed
            // type takes effect on the next draw.
            this.mPolygon.setFillColor(ResourceUtils.getColor(this.fillColorRes));
            this.mPolygon.setStrokeColor(ResourceUtils.getColor(this.strokeColorRes));
            this.mPolygon.setPoints(points);
            if (this.iShowCallback != null) {
                this.iShowCallback.onShow(points);
            }
        }
        AppMethodBeat.o(105697);
    }

    /**
     * Sets only the two colour fields; the polygon itself changes on the next draw.
     */
    @Override
    public void updateCover() {
        // colour type 2 is drawn in yellow, every other type in blue
        switch (this.colorType) {
            case 2:
                this.fillColorRes = R.color.color_10a_Y;
                this.strokeColorRes = R.color.color_Y;
                break;
            default:
                this.fillColorRes = R.color.color_10a_B;
                this.strokeColorRes = R.color.color_B;
                break;
        }
    }
}
