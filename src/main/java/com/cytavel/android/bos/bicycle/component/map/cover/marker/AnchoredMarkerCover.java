/*
 * Shows a marker anchored at its bottom center. On each draw it copies the title, attached object
 * and resolved position onto the AMap marker and makes it visible, or removes the marker from the
 * map when no position resolves.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AnchoredMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(87535);
        MarkerOptions markerOptions = new MarkerOptions();
        // Anchor (0.5, 1.0) is the horizontal middle and bottom edge of the image, so the image
        // sits directly above the coordinate.
        markerOptions.anchor(0.5f, 1.0f);
        markerOptions.setFlat(false);
        AppMethodBeat.o(87535);
        return markerOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87536);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        // A null position means there is nothing to show, so the marker is taken off the map
        // rather than left at an old point.
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            this.mMarker.setTitle(this.title);
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(87536);
    }

    @Override
    public void updateCover() {
    }
}
