package com.cytavel.mapbundle;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * The location manager under the name the moped and battery screens use; the one instance is {@link LocationManagerImpl}'s.
 */
public interface LocationHelper {

    static LocationHelper getInstance() {
        return LocationManagerImpl.getInstance();
    }

    void startLocation(Context context);

    void stopLocation();

    LatLng getLatLng();

    void reverseGeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener);
}
