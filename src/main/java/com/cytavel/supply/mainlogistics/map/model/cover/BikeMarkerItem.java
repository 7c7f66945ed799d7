/*
 * Bike pin marker on an AMap map. createMarkerOptions sets up a bottom-anchored, upright marker,
 * and draw either moves that marker to the position from getLatLngsForPosData or removes it from
 * the map when there is no position.
 */
package com.cytavel.supply.mainlogistics.map.model.cover;

import android.support.annotation.Keep;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class BikeMarkerItem extends MarkerItem {

    @Override
    public void updateCover() {

    }

    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(15499);
        MarkerOptions o = new MarkerOptions();
        // Anchor (0.5, 1) is the bottom-center of the icon, so the pin's tip sits on the
        // coordinate.
        o.anchor(0.5f, 1);
        o.setFlat(false);
        AppMethodBeat.o(15499);
        return o;
    }

    /**
     * 绘制大头针
     */
    @Override
    public void draw() {
        AppMethodBeat.i(15500);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        // Without a position the marker is removed, so no stale pin stays at an old location.
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            mMarker.setTitle(title);
            mMarker.setObject(obj);
            mMarker.setPosition(latLngsForPosData);
            mMarker.setVisible(true);
        }
        AppMethodBeat.o(15500);
    }
}
