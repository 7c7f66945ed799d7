/*
 * Backs a map screen where the user builds a polygon by tapping points, drags the markers to
 * adjust it, and returns the shape to the calling activity. Taps append to the points list and,
 * when accepted, to the parallel markers list. Every change redraws both the polygon and a copy
 * offset outward by the radius. In mode 2 the safe areas are loaded first; the first point fixes
 * one of them, and every later point must fall inside it. When the shape passes validation, the
 * points, the offset points and the chosen area's guid and name are returned as the activity
 * result.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.support.v4.app.FragmentActivity
import android.view.ViewGroup
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.cytavel.android.bos.bicycle.business.common.utils.GeoDegreeUtils
import com.cytavel.android.bos.bicycle.business.common.utils.isClockwise
import com.cytavel.android.bos.bicycle.business.common.utils.offsetPolygon
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toPosLatLngList
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.StanderSafeAreaRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.RegularSpotService
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.ParkAreaMapPresenter
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.CustomStylePolygonCover
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.StanderSafeArea
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapUtils
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class SiteAuditModifyPresenterImpl(context: Context, lifecycle: LifecycleOwner, mView: ParkAreaMapPresenter.ParkAreaMapView, amap: com.amap.api.maps.AMap, private val mode: Int, private val stage: Int, private val auditSiteItem: AuditSiteItem?) : SiteAuditBasePresenter(context, mView as ErrorView, lifecycle, amap), ParkAreaMapPresenter, AMap.OnMarkerDragListener {
    private val mView: ParkAreaMapPresenter.ParkAreaMapView = mView
    /**
     * Holds one marker per entry of points, at the same index; add, remove and drag all keep the
     * two lists aligned.
     */
    private var markers = mutableListOf<com.amap.api.maps.model.Marker>()
    private val points = mutableListOf<com.amap.api.maps.model.LatLng>()
    /**
     * Stored from onBoundsChanged; nothing else here reads these two points.
     */
    private var leftBottom: Point? = null
    private var rightTop: Point? = null
    /**
     * Offset distance in metres for the expanded outline, replaced through onModeChanged and
     * required to be above zero on submit.
     */
    private var radius = 30
    /**
     * Marker position captured at drag start, used to undo a drag that leaves the polygon
     * self-intersecting.
     */
    private var lastDragPosition: com.amap.api.maps.model.LatLng? = null
    private var lastCameraPosition: com.amap.api.maps.model.CameraPosition? = null
    /**
     * Stays null until loadSafeAreas succeeds; while it is null, isInSafeArea returns false, so
     * mode 2 rejects every tap.
     */
    private var safeAreas: List<StanderSafeArea>? = null
    /**
     * The safe area polygon picked by the first point; later points are tested against it alone.
     */
    private var currentPolygon: CustomStylePolygonCover? = null
    private var selectedAreaGuid: String? = null
    private var selectedAreaName: String? = null

    init {
        AppMethodBeat.i(96952);
        AppMethodBeat.o(96952);
    }

    /**
     * Draws a draggable 20dp black circle anchored at its centre, so the circle's middle sits
     * exactly on the point.
     */
    private fun createMarker(lng: com.amap.api.maps.model.LatLng): Marker {
        AppMethodBeat.i(96941);
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ScreenUtils.dpToPx(context, 20.0f), ScreenUtils.dpToPx(context, 20.0f))
        imageView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_black_circle)
        val marker = mapController.getMap().addMarker(MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(imageView)).draggable(true).anchor(0.5f, 0.5f))
        // The marker remembers its point so it can be found in the list while dragging
        marker.`object` = lng
        AppMethodBeat.o(96941);
        return marker
    }

    /**
     * Runs the callback later on the UI thread through the decor view's queue; a null callback is
     * ignored and the context must be a FragmentActivity.
     */
    private fun postToDecorView(callback: (() -> Unit)?) {
        AppMethodBeat.i(96951);
        if (callback != null) {
            (context as FragmentActivity).window.decorView.post(callback)
        }
        AppMethodBeat.o(96951);
    }

    private fun isInSafeArea(pointCount: Int, lng: com.amap.api.maps.model.LatLng): Boolean {
        AppMethodBeat.i(96936);
        // Scans the safe areas only for the first point; each area's cover is looked up under its
        // guid plus the suffix _polygon_area, and the first cover containing the point wins and
        // records its guid and name.
        safeAreas?.let { areas ->
            if (pointCount != 1) {
                val contains = currentPolygon?.contains(lng) ?: false
                AppMethodBeat.o(96936);
                return contains
            } else {
                // The first point picks the safe area that all further points must stay in
                areas.forEach { spot ->
                    val keyPort = spot.guid + "_polygon_area"
                    val spotPolygon = coverManager.getCover(keyPort) as CustomStylePolygonCover?
                    if (spotPolygon != null && spotPolygon.contains(lng)) {
                        currentPolygon = spotPolygon
                        selectedAreaGuid = spot.guid
                        selectedAreaName = spot.areaName
                        AppMethodBeat.o(96936);
                        return true
                    }
                }
            }
        }
        AppMethodBeat.o(96936);
        return false
    }

    private fun isCameraChanged(position: com.amap.api.maps.model.CameraPosition?): Boolean {
        AppMethodBeat.i(96950);
        // A null position counts as changed; otherwise it is changed when the zoom differs or the
        // target moved more than 100 metres, e.g. a pan of 150 m at the same zoom counts, one of
        // 40 m does not.
        val isCameraChanged = position?.let {
            lastCameraPosition?.zoom != it.zoom || com.amap.api.maps.AMapUtils.calculateLineDistance(it.target, lastCameraPosition!!.target) > 100
        } ?: true
        AppMethodBeat.o(96950);
        return isCameraChanged
    }

    private fun updatePolygon(list: MutableList<com.amap.api.maps.model.LatLng>) {
        AppMethodBeat.i(96938);
        // An empty list is skipped, so nothing is redrawn for it.
        if (!list.isEmpty()) {
            val posList = toPosLatLngList(list)
            drawPolygon(posList)
            // The cached outline is drawn from the offset copy, not from the points the user
            // placed.
            drawCache(expandPoints(posList))
        }
        AppMethodBeat.o(96938);
    }

    // Offsets the polygon outward by the radius; the sign depends on the winding direction
    private fun expandPoints(list: List<PosLatLng>): List<PosLatLng> {
        AppMethodBeat.i(96940);
        // With radius 30, a clockwise ring is offset by -30 m and a counter-clockwise one by +30
        // m, both converted to degrees as at the equator before offsetting.
        val lats = if (isClockwise(list)) {
            -radius
        } else {
            radius
        }
        val offsetRatio = GeoDegreeUtils.metersToDegreesAtEquator(lats.toDouble())
        val expand = offsetPolygon(list, offsetRatio)
        AppMethodBeat.o(96940);
        return expand
    }

    private fun syncMarkerPosition(marker: com.amap.api.maps.model.Marker) {
        AppMethodBeat.i(96942);
        // The marker's object holds the point value it last synced, which is how its index in
        // points is found.
        val pos = marker.`object` as com.amap.api.maps.model.LatLng
        val i = points.indexOf(pos)
        points[i] = marker.position
        // Storing the new position keeps the next lookup working, because points now holds that
        // value.
        marker.`object` = marker.position
        updatePolygon(points)
        AppMethodBeat.o(96942);
    }

    private fun validatePolygon(): Boolean {
        AppMethodBeat.i(96949);
        // Checks run in order and only the first failure is shown: fewer than three points, then
        // crossing edges, then a radius of zero or less.
        val msg = when {
            points.isEmpty() || points.size < 3 -> context.getString(R.string.please_select_point_atlast_three)
            MapUtils.hasIntersectingSegments(points) -> context.getString(R.string.polygon_can_not_intersect)
            radius <= 0 -> getString(R.string.please_input_radius)
            else -> null
        }
        if (msg != null) {
            mView.showMessage(msg)
            AppMethodBeat.o(96949);
            return false
        }
        AppMethodBeat.o(96949);
        return true
    }

    override fun onModeChanged(r: Int) {
        AppMethodBeat.i(96946);
        // Changing the radius redraws at once so the offset outline follows the new value.
        radius = r
        updatePolygon(points)
        AppMethodBeat.o(96946);
    }

    override fun onBoundsChanged(leftBottom: Point, rightTop: Point) {
        AppMethodBeat.i(96943);
        this.leftBottom = leftBottom
        this.rightTop = rightTop
        AppMethodBeat.o(96943);
    }

    override fun onMapLoaded() {
        AppMethodBeat.i(96929);
        MapUtils.zoomIn(mapController.getMap())
        AppMethodBeat.o(96929);
    }

    override fun onMapClick2() {
        AppMethodBeat.i(96930);
        MapUtils.zoomOut(mapController.getMap())
        AppMethodBeat.o(96930);
    }

    override fun onZoomChanged() {
        AppMethodBeat.i(96931);
        mapController.moveToCurrentLocation(mapController.map.cameraPosition.zoom.toInt())
        AppMethodBeat.o(96931);
    }

    override fun onPolygonEdit() {
    }

    override fun onPointAdded() {
        AppMethodBeat.i(96944);
        // Opens the search screen; a result that arrives with request code 1 moves the map in
        // onActivityResult.
        SearchBikeActivity.startWithOptions((context as Activity), true, false, 1, 1)
        AppMethodBeat.o(96944);
    }

    override fun onPointRemoved() {
        AppMethodBeat.i(96945);
        // Removes the most recent point and its marker together, and only when both lists are
        // non-empty, so they stay aligned.
        if (points.isNotEmpty()) {
            if (markers.isNotEmpty()) {
                val lastIndex = points.size - 1
                points.removeAt(lastIndex)
                markers.removeAt(markers.size - 1).remove()
                updatePolygon(points)
            }
        }
        AppMethodBeat.o(96945);
    }

    override fun onAreaCleared() {
        AppMethodBeat.i(96947);
        // Submits the shape: nothing is returned unless validation passes, and the offset points
        // are recomputed here from the current radius.
        if (validatePolygon()) {
            val intent = Intent()
            val posPoints = toPosLatLngList(points)
            val expand = expandPoints(posPoints)
            intent.putParcelableArrayListExtra("points", ArrayList(posPoints))
            intent.putParcelableArrayListExtra("expand_points", ArrayList(expand))
            intent.putExtra("selectedAreaGuid", selectedAreaGuid)
            intent.putExtra("selectedAreaName", selectedAreaName)
            (context as? FragmentActivity)?.apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        AppMethodBeat.o(96947);
    }

    fun loadSafeAreas() {
        AppMethodBeat.i(96948);
        mCoroutineSupport.launch {
            AppMethodBeat.i(96917);
            ApiServiceProvider
                .createService(RegularSpotService::class.java)
                .loadStanderSafeArea(
                    StanderSafeAreaRequest().apply {
                        // The city comes from the stored last_city_guid preference, defaulting to
                        // an empty string.
                        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
                    }
                ).await()
                .takeIf { it.isSuccess }
                ?.let { response ->
                    this@SiteAuditModifyPresenterImpl.safeAreas = response.data
                    safeAreas?.forEach {
                        // Each safe area is drawn by wrapping its guid and parking area in an
                        // AuditSiteItem, which registers the covers that isInSafeArea looks up.
                        drawItemAreas(AuditSiteItem(guid = it.guid, areas = it.parkIngArea))
                    }
                }
            AppMethodBeat.o(96917);
        }
        AppMethodBeat.o(96948);
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(96928);
        super.onActivityResult(data, requestCode, resultCode)
        when (requestCode) {
            1 -> {
                hideKeyboard()
                data?.let {
                    // The search screen returns a SearchHisInfo whose lat and lng become the new
                    // camera target.
                    val searchInfo = it.getSerializableExtra("searchResult") as SearchHisInfo
                    // The camera move is queued on the decor view rather than run during result
                    // delivery.
                    postToDecorView {
                        AppMethodBeat.i(96921);
                        MapUtils.moveTo(searchInfo.lat, searchInfo.lng, mapController.getMap())
                        AppMethodBeat.o(96921);
                    }
                }
            }
        }
        AppMethodBeat.o(96928);
    }

    override fun onCameraChangeFinish(amap: com.amap.api.maps.AMap?, position: com.amap.api.maps.model.CameraPosition?) {
        AppMethodBeat.i(96937);
        super.onCameraChangeFinish(amap, position)
        // Replaces the remembered camera position only when the change passes the zoom or 100 m
        // test.
        if (isCameraChanged(position)) {
            lastCameraPosition = position
        }
        AppMethodBeat.o(96937);
    }

    override fun onCreate() {
        AppMethodBeat.i(96925);
        super.onCreate()
        // The tap listener is registered only from the pop view callback, after the tip with the
        // current radius is shown.
        mView.showPopView(true) {
            AppMethodBeat.i(96923);
            mView.showTip(radius)
            mapController.getMap().setOnMapClickListener(this@SiteAuditModifyPresenterImpl)
            AppMethodBeat.o(96923);
        }
        // Mode 1 draws the existing audited area only at stage 2; mode 2 always draws it and also
        // loads the safe areas that limit new points.
        if (1 == mode) {
            if (2 == stage) {
                drawDotLineArea(auditSiteItem)
            }
        } else if (2 == mode) {
            drawDotLineArea(auditSiteItem)
            loadSafeAreas()
        }
        AppMethodBeat.o(96925);
    }

    override fun onMapClick(latLng: com.amap.api.maps.model.LatLng?) {
        AppMethodBeat.i(96935);
        super.onMapClick(latLng)
        // Taps only add points while the pop view is showing.
        if (mView.isPopViewShowing()) {
            latLng?.let {
                // The point is appended first so the checks see the candidate polygon, and it is
                // removed again if a check rejects it.
                points += it
                when {
                    MapUtils.hasIntersectingSegments(points) -> {
                        mView.showMessage(context.getString(R.string.polygon_add_point_intersect))
                        points -= it
                    }
                    // Mode 2 passes the new size, so a size of 1 means this tap chooses the safe
                    // area.
                    2 == mode && !isInSafeArea(points.size, it) -> {
                        mView.showMessage(context.getString(R.string.business_bicycle_regular_part_spot_not_in_safe_area))
                        points -= it
                    }
                    else -> {
                        markers.add(createMarker(it))
                        updatePolygon(points)
                    }
                }
            }
        }
        AppMethodBeat.o(96935);
    }

    override fun onMarkerDrag(marker: com.amap.api.maps.model.Marker?) {
        AppMethodBeat.i(96934);
        marker?.let {
            syncMarkerPosition(it)
        }
        AppMethodBeat.o(96934);
    }

    override fun onMarkerDragEnd(marker: com.amap.api.maps.model.Marker?) {
        AppMethodBeat.i(96932);
        marker?.let {
            // Sync first so the intersection test sees the dropped position.
            syncMarkerPosition(it)
            // An intersecting polygon is not allowed: put the point back where the drag started
            if (MapUtils.hasIntersectingSegments(points)) {
                mView.showMessage(context.getString(R.string.polygon_can_not_intersect))
                // The dragged marker is replaced by a new one at the start position, at the same
                // index.
                if (it in markers) {
                    val i = markers.indexOf(it)
                    it.remove()
                    markers[i] = createMarker(lastDragPosition!!)
                }
                // The synced point is set back to the start position and the polygon redrawn.
                if (it.position in points) {
                    val i = points.indexOf(it.position)
                    points[i] = lastDragPosition!!
                    updatePolygon(points)
                }
            }
        }
        AppMethodBeat.o(96932);
    }

    override fun onMarkerDragStart(marker: com.amap.api.maps.model.Marker?) {
        AppMethodBeat.i(96933);
        // Recorded here so onMarkerDragEnd can undo the drag.
        marker?.let { lastDragPosition = it.position }
        AppMethodBeat.o(96933);
    }

    override fun onPause() {
        AppMethodBeat.i(96927);
        super.onPause()
        if (mView.isPopViewShowing()) {
            // Leaving the screen closes the pop view, which stops taps from adding points until it
            // is shown again.
            mView.dismissPopView()
        }
        hideKeyboard()
        AppMethodBeat.o(96927);
    }

    override fun onResume() {
        AppMethodBeat.i(96926);
        super.onResume()
        // The drag listener is registered on every resume.
        mapController.getMap().setOnMarkerDragListener(this)
        AppMethodBeat.o(96926);
    }

    companion object {
        init {
            AppMethodBeat.i(96953);
            AppMethodBeat.o(96953);
        }
    }
}
