/*
 * A mutable holder for one pile's city, coordinates, address, name, number and integer status,
 * plus two lists of slave pile entries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean

class PileInfoBean {

    var cityGuid: String? = null
    var lat: String? = null
    var lng: String? = null
    var pileAddress: String? = null
    var pileName: String? = null
    var pileNo: String? = null
    var status: Int = 0

    /**
     * Both lists start empty rather than null, but their nullable type lets callers set them to
     * null.
     */
    var slavePileList: MutableList<SlavePileListBean>? = mutableListOf()
    var unAddedSlavePileList: MutableList<SlavePileListBean>? = mutableListOf()

}
