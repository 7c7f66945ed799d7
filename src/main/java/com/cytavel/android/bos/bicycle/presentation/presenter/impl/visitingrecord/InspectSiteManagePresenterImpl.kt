/*
 * Shows inspection sites on an AMap map and loads the inspection detail of one site for a chosen
 * date. The constructor wires marker and map clicks to this presenter and sets the date. loadData
 * fetches the site list for the stored city, draws one marker per site and fits the camera to
 * them. Tapping a marker loads that site's detail for selectDate and draws its area polygon, while
 * tapping bare map clears polygons and shows the empty state. refresh lets the user pick another
 * date and reloads the detail of the last tapped site, so selectDate, selectedBean and coverCache
 * are the state these paths share.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetInspectSiteDetailRequest
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetInspectSiteListRequest
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetInspectSiteDetailResponse
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetInspectSiteListResponse
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.InspectSiteBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.InspectSitePresenter
import com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord.InspectSiteView
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverCache
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Calendar
import java.util.Date

class InspectSiteManagePresenterImpl : AbstractMustLoginPresenterImpl, InspectSitePresenter, MarkerClickListener {

    private val mapController: MapController
    val siteView: InspectSitePresenter.InspectSiteView
    var selectDate: String

    /**
     * Read once on first use and kept for the presenter's life; a missing key yields an empty
     * string, which is then sent as the city of the list request.
     */
    private val mCityGuid by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
    }
    private val coverCache: CoverCache by lazy {
        CoverCache()
    }
    /**
     * Stays 0 until a date is picked in the calendar dialog, and refresh treats 0 as "no pick
     * yet".
     */
    private var selectedDateMillis: Long = 0
    /**
     * Last site whose detail was requested; refresh needs it to reload the detail for a newly
     * picked date.
     */
    private var selectedBean: InspectSiteBean? = null

    constructor(context: Context, mapManager: MapController, selectDate: String, mView: InspectSitePresenter.InspectSiteView) : super(context, mView) {
        this.siteView = mView
        this.mapController = mapManager
        this.selectDate = selectDate
        initView()
    }

    private fun initView() {
        AppMethodBeat.i(100124);
        mapController.setMarkerClickListener(this)
        mapController.getMap().setOnMapClickListener(object:AMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng?) {
                AppMethodBeat.i(100097);
                resetMap(true)
                AppMethodBeat.o(100097);
            }
        })

        // Fall back to today when no date was passed in
        if (selectDate.isEmpty()) {
            selectDate = DateTimeUtils.getCurDateTime("yyyy-MM-dd")
        }
        siteView.showSelectDate(selectDate)
        AppMethodBeat.o(100124);
    }

    private fun addSiteMarker(it: InspectSiteBean) {
        AppMethodBeat.i(100112);
        // Covers are cached by site guid, so calling loadData again reuses each site's marker
        // cover instead of adding a second one.
        var cover: AnchoredMarkerCover? = coverCache.getCover(it.guid) as AnchoredMarkerCover?
        if (cover == null) {
            cover = AnchoredMarkerCover()
            coverCache.addCover(it.guid, cover)
        }
        // A site without a point still gets a cached cover, but nothing is placed or drawn for it.
        if (it.point != null) {
            // Attaching the bean is what lets onMarkerClick recover the site from the tapped
            // marker.
            cover.`object` = it
            cover.setPosition(arrayOf(GeoPoint().apply { lat = it.point!!.lat;lng = it.point!!.lng }))
            cover.init(mapController.getMap())
            cover.updateCover()
            cover.setIcon(BitmapDescriptorFactory.fromView(createSiteView(it)))
            cover.draw()
        }
        AppMethodBeat.o(100112);
    }

    private fun moveCameraToBounds(list: MutableList<LatLng>) {
        AppMethodBeat.i(100114);
        val builder = LatLngBounds.builder()
        list.forEach {
            builder.include(it)
        }
        // The padding of 50 keeps edge markers away from the map border instead of flush against
        // it.
        mapController.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
        AppMethodBeat.o(100114);
    }

    /**
     * Only polygons are cleared here; showEmpty is false on marker taps so the empty state does
     * not flash while the detail loads.
     */
    private fun resetMap(showEmpty: Boolean) {
        AppMethodBeat.i(100117);
        coverCache.clearPolygons()
        if (showEmpty)
            siteView.showEmpty()
        AppMethodBeat.o(100117);
    }


    private fun createSiteView(item: InspectSiteBean): InspectSiteView {
        AppMethodBeat.i(100113);
        val siteView = InspectSiteView(context)
        // A site whose inAreaPoint is null is shown the same as one outside its area.
        siteView.setData(item.areaName, item.inAreaPoint ?: false)
        AppMethodBeat.o(100113);
        return siteView
    }

    override fun loadData() {
        AppMethodBeat.i(100111);
        siteView.showLoading()
        GetInspectSiteListRequest(false).apply {
            cityGuid = mCityGuid
        }.buildCmd(context, object : PresenterCallback<GetInspectSiteListResponse>(this) {
            override fun onSuccess(response: GetInspectSiteListResponse) {
                AppMethodBeat.i(100103);
                siteView.hideLoading()
                val mutableList = mutableListOf<LatLng>()
                // Markers are added for every site, but only sites whose point converts to a
                // LatLng count toward the camera bounds; with none, the camera stays where it is.
                response.data.forEach {
                    addSiteMarker(it)
                    it.point?.convertToLatLnt()?.let { latLng ->
                        mutableList.add(latLng)
                    }
                }
                if (mutableList.isNotEmpty()) {
                    moveCameraToBounds(mutableList)
                }
                AppMethodBeat.o(100103);
            }
        }).execute()
        AppMethodBeat.o(100111);
    }

    override fun refresh() {
        AppMethodBeat.i(100119);
        // Before any pick, the current date stands in for the selected one.
        CalendarDialog.createWithBounds(context, Date(), if (selectedDateMillis > 0) Date(selectedDateMillis) else Date(), null) { year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            // Calendar.MONTH is zero-based and the dialog's month is handled as one-based, so a
            // pick of March arrives as 3 and is stored as 2. Only the date fields are set, so the
            // time of day stays at the current time.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            selectedDateMillis = calendar.timeInMillis
            selectDate = DateTimeUtils.getFormat(calendar.time, "yyyy-MM-dd")
            siteView.showSelectDate(selectDate)

            // With no site tapped yet, picking a date only updates the displayed date.
            selectedBean?.apply {
                loadSiteDetail(this)
            }
        }.show()
        AppMethodBeat.o(100119);
    }

    private fun loadSiteDetail(item: InspectSiteBean) {
        AppMethodBeat.i(100118);
        siteView.showLoading()
        // Stored before the request is sent, so even a failed request leaves this site as the one
        // refresh reloads.
        selectedBean = item
        GetInspectSiteDetailRequest().apply {
            userGuid = item.controlPersonGuid
            areaGuid = item.guid
            // The current selectDate is read at call time, so a reload started from refresh uses
            // the newly picked date.
            date = selectDate
        }.buildCmd(context, object : PresenterCallback<GetInspectSiteDetailResponse>(this) {
            override fun onSuccess(response: GetInspectSiteDetailResponse) {
                AppMethodBeat.i(100101);
                siteView.hideLoading()
                siteView.showDetail(response.data)
                AppMethodBeat.o(100101);
            }
        }).execute()
        AppMethodBeat.o(100118);
    }

    override fun onDestroy() {
        AppMethodBeat.i(100122);
        super.onDestroy()
        mapController.destroy()
        AppMethodBeat.o(100122);
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        AppMethodBeat.i(100115);
        // Returning true consumes the tap; a marker without a site bean returns false and leaves
        // the tap to the map's default handling.
        if (marker != null && marker.getObject() is InspectSiteBean) {

            val bean = marker.getObject() as InspectSiteBean
            // Clearing polygons first means only the tapped site's area is shown afterwards.
            resetMap(false)
            loadSiteDetail(bean)
            drawServiceArea(bean)
            AppMethodBeat.o(100115);
            return true
        }
        AppMethodBeat.o(100115);
        return false
    }

    private fun drawServiceArea(bean: InspectSiteBean) {
        AppMethodBeat.i(100116);
        val rangePoints = bean.areaRange

        // A polygon needs at least three points
        if (rangePoints == null || rangePoints.isEmpty()
                || rangePoints.size < 3) {
            // Each exit path closes its own AppMethodBeat.i/o pair, so an early return also needs
            // its own o call.
            AppMethodBeat.o(100116);
            return
        }
        val polygonPoints = arrayOfNulls<GeoPoint?>(rangePoints.size)
        for (j in polygonPoints.indices)
            polygonPoints[j] = GeoPoint(rangePoints[j].lat, rangePoints[j].lng)
        // The suffix keeps the polygon's cache entry apart from the marker cover stored under the
        // bare guid.
        var cover = coverCache.getCover<ServiceAreaItem>(bean.guid + "_polygon_area")
        if (cover == null) {
            cover = ServiceAreaItem(context)
            coverCache.addCover(bean.guid + "_polygon_area", cover)
        }
        cover.setPosition(polygonPoints)
        cover.init(mapController.getMap())
        cover.updateCover()
        cover.draw()
        AppMethodBeat.o(100116);
    }

    override fun onResume() {
        AppMethodBeat.i(100120);
        super.onResume()
        // Location display is turned on while the screen is visible and stopped again in onPause.
        mapController.enableLocationStyle()
        AppMethodBeat.o(100120);
    }

    override fun onPause() {
        AppMethodBeat.i(100121);
        super.onPause()
        mapController.stopLocationHelper()
        AppMethodBeat.o(100121);
    }
}
