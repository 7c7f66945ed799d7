/*
 * Pairs a guid with the list of PosLatLng points that belong to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ParkBeltPoint(var guid: String, var points: List<PosLatLng>)
