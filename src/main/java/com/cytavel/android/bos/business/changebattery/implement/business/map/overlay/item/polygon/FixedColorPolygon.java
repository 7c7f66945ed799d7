/*
 * A map polygon drawn with one fixed fill colour and one fixed stroke colour, whatever its data.
 * On draw, when both the map and the polygon object exist, it sets the colours and points and then
 * passes the same points to the show callback if one is set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.polygon;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.mapbundle.cover.polygon.PolygonItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FixedColorPolygon extends PolygonItem {
    @Override
    public PolygonOptions createPolygonOptions() {
        AppMethodBeat.i(105698);
        PolygonOptions options = new PolygonOptions();
        // A thinner outline than StatusColorPolygon, which uses a width of 5.
        options.strokeWidth(3.0F);
        options.visible(true);
        AppMethodBeat.o(105698);
        return options;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(105699);
        super.draw();
        // Nothing is updated unless both the map and the polygon exist.
        if ((this.aMap != null) && (this.mPolygon != null)) {
            List<LatLng> points = getLatLngsForPosData();
            this.mPolygon.setFillColor(872371541);
            this.mPolygon.setStrokeColor(-43691);
            this.mPolygon.setPoints(points);
            // The callback gets the same point list that was just set on the polygon.
            if (this.iShowCallback != null) {
                this.iShowCallback.onShow(points);
            }
        }
        AppMethodBeat.o(105699);
    }

    @Override
    public void updateCover() {
    }
}
