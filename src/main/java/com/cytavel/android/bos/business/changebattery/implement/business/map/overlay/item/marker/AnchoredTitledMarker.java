/*
 * A map marker whose anchor is its bottom centre and that stands upright instead of lying flat.
 * Each draw copies the item's title, attached object and position onto the AMap marker and makes
 * it visible, or takes the marker off the map when there is no position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AnchoredTitledMarker extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(105690);
        MarkerOptions options = new MarkerOptions();
        // The AMap anchor is given as fractions of the icon size, so (0.5, 1.0) puts the bottom
        // centre of the icon on the position.
        options.anchor(0.5F, 1.0F);
        options.setFlat(false);
        AppMethodBeat.o(105690);
        return options;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(105691);
        super.draw();
        LatLng latLng = getLatLngsForPosData();
        // With no position the marker is removed, not hidden.
        if (latLng == null) {
            removeFromMap();
        } else {
            this.mMarker.setTitle(this.title);
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLng);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(105691);
    }

    @Override
    public void updateCover() {
    }
}
