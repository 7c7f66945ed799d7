/*
 * Shows a marker whose anchor lies well below its image, so the icon is drawn raised above its
 * coordinate. Each draw sets no title; it only updates the attached object, position and
 * visibility, or removes the marker when no position resolves.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElevatedMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(87537);
        MarkerOptions markerOptions = new MarkerOptions();
        // A vertical anchor of 3.0 lies three image heights from the top, two heights below the
        // bottom edge, so the icon floats that far above the point.
        markerOptions.anchor(0.5f, 3.0f);
        markerOptions.setFlat(false);
        AppMethodBeat.o(87537);
        return markerOptions;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(87538);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        // Without a position the marker is removed instead of being shown at its last point.
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(87538);
    }

    @Override
    public void updateCover() {
    }
}
