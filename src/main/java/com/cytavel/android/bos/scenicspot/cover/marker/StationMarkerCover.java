package com.cytavel.android.bos.scenicspot.cover.marker;

import com.amap.api.maps.model.MarkerOptions;

/**
 * A service station on the bike-detail map: a flat marker centred on the point.
 */
public class StationMarkerCover extends PositionMarkerCover {

    @Override
    protected MarkerOptions createMarkerOptions() {
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.5f);
        options.setFlat(true);
        return options;
    }
}
