/*
 * Declares a MustLoginApi command whose listener gets one nullable GetEvParkingBikeListResult
 * through onParkingBikeListLoaded, with no distinct callback for an empty or absent result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvParkingBikeListResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface ParkingBikeListTask : MustLoginApi {

    interface ParkingBikeListListener : MustLoginApi.MustLoginApiListener {
        fun onParkingBikeListLoaded(result: GetEvParkingBikeListResult?)
    }
}
