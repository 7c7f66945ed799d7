/*
 * Holds an identifier, a name and a list of PosLatLng points; every field is nullable and defaults
 * to null.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng

data class StanderSafeArea(
    var guid: String? = null,
    var areaName: String? = null,
    var parkIngArea: List<PosLatLng>? = null
)
