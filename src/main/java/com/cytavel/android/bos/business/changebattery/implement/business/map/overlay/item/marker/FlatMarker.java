/*
 * A map marker that lies flat on the map surface and shows no title. Each draw copies the attached
 * object and position onto the AMap marker and makes it visible, or removes it from the map when
 * there is no position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlatMarker extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(105692);
        MarkerOptions options = new MarkerOptions();
        // A flat marker lies on the map surface and turns and tilts with the map instead of facing
        // the screen.
        options.setFlat(true);
        AppMethodBeat.o(105692);
        return options;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(105693);
        super.draw();
        LatLng latLng = getLatLngsForPosData();
        // A null position removes the marker from the map instead of leaving it at its old place.
        if (latLng == null) {
            removeFromMap();
        } else {
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLng);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(105693);
    }

    @Override
    public void updateCover() {
    }
}
