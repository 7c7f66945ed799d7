/*
 * Lets the user pick a location on a map and hands it back to the calling screen as a Parcelable
 * under KEY_SELECT_LOCATION. The "select_address_type" extra chooses NORMAL or FOR_SPOT mode. In
 * FOR_SPOT mode each camera stop converts the two screen corners stored by showRoute into
 * coordinates, fetches the delivery spots inside that box and draws each spot as a marker cover. A
 * pick is confirmed from the camera centre (fitCamera) or a spot marker click; the point is
 * reverse-geocoded in a coroutine and the view is finished with the result. Search screens opened
 * from clearMarkers report back through onActivityResult, which only recentres the camera.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.MapTaskView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.LaunchPointAddressSearchActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.LocationOrStorageSearchActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.utils.MarkerIconHolder
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.GetCityDeliverySpotsRequest
import com.cytavel.android.bos.bicycle.model.api.response.DeliverySpotInfo
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.service.api.DeliverySpotApi
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.GeocodeManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.PrefsUtil
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.networking.http.core.awaitWithHandler

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class SelectAddressMapPresenterImpl(context: Context, mView: MapTaskView.MapTaskCallback, aMap: AMap)
    : AbsLifeMustLoginPresenter(context, mView, mView as LifecycleOwner), MapTaskView,
        CameraListener, MarkerClickListener {
    /**
     * Only zooms the map in; it removes no markers or covers.
     */
    override fun clearMap() {
        MapUtils.zoomIn(mapController.map)
    }

    /**
     * Set once by handleIntent; NORMAL stays in effect when the intent or extra is missing, and
     * any other value makes confirmByLatLng return a null result.
     */
    private var selectType: Int = NORMAL
    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            selectType = getIntExtra("select_address_type", NORMAL)
            // The camera and marker listeners are registered only in FOR_SPOT mode, so NORMAL mode
            // never loads or reacts to delivery spots.
            if (selectType == FOR_SPOT) {
                mapController.setCameraListener(this@SelectAddressMapPresenterImpl)
                mapController.setMarkerClickListener(this@SelectAddressMapPresenterImpl)
            }
        }
    }

    /**
     * Only stores the corner points for later; updateBounds reads them, so this must run before
     * the first camera stop in FOR_SPOT mode.
     */
    override fun showRoute(leftBottom: Point, rightTop: Point) {
        this.leftBottom = leftBottom
        this.rightTop = rightTop
    }

    override fun showLoading() {
        MapUtils.zoomOut(mapController.map)
    }

    override fun hideLoading() {
        mapController.resetZoom()
    }

    override fun showMarkers() {
        if (selectType == FOR_SPOT) {
            updateBounds()
        }
    }

    override fun clearMarkers() {
        if (selectType == NORMAL) {
            // Opens the search screen that matches the mode; its request code decides how
            // onActivityResult reads the returned extra.
            LocationOrStorageSearchActivity.launcher.start(context as Activity, true, REQUEST_CODE_SEARCH_ADDRESS)
        } else {
            LaunchPointAddressSearchActivity.launcher.start(context as Activity, REQUEST_CODE_SEARCH_ADDRESS_FOR_SPOT)
        }
    }

    /**
     * The map centre at the time of the call becomes the chosen location.
     */
    override fun fitCamera() {
        with(mapController.map.cameraPosition.target) {
            confirmByLatLng(latitude, longitude)
        }
    }

    /**
     * Screen-pixel corners of the search area, kept between calls so every camera stop can convert
     * them into coordinates again.
     */
    private var leftBottom: Point? = null
    private var rightTop: Point? = null
    /**
     * Coordinate corners from the latest updateBounds, sent as the request box by
     * loadDeliverySpots.
     */
    private var leftBottomLatLng: PosLatLng? = null
    private var rightTopLatLng: PosLatLng? = null
    private val mapController: MapController = MapController(context, aMap)
    /**
     * Lazy, so no Handler is made until a camera move is first posted.
     */
    private val handlerLazy = lazy { Handler() }
    /**
     * Read once at construction, with "" when nothing is stored; every spot request uses this
     * value.
     */
    private val lastCityGuid = PrefsUtil.getPreferences(context).getString("last_city_guid", "")
    private val coverManager = CoverManager()
    private val view: MapTaskView.MapTaskCallback = mView
    private val deliverySpotApi: DeliverySpotApi by lazy { ApiServiceProvider.createService(DeliverySpotApi::class.java) }

    override fun onCameraChange(aMap: AMap?, cameraPosition: CameraPosition?) {}

    override fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?) {
        updateBounds()
    }

    private fun moveCameraTo(lat: Double, lng: Double) {
        // The move runs 100 ms later on the Handler; onDestroy removes any pending move. In
        // FOR_SPOT mode the camera stop that follows reloads the spots.
        handlerLazy.value.postDelayed({
            MapUtils.moveTo(lat, lng, mapController.map)
        }, 100)
    }

    /**
     * cityName is used only in FOR_SPOT mode; onMarkerClick passes the spot's guid here, and
     * fitCamera passes nothing, so it is null.
     */
    private fun confirmByLatLng(lat: Double, lng: Double, cityName: String? = null) {
        mCoroutineSupport.launch {
            when (selectType) {
                NORMAL -> {
                    finishWithResult(getLocation(lat, lng))
                }
                FOR_SPOT -> {
                    // A failed reverse geocode yields null, so the screen still finishes with
                    // RESULT_OK but with a null extra.
                    finishWithResult(getLocation(lat, lng)?.run { LaunchSpotAddress(this.lat, this.lng, address.orEmpty(), cityGuid.orEmpty(), cityName, spotName) })
                }
                else -> {
                    finishWithResult(null)
                }
            }
        }
    }

    /**
     * Wraps the callback-based reverse geocode as a suspend call, so confirmByLatLng waits for it
     * inside its coroutine.
     */
    private suspend fun getLocation(lat: Double, lng: Double): LocationStorageResultBean? = suspendCancellableCoroutine { cont ->
        GeocodeManager.getInstance().reverseGeocode(context, LatLonPoint(lat, lng), object : RegeocodeListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                // A missing result, missing address or empty formatted address resumes with null
                // and no location bean.
                if (regeocodeResult == null || regeocodeResult.regeocodeAddress == null || TextUtils.isEmpty(regeocodeResult.regeocodeAddress.formatAddress)) {
                    cont.resume(value = null)
                } else {
                    with(regeocodeResult.regeocodeAddress) {
                        // Strip the administrative parts so only the local part of the address is left
                        val spotName = formatAddress.replace(city, "").replace(province, "").replace(district, "").replace(township, "")
                        val result = LocationStorageResultBean().apply {
                            this.lat = lat
                            this.lng = lng
                            this.spotName = spotName
                            this.address = formatAddress
                            // The city guid comes from the app preferences at geocode time, not
                            // from lastCityGuid.
                            this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
                        }
                        cont.resume(value = result)
                    }
                }
            }
        })
    }

    /**
     * Sets RESULT_OK even when data is null, then closes the view; the caller must check the
     * extra.
     */
    private fun finishWithResult(data: Parcelable?) {
        val result = Intent().putExtra(KEY_SELECT_LOCATION, data)
        view.setResult(Activity.RESULT_OK, result)
        view.finish()
    }

    override fun onCreate() {
        super.onCreate()

    }

    private fun addDeliverySpotCover(spot: DeliverySpotInfo?) {
        if (null == spot) {
            return
        }
        // Covers are keyed by spot guid, so a repeated guid updates the existing cover and no
        // second marker is added.
        var cover = coverManager.getCover(spot.guid) as AnchoredMarkerCover?
        if (null == cover) {
            cover = AnchoredMarkerCover()
            coverManager.addCover(spot.guid, cover)
        }
        cover.title = spot.guid
        // The spot is stored on the cover; onMarkerClick later reads it back from the clicked
        // Marker's object and checks it is a DeliverySpotInfo.
        cover.`object` = spot
        cover.setPosition(arrayOf(
                GeoPoint().also {
                    it.lat = spot.lat
                    it.lng = spot.lng
                }
        ))
        cover.init(mapController.map)
        cover.updateCover()
        // The two false flags pick the plain icon for the spot's type.
        cover.setIcon(MarkerIconHolder.getMarkerIcon(spot.deliverySpotType, false, false))
        cover.draw()
    }

    /**
     * Converts both stored screen corners with the current projection, so the box always covers
     * what is visible after the latest camera change.
     */
    private fun updateBounds() {
        leftBottomLatLng = PosLatLng.convertFrom(mapController.map.projection.fromScreenLocation(leftBottom))
        rightTopLatLng = PosLatLng.convertFrom(mapController.map.projection.fromScreenLocation(rightTop))
        loadDeliverySpots()
    }

    private fun loadDeliverySpots() {
        mCoroutineSupport.launch {
            // The view's loading calls are made on the view, not on this presenter's overrides, so
            // they do not zoom the map.
            view.showLoading()
            view.onMapStart()
            val request = GetCityDeliverySpotsRequest()
            request.cityGuid = lastCityGuid
            request.leftBottom = leftBottomLatLng
            request.rightTop = rightTopLatLng
            val result = deliverySpotApi.getCityDeliverySpots(request).awaitWithHandler(this@SelectAddressMapPresenterImpl)
            view.hideLoading()
            view.onMapStop()
            // Old markers and polygons are cleared only after a successful response; a failed
            // request leaves the previous spots on the map, and an empty list clears them all.
            if (result.isSuccess) {
                coverManager.clearMarkers()
                coverManager.clearPolygons()
                if (!CollectionUtils.isEmpty(result.data)) {
                    result.data.forEach {
                        addDeliverySpotCover(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapController.enableLocationStyle()
    }

    override fun onPause() {
        super.onPause()
        mapController.stopLocationHelper()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapController.destroy()
        // Checking isInitialized avoids creating a Handler only to clear it.
        if (handlerLazy.isInitialized()) {
            handlerLazy.value.removeCallbacksAndMessages(null)
        }
    }

    override fun onActivityResult(bundle: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(bundle, requestCode, resultCode)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SEARCH_ADDRESS -> {
                    bundle?.run {
                        // The NORMAL search screen returns its pick under the same
                        // KEY_SELECT_LOCATION key this presenter uses for its own result.
                        getParcelableExtra<LocationStorageResultBean>(KEY_SELECT_LOCATION).also {
                            val lat = it.lat
                            val lng = it.lng
                            moveCameraTo(lat, lng)
                        }
                    }
                }
                REQUEST_CODE_SEARCH_ADDRESS_FOR_SPOT -> {
                    // The spot search screen uses its own "key_address_result" key; a null bundle
                    // or extra leaves the camera where it is.
                    val address = bundle?.getParcelableExtra<LaunchSpotAddress>("key_address_result")
                    address?.run {
                        val lat = this.lat
                        val lng = this.lng
                        moveCameraTo(lat, lng)
                    }
                }
            }
        }
    }

    /**
     * Only markers carrying a DeliverySpotInfo confirm a pick; other markers do nothing.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.run {
            val delivery = `object`
            if (delivery is DeliverySpotInfo) {
                confirmByLatLng(delivery.lat, delivery.lng, delivery.guid)
            }
        }
        // Returns true for every marker, so each click is consumed here, spot or not.
        return true
    }

    companion object {
        /**
         * The two request codes tell onActivityResult which search screen answered and which extra
         * key to read.
         */
        const val REQUEST_CODE_SEARCH_ADDRESS = 1000
        const val KEY_SELECT_LOCATION = "extra_key_select_location"
        const val REQUEST_CODE_SEARCH_ADDRESS_FOR_SPOT = 1001
        /**
         * Values for the "select_address_type" intent extra read in handleIntent.
         */
        const val NORMAL = 0
        const val FOR_SPOT = 1
    }
}
