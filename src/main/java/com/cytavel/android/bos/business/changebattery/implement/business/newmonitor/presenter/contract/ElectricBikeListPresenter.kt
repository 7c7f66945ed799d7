/*
 * Defines the presenter and view for a paged list of bikes and parking sites. The presenter takes
 * the current location plus refresh, loading and refreshing requests, each carrying a page number.
 * The view receives bikes and parkings together, along with page changes, loading-more and refresh
 * states, warnings and keyed errors. The presenter follows the platform presenter lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ElectricBikeListPresenter : PresenterLifecycle {

    fun refresh()

    fun setLocation(lat: Double, lon: Double)

    /**
     * Takes a bike and its parking info, either of which may be null, plus the item's position in
     * the list.
     */
    fun showBike(mapPointBike: MapPointBike?, parkinginfo: ElectricBikeParkingInfoResult?, pos: Int)

    fun setLoading(refresh: Boolean, page: Int)

    fun setRefreshing(refresh: Boolean, page: Int)

    interface ElectricBikeListView : ActivityView, ErrorView, ProgressView, MessageView {

        fun onPageChanged(page: Int)

        fun onError(key: String?)

        // Bikes and parkings arrive side by side as nullable lists; this callback labels its Int
        // refresh, while onParkingsLoaded labels it page.
        fun onBikesLoaded(bikeIds: List<MapPointBike>?, parkings: List<ElectricBikeParkingInfoResult>?, refresh: Int)

        fun setLoadingMore(loading: Boolean, refresh: Int)

        fun onWarning(message: String?)

        fun onParkingsLoaded(bikes: List<MapPointBike>?, parkings: List<ElectricBikeParkingInfoResult>?, page: Int)

        fun onRefreshState(refreshing: Boolean, change: Int)
    }
}
