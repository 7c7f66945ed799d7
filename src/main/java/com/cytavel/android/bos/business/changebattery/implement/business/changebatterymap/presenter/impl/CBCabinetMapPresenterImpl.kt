/*
 * Shows battery-swap cabinets on an AMap map and handles camera moves, filter and search results,
 * and taps. Each of these feeds one request that fetches cabinets within 8000 m of the stored map
 * center, and every cabinet returned becomes a marker whose icon comes from its status fields.
 * initMap registers the click listeners and reads cityGuid, and loadCabinetsInArea registers the
 * camera listener, so initMap should run first or early requests go out with an empty cityGuid.
 * Callbacks share the filter values, the stored center, the last request's camera position, the
 * selected cabinet and a marker cache keyed by cabinetNo. Selecting a cabinet draws its marker
 * large, passes it to the view and requests its recent operation and its detail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.support.v4.app.FragmentActivity
import android.util.Log
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.GetCabinetDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.RecentCabinetOperationRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCabinetBatchSwitchActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.marker.CabinetMarker
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.CBChangeBatteryMapRequestSerive
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetDataOnMapBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.request.CBCabinetDataOnMapRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract.CabinetMapPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.BatteryCabinetIconMeaningDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.CBCabinetMapListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.CBCabinetMapSearchActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.CabinetMapStatusPointView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CBCabinetMapPresenterImpl(context: Context, val view: CabinetMapPresenter.CabinetMapView, private val mapManager: MapController, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), AMap.OnMapClickListener, CabinetMapPresenter, CameraListener, MarkerClickListener {
    private val logTag = "CBCabinetMapPresenter"
    /**
     * Camera position taken right after each request is sent. hasMovedSignificantly compares new
     * positions against it, and it stays null until the first load.
     */
    private var lastCameraPosition: CameraPosition? = null

    private var leftBottomPoint: Point? = null
    private var rightTopPoint: Point? = null

    /**
     * City filter sent with every request. It is read once in initMap from preferences and stays
     * empty if nothing is stored.
     */
    private var cityGuid = ""
    /**
     * These four filter values are 0 until a request code 17 result sets them from intent extras.
     * A missing extra also gives 0.
     */
    private var batteryCondition = 0
    private var gridMaintainStatus = 0
    private var onLineStatus = 0
    private var operationState = 0
    /**
     * View whose bounds give the map center in onPointAdded. While it is null, the center falls
     * back to screen point (0, 0).
     */
    private var mapView: TextureMapView? = null
    /**
     * Markers keyed by cabinetNo. createCabinetMarker reuses a cached marker for the same cabinet
     * and puts it back only after drawing an icon.
     */
    private val markerCache = CoverManager()
    /**
     * Cabinet whose marker is drawn large. A reload matches it by cabinetNo, so it stays large
     * after its markers are rebuilt.
     */
    private var selectedCabinet: CabinetInfo? = null
    private var filterUpdated = false
    /**
     * Set only when a search result moves the camera, so that the next onCameraChangeFinish does
     * not drop the selection.
     */
    private var keepSelectionOnMove = false
    /**
     * Center of the next request. Only onPointAdded writes lastLatitude and lastLongitude; both
     * are 0.0 before that.
     */
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0

    /**
     * getString may return null, and let skips that case, so cityGuid keeps its empty default.
     */
    override fun initMap() {
        PreferencesHelper.getPreferences(context).getString("last_city_guid", "")?.let {
            cityGuid = it
        }
        mapManager.setMarkerClickListener(this)
        mapManager.map.setOnMapClickListener(this)
    }

    /**
     * Returns true when either position is unknown, the zoom differs, or the centers are more than
     * 1000 m apart. Example: same zoom and centers 800 m apart gives false, so nothing reloads;
     * 1200 m apart gives true. The baseline is the position at the last request, so several small
     * pans can add up to a reload.
     */
    private fun hasMovedSignificantly(cameraPosition: CameraPosition?): Boolean {
        if (cameraPosition == null) return true
        if (lastCameraPosition == null) return true

        return lastCameraPosition?.zoom != cameraPosition.zoom || AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition?.target) > 1000
    }

    /**
     * Left empty: loading reacts only to the finished camera change, not to every frame of a move.
     */
    override fun onCameraChange(aMap: AMap?, cameraPosition: CameraPosition?) {
    }

    // Converts the center of the map view to a LatLng and keeps it as the next request's center
    private fun onPointAdded(): LatLng {
        // Center x is the view's x (its left edge plus translation) plus half its width. Example:
        // x = 0, left = 0, right = 1080 gives 540.
        val left = mapView?.left ?: 0
        val right = mapView?.right ?: 0
        val top = mapView?.top ?: 0
        val bottom = mapView?.bottom ?: 0
        val x = mapView?.let { it.x.toInt() + ((right - left) / 2.0).toInt() }
        val y = mapView?.let { it.y.toInt() + ((bottom - top) / 2.0).toInt() }
        val latLng = mapManager.map.projection.fromScreenLocation(Point(x ?: 0, y ?: 0))
        lastLatitude = latLng.latitude
        lastLongitude = latLng.longitude
        return latLng
    }

    override fun moveCamera2(lat: Double, lng: Double) {
        val latLng = LocationManagerImpl.getInstance().latLng
        // This starts navigation from LocationManagerImpl's current position to lat and lng; the
        // camera is not moved.
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, lat, lng)
    }

    /**
     * myLocation can be null, and the log then prints null for both values.
     */
    override fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?) {
        val s = "onCameraChangeFinish, lat:${aMap?.myLocation?.latitude}, lng:${aMap?.myLocation?.longitude}"
        Log.d(logTag, s)

        // onPointAdded must run before loadCabinetsInView, because the request reads lastLatitude
        // and lastLongitude. The selection is dropped, unless a search result was just chosen, and
        // all cached markers are dropped so that markers from the old area do not stay on the map.
        if (hasMovedSignificantly(cameraPosition)) {
            onPointAdded()
            if (!keepSelectionOnMove) selectedCabinet = null
            markerCache.clearMarkers()
            loadCabinetsInView()
        }
        // Cleared after every finished change, moved or not, so the flag covers only the single
        // camera change started by a search result.
        keepSelectionOnMove = false
    }

    /**
     * No request is sent here. Loading runs in onCameraChangeFinish, and the listener is set
     * before replayLastCameraChange so that any callback it makes reaches this presenter.
     */
    override fun loadCabinetsInArea(leftBottomP: Point, rightTopP: Point, mapView: TextureMapView) {
        leftBottomPoint = leftBottomP
        rightTopPoint = rightTopP
        this.mapView = mapView
        mapManager.setCameraListener(this)
        mapManager.replayLastCameraChange()
    }

    /**
     * Sends the current filters and stored center with a fixed 8000 m radius. The response is
     * handled on the main thread and bound to the presenter's lifecycle. Markers are added without
     * clearing, so callers empty markerCache first.
     */
    fun loadCabinetsInView() {
        val request = CBCabinetDataOnMapRequest().apply {
            this.cabinetBatteryCondition = batteryCondition
            this.cityGuid = this@CBCabinetMapPresenterImpl.cityGuid
            this.gridMaintainStatus = this@CBCabinetMapPresenterImpl.gridMaintainStatus
            this.lat = lastLatitude
            this.lng = lastLongitude
            this.onLineStatus = this@CBCabinetMapPresenterImpl.onLineStatus
            this.operationState = this@CBCabinetMapPresenterImpl.operationState
            radiusOfMeter = 8000
        }

        ServiceProvider.createService(CBChangeBatteryMapRequestSerive::class.java).fetchCabinetDataOnMap(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<CabinetDataOnMapBean>(this@CBCabinetMapPresenterImpl) {
                    // A cabinet counts as 1 unless samePointCabinets holds entries, and then it
                    // counts as their number. Example: three entries, one with 4 same-point
                    // cabinets, gives 1 + 1 + 4 = 6. The null-safe cabinetNo check keeps a cabinet
                    // with no number from matching a missing selection.
                    override fun onData(data: CabinetDataOnMapBean?) {
                        var count = 0
                        val list = data?.list
                        if (list != null) {
                            list.forEach {
                                createCabinetMarker(it, it.cabinetNo != null && it.cabinetNo == selectedCabinet?.cabinetNo)
                                if (it.samePointCabinets.isNullOrEmpty()) {
                                    count++
                                } else {
                                    count += it.samePointCabinets.size
                                }
                            }
                        } else {
                            // With a null list the count stays 0, so the view receives 0.
                            view.updateFilterCount(0)
                        }
                        view.updateFilterCount(count)
                        val list1 = data?.list
                        if (list1 != null) {
                            Log.d(logTag, "requestCabinetDataOnMap, size: ${list1.size}")
                        } else {
                            view.updateFilterCount(0)
                        }
                    }

                    // Markers cleared before the request stay cleared when it fails; only the
                    // message is shown.
                    override fun onError2(code: Int, s: String?) {
                        view.showError(s)
                    }
                })

        // Recorded when the request is sent, not when it answers, so a failed request still
        // becomes the movement baseline.
        lastCameraPosition = mapManager.map.cameraPosition
    }

    /**
     * z selects the large icon variants. The function returns null only for a null cabinet.
     * Otherwise it returns the marker even when no icon was drawn, and in that case the marker is
     * not put back into markerCache.
     */
    private fun createCabinetMarker(cabinet: CabinetInfo?, z: Boolean): CabinetMarker? {
        cabinet ?: return null

        val cabinetMarker = (markerCache.getCover(cabinet.cabinetNo) as CabinetMarker?) ?: CabinetMarker()
        // The entry is dropped before rebuilding and added again only once an icon exists.
        markerCache.removeCover(cabinet.cabinetNo)

        cabinetMarker.`object` = cabinet

        val geoPoint = GeoPoint().apply {
            this.lat = cabinet.lat
            this.lng = cabinet.lng
        }

        cabinetMarker.setPosition(arrayOf(geoPoint))
        cabinetMarker.init(mapManager.map)
        cabinetMarker.updateCover()
        cabinetMarker.setAnchor(0.5f, 0.5f)

        // With flagWS 0, cornerMarkStatus 1, 2 or 5 picks a fixed icon. Otherwise
        // cabinetBatteryCondition 1, 2 or 3, and 4 pick green, red and yellow, each with a repair
        // variant when cornerMarkStatus is 3. Example: condition 4, status 3, z true gives
        // yellow_repair_large. Other values, or a null flagWS, set no background.
        val cabinetMapStatusPointView = CabinetMapStatusPointView(context)
        val flagWS = cabinet.flagWS
        var cabinetBg: Int
        flagWS?.let {
            when (it) {
                0 -> {
                    if (cabinet.cornerMarkStatus == 1) {
                        cabinetBg = if (z) R.drawable.change_battery_cabinet_map_stop_large else R.drawable.change_battery_cabinet_map_stop
                        cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                    } else if (cabinet.cornerMarkStatus == 2) {
                        cabinetBg = if (z) R.drawable.change_battery_cabinet_map_off_linez_large else R.drawable.change_battery_cabinet_map_off_line
                        cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                    } else if (cabinet.cornerMarkStatus == 5) {
                        cabinetBg = if (z) R.drawable.change_battery_cabinet_map_not_open_large else R.drawable.change_battery_cabinet_map_not_open
                        cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                    } else {
                        val cabinetBatteryCondition = cabinet.cabinetBatteryCondition
                        if (cabinetBatteryCondition == 1) {
                            cabinetBg = if (cabinet.cornerMarkStatus == 3) {
                                if (z) R.drawable.change_battery_cabinet_map_green_repair_large else R.drawable.change_battery_cabinet_map_green_repair
                            } else {
                                if (z) R.drawable.change_battery_cabinet_map_green_large else R.drawable.change_battery_cabinet_map_green
                            }
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        } else if (cabinetBatteryCondition == 2 || cabinetBatteryCondition == 3) {
                            cabinetBg = if (cabinet.cornerMarkStatus == 3) {
                                if (z) R.drawable.change_battery_cabinet_map_red_repair_large else R.drawable.change_battery_cabinet_map_red_repair
                            } else {
                                if (z) R.drawable.change_battery_cabinet_map_red_large else R.drawable.change_battery_cabinet_map_red
                            }
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        } else if (cabinetBatteryCondition == 4) {
                            cabinetBg = if (cabinet.cornerMarkStatus == 3) {
                                if (z) R.drawable.change_battery_cabinet_map_yellow_repair_large else R.drawable.change_battery_cabinet_map_yellow_repair
                            } else {
                                if (z) R.drawable.change_battery_cabinet_map_yellow_large else R.drawable.change_battery_cabinet_map_yellow
                            }
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        }
                    }
                }
                // flagWS 1 picks an icon from cornerStatusWS 0 to 4 and ignores z. Any other value
                // leaves no background.
                1 -> {
                    when (cabinet.cornerStatusWS) {
                        0 -> {
                            cabinetBg = R.drawable.change_battery_cabinet_map_super_normal
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        }
                        1 -> {
                            cabinetBg = R.drawable.change_battery_cabinet_map_super_off_line
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        }
                        2 -> {
                            cabinetBg = R.drawable.change_battery_cabinet_map_super_stop
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        }
                        3 -> {
                            cabinetBg = R.drawable.change_battery_cabinet_map_super_full_house
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        }
                        4 -> {
                            cabinetBg = R.drawable.change_battery_cabinet_map_super_lack_electric
                            cabinetMapStatusPointView.setCabinetBg(cabinetBg)
                        }
                    }
                }
            }
        }

        // showPriority becomes the marker's zIndex; adding 0.0f turns the Int into a Float.
        cabinet.showPriority?.let {
            cabinetMarker.getMarkerOptions()?.zIndex(it + 0.0f)
        }

        // Nothing is drawn or cached unless a background was chosen above. The counts and colours
        // must be set before fromView, because that call renders the view as it is at that moment.
        cabinetMapStatusPointView.getCabinetBgDrawable()?.let {
            when (cabinet.flagWS) {
                0 -> {
                    // Ordinary cabinets show exchange and total battery counts, with 0 as the
                    // cabinet count.
                    cabinetMapStatusPointView.updateBatteryCount(cabinet.exchangeBatteryCount, cabinet.batteryCount, 0)
                    cabinetMarker.setIcon(BitmapDescriptorFactory.fromView(cabinetMapStatusPointView))
                    markerCache.addCover(cabinet.cabinetNo, cabinetMarker)
                    cabinetMarker.draw()
                }
                1 -> {
                    // Any null among cabinetCountWs, exchangeBatteryCountWS or batteryCountWS
                    // means no icon and no cache entry. A null statusWS only keeps the default
                    // text colour.
                    cabinet.cabinetCountWs?.let { cabinetCount ->
                        cabinet.exchangeBatteryCountWS?.let { exchangeBatteryCount ->
                            cabinet.batteryCountWS?.let { batteryCount ->
                                cabinet.statusWS?.let { state ->
                                    val selectedColor = if (state == 1) R.color.color_ff0084ff else R.color.color_c4c4c4
                                    cabinetMapStatusPointView.setBatteryCountTextColor(ResourceUtils.getColor4(selectedColor))
                                }
                                cabinetMapStatusPointView.setBatteryCountTextSize(ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_18) + 0.0f)
                                cabinetMapStatusPointView.updateBatteryCount(exchangeBatteryCount, batteryCount, cabinetCount)
                                cabinetMarker.setIcon(BitmapDescriptorFactory.fromView(cabinetMapStatusPointView))
                                markerCache.addCover(cabinet.cabinetNo, cabinetMarker)
                                cabinetMarker.draw()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        return cabinetMarker
    }

    override fun clearMarkers() {
        // Delegates to MapUtils.zoomIn on the controller's map.
        MapUtils.zoomIn(mapManager.map)
    }

    override fun showCabinetDetail() {
        // Delegates to MapUtils.zoomOut on the controller's map.
        MapUtils.zoomOut(mapManager.map)
    }

    override fun hideCabinetDetail() {
        mapManager.resetZoom()
    }

    override fun refreshFilter() {
        // context must be a FragmentActivity, or the cast throws ClassCastException.
        BatteryCabinetIconMeaningDialogFragment.show(context as FragmentActivity)
    }

    override fun onMapLoaded() {
        CBScanCabinetBatchSwitchActivity.launch(context)
    }

    override fun loadRecentOperation() {
        // context must be an Activity for the result to come back through onActivityResult.
        CBCabinetMapSearchActivity.startActivityForResult(context as Activity)
    }

    /**
     * Reloads around the stored center without recomputing it, after dropping the selection and
     * every cached marker.
     */
    override fun zoomToCabinets() {
        selectedCabinet = null
        markerCache.clearMarkers()
        loadCabinetsInView()
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        val info: CabinetInfo
        when (requestCode) {
            // Request code 17 replaces all four filters and reloads around the stored center with
            // no selection.
            17 -> {
                filterUpdated = true
                batteryCondition = intent?.getIntExtra("battery_state", 0) ?: 0
                gridMaintainStatus = intent?.getIntExtra("battery_cabinet_door_state", 0) ?: 0
                onLineStatus = intent?.getIntExtra("online_or_offline", 0) ?: 0
                operationState = intent?.getIntExtra("enable_or_disable", 0) ?: 0
                selectedCabinet = null
                markerCache.clearMarkers()
                loadCabinetsInView()
                return
            }
            18 -> {
                // A missing intent, a missing extra or a wrong type gives null through as?, and
                // the method returns without changing anything.
                val cabinet = intent?.getSerializableExtra("cabinet_info") as? CabinetInfo
                if (cabinet != null) {
                    // The old selection's cache entry is dropped, and so is the new cabinet's, so
                    // createCabinetMarker below starts from a new CabinetMarker. The camera stays
                    // where it is.
                    selectedCabinet?.run {
                        markerCache.removeCover(cabinetNo)
                    }
                    markerCache.removeCover(cabinet.cabinetNo)
                    info = cabinet
                } else {
                    return
                }
            }
            19 -> {
                val cabinet2 = intent?.getSerializableExtra("cabinet_info") as? CabinetInfo
                if (cabinet2 != null) {
                    // Inside run, selectedCabinet still holds the previous cabinet, which is
                    // redrawn at normal size before being replaced.
                    selectedCabinet?.run {
                        markerCache.removeCover(cabinetNo)
                        createCabinetMarker(selectedCabinet, false)
                    }
                    markerCache.removeCover(cabinet2.cabinetNo)
                    val latLng = LatLng(cabinet2.lat, cabinet2.lng)
                    Log.d(logTag, "onActivityResult, search result, lat:${cabinet2.lat}, lng:${cabinet2.lng}")
                    // The selection and keepSelectionOnMove are set before the move, so a reload
                    // caused by this move still draws the cabinet large.
                    selectedCabinet = cabinet2
                    keepSelectionOnMove = true
                    // Centers on the chosen cabinet at zoom 16.
                    mapManager.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))
                    info = cabinet2
                } else {
                    return
                }
            }
            else -> return
        }

        // requestCode is either 18 or 19 here, so the selected cabinet's marker is drawn large
        createCabinetMarker(info, true)
        selectedCabinet = info
        view.onClickCabinetPoint(info)
        requestRecentOperation(info.cabinetNo)
        requestCabinetDetail(info.cabinetNo)
    }

    private fun requestRecentOperation(str: String?) {
        // The view receives the result as it comes, null included.
        ServiceProvider.createService(ChangeBatteryApi::class.java).getRecentCabinetOperation(RecentCabinetOperationRequest().apply { cabinetNo = str })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<RecentCabinetOperationBean>(this@CBCabinetMapPresenterImpl) {
                    override fun onData(data: RecentCabinetOperationBean?) {
                        view.updateRecentCabinetOperation(data)
                    }

                    override fun onError2(code: Int, str: String?) {
                        view.showError(str)
                    }
                })
    }

    private fun requestCabinetDetail(cabinetNo: String?) {
        // Runs alongside requestRecentOperation, so either view update can arrive first.
        ServiceProvider.createService(ChangeBatteryApi::class.java).getCabinetDetail(GetCabinetDetailRequest().also { it.cabinetNo = cabinetNo })
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<CabinetDetailBean>(this@CBCabinetMapPresenterImpl) {
                    override fun onData(data: CabinetDetailBean?) {
                        view.updateData(data)
                    }

                    override fun onError2(code: Int, description: String?) {
                        view.showError(description)
                    }
                })
    }

    override fun onCreate() {
        super.onCreate()
        // Location display is switched on after the base presenter's onCreate.
        mapManager.enableLocationStyle()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location helper is stopped after the base class's onDestroy.
        mapManager.stopLocationHelper()
    }

    /**
     * The tapped position is ignored. The previously selected marker is redrawn at normal size and
     * the detail window is closed.
     */
    override fun onMapClick(latLng: LatLng?) {
        selectedCabinet?.run {
            markerCache.removeCover(cabinetNo)
            createCabinetMarker(selectedCabinet, false)
        }
        view.clearCabinetDetailWindow()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        selectedCabinet?.run {
            markerCache.removeCover(cabinetNo)
            createCabinetMarker(selectedCabinet, false)
        }
        // The previous selection is shrunk first, even when the tapped marker turns out not to be
        // a cabinet.
        if (marker == null) return false
        val selected = marker.`object` as? CabinetInfo

        // The stored center becomes the current view center, not the marker's position, before the
        // marker type is checked.
        onPointAdded()
        if (selected == null) return false
        markerCache.removeCover(selected.cabinetNo)
        createCabinetMarker(selected, true)
        selectedCabinet = selected

        // With more than one cabinet at the same point, the list screen opens and no detail is
        // requested, but the marker is already large and selected. Example: 2 entries open the
        // list, and 1 entry falls through to the detail.
        selected.samePointCabinets?.takeIf { it.isNotEmpty() && it.size > 1 }?.let {
            CBCabinetMapListActivity.startActivityForResult(context as Activity, selected.samePointCabinets, "cabinetMap")
            return false
        }

        // A single cabinet is shown right away and both of its requests start. The click then
        // counts as handled.
        view.onClickCabinetPoint(selected)
        requestRecentOperation(selected.cabinetNo)
        requestCabinetDetail(selected.cabinetNo)
        return true
    }

}
