package com.cytavel.mapbundle;

import com.amap.api.maps.model.LatLng;

/**
 * The location manager under the name the address picker uses; the one instance is {@link LocationManagerImpl}'s.
 */
public interface CurrentLocationManager {

    static CurrentLocationManager getInstance() {
        return LocationManagerImpl.getInstance();
    }

    LatLng getLatLng();
}
