package com.cytavel.mapbundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * The camera moves of {@link MapUtils} under the names the scenic-spot map uses.
 */
public class MapCameraUtils {

    public static void moveToPoint(double lat, double lng, AMap aMap) {
        MapUtils.moveTo(lat, lng, aMap);
    }

    public static void moveToPointWithZoom(double lat, double lng, AMap aMap, float zoom) {
        MapUtils.moveToWithZoom(lat, lng, aMap, zoom);
    }

    public static void zoomToSpan(AMap aMap, List<LatLng> points) {
        MapUtils.zoomToFit(aMap, points);
    }

    /**
     * Back to the current location.
     */
    public static void resetCamera(AMap aMap) {
        MapUtils.moveToCurrentLocation(aMap);
    }
}
