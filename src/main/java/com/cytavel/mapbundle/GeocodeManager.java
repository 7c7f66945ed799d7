package com.cytavel.mapbundle;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

/**
 * The location manager under the name the map address picker uses; the one instance is {@link LocationManagerImpl}'s.
 */
public interface GeocodeManager {

    static GeocodeManager getInstance() {
        return LocationManagerImpl.getInstance();
    }

    void reverseGeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener);
}
