package com.cytavel.mapbundle;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * The location manager as the modules name it; the one instance is {@link LocationManagerImpl}'s, so
 * every name shares one location client, one last fix and one set of listeners.
 */
public interface LocationManager {

    static LocationManager getInstance() {
        return LocationManagerImpl.getInstance();
    }

    void startLocation(Context context);

    void addLocationListener(LocationSource.OnLocationChangedListener locationListener);

    void removeLocationListener(LocationSource.OnLocationChangedListener locationListener);

    void reverseGeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener);

    void regeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener);

    AMapLocation getCurAMapLocation();

    LatLng getLatLng();

    LatLng getCurLatLng();

    LatLng getCurrentLatLng();

    boolean hasValidLocation();

    String getFormatAddress2();

    String getCity();

    String getCityCode();

    String getCurCityCode();

    String getAdCode();

    String getCurAdCode();
}
