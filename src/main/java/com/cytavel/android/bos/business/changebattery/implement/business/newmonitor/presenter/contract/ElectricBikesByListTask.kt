/*
 * Declares a MustLoginApi command whose listener receives a nullable list of MapPointBike. There
 * is no separate no-data callback, so empty and null results reach the same method.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface ElectricBikesByListTask : MustLoginApi {

    interface ElectricBikesByListListener : MustLoginApi.MustLoginApiListener {
        fun onBikesByListLoaded(bikes: List<MapPointBike>?)
    }
}
