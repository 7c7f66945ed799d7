/*
 * Shows a flat marker lying on the map plane that carries an attached object. Each draw either
 * writes that object and the resolved position onto the AMap marker and shows it, or removes the
 * marker when no position resolves.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlatObjectMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(87541);
        MarkerOptions markerOptions = new MarkerOptions();
        // Only flatness is configured; anchor and icon are left at the options' defaults.
        markerOptions.setFlat(true);
        AppMethodBeat.o(87541);
        return markerOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87542);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        // Removal rather than hiding, so a later draw with a position must put the marker back
        // through super.draw().
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(87542);
    }

    @Override
    public void updateCover() {
    }
}
