/*
 * A mutable record for one slave pile entry, where haveSpileNo defaults to 1 and the other fields
 * default to zero, false or null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean

class SlavePileListBean {
    var type: Int = 0
    var connect: Boolean = false
    var pileNo: String? = null
    var sequenceNo: String? = null
    var haveSpileNo: Int = 1
}
