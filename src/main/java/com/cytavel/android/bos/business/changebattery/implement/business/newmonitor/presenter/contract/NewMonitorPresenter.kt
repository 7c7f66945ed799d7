/*
 * Defines the main monitor screen's presenter and view. The presenter receives map bounds,
 * activity results, the operate-area switch, map mode and zoom changes, and requests to open
 * filter, search, scan, lists, detail and maintain history, ring the bell, locate or navigate to a
 * bike. It answers through the view by showing or hiding a service station or bike panel, setting
 * the bike count text and operate-area selection, and starting or stopping the refresh animation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface NewMonitorPresenter : PresenterLifecycle {

    fun refresh()

    /**
     * The intent is non-null here, although Android may deliver a null data intent to an activity
     * result, so callers must pass a non-null one.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent)

    /**
     * Both corners are nullable android.graphics.Point values holding integer x and y, not
     * latitude and longitude doubles.
     */
    fun setMapBounds(leftTopLocation: Point?, rightBottomLocation: Point?)

    fun moveToCurrentLocation()

    fun openFilter(activity: Activity)

    fun openSearch(activity: Activity)

    fun openScan()

    fun openBikeList()

    fun openServiceStation()

    fun openBikeDetail()

    fun openLockScan()

    fun openBatteryLockScan()

    /**
     * Takes two flags, the checked state and a refresh flag; the view shows the selection through
     * setOperateAreaSelected.
     */
    fun setOperateAreaSwitch(isChecked: Boolean, refresh: Boolean)

    fun toggleMapMode()

    fun zoomIn()

    fun zoomOut()

    fun callBell()

    fun locateBikeRequest()

    fun navigateToBike(bike: MapPointBike)

    fun openMaintainHistory()

    interface NewMonitorView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        fun startRefreshAnimation()

        fun stopRefreshAnimation()

        fun showServiceStation(parkingInfo: ElectricBikeParkingInfoResult?)

        fun hideServiceStation()

        fun showBikeInfo(bike: MapPointBike?, showProvince: Boolean)

        fun updateBikeInfo(bike: MapPointBike?, refreshTabList: Boolean)

        fun hideBikeView()

        fun setBikeNumText(bikeNum: String?)

        fun setOperateAreaSelected(selected: Boolean)

        fun showParkingSwitchText(showMode: Int)

        fun setParkingSiteBeltVisible(visible: Boolean)
    }
}
