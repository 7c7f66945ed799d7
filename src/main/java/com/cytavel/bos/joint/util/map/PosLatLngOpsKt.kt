/*
 * Treats PosLatLng as a 2D vector (lat, lng), with component-wise operations, dot and cross
 * products, each returning a new value.
 */
package com.cytavel.bos.joint.util.map

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng

fun PosLatLng.scale(s: Double) = PosLatLng(lat * s, lng * s)

fun PosLatLng.add(other: PosLatLng) = PosLatLng(lat + other.lat, lng + other.lng)

fun PosLatLng.subtract(other: PosLatLng) = PosLatLng(lat - other.lat, lng - other.lng)

fun PosLatLng.dot(other: PosLatLng) = lat * other.lat + lng * other.lng

/**
 * The z-component of the 2D cross product: (1,0) cross (0,1) gives 1.
 */
fun PosLatLng.cross(other: PosLatLng) = lat * other.lng - lng * other.lat
