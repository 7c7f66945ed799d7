package com.cytavel.mapbundle;

import com.amap.api.maps.model.LatLng;

/**
 * The location manager under the name the photo EXIF writer uses; the one instance is {@link LocationManagerImpl}'s.
 */
public interface HelloLocationManager {

    static HelloLocationManager getInstance() {
        return LocationManagerImpl.getInstance();
    }

    LatLng getLatLng();
}
