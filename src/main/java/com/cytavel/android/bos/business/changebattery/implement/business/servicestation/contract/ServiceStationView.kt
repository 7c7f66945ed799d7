/*
 * Defines the contract between the service station monitor screen and its presenter. The presenter
 * side starts the view, switches bike list tabs, opens a station, refreshes data, queries history,
 * collection status and working numbers, and exposes chart data. It pushes results back through
 * the listener's refresh callbacks. The listener combines activity, dialog, error, progress and
 * message roles with those callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract

import android.support.v4.util.ArrayMap

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MonitorConfig
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.GraphData
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

/**
 * Description : 服务站监控页面
 *
 */
interface ServiceStationView : PresenterLifecycle {
    interface ServiceStationListener : ActivityView, DialogView, ErrorView, ProgressView, MessageView {
        fun refreshParkingBikeList(list: List<MapPointBike>?)
        /**
         * Takes one count per bike list tab: all bikes, bikes lacking electricity, idle bikes and
         * faulty bikes, each as a Long.
         */
        fun refreshTabCountValue(
            all: Long,
            lackElectricity: Long,
            idle: Long,
            fault: Long
        )

        /**
         * Unlike the list and chart callbacks, this parameter is non-null, so a caller must have a
         * station result before calling it.
         */
        fun refreshServiceStationInfo(infoResult: ElectricBikeParkingInfoResult)
        fun refreshChartData(graphDataList: List<GraphData>?)
        fun selectedBikeListTab(tabIndex: Int)
        /**
         * visible controls whether the collection control is shown, and isCollection gives the
         * station's current collected state.
         */
        fun onServiceStationCollectionChange(visible: Boolean, isCollection: Boolean)
        fun showRemarkDialog()
        fun setServiceType(monitorConfig: MonitorConfig?)
    }

    fun initView()
    fun setBikeListTab(index: Int)
    fun openStation(marketName: String)
    fun refreshData()
    fun queryHistory(parkingGuid: String)
    fun refreshCollectionStatus()
    /**
     * Returns chart data grouped under String keys, with each key mapping to a list of GraphData
     * points.
     */
    fun getChartDataMap(): ArrayMap<String, List<GraphData>>
    /**
     * Takes a non-null station number, while queryHistory takes a parking guid.
     */
    fun queryWorkingNums(stationNum: String)

    companion object
}
