/*
 * One station entry from LocationMonitorResponse.siteList. Calling it with no arguments gives
 * empty strings, zeros and an empty polygon instead of nulls.
 */
package com.cytavel.android.bos.moped.model.api.request

import com.cytavel.android.bos.moped.model.entity.PosLatLng

data class LocationMonitor(
    var guid: String? = "",
    var address: String? = "",
    var siteName: String? = "",
    var stationType: Int? = 0,
    var bikeCount: Int? = 0,
    var lng: Double? = 0.0,
    var lat: Double? = 0.0,
    var polygonPoints: List<PosLatLng>? = ArrayList())
