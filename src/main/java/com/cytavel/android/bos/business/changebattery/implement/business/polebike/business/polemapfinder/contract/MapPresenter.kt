/*
 * Specifies the presenter and view contract for the map screen, built on the AMap CameraPosition.
 * The presenter handles loading, filtering, keyword search, showing or hiding layers and moving
 * the camera, and it judges from a camera position whether the camera has changed. The view draws
 * bikes, piles and service stations one item per call, and it shows selections, bike counts and
 * the refresh animation. It also reports its camera, radius and selected bike back to the
 * presenter. Control goes from user actions into the presenter and comes back out through the draw
 * and select calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract

import com.amap.api.maps.model.CameraPosition
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface MapPresenter : PresenterLifecycle {
    fun clearMarkers()

    fun dismissDialog()

    fun filterBikes(filter: String)

    fun hideBikes()

    fun hideService()

    fun hideTools()

    /**
     * Accepts null, so a caller may pass a camera position before the map has one.
     */
    fun isCameraChanged(cameraPosition: CameraPosition?): Boolean

    fun moveCamera(lat: Double, lng: Double)

    fun onResumeMap()

    fun queryBikes(keyword: String)

    fun refreshMap()

    fun reloadMap()

    fun resetCamera()

    fun setStatusText(text: String)

    /**
     * Takes a value of any type, so the implementation must check the type before it decides
     * whether to handle the value.
     */
    fun shouldHandle(value: Any): Boolean

    fun showBikeDetail(mapPointBike: MapPointBike?)

    fun showLocation()

    fun startLoading()

    fun stopLoading()

    /**
     * Both corners are nullable; this interface does not say what happens when either one is
     * missing.
     */
    fun zoomToBounds(first: PosLatLng?, second: PosLatLng?)

    interface MapView : ActivityView, ErrorView, ProgressView, MessageView {
        fun clearItem()

        // Takes one nullable bike rather than a list, so drawing a batch needs one call for each
        // item.
        fun drawBike(bikes: MapPointBike?)

        fun drawPile(piles: PoleBikePoleBean?)

        fun drawService(poleBikeServiceBean: MapPointElectricBikeServiceStation?)

        fun onStartRefreshAnim()

        fun onStopRefreshAnim()

        // Unlike the other providers, this one returns a non-null value, so the view must always
        // be able to supply a camera position.
        fun provideCameraPosition(): CameraPosition

        fun provideRadius(): Int

        // The result is nullable, so callers must handle the case where the view returns no bike.
        fun provideSelectBikeInfo(): MapPointBike?

        fun selectBike(bike: MapPointBike?)

        fun selectStation(poleBikePoleBean: PoleBikePoleBean?)

        // Takes an ElectricBikeParkingInfoResult, not the MapPointElectricBikeServiceStation that
        // drawService uses, even though the parameter is named after a station.
        fun selectVirtualStation(pointElectricBikeServiceStation: ElectricBikeParkingInfoResult?)

        fun setBikeNumber(string: String)

        fun showTools()

        fun triggerCamera()
    }
}
