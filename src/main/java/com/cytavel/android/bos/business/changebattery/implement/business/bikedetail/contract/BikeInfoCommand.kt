/*
 * Declares a command extending MustLoginApi whose callback delivers a BikeInfo through onBikeInfo.
 * The value is nullable, so listeners must check it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface BikeInfoCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onBikeInfo(bikeInfo: BikeInfo?)
    }
}
