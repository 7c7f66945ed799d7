/*
 * Declares a MustLoginApi command, named as a presenter, whose listener receives a nullable list
 * of ElectricBikeParkingInfoResult; an empty result has no callback of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface EvParkingsByListPresenter : MustLoginApi {

    interface EvParkingsView : MustLoginApi.MustLoginApiListener {
        fun onEvParkingsLoaded(parkings: List<ElectricBikeParkingInfoResult>?)
    }
}
