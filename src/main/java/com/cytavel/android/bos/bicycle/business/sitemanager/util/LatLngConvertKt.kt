/*
 * Converts point lists between the app's PosLatLng entity, AMap LatLng and mapbundle GeoPoint
 * while keeping order and length. Each function returns a new empty collection for empty input.
 * Otherwise it maps the points one by one.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.util

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.tencent.matrix.trace.core.AppMethodBeat

fun toPosLatLngList(points: List<LatLng>): List<PosLatLng> {
    AppMethodBeat.i(97157)
    val result: List<PosLatLng> = if (points.isEmpty()) {
        ArrayList()
    } else {
        // Each point's conversion is left to PosLatLng.convertFrom, as convertToLatLnt does in the
        // other direction.
        points.map { PosLatLng.convertFrom(it) }
    }
    AppMethodBeat.o(97157)
    return result
}

fun toLatLngList(posPoints: List<PosLatLng>): List<LatLng> {
    AppMethodBeat.i(97158)
    val result: List<LatLng> = if (posPoints.isEmpty()) {
        ArrayList()
    } else {
        posPoints.map { it.convertToLatLnt() }
    }
    AppMethodBeat.o(97158)
    return result
}

fun toMapPointArray(posPoints: List<PosLatLng>): Array<GeoPoint> {
    AppMethodBeat.i(97159)
    val result: Array<GeoPoint> = if (posPoints.isEmpty()) {
        emptyArray()
    } else {
        // The points are first mapped to a list and then copied into an array, so three points
        // give a three-element array in the same order, each with lat before lng.
        posPoints.map { GeoPoint(it.lat, it.lng) }.toTypedArray()
    }
    AppMethodBeat.o(97159)
    return result
}
