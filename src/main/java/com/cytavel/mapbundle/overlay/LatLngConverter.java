/*
 * Converts AMap search-service LatLonPoint values into map LatLng values, one at a time or as a
 * list, keeping each latitude and longitude. The list method calls the single-point method once
 * per element.
 */
package com.cytavel.mapbundle.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纬度转换工具
 * 用于将经纬度点集合转换为高德的LatLng
 */
class LatLngConverter {
    /**
     * 最大点数
     */
    public static int maxPointCount = 2048;

    /**
     * 将LatLonPoint转换为LatLng
     * @param latLonPoint LatLonPoint
     * @return LatLng
     */
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        // Reads latitude and longitude straight across, so a null point throws.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 将LatLonPoint集合转换为LatLng集合
     * @param shapeList LatLonPoint集合
     * @return LatLng集合
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> shapeList) {
        // Builds a new list in input order; an empty input gives an empty list, and a null input
        // throws.
        ArrayList<LatLng> latLngList = new ArrayList<>();
        for (LatLonPoint shape : shapeList) {
            latLngList.add(toLatLng(shape));
        }
        return latLngList;
    }

}
