/*
 * Map marker item whose options anchor the icon at its bottom center and keep it upright rather
 * than flat. draw lets the superclass draw first. It then removes the marker when no position is
 * available, or else copies the title, attached object and position onto the marker and makes it
 * visible.
 */
package com.cytavel.bos.joint.business.zonecreate.widget;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ZoneMarker extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(23490);
        MarkerOptions markerOptions = new MarkerOptions();
        // Anchor (0.5, 1) places the bottom-middle point of the icon on the coordinate, so a
        // pin-shaped icon points at the location.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.setFlat(false);
        AppMethodBeat.o(23490);
        return markerOptions;
    }

    @Override
    public void updateCover() {
    }

    @Override
    public void draw() {
        AppMethodBeat.i(23491);
        super.draw();
        LatLng latLng = getLatLngsForPosData();
        if (latLng == null) {
            removeFromMap();
        } else {
            // mMarker, title and obj come from MarkerItem; they are read only when a position
            // exists.
            mMarker.setTitle(title);
            mMarker.setObject(obj);
            mMarker.setPosition(latLng);
            mMarker.setVisible(true);
        }
        AppMethodBeat.o(23491);
    }
}
