/*
 * Lets the user draw a new site's area on an AMap map and opens existing sites shown there for
 * viewing and editing. In polygon mode (drawType 1) each map tap adds a draggable vertex marker.
 * In the other mode the camera centre plus a radius defines the area. For modes 2 and 10, buffer
 * settings and standard safe areas are fetched once and drawn, and every vertex or centre must lie
 * inside one of those areas. Submitting goes through checkBeforeSubmit, then an optional server
 * check, then the subclass's submitDrawing. Tapping a site marker loads its detail by
 * locationType, draws its area and shows it in the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.inter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.cytavel.android.bos.bicycle.business.common.utils.isClockwise
import com.cytavel.android.bos.bicycle.business.common.utils.GeoDegreeUtils
import com.cytavel.android.bos.bicycle.business.common.utils.offsetPolygon
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toLatLngList
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toPosLatLngList
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.BlueSpotCheckRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularBufferConfigRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularSpotInfoRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RecycleBikeSpotDetailRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularSpotCheckRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.StanderSafeAreaRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.RecycleBikeSpotService
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.RegularSpotService
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.sitemanage.BluetoothParkingSiteInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage.CityManagerStorageInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage.LaunchSiteInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage.SiteInfoCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteDeleteCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteSaveCommand
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteUpdateCommand
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.CustomStylePolygonCover
import com.cytavel.android.bos.bicycle.config.SiteTypeCodes
import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.helper.SiteIconMapper
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetActiveParkingSiteInfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetConcentrateSpotinfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetStackSpotsInfoRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.ActiveParkingSpotInfoResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.StackSpotsInfoResponse
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.filter.SiteScreeningFilter
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.StanderSafeArea
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ActiveParkingSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.BluetoothSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.CityManagerStorageEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ConcentrateSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ForbidDispensesSiteActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.LaunchSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RecycleBikeSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RegularSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SelectSiteTypeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.StackSpotsEditActivity
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.cover.model.CoverType
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Base presenter for the site-drawing screen. Subclasses supply submitDrawing, and usually mode,
 * spotGuid and screeningFilter. It registers itself as the map's marker-click and camera listener
 * on construction. While a site is selected or a drawing is in progress, it takes the camera
 * listener away and listens for map clicks instead.
 */
abstract class SiteManageDrawSiteBasePresenter(
        context: Context,
        mapManager: MapController,
        view: SiteLocationPresenter.SiteLocationView
) : SiteManageBasePresenter(context, view, mapManager), AMap.OnMapClickListener, SiteCommand.SiteCallback,
        SiteUpdateCommand.SiteUpdateCallback, SiteSaveCommand.SiteSaveCallback, SiteDeleteCommand.SiteDeleteCallback,
        CameraListener, MarkerClickListener {

    companion object {
        private const val TAG = "SiteManageDrawSiteBasePresenter"
    }

    /**
     * Read once, on first use, from the app preferences key last_city_guid. It is sent as the city
     * for safe-area lookups and spot checks.
     */
    protected val cityGuid by lazy { SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "") }
    /**
     * Standard safe areas for the city, filled only by loadSafeAreas in modes 2 and 10. While it
     * is null, no vertex or centre can pass the in-area checks.
     */
    private var safeAreas: List<StanderSafeArea>? = null

    /**
     * Guid and name of the safe area that the last passing in-area check matched. The guid is sent
     * as normParkingAreaGuid when a drawing is checked on the server.
     */
    protected var safeAreaGuid: String? = null
        private set
    protected var safeAreaName: String? = null
        private set
    protected var spotGuid: String? = null

    /**
     * True between startDrawing and stopDrawing. It decides whether map clicks add vertices or
     * clear the selection, and whether marker clicks are swallowed.
     */
    private var editing: Boolean = false

    /**
     * Set once the camera has settled at least once, so that onResume knows the covers have been
     * drawn before and redraws them.
     */
    private var needsRefresh: Boolean = false


    /**
     * Cover returned by the last drawPolygonArea call for the points being drawn.
     * checkBeforeSubmit tests the camera centre against it.
     */
    protected var polygonCover: CustomStylePolygonCover? = null

    /**
     * Safe-area cover chosen by the first vertex. Every later vertex must fall inside this same
     * cover, not just inside any safe area.
     */
    private var selectedSafeAreaCover: CustomStylePolygonCover? = null
    private var selectedMarker: Marker? = null
    private var selectedSite: SiteItem? = null

    /**
     * 1 means a polygon built from tapped points. 2 means an area around the camera centre with a
     * radius, as submitBlueSpot and checkBeforeSubmit treat it. setMapType changes it.
     */
    protected var drawType = 1
    /**
     * Kind of site being drawn. The numbers are not the same as locationType: for example, mode 10
     * filters for regular spots, which loadSiteDetail handles as locationType 12.
     */
    protected var mode: Int = 0

    protected lateinit var rightTopLatLng: PosLatLng

    /**
     * markers and points stay index-aligned. Vertex i is points[i], and markers[i] is its
     * draggable marker, whose object holds the LatLng last stored in points.
     */
    protected var markers = mutableListOf<Marker>()
    protected var points = arrayListOf<LatLng>()
    /**
     * Offset copy of the drawn polygon, built by buildPosPoints in mode 10 only, and sent as
     * canParkingArea.
     */
    protected var posPoints = arrayListOf<PosLatLng>()

    protected lateinit var leftBottomP: Point
    protected lateinit var rightTopP: Point
    protected lateinit var leftBottomLatLng: PosLatLng
    protected lateinit var dragedMarkerLatLng: LatLng

    /**
     * Buffer width in metres for the offset polygon. It is replaced by the server's bufferConfig
     * after loading, and by setLevel.
     */
    protected var radius = 30

    private val handler = Handler()

    protected var siteList: List<SiteItem>? = null

    protected lateinit var screeningFilter: SiteScreeningFilter
    private val scope = CancellableScope()
    /**
     * Guards the one-time fetch of buffer config and safe areas in loadSafeAreas.
     */
    private var ready = true

    init {
        map.setMarkerClickListener(this)
        map.setCameraListener(this)
    }


    /**
     * Waits 100 ms before redrawing the covers when the screen resumes.
     */
    private fun postRefresh() {
        handler.postDelayed({
            loadSafeAreas()
        }, 100)
    }

    override fun getZoom(): Int {
        return 0
    }


    /**
     * Drops the current selection: it restores the old marker's icon, removes the selected site's
     * area covers and hides every popup. It then hands camera events back to this presenter and
     * stops listening for map clicks.
     */
    private fun resetEditing() {
        setMarkerIcon(selectedMarker, false)
        drawSite(selectedSite, false)
        view.hideDrawRegularParkPop()
        view.hideSitePop()
        view.hideDrawSiteAreaPop()
        selectedMarker = null
        map.setCameraListener(this)
        if (map.map != null) {
            map.map.setOnMapClickListener(null)
        }
    }

    /**
     * Tests the camera centre against each safe area's cover, in list order, and records the first
     * match in safeAreaGuid and safeAreaName. Used for mode 2 when drawType is not 1. It returns
     * false when no areas are loaded.
     */
    private fun checkInSafeArea(): Boolean {
        if (safeAreas.isNullOrEmpty()) {
            return false
        }
        val aMap = map.map
        val latLng = aMap.cameraPosition.target
        // The cast holds only because loadSafeAreas drew each area under guid + safetyAreaKey
        // before this runs.
        safeAreas!!.forEach { safeArea ->
            val cover = coverManager.getCover(safeArea.guid + safetyAreaKey) as CustomStylePolygonCover
            if (cover.contains(latLng)) {
                safeAreaGuid = safeArea.guid
                safeAreaName = safeArea.areaName
                return true
            }
        }
        return false
    }

    /**
     * Finds the vertex by the LatLng stored on the marker, not by its current position, because
     * dragging has already moved the marker. Stores the new position in both places, so the next
     * drag event finds it again, and then redraws the polygon and the offset ring.
     */
    private fun moveMarkerPoint(marker: Marker) {
        val index = points.indexOf(marker.`object` as LatLng)
        points[index] = marker.position
        marker.`object` = marker.position
        polygonCover = drawPolygonArea(points)
        refreshCover(points)
    }

    private fun refreshCover(latLngs: List<LatLng>?) {
        if (!latLngs.isNullOrEmpty()) {
            buildPosPoints(latLngs, radius)
        }
    }

    /**
     * index is the vertex count after the new point has been added. For the first point (index 1)
     * the first safe area containing it is chosen and remembered. Every later point must lie in
     * that same cover. For example, if the first tap is in area A, a second tap in area B is
     * rejected even though B is a safe area.
     */
    private fun checkPointInArea(index: Int, latLng: LatLng): Boolean {
        if (safeAreas == null) {
            return false
        }
        if (index == 1) {
            safeAreas!!.forEach { safeArea ->
                val cover = coverManager.getCover(safeArea.guid + safetyAreaKey) as CustomStylePolygonCover
                if (cover.contains(latLng)) {
                    selectedSafeAreaCover = cover
                    safeAreaGuid = safeArea.guid
                    safeAreaName = safeArea.areaName
                    return true
                }
            }
        } else {
            if (selectedSafeAreaCover != null) {
                return selectedSafeAreaCover!!.contains(latLng)
            }
        }
        return false
    }

    /**
     * Selecting a site suspends camera-driven reloads, which would otherwise clear the covers just
     * drawn. It also turns on map clicks so that a tap elsewhere clears the selection.
     */
    private fun selectSite(marker: Marker?, site: SiteItem) {
        map.setCameraListener(null)
        map.map.setOnMapClickListener(this)
        drawSite(selectedSite, false)
        // 蓝牙停车点和主动停车点才画区域
        if (site.locationType == 2 || site.locationType == 6) {
            drawSite(site, true)
        }
        // Order matters here. setMarkerIcon computes the icon from selectedSite, so the old marker
        // has to be reset before selectedSite is switched to the new site.
        setMarkerIcon(selectedMarker, false)
        selectedSite = site
        setMarkerIcon(marker, true)
        selectedMarker = marker
        // A site whose images are already loaded is shown as it is. Otherwise its detail is
        // fetched, and the set*Site or callback methods show it when it arrives.
        if (site.images != null) {
            view.showSite(site)
        } else {
            view.showLoading()
            loadSiteDetail(site)
        }
    }

    private fun setMarkerIcon(marker: Marker?, selected: Boolean) {
        marker ?: return
        // The icon comes from selectedSite, not from the site the marker belongs to, which is why
        // callers set selectedSite first.
        marker.setIcon(SiteIconMapper.siteIcon(selectedSite!!, selected, false))
    }

    /**
     * When show is true, it draws the site's area: shapeType 1 as an outline, anything else
     * through drawSafetyArea. When show is false, it removes every key under which either path or
     * the draft polygon may have drawn. Null sites and locationType 1 are ignored in both cases.
     */
    private fun drawSite(siteItem: SiteItem?, show: Boolean) {
        // site item 为空或者类型为 1 时无需展示
        if (siteItem == null || siteItem.locationType == 1) {
            return
        }
        if (show) {
            if (siteItem.shapeType == 1) {
                drawShape(siteItem)
            } else {
                drawSafetyArea(siteItem)
            }
        } else {
            removeCover(siteItem.guid + circleAreaKey)
            removeCover(polygonAreaKey)
            removeCover(siteItem.guid + "_" + polygonAreaKey)
            removeCover(siteItem.guid + "_" + expandPolygonAreaKey)
        }

    }

    /**
     * The vertex marker is a 20 dp black circle centred on the point. It is created with no title,
     * so onMarkerClick does not treat it as a site.
     */
    private fun createMarker(latLng: LatLng): Marker {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ScreenUtils.dpToPx(context, 20f), ScreenUtils.dpToPx(context, 20f))
        imageView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_black_circle)
        val marker = map.map.addMarker(MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromView(imageView))
                .draggable(true)
                .anchor(0.5f, 0.5f))
        // Stores the original LatLng so that moveMarkerPoint can find the vertex in points after a
        // drag.
        marker.`object` = latLng
        return marker
    }

    /**
     * Picks a detail request by locationType. Types 1 to 5 report back through this presenter's
     * command callbacks, while the others call the matching set*Site method. Type 9 makes no
     * request and uses the list item as it is.
     */
    private fun loadSiteDetail(siteItem: SiteItem) {
        when (siteItem.locationType) {
            1 -> SiteInfoCommand(context, siteItem.cityGuid, siteItem.guid, this).execute()

            2 -> BluetoothParkingSiteInfoCommand(context, siteItem.cityGuid, siteItem.guid, this).execute()

            3, 4 -> LaunchSiteInfoCommand(context, siteItem.cityGuid, siteItem.guid, this).execute()

            5 -> CityManagerStorageInfoCommand(context, siteItem.cityGuid, siteItem.guid, this).execute()

            6 -> GetActiveParkingSiteInfoRequest()
                    .setCityGuid(siteItem.cityGuid)
                    .setSpotGuid(siteItem.guid)
                    .buildCmd(context, object : PresenterCallback<ActiveParkingSpotInfoResponse>(this@SiteManageDrawSiteBasePresenter) {
                        override fun onSuccess(response: ActiveParkingSpotInfoResponse) {
                            view.hideLoading()
                            val data = response.data
                            // The response does not carry the map's locationType, so it is copied
                            // from the site being replaced before selectedSite is swapped.
                            data.locationType = selectedSite!!.locationType
                            selectedSite = data
                            view.showSite(data)
                        }
                    }).execute()

            7 -> GetStackSpotsInfoRequest()
                    .setCityGuid(siteItem.cityGuid)
                    .setSpotGuid(siteItem.guid)
                    .buildCmd(context, object : PresenterCallback<StackSpotsInfoResponse>(this@SiteManageDrawSiteBasePresenter) {
                        override fun onSuccess(response: StackSpotsInfoResponse) {
                            setStackSite(response.data)
                        }
                    }).execute()

            9 -> setForbidSite(siteItem)

            10 -> GetConcentrateSpotinfoRequest().apply {
                cityGuid = siteItem.cityGuid
                spotGuid = siteItem.guid
            }.buildCmd(context, object : PresenterCallback<CityManagerStorageInfoResponse>(this@SiteManageDrawSiteBasePresenter) {
                override fun onSuccess(response: CityManagerStorageInfoResponse) {
                    setConcentrateSite(response.data)
                }
            }).execute()

            12 -> scope.launch {
                val response = ApiServiceProvider.createService(RegularSpotService::class.java)
                        .loadSiteItem(GetRegularSpotInfoRequest().apply { guid = siteItem.guid }).await()
                // On failure the loading indicator is hidden here, because no set*Site call will
                // follow to hide it.
                if (response.isSuccess) {
                    setRegularSite(response.data)
                } else {
                    view.showError(response.msg)
                    view.hideLoading()
                }
            }

            14 -> scope.launch {
                val response = ApiServiceProvider.createService(RecycleBikeSpotService::class.java)
                        .getRecycleBikeSpotDetail(RecycleBikeSpotDetailRequest().apply { guid = siteItem.guid }).await()
                if (response.isSuccess) {
                    setRecycleSite(response.data)
                } else {
                    view.showError(response.msg)
                    view.hideLoading()
                }
            }
        }
    }

    /**
     * Regular spots (type 12) draw two polygons under guid-specific keys: the drawn outline from
     * multiPorint and its parking area from canParkingArea. Other outlined sites draw multiPorint
     * only. Nothing is drawn when multiPorint is empty.
     */
    private fun drawShape(siteItem: SiteItem) {

        val multiPorint = siteItem.multiPorint
        if (CollectionUtils.isEmpty(multiPorint)) {
            return
        }
        if (siteItem.locationType == 12) {
            drawPolygon(R.color.color_launch_fill, R.color.color_L, 5,
                    siteItem.guid + "_$polygonAreaKey",
                    siteItem.multiPorint)
            drawPolygon(R.color.color_launch_fill, R.color.color_L, 5,
                    siteItem.guid + "_$expandPolygonAreaKey",
                    siteItem.canParkingArea)
        } else {
            drawPolygonArea(toLatLngList(multiPorint!!))
        }


    }

    /**
     * Each set*Site method sets the locationType that the detail response lacks, then draws the
     * site and shows it. stopTracking later uses that locationType to choose the edit screen.
     */
    private fun setConcentrateSite(v: SiteItem) {
        view.hideLoading()
        v.locationType = 10
        drawSite(v, true)
        selectedSite = v
        view.showSite(selectedSite!!)
    }

    /**
     * Returns true when the drawing may be submitted. Otherwise it shows the first failing reason.
     * Polygon mode needs at least 3 points and no crossing edges; outside mode 10, the camera
     * centre must also lie inside the drawn polygon. The other mode needs a positive radius and,
     * for mode 2, a centre inside a safe area. A call with -1 therefore always fails with
     * please_input_radius when drawType is not 1.
     */
    private fun checkBeforeSubmit(radius: Int): Boolean {
        val cameraPosition = map.map.cameraPosition
        var message: String
        if (drawType == 1) {
            message = when {
                CollectionUtils.isEmpty(points) || points.size < 3 -> context.getString(R.string.please_select_point_atlast_three)
                MapUtils.hasIntersectingSegments(points) -> context.getString(R.string.polygon_can_not_intersect)
                mode == 10 -> {
                    return true
                }
                polygonCover == null || !polygonCover!!.contains(LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude)) ->
                    context.getString(R.string.target_point_must_in_range)
                else -> return true
            }
        } else {
            message = when {
                radius <= 0 -> getStringById(R.string.please_input_radius)
                mode == 2 && !checkInSafeArea() -> getStringById(R.string.blue_spot_must_in_safe_area)
                else -> {
                    // Passing in the radius mode clears any leftover tapped points, so they are
                    // not sent along with the centre and radius.
                    points.clear()
                    return true
                }
            }
        }
        view.showMessage(message)
        return false
    }

    private fun setForbidSite(v: SiteItem) {
        view.hideLoading()
        v.locationType = 9
        drawSite(v, true)
        selectedSite = v
        view.showSite(selectedSite!!)
    }


    private fun setStackSite(v: SiteItem) {
        view.hideLoading()
        v.locationType = 7
        drawSite(v, true)
        selectedSite = v
        view.showSite(selectedSite!!)
    }

    /**
     * A regular spot is always an outline, so its shapeType is fixed to 1 as well.
     */
    private fun setRegularSite(v: SiteItem) {
        view.hideLoading()
        v.locationType = 12
        v.shapeType = 1
        drawSite(v, true)
        selectedSite = v
        view.showSite(selectedSite!!)
    }

    private fun setRecycleSite(v: SiteItem) {
        view.hideLoading()
        v.locationType = 14
        drawSite(v, true)
        selectedSite = v
        view.showSite(selectedSite!!)
    }


    /**
     * Builds the filter that limits which existing sites are listed for the current mode. Disabled
     * sites are hidden. Mode 3 adds both launch spot codes, and any mode without a branch leaves
     * the list empty.
     */
    protected fun initScreeningFilter() {
        screeningFilter = SiteScreeningFilter()
        screeningFilter.isShowDisableSite = false
        screeningFilter.sites = mutableListOf()
        when (mode) {
            1 -> screeningFilter.sites.add(ScreenSiteTypes.Blind_Spots.code)
            2 -> screeningFilter.sites.add(ScreenSiteTypes.City_BlueTooth_Spots.code)
            6 -> screeningFilter.sites.add(ScreenSiteTypes.Active_Parking_Spots.code)
            7 -> screeningFilter.sites.add(ScreenSiteTypes.Stack_Spots.code)
            3 -> {
                screeningFilter.sites.add(ScreenSiteTypes.Launch_Spots_Hot.code)
                screeningFilter.sites.add(ScreenSiteTypes.Launch_Spots_Second.code)
            }
            5 -> screeningFilter.sites.add(ScreenSiteTypes.City_Manager_Storage.code)
            8 -> screeningFilter.sites.add(ScreenSiteTypes.Forbid_Dispenses_Zone.code)
            9 -> screeningFilter.sites.add(ScreenSiteTypes.CONCENTRATE_SPOT.code)
            10 -> screeningFilter.sites.add(ScreenSiteTypes.REGULAR_PART_SPOT.code)
            11 -> screeningFilter.sites.add(ScreenSiteTypes.RECYCLE_BIKE_SPOT.code)
        }
    }

    /**
     * For modes 2 and 10, the first call shows loading, then fetches the buffer width and the
     * city's standard safe areas in turn. Both values are stored only if both requests succeed;
     * otherwise the failing message is shown, preferring the safe-area one. Every call then clears
     * all polygon, marker and circle covers, redraws the safe areas and calls onSafeAreasDrawn.
     */
    protected open fun loadSafeAreas() {
        scope.launch {
            if (mode == 2 || mode == 10) {
                if (ready) {
                    view.showLoading()
                    // Cleared before the first await, and nothing sets it back to true, so later
                    // calls skip both requests and reuse safeAreas and radius.
                    ready = false
                    val service = ApiServiceProvider.createService(RegularSpotService::class.java)
                    val response = service.loadBufferConfig(GetRegularBufferConfigRequest()).await()
                    val request = StanderSafeAreaRequest()
                    request.cityGuid = cityGuid
                    val response2 = service.loadStanderSafeArea(request).await()
                    if (response.isSuccess && response2.isSuccess) {
                        radius = response.data.bufferConfig
                        safeAreas = response2.data
                    } else {
                        val msg = if (!response2.isSuccess) {
                            response2.msg
                        } else {
                            response.msg
                        }
                        view.showError(msg)
                    }
                    view.hideLoading()
                }
            }
            // Removing all polygon covers also removes a draft polygon or a selected site's area.
            // That is why selectSite and startDrawing stop camera events, which trigger this
            // reload.
            coverManager.removeCovers(CoverType.polygon())
            coverManager.removeCovers(CoverType.marker())
            coverManager.removeCovers(CoverType.circle())
            view.hideLoading()
            if (safeAreas != null) {
                safeAreas!!.forEach {
                    // The key guid + safetyAreaKey is the one checkInSafeArea and checkPointInArea
                    // read back and cast to CustomStylePolygonCover.
                    drawPolygon(R.color.color_F7E6A3,
                            R.color.bicycle_standard_yellow,
                            5, it.guid + safetyAreaKey, it.parkIngArea)
                }
            }
            onSafeAreasDrawn()
        }

    }

    /**
     * 安全区域绘制完成后调用
     */
    protected open fun onSafeAreasDrawn() {

    }

    /**
     * The covers are redrawn only after the camera has settled at least once, since that is what
     * sets needsRefresh.
     */
    override fun onResume() {
        super.onResume()
        map?.enableLocationStyle()
        if (needsRefresh) {
            postRefresh()
        }
    }

    /**
     * Leaving the screen discards both the selection and any drawing in progress.
     */
    override fun onPause() {
        super.onPause()
        map?.stopLocationHelper()
        resetEditing()
        stopDrawing()
    }

    /**
     * Switches to drawing: camera moves no longer reload covers, and map taps add vertices. A drag
     * moves its vertex live. If the drop leaves crossing edges, the vertex and a fresh marker are
     * put back at the position the drag started from.
     */
    protected fun startDrawing() {
        editing = true
        map.setCameraListener(null)
        map.map.setOnMapClickListener(this)
        map.map.setOnMarkerDragListener(object : AMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
                dragedMarkerLatLng = marker.position
            }

            override fun onMarkerDrag(marker: Marker) {
                moveMarkerPoint(marker)
            }

            override fun onMarkerDragEnd(marker: Marker) {
                moveMarkerPoint(marker)
                if (MapUtils.hasIntersectingSegments(points)) {
                    view.showMessage(context.getString(R.string.polygon_can_not_intersect))
                    if (markers.contains(marker)) {
                        val index = markers.indexOf(marker)
                        marker.remove()
                        // The dragged marker is replaced rather than moved back, and the new
                        // marker takes the same index so markers stays aligned with points.
                        markers[index] = createMarker(dragedMarkerLatLng)
                    }
                    if (points.contains(marker.position)) {
                        val index = points.indexOf(marker.position)
                        points[index] = dragedMarkerLatLng
                        polygonCover = drawPolygonArea(points)
                        refreshCover(points)
                    }
                }
            }
        })
    }

    /**
     * Restores camera-driven reloads and hides the popups. The vertices, the offset ring and both
     * draft covers are cleared only when both points and markers are non-empty.
     */
    protected fun stopDrawing() {
        map.setCameraListener(this)
        view.hideDrawSiteAreaPop()
        view.hideSitePop()
        editing = false
        if (!CollectionUtils.isEmpty(points) && !CollectionUtils.isEmpty(markers)) {
            markers.forEach {
                it.remove()
            }
            points.clear()
            posPoints.clear()
            markers.clear()
            removeCover(polygonAreaKey)
            removeCover(expandPolygonAreaKey)
        }
    }

    /**
     * Request code 1001 is the one resetView starts the search screen with. The chosen result's
     * coordinates are applied through a handler post.
     */
    override fun onActivityResultData(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1001 && intent != null) {
            val searchHisInfo = intent.getSerializableExtra("searchResult") as SearchHisInfo
            handler.post {
                MapUtils.moveTo(searchHisInfo.lat, searchHisInfo.lng, map.map)
            }
        }
    }

    /**
     * Opens the screen for picking a site type.
     */
    override fun hideScale() {
        SelectSiteTypeActivity.start(context)
    }

    /**
     * Removes the most recently added vertex and its marker, then redraws the polygon and the
     * offset ring from the remaining points.
     */
    override fun showMarkers() {
        if (!CollectionUtils.isEmpty(points) && !CollectionUtils.isEmpty(markers)) {
            points.removeAt((points.size - 1))
            markers.removeAt(markers.size - 1).remove()
            polygonCover = drawPolygonArea(points)
            refreshCover(points)
        }
    }

    /**
     * Runs checkBeforeSubmit with radius -1, then asks the server to validate a regular spot. It
     * sends the drawn points, the offset ring in posPoints and the matched safe area. Only a
     * successful check calls submitDrawing(-1).
     */
    override fun clearMarkers() {
        if (checkBeforeSubmit(-1)) {
            view.showLoading()
            scope.launch {
                val response = ApiServiceProvider.createService(RegularSpotService::class.java).checkRegularSpot(RegularSpotCheckRequest().apply {
                    guid = spotGuid
                    cityGuid = this@SiteManageDrawSiteBasePresenter.cityGuid
                    realCanParkingArea = toPosLatLngList(points)
                    canParkingArea = posPoints
                    normParkingAreaGuid = safeAreaGuid
                }).await()
                if (response.isSuccess) {
                    submitDrawing(-1)
                } else {
                    view.showError(response.msg)
                }
                view.hideLoading()
            }
        }
    }

    /**
     * Used for mode 2 after checkBeforeSubmit passes. Polygon mode sends the vertices; the other
     * mode sends the radius and the camera centre. submitDrawing runs only when the server
     * accepts.
     */
    open fun submitBlueSpot(radius: Int) {
        scope.launch {
            view.showLoading()
            val request = BlueSpotCheckRequest()
            request.cityGuid = cityGuid
            request.normParkingAreaGuid = safeAreaGuid
            when (drawType) {
                1 -> request.multiPorint = toPosLatLngList(points)
                2 -> {
                    request.radius = radius
                    request.lat = map.map.cameraPosition.target.latitude
                    request.lng = map.map.cameraPosition.target.longitude
                }
            }
            val response = ApiServiceProvider.createService(RegularSpotService::class.java).checkBlueSpot(request).await()
            view.hideLoading()
            if (response.isSuccess) {
                submitDrawing(radius)
            } else {
                view.showError(response.msg)
            }
        }
    }

    override fun hideLegend() {
        MapUtils.zoomIn(map.map)
    }

    override fun startTracking() {
        MapUtils.zoomOut(map.map)
    }

    /**
     * Saves the validated drawing. radius is -1 when coming from clearMarkers, and the entered
     * radius when coming from setZoom or submitBlueSpot.
     */
    abstract fun submitDrawing(radius: Int)
    /**
     * Opens the edit screen that matches the selected site's locationType. Types without a branch
     * do nothing. A site must be selected first.
     */
    override fun stopTracking() {
        when (selectedSite!!.locationType) {
            1 -> SiteEditActivity.startEdit(context, selectedSite)

            2 -> BluetoothSiteEditActivity.startWithSiteItem(context, selectedSite)

            3, 4 -> LaunchSiteEditActivity.startEdit(context, selectedSite)

            5 -> CityManagerStorageEditActivity.startEditWithSite(context, selectedSite!!)

            6 -> ActiveParkingSiteEditActivity.startEdit(context, selectedSite)

            7 -> StackSpotsEditActivity.startForEdit(context, selectedSite)

            9 -> ForbidDispensesSiteActivity.startForEdit(context, selectedSite)

            10 -> ConcentrateSpotEditActivity.startEdit(context, selectedSite!!)

            12 -> RegularSpotEditActivity.startEdit(context, selectedSite!!)

            14 -> RecycleBikeSpotEditActivity.startEdit(context, selectedSite!!)
            else -> {

            }
        }
    }

    fun successInitial() {
    }

    /**
     * Builds the buffered copy of the polygon for mode 10 only. The sign of the width follows the
     * ring's winding order, so both orders offset toward the same side. For example, width 30 on a
     * clockwise ring becomes -30 m, which is converted to degrees using the equator scale. The
     * result replaces posPoints and is drawn.
     */
    private fun buildPosPoints(list: List<LatLng>, width: Int) {
        if (mode == 10) {
            val posPoints = toPosLatLngList(list)
            val buildNorm =
                if (isClockwise(posPoints)) -width else width
            val buildTransPoints = offsetPolygon(posPoints, GeoDegreeUtils.metersToDegreesAtEquator(buildNorm.toDouble()))
            this.posPoints = buildTransPoints as ArrayList<PosLatLng>
            drawExpandPolygon(this.posPoints)
        }
    }

    /**
     * x == 1 turns polygon drawing back on: it redraws the polygon and ring and recreates a marker
     * for each kept position, because switching away removed them from the map. Other values stop
     * taps and hide the markers and covers, but keep points and the markers list so they can be
     * restored.
     */
    override fun setMapType(x: Int) {
        if (x == 1) {
            map.map.setOnMapClickListener(this)
            if (!CollectionUtils.isEmpty(points) && !CollectionUtils.isEmpty(markers)) {
                polygonCover = drawPolygonArea(points)
                refreshCover(points)
                // 重建marker
                val newMakers = ArrayList<Marker>()
                markers.forEach {
                    newMakers.add(createMarker(it.position))
                }
                markers = newMakers
            }
        } else {
            map.map.setOnMapClickListener(null)
            if (!CollectionUtils.isEmpty(points) && !CollectionUtils.isEmpty(markers)) {
                for (marker in markers) {
                    marker.remove()
                }
                removeCover(polygonAreaKey)
                removeCover(expandPolygonAreaKey)
            }
        }
        drawType = x
    }

    /**
     * Must be called before showScale, which reads these lateinit points.
     */
    override fun showBounds(leftBottomP: Point, rightTopP: Point) {
        this.leftBottomP = leftBottomP
        this.rightTopP = rightTopP
    }

    /**
     * Passes the entered radius through checkBeforeSubmit. Mode 2 then goes through the server
     * check in submitBlueSpot; every other mode submits directly.
     */
    override fun setZoom(radius: Int) {
        if (checkBeforeSubmit(radius)) {
            if (mode != 2) {
                submitDrawing(radius)
            } else {
                submitBlueSpot(radius)
            }
        }
    }

    /**
     * Changes the buffer width and rebuilds the offset ring once the polygon has at least 3
     * points.
     */
    override fun setLevel(level: Int) {
        radius = level
        if (points.size > 2) {
            buildPosPoints(points, level)
        }
    }

    /**
     * Command callbacks that mark the site with the locationType they stand for. onSiteSaved keeps
     * the current one instead.
     */
    override fun onSiteLoaded(siteItem: SiteItem) {
        view.hideLoading()
        siteItem.locationType = 2
        drawSite(siteItem, true)
        selectedSite = siteItem
        view.showSite(selectedSite!!)
    }

    override fun onSiteUpdated(siteItem: SiteItem) {
        view.hideLoading()
        siteItem.locationType = 5
        drawSite(siteItem, true)
        selectedSite = siteItem
        view.showSite(selectedSite!!)
    }

    override fun onSiteSaved(siteItem: SiteItem) {
        view.hideLoading()
        siteItem.locationType = selectedSite!!.locationType
        drawSite(siteItem, true)
        selectedSite = siteItem
        view.showSite(selectedSite!!)
    }

    /**
     * A deleted site is marked as locationType 1 and shown, but not drawn, since drawSite ignores
     * type 1.
     */
    override fun onSiteDeleted(siteItem: SiteItem) {
        view.hideLoading()
        siteItem.locationType = 1
        selectedSite = siteItem
        view.showSite(selectedSite!!)
    }

    /**
     * Each cleared or failed command result drops the selection and hides the loading indicator.
     */
    override fun onSiteCleared() {
        view.hideLoading()
        resetEditing()
    }

    override fun onSiteUpdateCleared() {
        view.hideLoading()
        resetEditing()
    }

    override fun onSiteSaveCleared() {
        view.hideLoading()
        resetEditing()
    }

    override fun onSiteDeleteCleared() {
        view.hideLoading()
        resetEditing()
    }

    /** The audit-count button is the site map's (SiteManageMapPresenterImpl); drawing has none. */
    override fun showLegend() {
    }

    override fun showTraffic() {
    }

    override fun hideTraffic() {
    }

    override fun zoomIn() {
    }

    override fun zoomOut() {
    }

    /**
     * Opens the search screen; its result arrives in onActivityResultData under request code 1001.
     */
    override fun resetView() {
        SearchBikeActivity.startWithOptions(context as Activity, true, false, 1001, 1)
    }

    override fun showCompass() {
    }

    override fun hideCompass() {
        map.resetZoom()
    }

    /**
     * Converts the screen corners stored by showBounds into map coordinates and reloads the
     * safe-area covers. It also marks the screen as needing a refresh on resume.
     */
    override fun showScale() {
        leftBottomLatLng = PosLatLng.convertFrom(map.map.projection.fromScreenLocation(this.leftBottomP))
        rightTopLatLng = PosLatLng.convertFrom(map.map.projection.fromScreenLocation(this.rightTopP))
        needsRefresh = true
        loadSafeAreas()
    }

    override fun onCameraChange(aMap: AMap, cameraPosition: CameraPosition) {
    }

    /**
     * Every settled camera move reloads the covers, but only while this presenter is the camera
     * listener, which it is not during selection or drawing.
     */
    override fun onCameraChangeFinish(aMap: AMap, cameraPosition: CameraPosition) {
        showScale()
    }

    /**
     * Removes pending delayed refreshes and cancels running requests, so no callback touches the
     * map after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        coverManager.clearAll()
        map?.destroy()
        handler.removeCallbacksAndMessages(null)
        scope.cancel()
    }

    override fun onFailed(errCode: Int, msg: String) {
        super.onFailed(errCode, msg)
        view.hideLoading()
        resetEditing()
    }


    /**
     * While drawing in polygon mode, a tap is added as a vertex first, so the crossing-edge and
     * safe-area checks see it in place; the vertex is removed again if either check fails. Taps in
     * the radius mode are ignored. When not drawing, a tap clears the selection.
     */
    override fun onMapClick(latLng: LatLng) {
        if (editing) {
            if (drawType == 1) {
                points.add(latLng)
                if (MapUtils.hasIntersectingSegments(points)) {
                    view.showMessage(context.getString(R.string.polygon_add_point_intersect))
                    points.remove(latLng)
                    return
                }
                if ((mode == 2 || mode == 10)) {
                    val inArea = checkPointInArea(points.size, latLng)
                    if (!inArea) {
                        view.showMessage(context.getString(R.string.business_bicycle_regular_part_spot_not_in_safe_area))
                        points.remove(latLng)
                        return
                    }
                }
                val marker = createMarker(latLng)
                markers.add(marker)
                polygonCover = drawPolygonArea(points)
                refreshCover(points)
            }

        } else {
            resetEditing()
        }
    }

    /**
     * While drawing, every marker click is consumed, so vertex markers never select anything.
     * Otherwise only titled markers are treated as sites: their object must be a SiteItem, and the
     * click is recorded with the site's location code. Untitled markers are left to the map's
     * default handling.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (editing) {
            return true
        } else if (marker != null && !TextUtils.isEmpty(marker.title)) {
            val site = marker.`object` as SiteItem
            selectSite(marker, site)
            UbtReporter.recordEvent(context, BosUbtEvents.spotCreateMapMarkClick, "cat", SiteTypeCodes.toLocationCode(site))
            return true
        }
        return false
    }
}
