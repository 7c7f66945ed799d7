/*
 * Mutable cabinet record; every field has a default, so it has a no-argument constructor.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

data class CabinetsBean(
    var cabinetNo: String = "",
    var cabinetState: Int = 0,
    var guid:String = ""
){


}
