/*
 * Declares a second command extending MustLoginApi with the same nullable onBikeInfo callback
 * shape as BikeInfoCommand, as a separate type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface BikeInfoUpdateCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onBikeInfo(bikeInfo: BikeInfo?)
    }
}
