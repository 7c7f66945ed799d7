/*
 * Treats a PosLatLng as a flat 2D vector, with lat as the first component and lng as the second.
 * Each function builds a new PosLatLng or Double and does not change the receiver. The math takes
 * no account of the earth's curvature. Each body sits between AppMethodBeat entry and exit markers
 * that share one id.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.march

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.tencent.matrix.trace.core.AppMethodBeat

fun PosLatLng.scale(s: Double): PosLatLng {
    AppMethodBeat.i(96835)
    val result = PosLatLng(lat * s, lng * s)
    AppMethodBeat.o(96835)
    return result
}

fun PosLatLng.add(other: PosLatLng): PosLatLng {
    AppMethodBeat.i(96832)
    val result = PosLatLng(lat + other.lat, lng + other.lng)
    AppMethodBeat.o(96832)
    return result
}

fun PosLatLng.subtract(other: PosLatLng): PosLatLng {
    AppMethodBeat.i(96833)
    val result = PosLatLng(lat - other.lat, lng - other.lng)
    AppMethodBeat.o(96833)
    return result
}

fun PosLatLng.dot(other: PosLatLng): Double {
    AppMethodBeat.i(96834)
    val result = lat * other.lat + lng * other.lng
    AppMethodBeat.o(96834)
    return result
}

/** 2D cross product (z component) treating lat as x and lng as y. */
fun PosLatLng.cross(other: PosLatLng): Double {
    AppMethodBeat.i(96836)
    // For example, (1, 0) cross (0, 1) gives 1*1 - 0*0 = 1, and swapping the two gives -1.
    val result = lat * other.lng - lng * other.lat
    AppMethodBeat.o(96836)
    return result
}
