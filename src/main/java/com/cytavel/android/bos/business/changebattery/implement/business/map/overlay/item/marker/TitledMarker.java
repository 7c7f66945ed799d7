/*
 * An upright map marker with AMap's default anchor. Each draw copies the item's title, attached
 * object and position onto the AMap marker and makes it visible, or removes it from the map when
 * there is no position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TitledMarker extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(105694);
        MarkerOptions options = new MarkerOptions();
        // Not flat, so the marker keeps facing the screen when the map tilts or rotates.
        options.setFlat(false);
        AppMethodBeat.o(105694);
        return options;
    }

    @Override
    public void draw() {
        AppMethodBeat.i(105695);
        super.draw();
        LatLng latLng = getLatLngsForPosData();
        // A null position removes the marker; otherwise the title and object are set before it is
        // moved and shown.
        if (latLng == null) {
            removeFromMap();
        } else {
            this.mMarker.setTitle(this.title);
            this.mMarker.setObject(this.obj);
            this.mMarker.setPosition(latLng);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(105695);
    }

    @Override
    public void updateCover() {
    }
}
