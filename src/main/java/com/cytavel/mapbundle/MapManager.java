package com.cytavel.mapbundle;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * The location manager under the name the task map and login use; the one instance is
 * {@link LocationManagerImpl}'s.
 */
public interface MapManager {

    static MapManager getInstance() {
        return LocationManagerImpl.getInstance();
    }

    LatLng getCurrentLatLng();

    String getCityCode();

    void regeocodeSearch(Context context, LatLonPoint latLonPoint, RegeocodeListener listener);
}
