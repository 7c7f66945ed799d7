/*
 * Tests whether a coordinate lies inside a polygon of LatLng vertices using ray casting, either
 * against a park-point data source's outline or against an explicit list. Both public entry points
 * lead to isPointInPolygon, which closes the ring and counts edge crossings.
 */
package com.cytavel.android.bos.evehicle.utils;

import com.amap.api.maps.model.LatLng;
import com.google.common.base.Objects;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 判断指定的经纬度是否在指定的多边形内
 */
public final class PointInPolygonUtil {

    /**
     * Check if a given coordinate lies within the specified park points polygon.
     */
    public static boolean isInsideParkPoints(double latitude, double longitude, ParkPointDataSource dataSource) {
        AppMethodBeat.i(129272);
        boolean result = isInsidePolygon(latitude, longitude, dataSource.getPoints());
        AppMethodBeat.o(129272);
        return result;
    }

    /**
     * Check if a given coordinate lies within the specified polygon.
     */
    public static boolean isInsidePolygon(double latitude, double longitude, List<LatLng> polygon) {
        AppMethodBeat.i(129273);
        boolean result = isPointInPolygon(new LatLng(latitude, longitude), polygon);
        AppMethodBeat.o(129273);
        return result;
    }

    /**
     * Ray-casting algorithm (射线法) to determine if a point lies inside a polygon.
     */
    private static boolean isPointInPolygon(LatLng point, List<LatLng> polygon) {
        AppMethodBeat.i(129274);
        // Fewer than three vertices cannot enclose an area, so the answer is false.
        if ((polygon == null) || (polygon.isEmpty()) || polygon.size() < 3) {
            AppMethodBeat.o(129274);
            return false;
        }
        // Closes the ring by appending the first vertex to the caller's list itself, so the list
        // must be mutable and keeps that extra vertex afterwards.
        if (!Objects.equal(polygon.get(0), polygon.get(polygon.size() - 1))) {
            polygon.add(polygon.get(0));
        }
        boolean inside = false;
        for (int i = 0; i < polygon.size() - 1; i++) {
            LatLng start = polygon.get(i);
            LatLng end = polygon.get(i + 1);
            // The half-open test (one end at or below the point, the other above) counts a vertex
            // lying on the ray once and rejects horizontal edges, so the division below never
            // divides by zero.
            if (((start.latitude <= point.latitude) && (end.latitude > point.latitude)) ||
                    ((start.latitude > point.latitude) && (end.latitude <= point.latitude))) {
                double fraction = (point.latitude - start.latitude) / (end.latitude - start.latitude);
                // Toggles when the edge crosses the ray at a longitude east of the point. Example:
                // with the square (0,0),(0,1),(1,1),(1,0) and point (0.5,0.5), edge (0,1)-(1,1)
                // crosses at 1 > 0.5 and toggles, while the closing edge (1,0)-(0,0) crosses at 0
                // and does not, so the point is inside.
                if (point.longitude < start.longitude + fraction * (end.longitude - start.longitude)) {
                    inside = !inside;
                }
            }
        }
        AppMethodBeat.o(129274);
        return inside;
    }
}
