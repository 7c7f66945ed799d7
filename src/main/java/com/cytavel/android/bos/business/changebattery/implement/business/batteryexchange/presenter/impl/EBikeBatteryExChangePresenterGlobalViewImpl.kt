/*
 * Presenter for a map of battery-exchange areas. When the map is ready it requests the areas for
 * the cached city and user, lists them in the view and outlines them as polygons once. Choosing
 * areas sends a battery-change request, and the parks and low-battery bikes it returns are drawn
 * as markers, kept by key in a CoverManager. Clicking a bike marker restyles it as selected, opens
 * bike detail and arms a one-shot map-click listener that restores the marker. onMapReady must run
 * before any drawing, because drawPark and drawBike use mapHelper with a non-null assertion.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryExChangeGetAreaListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.AreaListContract.AreaListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.AreaListContract.AreaListView
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.SmartBatteryChangeTaskListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.NewParkingStationView
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ShowTextIconExchangeView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.moped.business.MopedBusinessLocator
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Global View 的界面逻辑实现
 */
class EBikeBatteryExChangePresenterGlobalViewImpl(context: Context, mView: AreaListView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, mView, lifecycleOwner), AreaListPresenter, AMap.OnMapClickListener, MarkerClickListener {
    /**
     * Null until onMapReady; the safe-call users then do nothing, while drawPark and drawBike
     * would throw.
     */
    private var mapHelper: MapController? = null
    /**
     * Marker currently shown in the selected style; clearSelectedMarker restores its icon and
     * resets this.
     */
    private var currentMarker: Marker? = null
    /**
     * Set by a bike marker click and not reset on deselect, so openBikeDetail always uses the last
     * clicked bike.
     */
    private var selectedBike: MapPointBike? = null
    private val view = mView
    /**
     * Area guids of the last loadBatteryChanges call, reused by refreshData, reloadData and
     * openTaskList.
     */
    private var selectedAreaGuids: ArrayList<String> = ArrayList()
    /**
     * Keys covers by guid plus a type suffix, so redrawing the same park or bike reuses its cover
     * instead of stacking a duplicate.
     */
    private val cache: CoverManager = CoverManager()
    /**
     * Read once at construction; a later change to the stored city is not seen by this instance.
     */
    private val cityGuid: String = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    /**
     * Area list from the last successful area response, passed to the task list; it is overwritten
     * even when the response has no areas.
     */
    private var selectAreas: ArrayList<SelectAreaBean>? = arrayListOf()
    /**
     * Polygons are added at most once per presenter, since nothing removes earlier ones.
     */
    private var needDrawArea = true
    /**
     * Makes the first refreshData call enable the map's location style exactly once.
     */
    private var firstLoad = true

    /**
     * Restores a park's normal icon on an existing marker, used when a park marker is deselected.
     */
    private fun addParkMarker(marker: Marker, park: BatteryChangePark) {
        val parkView = NewParkingStationView(context)
        parkView.globalOverview = true
        parkView.setParkInfo(park)
        marker.setIcon(BitmapDescriptorFactory.fromView(parkView))
    }

    /**
     * Renders the bike view to a bitmap; selected=true gives the highlighted style, false the
     * normal one.
     */
    private fun addBikeMarker(marker: Marker, bike: MapPointBike, selected: Boolean = false) {
        val view = ShowTextIconExchangeView(context)
        view.setBikeInfo(bike)
        view.applySelectedStyle(selected)
        marker.setIcon(BitmapDescriptorFactory.fromView(view))
    }

    /**
     * Gets or creates the cover for this park, then sets icon, position and object on every call,
     * so a repeated draw refreshes an existing marker; parkingGuid and point must be non-null.
     */
    private fun drawPark(park: BatteryChangePark) {
        var cover = cache.getCover("${park.parkingGuid!!}_area_park_point") as FlatMarker?
        if (cover == null) {
            cover = FlatMarker()
            cache.addCover("${park.parkingGuid!!}_area_park_point", cover)
        }
        cover.init(mapHelper!!.map)
        val ps = NewParkingStationView(context)
        ps.globalOverview = true
        ps.setParkInfo(park)
        cover.setIcon(BitmapDescriptorFactory.fromView(ps))
        cover.setPosition(arrayOf(GeoPoint().also {
            it.lat = park.point!!.lat.toDouble()
            it.lng = park.point!!.lng.toDouble()
        }))
        cover.setObject(park)
        cover.draw()
    }

    /**
     * Same get-or-create pattern as drawPark; the different key suffix keeps bike and park keys
     * apart even if ids match.
     */
    private fun drawBike(bike: MapPointBike) {
        var cover = cache.getCover("${bike.bikeId!!}_area_elec_bike") as AnchoredTitledMarker?
        if (cover == null) {
            cover = AnchoredTitledMarker()
            cache.addCover("${bike.bikeId!!}_area_elec_bike", cover)
        }
        cover.init(mapHelper!!.map)
        val view = ShowTextIconExchangeView(context)
        view.setBikeInfo(bike)
        view.applySelectedStyle(false)
        cover.setIcon(BitmapDescriptorFactory.fromView(view))
        cover.setPosition(arrayOf(GeoPoint().also {
            it.lat = bike.lat
            it.lng = bike.lng
        }))
        cover.setObject(bike)
        cover.draw()
    }

    private fun drawOutOfSiteBikes(list: List<MapPointBike>) {
        for (bike in list) {
            // Only bikes with a known charge in the range 0 to 34 are drawn: 34 is drawn, while
            // 35, -1 and null are skipped.
            if (bike.electric != null && bike.electric!! < 35 && bike.electric!! >= 0) {
                drawBike(bike)
            }
        }
    }

    /**
     * With one area the list is shown with false; with several it is shown with true, and the
     * cached last area guid is re-selected. Only the first matching area is clicked. A null or
     * empty list shows the no-data state.
     */
    private fun showAreas(list: ArrayList<SelectAreaBean>?) {
        if (list != null && list.size > 0) {
            if (list.size == 1) {
                view.showAreaData(list, false)
            } else {
                view.showAreaData(list, true)
                // This key is written by onAreaSelected, so the area chosen last time is selected
                // again.
                val la = PreferencesHelper.getPreferences(context).getString("moped_key_cache_last_area_guid_sp_k", "")
                if (!TextUtils.isEmpty(la)) {
                    for (i in list) {
                        if (i.smallAreaGuid == la) {
                            view.onClickMenuItem(i)
                            break
                        }
                    }
                }
            }
        } else {
            view.showNoAreaData()
        }
    }

    /**
     * Parks without the globalOverview flag are left off the map.
     */
    private fun drawParkOverviews(list: List<BatteryChangePark>) {
        for (park in list) {
            if (!park.globalOverview) {
                continue
            }
            drawPark(park)
        }
    }

    /**
     * The guids are stored before branching, so reloadData repeats even an empty selection.
     * Markers are cleared in both branches, so old markers vanish before new data arrives.
     */
    private fun loadBatteryChanges(areaGuids: ArrayList<String>) {
        selectedAreaGuids = areaGuids
        if (CollectionUtils.isEmpty(areaGuids)) {
            cache.clearMarkers()
            view.showMessage(getString(R.string.change_battery_battery_exchange_default_title_str))
            view.showHeadTitle("")
        } else {
            cache.clearMarkers()
            view.showLoading()
            // The request carries the current location, the cached city and globalOverview=true;
            // operateType and operateUnit come from the moped user-author controller and stay null
            // when that service is absent.
            val location = LocationManagerImpl.getInstance().latLng
            ServiceProvider.createService(ChangeBatteryApi::class.java)
                .changeBattery(BatteryChangeRequest().also {
                    it.smallAreaGuidList = areaGuids
                    it.lat = location.latitude
                    it.lng = location.longitude
                    it.cityGuid = cityGuid
                    it.globalOverview = true
                    it.operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.getLayoutRes()
                    it.operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.getStyleRes()
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BatteryChangeBean>(this) {
                    // A null result only blanks the title. Empty park or bike lists skip drawing,
                    // but the title is still updated from the result.
                    override fun onData(result: BatteryChangeBean?) {
                        super.onData(result)
                        view.hideLoading()
                        if (result != null) {
                            result.parkings?.let {
                                if (!CollectionUtils.isEmpty(it)) {
                                    drawParkOverviews(it)
                                }
                            }
                            result.bikesOutOfSite?.let {
                                if (!CollectionUtils.isEmpty(it)) {
                                    drawOutOfSiteBikes(it)
                                }
                            }
                            view.showHeadTitle(result.needChangeGlobalOverviewNumDesc)
                        } else {
                            view.showHeadTitle("")
                        }
                    }

                    // On error only the loading state is hidden; the markers stay cleared from
                    // before the request.
                    override fun onError2(code: Int, message: String?) {
                        super.onError2(code, message)
                        view.hideLoading()
                    }
                })
        }
    }

    /**
     * needDrawArea turns false only after a non-empty list, so a call with an empty list still
     * lets a later call draw. Areas with no geoList are skipped, and vertices are added in list
     * order.
     */
    private fun drawAreaPolygons(list: ArrayList<SelectAreaBean>?) {
        if (!needDrawArea) {
            return
        }
        if (list != null && list.size > 0) {
            for (selectAreaBean in list) {
                if (selectAreaBean.geoList == null) {
                    continue
                }
                val polygonOption = PolygonOptions()
                for (bean in selectAreaBean.geoList!!) {
                    polygonOption.add(LatLng(bean.lat, bean.lng))
                }
                polygonOption.strokeWidth(1f)
                polygonOption.strokeColor(ResourceUtils.getColor4(R.color.color_99cccccc))
                polygonOption.fillColor(ResourceUtils.getColor4(R.color.color_3300F1FF))
                mapHelper?.map?.addPolygon(polygonOption)
            }
            needDrawArea = false
        }
    }

    /**
     * Loads the areas; a null result, an empty smallAreas list and an error each end in
     * showNoAreaData.
     */
    private fun onMapLoaded() {
        view.showLoading(false, false)
        ServiceProvider.createService(ChangeBatteryApi::class.java)
            .getBatteryExchangeAreaList(BatteryExChangeGetAreaListRequest().also {
                it.userGuid = DbUserSessionStore.getInstance().userInfo.guid
                it.cityGuid = cityGuid
                it.operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.getLayoutRes()
                it.operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.getStyleRes()
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<EBBatteryExchangeAreaBean>(this) {
                override fun onData(result: EBBatteryExchangeAreaBean?) {
                    super.onData(result)
                    view.hideLoading()
                    if (result != null) {
                        // Stored before the emptiness check, so selectAreas always reflects the
                        // latest response.
                        selectAreas = result.smallAreas
                        if (!CollectionUtils.isEmpty(selectAreas)) {
                            showAreas(selectAreas)
                            drawAreaPolygons(selectAreas)
                        } else {
                            view.showNoAreaData()
                        }
                    } else {
                        view.showNoAreaData()
                    }
                }

                override fun onError2(code: Int, message: String?) {
                    super.onError2(code, message)
                    view.hideLoading()
                    view.showNoAreaData()
                }
            })
    }

    /**
     * No request is made until some area has been selected.
     */
    override fun refreshData() {
        if (firstLoad) {
            firstLoad = false
            mapHelper?.enableLocationStyle()
        }
        if (!CollectionUtils.isEmpty(selectedAreaGuids)) {
            this.loadBatteryChanges(this.selectedAreaGuids)
        }
    }

    /**
     * Creates the map controller, routes marker clicks here and starts the area load; the negative
     * margin shifts the map logo's bottom position.
     */
    override fun onMapReady(map: AMap) {
        mapHelper = MapController(context, map, true)
        mapHelper?.setMarkerClickListener(this)
        map.uiSettings.setLogoBottomMargin(-50)
        this.onMapLoaded()
    }

    /**
     * Only the first guid is saved; showAreas uses it to re-select that area on the next area
     * load.
     */
    override fun onAreaSelected(areaGuids: ArrayList<String>) {
        this.loadBatteryChanges(areaGuids)
        if (!CollectionUtils.isEmpty(areaGuids)) {
            PreferencesHelper.getEditor(context).putString("moped_key_cache_last_area_guid_sp_k", areaGuids.get(0)).apply()
        }
    }

    override fun hideMapLayers() {
        MapUtils.zoomIn(mapHelper?.map)
    }

    override fun showMapLayers() {
        MapUtils.zoomOut(mapHelper?.map)
    }

    override fun reloadData() {
        this.loadBatteryChanges(this.selectedAreaGuids)
    }

    override fun locateCurrentPosition() {
        mapHelper?.resetZoom()
    }

    override fun onPause3() {
        mapHelper?.stopLocationHelper()
    }

    override fun openTaskList() {
        if (!CollectionUtils.isEmpty(selectedAreaGuids)) {
            // Passes the full area list together with the guids chosen by the user.
            SmartBatteryChangeTaskListActivity.openActivity(context, selectAreas!!, selectedAreaGuids)
        } else {
            view.showMessage(getString(R.string.change_battery_battery_exchange_default_title_str))
        }
    }

    /**
     * Removes itself after one click, so map clicks are handled only while a bike is selected.
     */
    override fun onMapClick(latLng: LatLng) {
        clearSelectedMarker()
        mapHelper?.map?.setOnMapClickListener(null)
    }

    /**
     * The previous selection is cleared first. A non-bike marker still becomes currentMarker but
     * keeps its icon. Returning true consumes the click.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val obj = marker.getObject()
        clearSelectedMarker()
        currentMarker = marker
        when (obj) {
            is MapPointBike -> {
                selectedBike = obj
                addBikeMarker(currentMarker!!, selectedBike!!, true)
                enableMapClick()
            }
        }
        return true
    }

    /**
     * Opens bike detail, then listens for the next map click to deselect.
     */
    private fun enableMapClick() {
        openBikeDetail()
        mapHelper?.map?.setOnMapClickListener(this)
    }

    /**
     * Restores the normal icon by object type; a marker with no object stays recorded as
     * currentMarker.
     */
    private fun clearSelectedMarker() {
        val marker = currentMarker
        if (marker != null && marker.getObject() != null) {
            val obj = marker.getObject()
            when (obj) {
                is MapPointBike -> addBikeMarker(marker, obj, false)
                is BatteryChangePark -> addParkMarker(marker, obj)
            }
            currentMarker = null
        }
    }

    /**
     * Does nothing until a bike has been clicked; starts the detail screen with the bike id, false
     * and type 3.
     */
    private fun openBikeDetail() {
        val bike = selectedBike ?: return
        NewBikeDetailActivity.startWithType(context, bike.bikeId, false, 3)
    }
}
