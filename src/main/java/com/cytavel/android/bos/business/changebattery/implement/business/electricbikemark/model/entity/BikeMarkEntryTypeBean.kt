/*
 * Mutable holder that pairs an integer entry type, defaulting to 0, with a plate number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

class BikeMarkEntryTypeBean {
    var fromType = 0
    /** 车牌号**/
    var bikeNo: String? = null
}
