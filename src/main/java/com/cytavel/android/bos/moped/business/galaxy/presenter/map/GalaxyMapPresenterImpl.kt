/*
 * Drives a map screen where the user picks a parking spot or service area and starts a task there.
 * requestAllowType fetches, for the current city and location, which kinds of place are allowed
 * and builds titled sections for the view's bottom chooser. It also sets the shared mode that
 * refreshPutinState later reads to decide how a picked item enables the action button and moves
 * the camera. createPutinTask sends the task request and hands its result to the view to scan a
 * bike. All requests run in one scope that onDestroy cancels.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.map

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.galaxy.model.GalaxyService
import com.cytavel.android.bos.moped.business.galaxy.model.request.AllowTypeRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.PutinTaskCreateRequest
import com.cytavel.android.bos.moped.business.galaxy.model.response.OperationArea
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.GalaxyMapPresenter
import com.cytavel.android.bos.moped.component.map.base.CoverAdapter
import com.cytavel.android.bos.moped.component.map.cover.marker.ParkingMarkerItem
import com.cytavel.android.bos.moped.component.map.cover.polygon.AreaDataItem
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BasePresenter
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mopedmaintain.R
import kotlinx.coroutines.launch

class GalaxyMapPresenterImpl(
    context: Context,
    val view: GalaxyMapPresenter.GalaxyMapView,
    val type: Int
) : BasePresenter(context, view),
    GalaxyMapPresenter {

    /**
     * Owns every coroutine started here; cancelling it in onDestroy stops pending requests from
     * touching the view after teardown.
     */
    private val scope = CancellableScope()
    private val galaxyService: GalaxyService = ServiceLocator.getService(GalaxyService::class.java)
    // 0: service areas only, 1: parking spots only, 2: both
    private var mode = 1
    /**
     * Read from preferences only once, on first use, so a later change of the stored city is not
     * seen by this presenter; a missing value yields the empty default.
     */
    private val cityGuid: String by lazy {
        PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")!!
    }

    override fun onResume() {
    }

    override fun onCameraChange(aMap: AMap?, position: CameraPosition?) {
    }

    override fun onCameraChangeFinish(map: AMap?, p: CameraPosition?) {

    }

    /**
     * Enables the action button only when the user is close enough to the picked item, then frames
     * that item on the map. Which check applies depends on mode and on tabTitle, which must equal
     * one of the section keys built in requestAllowType.
     */
    override fun refreshPutinState(
        tabTitle: String,
        adapter: CoverAdapter,
        item: OperationArea,
        map: AMap
    ) {
        // The location is sampled once per call, so the distance and containment checks use the
        // position at selection time.
        val myLocation = LocationManager.getInstance().latLng
        // mode stays at its initial value 1 until a requestAllowType call sets it, so calling this
        // first always takes the parking-or-area branch.
        when (mode) {
            2 -> {
                when (tabTitle) {
                    "运营区" -> {
                        val itemData =
                            adapter.getCover(item.renderMarkerKey)?.item as AreaDataItem
                        if (itemData.contains(myLocation)) {
                            view.setPutinBtnState(
                                true,
                                ResourceUtils.getResourceStr(R.string.business_moped_galaxy_poutin)
                            )
                        } else {
                            view.setPutinBtnState(
                                false,
                                ResourceUtils.getResourceStr(R.string.not_in_range)
                            )
                        }
                        // Zooms so that the whole area polygon is visible.
                        MapUtils.zoomToFit(map, itemData.points)
                    }
                    else -> {
                        val itemData =
                            adapter.getCover(item.renderMarkerKey)?.item as ParkingMarkerItem

                        // Straight-line distance in metres between the user and the spot, which
                        // must have a position because of the !! reads.
                        val distance = AMapUtils.calculateLineDistance(
                            myLocation,
                            LatLng(
                                itemData.latLngsForPosData?.latitude!!,
                                itemData.latLngsForPosData?.longitude!!
                            )
                        )
                        // Example: 80 m enables the button with the action text, while 150 m
                        // disables it and shows the not-in-range text.
                        if (distance <= 100) {
                            view.setPutinBtnState(
                                true,
                                ResourceUtils.getResourceStr(R.string.business_moped_galaxy_poutin)
                            )
                        } else {
                            view.setPutinBtnState(
                                false,
                                ResourceUtils.getResourceStr(R.string.not_in_range)
                            )
                        }
                        MapUtils.moveToPoint(itemData.latLngsForPosData, map)
                    }
                }
            }
            1 -> {
                // Under mode 1 an area pick only zooms the map and leaves the button as it was.
                if (tabTitle == "停车点") {
                    val itemData =
                        adapter.getCover(item.renderMarkerKey)?.item as ParkingMarkerItem

                    val distance = AMapUtils.calculateLineDistance(
                        myLocation,
                        LatLng(
                            itemData.latLngsForPosData?.latitude!!,
                            itemData.latLngsForPosData?.longitude!!
                        )
                    )
                    if (distance <= 100) {
                        view.setPutinBtnState(
                            true,
                            ResourceUtils.getResourceStr(R.string.business_moped_galaxy_poutin)
                        )
                    } else {
                        view.setPutinBtnState(
                            false,
                            ResourceUtils.getResourceStr(R.string.not_in_range)
                        )
                    }
                    MapUtils.moveToPoint(itemData.latLngsForPosData, map)
                } else {
                    val itemData =
                        adapter.getCover(item.renderMarkerKey)?.item as AreaDataItem
                    MapUtils.zoomToFit(map, itemData.points)
                }
            }
            // Only service areas exist here, so the item is always treated as an area and the tab
            // title is ignored.
            0 -> {
                val itemData =
                    adapter.getCover(item.renderMarkerKey)?.item as AreaDataItem
                if (itemData.contains(myLocation)) {
                    view.setPutinBtnState(
                        true,
                        ResourceUtils.getResourceStr(R.string.business_moped_galaxy_poutin)
                    )
                } else {
                    view.setPutinBtnState(
                        false,
                        ResourceUtils.getResourceStr(R.string.not_in_range)
                    )
                }
                MapUtils.zoomToFit(map, itemData.points)
            }
            else -> {
            }
        }
    }

    /**
     * Shows loading, asks the service what the city allows at the current location, sets mode, and
     * passes the sections to the chooser; loading is hidden whether or not the request succeeds.
     */
    override fun <T : OperationArea> requestAllowType(adCode: String?, citycode: String?) {
        view.showLoading()
        LocationManager.getInstance().apply {
            val location = latLng
            scope.launch {
                try {
                    val result = galaxyService.getAllowType(
                        AllowTypeRequest(
                            cityGuid,
                            type,
                            location.longitude,
                            location.latitude,
                            adCode,
                            citycode
                        )
                    ).awaitResponse().data
                    // Insertion order is kept, so the parking section comes before the
                    // service-area section when both are present.
                    val sections = LinkedHashMap<String, List<GalaxyMapPresenter.TitledItem<T>>>()
                    // Both allowed gives 2, only service areas 0, only parking 1; if neither is
                    // allowed, mode keeps its previous value.
                    if (result.allowParking && result.allowServiceArea) {
                        mode = 2
                    } else {
                        when {
                            result.allowServiceArea -> mode = 0
                            result.allowParking -> mode = 1
                        }
                    }
                    result.parkingList?.apply {
                        // The suffix keeps the marker keys of the two lists distinct, for example
                        // guid g1 becomes g1_station here and g1_area below; refreshPutinState
                        // finds the cover by this key.
                        sections["停车点"] = mapIndexed { index, t ->
                            t.renderMarkerKey = "${t.guid}_station"
                            // A missing name becomes an empty title, and index is the item's
                            // position within its own list.
                            GalaxyMapPresenter.TitledItem(t.name ?: "", t as T, index)
                        }
                    }
                    result.serviceAreaList?.apply {
                        sections["运营区"] = mapIndexed { index, t ->
                            t.renderMarkerKey = t.guid + "_area"
                            GalaxyMapPresenter.TitledItem(t.name ?: "", t as T, index)
                        }
                    }
                    view.showBottomChooser(mode, sections)
                } catch (e: Throwable) {
                    // Failures are only printed, so the chooser is not shown and mode may keep an
                    // older value.
                    e.printStackTrace()
                } finally {
                    view.hideLoading()
                }
            }
        }
    }

    /**
     * Returning true tells the map the click was handled here after the view updates the marker.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        view.updateMarker(marker)
        return true
    }

    /**
     * Sends the city, the current location, type and the given identifiers, with null identifiers
     * sent as empty strings; on success the response data goes to the view to start bike scanning.
     */
    override fun createPutinTask(bikeNo: String?, batchGuid: String?) {
        view.showLoading()
        LocationManager.getInstance().apply {
            val location = latLng
            scope.launch {
                try {
                    val response = galaxyService.createPutinTask(
                        PutinTaskCreateRequest(
                            cityGuid,
                            location.longitude,
                            location.latitude,
                            type,
                            bikeNo ?: "",
                            batchGuid ?: ""
                        )
                    ).awaitResponse()
                    view.startScanBike(response.data)
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    view.hideLoading()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after the base teardown so no pending request completes into a destroyed view.
        scope.cancel()
    }
}
