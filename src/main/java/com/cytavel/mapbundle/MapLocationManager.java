package com.cytavel.mapbundle;

import android.content.Context;

import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * The map module's name for the location manager; the one instance is {@link LocationManagerImpl}'s.
 */
public interface MapLocationManager {

    static MapLocationManager getInstance() {
        return LocationManagerImpl.getInstance();
    }

    void startLocation(Context context);

    void stopLocation();

    void addLocationListener(LocationSource.OnLocationChangedListener locationListener);

    void removeLocationListener(LocationSource.OnLocationChangedListener locationListener);

    void reverseGeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener);

    LatLng getLatLng();

    LatLng getCurrentLatLng();

    boolean hasValidLocation();

    String getFormatAddress();

    String getCityName();

    String getCityCode();

    String getAdCode();
}
