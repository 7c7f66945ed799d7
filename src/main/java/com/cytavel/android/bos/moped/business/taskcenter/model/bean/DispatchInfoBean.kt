/*
 * Describes one site by its guid, name, station type code and type name, longitude, latitude and
 * bike count.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * cityGuid, lng, lat and bikeCount are non-nullable, so every instance must supply them.
 */
@NoArgNoFinal
data class DispatchInfoBean(val guid: String?,
                            val cityGuid: String,
                            val siteName: String?,
                            val stationType: Int?,
                            val lng: Double,
                            val lat: Double,
                            val bikeCount: Int,
                            val stationTypeName: String?)
