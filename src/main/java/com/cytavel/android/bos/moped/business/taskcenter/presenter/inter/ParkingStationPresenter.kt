/*
 * Declares the parking station map contract. The presenter refreshes, shows and hides stations,
 * tracks screen bounds, clears markers, locates the user and handles marker clicks. The view
 * supplies its argument Bundle and shows location or station details with a station status. It is
 * also told how many items are selected.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import android.graphics.Point
import android.os.Bundle
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean
import com.cytavel.android.bos.moped.business.taskcenter.view.MapPointSelectCallback
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface ParkingStationPresenter : LifecycleCallbacks {

    interface ParkingStationView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        /**
         * The view exposes its Bundle so the presenter can read its arguments. The Bundle is
         * nullable, so none may be present.
         */
        fun getArguments(): Bundle?

        fun showLocationHouseInfo(onSelectedLocation: LocationMonitor, stationStatus: Int,
                                  callBack: MapPointSelectCallback)

        fun onBikeServiceStationViewHide()

        /**
         * The view gets both the station result and an Int station status, so it can render the
         * same station in different states.
         */
        fun onBikeServiceStationViewShow(result: ElectricBikeParkingInfoResult,
                                         stationStatus: Int)

        fun notifySelectCount(size: Int)
    }

    fun refresh()

    fun showStation(electricBikeParkingInfoResult: ElectricBikeParkingInfoResult, taskStatus: Int)

    /**
     * The bounds are given as two screen Points, top-left and bottom-right.
     */
    fun setScreenBounds(topLeft: Point, bottomRight: Point)

    fun clearMarkers()

    fun locateCurrent()

    fun showStationList()

    fun hideStationView()

    fun onCameraChange2()

    fun refreshRightView()

    /**
     * T is bounded by RightBean and is chosen by the caller, so the element type is fixed at the
     * call site.
     */
    fun <T : RightBean> getRightList(): List<T>

    /**
     * The marker is nullable, and the Boolean result reports whether the click was handled.
     */
    fun onMarkerClick(marker: Marker?): Boolean
}
