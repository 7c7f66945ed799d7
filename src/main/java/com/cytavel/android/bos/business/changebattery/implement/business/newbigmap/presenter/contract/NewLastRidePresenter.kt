/*
 * Defines the contract between the last-ride map screen and its presenter. The presenter queries a
 * bike's info, calls its bell, sends a location update and zooms the map. The nested view shows
 * loading, messages and errors, and receives the resulting BikeInfo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface NewLastRidePresenter : PresenterLifecycle {
        fun onParkingInfoLoaded(info: ElectricBikeParkingInfoResult?)


    fun callBikeBell(bikeNo: String?)

    /**
     * The implementation copies the three flags onto LastRideInfoRequest's isDetails, isFindBike
     * and isLastOrderInfo.
     */
    fun queryLastRide(bikeNo: String?, details: Boolean, findBike: Boolean, lastOrderInfo: Boolean)

    fun updateMopedLocation(bikeNo: String?)

    fun zoomIn()

    fun zoomOut()

    interface NewLastRideView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        // Receives response.data from a successful queryLastRide, and that value may be null.
        fun showBikeInfo(bikeInfo: BikeInfo?)
    }
}
