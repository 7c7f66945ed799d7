/*
 * Pairs a pile number with a BikeInfo; unlike ParkSlavePileListBean, it has no Jackson annotation,
 * and haveSpileNo starts at 1.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo

class PoleBikeParkPileListBean {
    var bike: BikeInfo? = null
    var pileNo: String? = null
    var haveSpileNo = 1
}
