/*
 * Shows an upright marker with the SDK's default anchor that also carries a title. Each draw
 * copies the title, attached object and resolved position onto the AMap marker and shows it, or
 * removes it when no position resolves.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TitledMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(87543);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(false);
        AppMethodBeat.o(87543);
        return markerOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87544);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        // A null position removes the marker instead of keeping a stale title and point on screen.
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            // The title is refreshed on every draw, so changing the title field takes effect at
            // the next draw.
            this.mMarker.setTitle(this.title);
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(87544);
    }

    @Override
    public void updateCover() {
    }
}
