/*
 * Filter for the mark-site map: a vehicle count and a mark type code.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

class ElectricBikeMarkSiteDealMapFilter {

    var vehicleNum: Int? = null
    var markType: Int = -1
}
