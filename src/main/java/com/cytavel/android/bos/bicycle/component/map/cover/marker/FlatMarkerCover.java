/*
 * Shows a flat marker that lies on the map surface and turns with it. Each draw either copies the
 * attached object and resolved position onto the AMap marker and shows it, or removes it when no
 * position resolves.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlatMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(87539);
        MarkerOptions markerOptions = new MarkerOptions();
        // No anchor is set, so the SDK's default anchor applies.
        markerOptions.setFlat(true);
        AppMethodBeat.o(87539);
        return markerOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87540);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        // A null position removes the marker, so no marker stays visible without a current point.
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(87540);
    }

    @Override
    public void updateCover() {
    }
}
