/*
 * Extends the base filter panel with map operations for park points: setting location and bounds,
 * keyword, search text and hint, checking marker positions against a range or bounds, distance and
 * zoom level, refresh, loading state, and a ParkPointDataSource.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.item;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;

public interface ParkPointFilterView extends BaseFilterView {
    String getCityCode();

    void setLocation(LatLng mAddressLocation);

    void setBounds(LatLng southwestLatLng, LatLng northeastLatLng);

    void setKeyword(String value);

    boolean isInRange(int distance, LatLng markerPosition);

    int getZoomLevel();

    void setSearchText(String name);

    boolean isInBounds(LatLng markerPosition);

    int getDistance(LatLng markerPosition);

    void refresh();

    void setHint(String searchLocationResult);

    boolean isLoading();

    ParkPointDataSource getDataSource();

}
