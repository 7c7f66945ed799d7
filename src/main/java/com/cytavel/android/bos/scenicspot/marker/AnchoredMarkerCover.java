/*
 * Map marker item drawn upright with its bottom centre on the position, showing the title and the
 * attached object. updateCover is empty, so all placement happens in draw, which removes the
 * marker when no position is available.
 */
package com.cytavel.android.bos.scenicspot.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AnchoredMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(3733);
        MarkerOptions options = new MarkerOptions();
        // Anchor (0.5, 1.0) places the horizontal centre and bottom edge of the icon on the
        // coordinate, so a pin's tip marks the point.
        options.anchor(0.5f, 1.0f);
        options.setFlat(false);
        AppMethodBeat.o(3733);
        return options;
    }

    @Override
    public void updateCover() {
    }

    @Override
    public void draw() {
        AppMethodBeat.i(3734);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            this.mMarker.setTitle(title);
            this.mMarker.setObject(obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(3734);
    }
}
