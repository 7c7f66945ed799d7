/*
 * Drives a battery-exchange map screen. It loads the user's areas, the parks and low-battery bikes
 * of the chosen areas, the pending switch task and the handover battery count, and draws the
 * results on an AMap. Each user action from the view is sent to checkVersion with an action key.
 * When the base class reports back through onVersionChecked, the key reaches handleAction, which
 * starts the matching loader or screen. The loaders share the selected area GUIDs, the cached area
 * list, the exchange mode and the selected marker. bindMap must run before anything is drawn,
 * because until then mapHelper is null and every mapHelper?.map lookup yields null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.PolygonOptions
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.AnchoredTitledMarker
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.FlatMarker
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.BatteryChangeBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBBatteryExchangeAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.GetSwitchTasksBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryExChangeGetAreaListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.CheckCompletedTaskRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetHandoverBatteryNumRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetSwitchTasksRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.AreaSelectContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.BatteryHandoverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeGlobalViewActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeWaitingListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.SmartBatteryChangeTaskListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.ExchangeIconMeaningDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.NewParkingStationView
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ShowTextIconExchangeView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.moped.business.MopedBusinessLocator
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the area-selection view. It also serves as the version-check callback, the marker
 * click listener and an on-demand map click listener. mView is cast to ErrorView so the base class
 * can report errors through the same view.
 */
class EBikeBatteryExChangePresenterImpl(context: Context, private val mView: AreaSelectContract.AreaSelectView, lifecycleOwner: LifecycleOwner) : BaseCheckVersionPresenterImpl(context, mView as ErrorView, lifecycleOwner), AreaSelectContract.AreaSelectPresenter, BaseCheckVersionPresenterImpl.VersionCheckCallback, MarkerClickListener, AMap.OnMapClickListener {
    /**
     * Stays null until bindMap wraps the AMap in a MapController.
     */
    private var mapHelper: MapController? = null
    /**
     * GUIDs of the currently selected small areas. loadBatteryBatch replaces the whole list, and
     * every area-scoped request sends it.
     */
    private var smallAreaGuids: ArrayList<String> = ArrayList()

    /**
     * Holds map overlays by string key, such as "<parkingGuid>_area_park_point" or
     * "<bikeId>_area_elec_bike", so redraws reuse markers; loadBatteryBatch clears its markers
     * before each load.
     */
    private val overlayCache = CoverManager()

    /**
     * Marker currently drawn in its highlighted state, or null; clearSelectedMarker restores its
     * normal icon and resets this.
     */
    private var selectedMarker: Marker? = null

    /**
     * Last bike marker tapped; the "createShowTextIcon" action reads it to highlight the marker
     * and open the bike detail screen.
     */
    private var selectedBike: MapPointBike? = null
    /**
     * Batch status from the latest changeBattery response, forwarded to showTaskStatusText.
     */
    private var batchStatus: Int = 0

    //当前任务正常电量的最小，最大电量
    private var minElectric: Int? = null
    private var maxElectric: Int? = null

    /**
     * Last park marker tapped; its taskStatus decides whether openWaitingList sends a request at
     * all.
     */
    private var currentPark: BatteryChangePark? = null

    /**
     * Set by openHandover before the version check, so the deferred "openHandOver" action opens
     * the handover screen with this type.
     */
    private var handoverType: Int = 0
    /**
     * Together with longitude, holds the area centre taken from a getSwitchTasks response. Once
     * both are set, loadBatteryBatch moves the camera there and sends them instead of the device
     * location.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Read once at construction from "last_city_guid", defaulting to empty, and sent with every
     * request.
     */
    private val cityGuid: String? = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")

    //已拍下的任务Id集合
    private val taskIds = ArrayList<Int>()
    /**
     * Area list from the latest loadAreaList response. loadSwitchTasks marks the area with a
     * pending task as checkSelected on these same objects.
     */
    private var areas: ArrayList<SelectAreaBean>? = ArrayList()
    /**
     * Cached exchange mode, persisted under "key_exchange_is_switch". The values "lowerDispatch"
     * and "onTheWayDispatch" change the header, the right action and the tip dialog;
     * onVersionChecked runs an action only when the checked mode equals this value.
     */
    private var exchangeMode: String? = ""
    /**
     * Cleared after polygons are drawn the first time, so later area reloads don't stack duplicate
     * polygons on the map.
     */
    private var polygonPending = true
    /**
     * Ensures enableLocationStyle runs only on the first refreshAreas call.
     */
    private var firstMapLoad = true

    init {
        // Restores the exchange mode persisted by saveExchangeMode, so the first version check
        // compares against the last known mode.
        exchangeMode = PreferencesHelper.getPreferences(context).getString("key_exchange_is_switch", "")
    }

    /**
     * Draws one park marker, reusing the cached FlatMarker for that parking GUID or creating and
     * caching one. The icon is rendered fresh from a NewParkingStationView on each call, and a
     * null parkingGuid throws at the !!.
     */
    private fun drawPark(park: BatteryChangePark) {
        var flatMarker: FlatMarker? = overlayCache.getCover("${park.parkingGuid!!}_area_park_point") as FlatMarker?
        if (flatMarker == null) {
            flatMarker = FlatMarker()
            overlayCache.addCover("${park.parkingGuid!!}_area_park_point", flatMarker)
        }
        flatMarker.init(mapHelper?.map)
        val parkInfoView = NewParkingStationView(context)
        parkInfoView.setParkInfo(park)
        flatMarker.setIcon(BitmapDescriptorFactory.fromView(parkInfoView))
        val geoPoint = GeoPoint()
        geoPoint.lat = (park.point?.lat ?: "0.0").toDouble()
        geoPoint.lng = (park.point?.lng ?: "0.0").toDouble()
        flatMarker.setPosition(arrayOf(geoPoint))
        // Attaching the park lets onMarkerClick and clearSelectedMarker tell park markers from
        // bike markers by type.
        flatMarker.`object` = park
        flatMarker.draw()
    }

    /**
     * Draws one bike marker in the same way as drawPark, keyed by bike ID with an
     * AnchoredTitledMarker. It always renders the unselected style.
     */
    private fun drawBike(bike: MapPointBike) {
        var bikeMarker: AnchoredTitledMarker? = overlayCache.getCover("${bike.bikeId!!}_area_elec_bike") as AnchoredTitledMarker?
        if (bikeMarker == null) {
            bikeMarker = AnchoredTitledMarker()
            overlayCache.addCover("${bike.bikeId!!}_area_elec_bike", bikeMarker)
        }
        bikeMarker.init(mapHelper?.map)
        val bikeNumView = ShowTextIconExchangeView(context)
        bikeNumView.setBikeInfo(bike)
        // The highlighted style is applied only later, through showBikeMarker with selected set to
        // true.
        bikeNumView.applySelectedStyle(false)
        bikeMarker.setIcon(BitmapDescriptorFactory.fromView(bikeNumView))
        val geoPoint = GeoPoint()
        geoPoint.lat = bike.lat
        geoPoint.lng = bike.lng
        bikeMarker.setPosition(arrayOf(geoPoint))
        bikeMarker.`object` = bike
        bikeMarker.draw()
    }

    /**
     * Re-renders an existing park marker's icon from the park data. It has no selected variant, so
     * it produces the same icon whether highlighting or restoring.
     */
    private fun showParkMarker(marker: Marker?, park: BatteryChangePark) {
        val parkInfoView = NewParkingStationView(context)
        parkInfoView.setParkInfo(park)
        marker?.setIcon(BitmapDescriptorFactory.fromView(parkInfoView))
    }

    /**
     * Re-renders an existing bike marker's icon. The default of false gives the normal style used
     * when a selection is cleared, and true gives the highlight.
     */
    private fun showBikeMarker(marker: Marker?, bike: MapPointBike?, selected: Boolean = false) {
        val bikeNumView = ShowTextIconExchangeView(context)
        bikeNumView.setBikeInfo(bike)
        bikeNumView.applySelectedStyle(selected)
        marker?.setIcon(BitmapDescriptorFactory.fromView(bikeNumView))
    }

    /**
     * Shows the mode tips, updates the cached mode and persists it asynchronously with apply, so
     * the next version check with the same mode passes straight to handleAction.
     */
    private fun saveExchangeMode(mode: String?) {
        mView.showExchangeModeTips(mode)
        exchangeMode = mode
        PreferencesHelper.getEditor(context).putString("key_exchange_is_switch", mode).apply()
    }

    /**
     * Draws only bikes whose electric value is in the range 0 to 34. For example, 34 is drawn,
     * while 35, -1 and null are skipped.
     */
    private fun drawLowBatteryBikes(bikes: List<MapPointBike>) {
        bikes.forEach {
            if (null != it.electric && it.electric!! < 35 && it.electric!! >= 0) {
                drawBike(it)
            }
        }
    }

    /**
     * Runs the action named by a version-checked key; unknown keys do nothing.
     */
    private fun handleAction(action: String) {
        when (action) {
            "getAreaList" -> {
                // With no area selected, the status text is reset to 0 before the area list
                // reloads.
                if (CollectionUtils.isEmpty(smallAreaGuids)) {
                    mView.showTaskStatusText(0)
                }
                loadAreaList()
            }
            "taskList" -> {
                // The task list screen needs a selection; it receives the cached area list and the
                // selected GUIDs.
                if (!CollectionUtils.isEmpty(smallAreaGuids)) {
                    SmartBatteryChangeTaskListActivity.openActivity(context, areas!!, smallAreaGuids)
                } else {
                    mView.showMessage(getString(R.string.change_battery_battery_exchange_default_title_str))
                }
            }
            "popWindow" -> {
                mView.showPopWindow()
            }
            "waitingList" -> {
                openWaitingList()
            }
            "mapRefresh" -> {
                loadBatteryBatch(smallAreaGuids)
            }
            "mapLocation" -> {
                mapHelper?.resetZoom()
            }
            "changeBattery" -> {
                ScanOpenBatteryLockActivity.launch(context, true)
            }
            "openHandOver" -> {
                BatteryHandoverActivity.open(context, handoverType)
            }
            "gotoMapActivity" -> {
                EBikeBatteryExChangeGlobalViewActivity.openActivity(context)
            }
            "createShowTextIcon" -> {
                // Highlights the tapped bike, opens its detail screen and registers this presenter
                // for map clicks, so the next tap on empty map clears the highlight; onMapClick
                // unregisters it again.
                showBikeMarker(selectedMarker, selectedBike, true)
                openBikeDetail()
                mapHelper?.map?.setOnMapClickListener(this)
            }
            "getSwitchTasks" -> {
                loadSwitchTasks()
            }
        }
    }

    /**
     * With one area, the view gets the flag false and no earlier selection is restored. With
     * several, the flag is true and the first area whose GUID matches the cached last area is
     * clicked through onClickMenuItem. A null or empty list shows the no-area state.
     */
    private fun showAreas(list: java.util.ArrayList<SelectAreaBean>?) {
        if (!list.isNullOrEmpty()) {
            if (list.size == 1) {
                mView.showAreaData(list, false)
            } else {
                mView.showAreaData(list, true)
                val lastSelect = PreferencesHelper.getPreferences(context).getString("moped_key_cache_last_area_guid_sp_k", "")
                if (!TextUtils.isEmpty(lastSelect)) {
                    for (area in list) {
                        if (area.smallAreaGuid == lastSelect) {
                            mView.onClickMenuItem(area)
                            break
                        }
                    }
                }
            }
        } else {
            mView.showNoAreaData()
        }
    }

    private fun showParks(parks: List<BatteryChangePark>) {
        // Hidden first so that it stays hidden unless at least one drawn park qualifies.
        mView.showRightAction(false)
        for (park in parks) {
            // Parks flagged globalOverview are neither drawn nor counted for the right action.
            if (park.globalOverview) continue
            // Any non-global park shows the right action, except in "lowerDispatch" mode.
            if ("lowerDispatch" != exchangeMode) mView.showRightAction(true)
            drawPark(park)
        }
    }

    /**
     * Replaces the selection and reloads the map contents for it. An empty selection clears the
     * markers, resets the header and status and stops there. Otherwise it sends two independent
     * requests, the batch data and the handover battery count, and their responses may arrive in
     * either order.
     */
    private fun loadBatteryBatch(guids: java.util.ArrayList<String>) {
        smallAreaGuids = guids
        if (CollectionUtils.isEmpty(smallAreaGuids)) {
            overlayCache.clearMarkers()
            mView.showMessage(getString(R.string.change_battery_battery_exchange_default_title_str))
            mView.showHeadTitle("")
            mView.showTaskStatusText(0)
            return
        }
        // Markers from the previous selection are removed before the new response draws its own.
        overlayCache.clearMarkers()
        // Avoids showing a second loading indicator when one is already visible.
        if (!mView.isLoading()) {
            mView.showLoading()
        }
        // The camera moves only when both coordinates of an area centre are known.
        if (latitude != null && longitude != null) {
            mView.moveToPosition(LatLng(latitude ?: 0.0, longitude ?: 0.0))
        }
        val location = LocationManager.getInstance().latLng
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .changeBattery(BatteryChangeRequest().apply {
                    smallAreaGuidList = smallAreaGuids
                    // A stored area centre takes priority over the device location.
                    lat = latitude ?: location.latitude
                    lng = longitude ?: location.longitude
                    cityGuid = this@EBikeBatteryExChangePresenterImpl.cityGuid
                    operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.layoutRes
                    operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.styleRes
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BatteryChangeBean>(this@EBikeBatteryExChangePresenterImpl) {

                    // Updates the status text, parks and low-battery bikes, then builds the header
                    // from strategyName. A null response only clears the header.
                    override fun onData(data: BatteryChangeBean?) {
                        mView.hideLoading()
                        if (data != null) {
                            batchStatus = data.batchStatus
                            mView.showTaskStatusText(batchStatus)
                            val parks = data.parkings
                            if (!CollectionUtils.isEmpty(parks)) {
                                showParks(parks!!)
                            }
                            val bikes = data.bikesOutOfSite
                            if (!CollectionUtils.isEmpty(bikes)) {
                                drawLowBatteryBikes(bikes!!)
                            }
                            // "lowerDispatch" shows only the batch description and
                            // "onTheWayDispatch" only the overall description, both with the
                            // global action disabled. Any other strategy enables it and shows
                            // "overall/batch". Each part falls back to a zero label when it is
                            // empty.
                            when(data.strategyName) {
                                "lowerDispatch" -> {
                                    mView.setGlobalActionEnable(false)
                                    mView.showHeadTitle(if (data.needChangeBatchNumDesc.isNullOrEmpty()) "本批:0" else data.needChangeBatchNumDesc)
                                }
                                "onTheWayDispatch" -> {
                                    mView.setGlobalActionEnable(false)
                                    mView.showHeadTitle(if (data.needChangeGlobalOverviewNumDesc.isNullOrEmpty()) "总代换:0" else data.needChangeGlobalOverviewNumDesc)
                                }
                                else -> {
                                    mView.setGlobalActionEnable(true)
                                    mView.showHeadTitle((if (data.needChangeGlobalOverviewNumDesc.isNullOrEmpty()) "总代换:0" else data.needChangeGlobalOverviewNumDesc)
                                            + "/" + if (data.needChangeBatchNumDesc.isNullOrEmpty()) "本批:0" else data.needChangeBatchNumDesc)
                                }
                            }
                        } else {
                            mView.showHeadTitle("")
                        }
                    }
                })
        // Fetches the count of batteries the current user is handling, using the GUID from the
        // stored session.
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getHandoverBatteryNum(GetHandoverBatteryNumRequest().apply {
                    val info = DbUserSessionStore.getInstance().userInfo
                    userGuid = info.guid
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Int>(this@EBikeBatteryExChangePresenterImpl) {
                    override fun onData(data: Int?) {
                        super.onData(data)
                        data?.also { mView.showOperatingBattery(it) }
                    }

                    // On failure the count shows 0 before the error message.
                    override fun onError2(code: Int, msg: String?) {
                        mView.showOperatingBattery(0)
                        mView.showError(msg)
                        super.onError2(code, msg)
                    }
                })
    }

    /**
     * Draws one filled polygon per area from its geoList and skips areas with no geoList.
     * polygonPending is cleared only after a non-empty list, so an empty response leaves drawing
     * open for a later load.
     */
    private fun drawAreaPolygons(list: java.util.ArrayList<SelectAreaBean>?) {
        if (!polygonPending) return
        if (!list.isNullOrEmpty()) {
            for (area in list) {
                if (null == area.geoList) continue
                val options = PolygonOptions()
                area.geoList?.forEach {
                    options.add(LatLng(it.lat, it.lng))
                }
                //画线粗细
                options.strokeWidth(1f)
                //画线颜色
                options.strokeColor(ResourceUtils.getColor(R.color.color_99cccccc))
                // Semi-transparent fill so the map stays visible under each area.
                options.fillColor(ResourceUtils.getColor(R.color.color_3300F1FF))
                mapHelper?.map?.addPolygon(options)
            }
            polygonPending = false
        }
    }

    /**
     * The context must be a FragmentActivity, or the cast throws. "tip_key" is written
     * synchronously with commit, so loadSwitchTasks won't show the dialog again.
     */
    private fun showIconMeaningDialog() {
        ExchangeIconMeaningDialogFragment.show(context as FragmentActivity)
        PreferencesHelper.getEditor(context).putBoolean("tip_key", false).commit()
    }

    /**
     * Fetches the user's small areas for the city, caches them in areas, then shows the area menu
     * and draws the polygons. A null, empty or failed response shows the no-area state.
     */
    private fun loadAreaList() {
        mView.showLoading(false, false)
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getBatteryExchangeAreaList(BatteryExChangeGetAreaListRequest().apply {
                    val info = DbUserSessionStore.getInstance().userInfo
                    userGuid = info.guid
                    cityGuid = this@EBikeBatteryExChangePresenterImpl.cityGuid
                    operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.layoutRes
                    operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.styleRes
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<EBBatteryExchangeAreaBean>(this@EBikeBatteryExChangePresenterImpl) {
                    override fun onData(data: EBBatteryExchangeAreaBean?) {
                        super.onData(data)
                        mView.hideLoading()
                        if (data != null) {
                            // Replaces the cached list even when the new value is empty, so later
                            // task lookups see only the server's current areas.
                            areas = data.smallAreas
                            if (!CollectionUtils.isEmpty(areas)) {
                                showAreas(areas)
                                drawAreaPolygons(areas)
                            } else {
                                mView.showNoAreaData()
                            }
                        } else {
                            mView.showNoAreaData()
                        }
                    }

                    override fun onError2(code: Int, msg: String?) {
                        super.onError2(code, msg)
                        mView.hideLoading()
                        mView.showNoAreaData()
                    }
                })
    }

    /**
     * Asks the server for the user's pending switch task in the selected areas, using the device
     * location and batch status 0. In "onTheWayDispatch" mode the icon-meaning dialog is shown
     * first, until "tip_key" has been set to false.
     */
    private fun loadSwitchTasks() {
        if (exchangeMode == "onTheWayDispatch" && PreferencesHelper.getPreferences(context).getBoolean("tip_key", true)) {
            showIconMeaningDialog()
        }
        val location = LocationManager.getInstance().latLng
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getSwitchTasks(GetSwitchTasksRequest().apply {
                    smallAreaGuidList = smallAreaGuids
                    lat = location.latitude
                    lng = location.longitude
                    cityGuid = this@EBikeBatteryExChangePresenterImpl.cityGuid
                    batchStatus = 0
                    operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.layoutRes
                    operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.styleRes
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<GetSwitchTasksBean>(this@EBikeBatteryExChangePresenterImpl) {

                    override fun onData(taskData: GetSwitchTasksBean?) {
                        super.onData(taskData)
                        // A response naming an area means a task already exists. That area is
                        // marked checked, and if it is in the cached list it becomes the stored
                        // last area, its centre is kept and the menu is re-shown so the selection
                        // can be restored. The "already have a task" message is always shown in
                        // this case. Without an area GUID, or with a null response, the current
                        // selection is reloaded instead.
                        taskData?.smallAreaGuid?.let { smallAreaGuid ->
                            val areaGuids = java.util.ArrayList<String>()
                            areas?.forEach {
                                if (it.smallAreaGuid == smallAreaGuid) it.checkSelected = true
                                // Areas without a GUID enter the lookup list as empty strings.
                                areaGuids.add(it.smallAreaGuid ?: "")
                            }
                            if (areaGuids.contains(smallAreaGuid)) {
                                PreferencesHelper.getEditor(context).putString("moped_key_cache_last_area_guid_sp_k", smallAreaGuid).apply()
                                latitude = taskData.smallAreaLatitude
                                longitude = taskData.smallAreaLongitude
                                showAreas(areas)
                            }
                            mView.showError(context.getString(R.string.business_change_battery_already_have_a_task))
                        } ?: loadBatteryBatch(smallAreaGuids)
                    }

                    override fun onError2(code: Int, msg: String?) {
                        // Only code 703 produces an alert here, and super.onError2 is not called
                        // for any code.
                        when(code) {
                            703 -> {
                                mView.showAlert("", msg, "", getString(R.string.change_battery_i_know), "", null, null)
                            }
                        }
                    }
                })
    }

    /**
     * Does nothing when the tapped park's taskStatus is 99, 3 or -1. Otherwise it asks the server
     * whether the user's task in the selected areas permits opening the waiting list. A null
     * currentPark passes the check.
     */
    private fun openWaitingList() {
        if (currentPark?.taskStatus == 99
                || currentPark?.taskStatus == 3
                || currentPark?.taskStatus == -1) return
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .checkCompletedTask(CheckCompletedTaskRequest().apply {
                    cityGuid = this@EBikeBatteryExChangePresenterImpl.cityGuid
                    smallAreaGuidList = smallAreaGuids
                    val info = DbUserSessionStore.getInstance().userInfo
                    userGuid = info.guid
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Boolean>(this@EBikeBatteryExChangePresenterImpl) {

                    // True opens the waiting list with the park, its area, the electric bounds (-1
                    // when unset), the task IDs, the task type and the selection. False shows an
                    // alert whose confirm button requests switch tasks. Null does nothing.
                    override fun onData(data: Boolean?) {
                        super.onData(data)
                        data?.let {
                            if (it) {
                                EBikeBatteryExChangeWaitingListActivity.openActivity(context,
                                        currentPark?.smallAreaGuid,
                                        currentPark,
                                        minElectric ?: -1,
                                        maxElectric ?: -1,
                                        taskIds,
                                        currentPark?.taskType,
                                        smallAreaGuids)
                            } else {
                                mView.showAlert("", "", ResourceUtils.getString(R.string.change_battery_please_receive_the_task),
                                        ResourceUtils.getString(R.string.change_battery_battery_exchange_get_must_tasks),
                                        ResourceUtils.getString(R.string.change_battery_cancel),
                                        object : AlertView.ConfirmCallback {
                                            override fun onConfirm() {
                                                loadSwitchTasks()
                                            }
                                        }, null)
                            }
                        }
                    }
                })
    }

    /**
     * Restores the normal icon of the highlighted marker according to the type of its attached
     * object, then drops the reference. When no marker is selected, or its object is null, nothing
     * changes, including selectedMarker.
     */
    private fun clearSelectedMarker() {
        if (selectedMarker?.`object` == null) return
        selectedMarker?.`object`.let {
            when (it) {
                is MapPointBike -> {
                    showBikeMarker(selectedMarker, it)
                }
                is BatteryChangePark -> {
                    showParkMarker(selectedMarker, it)
                }
            }
        }
        selectedMarker = null
    }

    /**
     * Opens the detail screen of the selected bike with fixed launch arguments; does nothing when
     * no bike is selected.
     */
    private fun openBikeDetail() {
        selectedBike?.let {
            NewBikeDetailActivity.startWithPosition(context, it.bikeId, false, 3, true)
        }
    }

    /**
     * The type is stored before the check because the deferred action reads the field, not this
     * argument.
     */
    fun openHandover(type: Int) {
        handoverType = type
        checkVersion("openHandOver", this)
    }

    /**
     * Wraps the map in a MapController, routes marker taps to onMarkerClick and shifts the map
     * logo down by 50.
     */
    fun bindMap(aMap: AMap) {
        mapHelper = MapController(context, aMap, true)
        mapHelper?.setMarkerClickListener(this)
        aMap.uiSettings.setLogoBottomMargin(-50)
    }

    /**
     * Runs the action only when the checked mode equals the cached one; otherwise it saves the new
     * mode and drops the action. For example, if "lowerDispatch" is cached and "onTheWayDispatch"
     * comes back, the tips show and the mode is stored, and only the next request with that mode
     * runs.
     */
    override fun onVersionChecked(type: String, mode: String?) {
        if (exchangeMode == mode) {
            handleAction(type)
        } else {
            saveExchangeMode(mode)
        }
    }

    /**
     * Loads the selected areas and stores only the first GUID as the last area, which showAreas
     * uses to restore the selection.
     */
    override fun onSmallAreaSelected(menuBean: java.util.ArrayList<String>) {
        loadBatteryBatch(menuBean)
        if (!CollectionUtils.isEmpty(menuBean)) {
            PreferencesHelper.getEditor(context).putString("moped_key_cache_last_area_guid_sp_k", menuBean[0]).apply()
        }
    }

    /**
     * Turns on the location style once, on the first call, then reloads the area list through the
     * version check.
     */
    override fun refreshAreas() {
        if (firstMapLoad) {
            firstMapLoad = false
            mapHelper?.enableLocationStyle()
        }
        checkVersion("getAreaList", this)
    }

    /**
     * Zooming acts on the map directly, without a version check.
     */
    override fun zoomInMap() {
        MapUtils.zoomIn(mapHelper?.map)
    }

    override fun zoomOutMap() {
        MapUtils.zoomOut(mapHelper?.map)
    }

    override fun refreshMap() {
        checkVersion("mapRefresh", this)
    }

    override fun locateMap() {
        checkVersion("mapLocation", this)
    }

    /**
     * Routes the "taskList" action, which opens the task list when areas are selected and
     * otherwise shows the default title message.
     */
    fun onMapLoaded() {
        checkVersion("taskList", this)
    }

    override fun requestSwitchTasks() {
        checkVersion("getSwitchTasks", this)
    }

    override fun openPopWindow() {
        checkVersion("popWindow", this)
    }

    override fun openChangeBattery() {
        checkVersion("changeBattery", this)
    }

    /**
     * Routes the "gotoMapActivity" action, which opens the global view screen.
     */
    fun onPointAdded() {
        checkVersion("gotoMapActivity", this)
    }

    /**
     * Restores the highlighted marker and unregisters the listener that the "createShowTextIcon"
     * action registered.
     */
    override fun onMapClick(latLng: LatLng) {
        clearSelectedMarker()
        mapHelper?.map?.setOnMapClickListener(null)
    }

    /**
     * Clears the previous highlight before taking the new marker. A park re-renders its icon and
     * starts the waiting-list check, while a bike is highlighted only in the deferred action.
     * Returning true consumes the tap.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val `object` = marker.`object`
        clearSelectedMarker()
        selectedMarker = marker
        if (`object` is BatteryChangePark) {
            showParkMarker(selectedMarker!!, `object`)
            currentPark = `object`
            checkVersion("waitingList", this)
        } else if (`object` is MapPointBike) {
            selectedBike = `object`
            checkVersion("createShowTextIcon", this)
        }
        return true
    }

    companion object
}
