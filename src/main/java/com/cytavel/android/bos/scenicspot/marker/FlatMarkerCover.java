/*
 * Map marker item laid flat on the map surface. Each draw moves it to the current position and
 * attaches obj, or removes it when there is no position. Unlike the anchored cover, it sets no
 * title and keeps the default anchor.
 */
package com.cytavel.android.bos.scenicspot.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlatMarkerCover extends MarkerItem {
    @Override
    protected MarkerOptions createMarkerOptions() {
        AppMethodBeat.i(3735);
        MarkerOptions options = new MarkerOptions();
        // A flat marker lies on the map plane, so it turns and tilts with the map instead of
        // facing the screen.
        options.setFlat(true);
        AppMethodBeat.o(3735);
        return options;
    }

    @Override
    public void updateCover() {
    }

    @Override
    public void draw() {
        AppMethodBeat.i(3736);
        super.draw();
        LatLng latLngsForPosData = getLatLngsForPosData();
        if (latLngsForPosData == null) {
            removeFromMap();
        } else {
            this.mMarker.setObject(obj);
            this.mMarker.setPosition(latLngsForPosData);
            this.mMarker.setVisible(true);
        }
        AppMethodBeat.o(3736);
    }
}
