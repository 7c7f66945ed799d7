/*
 * Callback that receives a list of LatLng map points to show.
 */
package com.cytavel.mapbundle.cover;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface PointListReceiver {
    void onShow(List<LatLng> points);
}
