/*
 * Extends OperationArea with an optional single point and a count, and passes the four shared
 * values to the parent constructor.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * The inherited equals and hashCode ignore point and count, so two stations that differ only in
 * those values compare equal.
 */
@NoArgNoFinal
class Station(
    guid: String,
    name: String,
    points: List<PosLatLng>,
    renderMarkerKey: String,
    val point: PosLatLng?,
    val count: Long
) : OperationArea(guid, name, points, renderMarkerKey)
