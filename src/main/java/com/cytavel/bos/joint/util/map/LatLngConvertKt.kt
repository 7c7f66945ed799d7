/*
 * Converts lists between the map library's LatLng and PosLatLng point by point, keeping the order;
 * empty input returns a new empty ArrayList.
 */
package com.cytavel.bos.joint.util.map

import com.amap.api.maps.model.LatLng
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng

fun toPosLatLngs(points: List<LatLng>): List<PosLatLng> = when {
    points.isEmpty() -> ArrayList()
    else -> points.map {
        PosLatLng.convertFrom(it)
    }
}

fun toLatLngs(posPoints: List<PosLatLng>): List<LatLng> = when {
    posPoints.isEmpty() -> ArrayList()
    else -> posPoints.map {
        it.convertToLatLnt()
    }
}
