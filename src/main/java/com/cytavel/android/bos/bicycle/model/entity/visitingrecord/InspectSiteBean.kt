/*
 * Holds one site record: identifiers, names, single points, a list of PosLatLng points and a
 * mutable list of PunchRangeBean start/end pairs. Every field defaults to null except inAreaPoint,
 * which defaults to false.
 */
package com.cytavel.android.bos.bicycle.model.entity.visitingrecord

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson skips JSON properties with no matching field here instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InspectSiteBean(
        var guid: String? = null,
        var address: String? = null,
        var cityGuid: String? = null,
        var cityName: String? = null,
        var areaName: String? = null,
        var controlPersonName: String? = null,
        var inAreaPoint: Boolean? = false,
        var point: PosLatLng? = null,
        var centerPoint: PosLatLng? = null,
        var areaRange: List<PosLatLng>? = null,
        var timeRange: MutableList<PunchRangeBean>? = null,
        var controlPersonGuid: String? = null
)
