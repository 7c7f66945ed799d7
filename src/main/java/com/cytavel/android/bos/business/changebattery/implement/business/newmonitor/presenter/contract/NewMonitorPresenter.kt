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
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView2

interface NewMonitorPresenter : PresenterLifecycle {

    fun refresh()

    /**
     * intent is non-null here, whereas Activity.onActivityResult supplies a nullable Intent.
     * Callers must check for null before forwarding.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent)

    /**
     * Accepts a null activity, as detachActivity does.
     */
    fun attachActivity(activity: Activity?)

    /**
     * android.graphics.Point holds integer x and y. The corners are therefore passed as integer
     * points, not latitude and longitude, and either may be null.
     */
    fun setMapBounds(leftTopLocation: Point?, rightBottomLocation: Point?)

    fun selectBike(bike: MapPointBike?)

    /**
     * fromFilter travels with the visibility flag so a filter-driven toggle can be told apart.
     */
    fun setBikeListVisible(show: Boolean, fromFilter: Boolean)

    fun moveToCurrentLocation()

    fun detachActivity(activity: Activity?)

    fun showFilter()

    fun openSearch()

    fun openScan()

    fun showParkHeat()

    fun hideParkHeat()

    fun clearSelection()

    fun openCabinetMap()

    fun openBikeList()

    fun openParkingList()

    fun openPoleSelection()

    fun closeMapDetail()

    fun refreshMarkers()

    interface NewMonitorView : ActivityView, DialogView, ErrorView, ProgressView2, MessageView {

        fun onEmptyState()

        fun onTabChanged(tab: Int)

        fun onParkingSelected(parking: ElectricBikeParkingInfoResult?)

        // Selection and deselection both carry a nullable bike and the fromMarker flag.
        fun onBikeSelected(bike: MapPointBike?, fromMarker: Boolean)

        fun onMessage(message: String?)

        // cancelLoadingNetwork is passed with every map-loading notice.
        fun onMapLoading(cancelLoadingNetwork: Boolean)

        fun onBikesCleared()

        fun onBikeDeselected(bike: MapPointBike?, fromMarker: Boolean)

        fun onRefreshChanged(refresh: Boolean)

        fun onDismissDialog()

        fun onFilterChanged()
    }
}
