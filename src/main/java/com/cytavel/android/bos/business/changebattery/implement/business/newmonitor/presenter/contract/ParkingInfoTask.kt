/*
 * Declares a MustLoginApi command whose listener receives a single nullable
 * ElectricBikeParkingInfoResult, the same entity the parking info and parking list responses
 * carry.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface ParkingInfoTask : MustLoginApi {

    interface ParkingInfoListener : MustLoginApi.MustLoginApiListener {
        fun onParkingInfoLoaded(info: ElectricBikeParkingInfoResult?)
    }
}
