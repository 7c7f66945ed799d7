/*
 * Mutable holder for one feedback spot: identifiers, address, location name, coordinates, shape
 * type with radius or point list, and audit status, with numbers defaulting to zero.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng

class FeedbackSpotItem {

    var guid: String? = null
    var address: String? = null
    var cityGuid: String? = null
    var locationName: String? = null
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var shapeType: Int = 0
    var radius: Int = 0
    var multiPorint: List<PosLatLng>? = null
    var auditStatus: Int = 0
}
