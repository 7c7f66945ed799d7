package com.cytavel.android.bos.scenicspot.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;

/**
 * A position on the bike-detail map (a reported position, a route's ends): an upright marker
 * whose bottom centre stands on the point. updateCover puts it on the map at its position.
 */
public class PositionMarkerCover extends MarkerItem {

    @Override
    protected MarkerOptions createMarkerOptions() {
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 1.0f);
        options.setFlat(false);
        return options;
    }

    @Override
    public void updateCover() {
        draw();
    }

    @Override
    public void draw() {
        super.draw();
        LatLng latLng = getLatLngsForPosData();
        mMarker.setTitle(title);
        mMarker.setObject(obj);
        mMarker.setPosition(latLng);
        mMarker.setVisible(true);
    }
}
