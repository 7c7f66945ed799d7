/*
 * Shows feedback spots on the map for auditing and reacts to taps on them. `showMapBounds` stores
 * the screen corners and attaches the camera, marker and map-click listeners. `clearMarkers` wipes
 * the drawn spots and asks the server for the spots inside those corners; each spot in the reply
 * becomes a marker cover keyed by its guid in `coverCache`. Tapping a marker swaps its icon and
 * draws its area, either a polygon or a circle. It also detaches the camera listener so the
 * selection survives panning. `resetMarkers` undoes the selection and re-attaches the listener.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.cytavel.android.bos.bicycle.component.map.cover.circle.ConfigurableCircleCover
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetFeedbackSpotRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetFeedbackSpotResponse
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.FeedbackSpotItem
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMarkerView
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint

class FeedbackSpotAuditPresenterImpl(
    context: Context,
    val view: SiteMarkerView.SiteMarkerDetailView,
    private val mMapManager: MapController
) : AbstractMustLoginPresenterImpl(context, view), SiteMarkerView {
    /**
     * Screen-pixel corner of the map view, set by `showMapBounds`; `clearMarkers` turns it into a
     * latitude/longitude each time it queries, so it must be set before the first query.
     */
    private var leftBottom: Point? = null
    /**
     * Camera position at the last reload, not at the last camera move, so small drifts add up
     * until they pass the threshold.
     */
    private var lastCameraPosition: CameraPosition? = null
    /**
     * Spot whose icon and area are shown as selected; `resetMarkers` reads it to undo that
     * highlight.
     */
    private var selectedItem: FeedbackSpotItem? = null
    /**
     * Single polygon slot: drawing a new polygon area removes the previous one, so at most one
     * polygon area is on the map.
     */
    private var areaPolygon: Polygon? = null
    /**
     * Keeps covers by key: the spot guid for markers, and guid plus "_circle_area" for circle
     * areas. This lets later calls reuse or remove them.
     */
    private val coverCache = CoverManager()
    private var rightTop: Point? = null

    private fun convertToLatLngs(posLatLngs: List<PosLatLng>): List<LatLng> {
        val latLngs = ArrayList<LatLng>()
        for (posLatLng in posLatLngs) {
            latLngs.add(posLatLng.convertToLatLnt())
        }
        return latLngs
    }

    /**
     * Reuses the cached cover for this guid, or creates and registers one. A repeated guid
     * therefore updates one marker instead of stacking duplicates.
     */
    private fun addSpotCover(spotItem: FeedbackSpotItem) {
        var cover = coverCache.getCover(spotItem.guid) as AnchoredMarkerCover?
        if (cover == null) {
            cover = AnchoredMarkerCover()
            coverCache.addCover(spotItem.guid, cover)
        }
        // The guid title and the attached item are what `markerClickListener` checks before
        // treating a tap as a spot tap.
        cover.setTitle(spotItem.guid)
        cover.setObject(spotItem)
        val point = GeoPoint()
        point.lat = spotItem.lat
        point.lng = spotItem.lng
        cover.setPosition(arrayOf(point))
        cover.init(mMapManager.getMap())
        cover.updateCover()
        cover.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(R.drawable.business_bicycle_icon_feedback_spot))
        cover.draw()
    }

    /**
     * Icon and area are handled separately: if no cover exists for the guid, only the area is
     * updated.
     */
    private fun setSpotSelected(spotItem: FeedbackSpotItem, selected: Boolean) {
        val cover = coverCache.getCover(spotItem.guid) as AnchoredMarkerCover?
        if (cover != null) {
            cover.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(
                    if (selected) R.drawable.business_bicycle_icon_feedback_spot_selected
                    else R.drawable.business_bicycle_icon_feedback_spot))
        }
        updateSpotArea(spotItem, selected)
    }

    // Reload only when the zoom changed or the camera moved more than 100 m
    private fun hasMovedSignificantly(position: CameraPosition?): Boolean {
        if (position == null) return true
        val last = lastCameraPosition ?: return true
        // Example: same zoom and the centre 150 m from the last reload point gives true; 80 m
        // gives false. Any zoom change reloads whatever the distance.
        if (last.zoom != position.zoom) return true
        return AMapUtils.calculateLineDistance(position.target, last.target) > 100
    }

    private fun drawSpotPolygon(spotItem: FeedbackSpotItem) {
        val porints = spotItem.multiPorint
        if (porints != null && !porints.isEmpty()) {
            drawPolygon(convertToLatLngs(porints))
        }
    }

    /**
     * `shapeType` 1 draws the stored outline points; every other value draws a circle from `lat`,
     * `lng` and `radius`.
     */
    private fun updateSpotArea(spotItem: FeedbackSpotItem, show: Boolean) {
        if (show) {
            if (spotItem.shapeType == 1) {
                drawSpotPolygon(spotItem)
            } else {
                drawCircleArea(spotItem)
            }
        } else {
            // Hiding removes both possible shapes, because only one of them was drawn for a spot.
            coverCache.removeCover(spotItem.guid + "_circle_area")
            areaPolygon?.remove()
        }
    }

    /**
     * Drops the earlier polygon before adding the new one, which keeps `areaPolygon` the only
     * polygon this presenter tracks.
     */
    private fun drawPolygon(latLngs: List<LatLng>) {
        areaPolygon?.remove()
        val options = PolygonOptions()
        options.fillColor(context.resources.getColor(R.color.color_launch_fill))
        options.strokeColor(context.resources.getColor(R.color.color_L))
        options.strokeWidth(5.0f)
        options.addAll(latLngs)
        areaPolygon = mMapManager.getMap().addPolygon(options)
    }

    /**
     * Same reuse-or-create pattern as `addSpotCover`, under a separate key so the circle does not
     * replace the spot's marker in the cache.
     */
    private fun drawCircleArea(spotItem: FeedbackSpotItem) {
        var cover = coverCache.getCover(
                spotItem.guid + "_circle_area") as ConfigurableCircleCover?
        if (cover == null) {
            cover = ConfigurableCircleCover()
            coverCache.addCover(spotItem.guid + "_circle_area", cover)
        }
        cover.setObject(spotItem)
        val point = GeoPoint()
        point.lat = spotItem.lat
        point.lng = spotItem.lng
        cover.setPosition(arrayOf(point))
        cover.init(mMapManager.getMap())
        cover.updateCover()
        cover.setRadius(spotItem.radius)
        cover.draw()
    }

    /**
     * Only stores the corners and wires up listeners; no spots load until the first camera finish
     * or an explicit `clearMarkers` call.
     */
    override fun showMapBounds(leftBottom: Point, rightTop: Point) {
        this.leftBottom = leftBottom
        this.rightTop = rightTop
        mMapManager.setCameraListener(cameraListener)
        mMapManager.setMarkerClickListener(markerClickListener)
        mMapManager.getMap().setOnMapClickListener(mapClickListener)
    }

    /**
     * Despite its name, this is the reload path: it clears all covers and the polygon, then
     * queries the current view box.
     */
    override fun clearMarkers() {
        coverCache.clearMarkers()
        areaPolygon?.remove()

        // City guid comes from app preferences and falls back to an empty string when none was
        // saved.
        val cityGuid = SharedPrefsHelper.getAppPrefs(context).getString(
                "last_city_guid", "")
        // Screen corners are re-projected on every call, so the query always matches the map's
        // current camera.
        val leftBottomLatLng = PosLatLng.convertFrom(
                mMapManager.getMap().projection.fromScreenLocation(leftBottom))
        val rightTopLatLng = PosLatLng.convertFrom(
                mMapManager.getMap().projection.fromScreenLocation(rightTop))

        // Loading is hidden in `onSuccess`; a reply with no list just leaves the map empty.
        view.showLoading()
        val request = GetFeedbackSpotRequest()
        request.rightTop = rightTopLatLng
        request.leftBottom = leftBottomLatLng
        request.cityGuid = cityGuid
        request.showListFlag = 1
        request.buildCmd(context, object : PresenterCallback<GetFeedbackSpotResponse>(this) {
            override fun onSuccess(response: GetFeedbackSpotResponse?) {
                view.hideLoading()
                val spots = response?.data?.list
                if (spots != null) {
                    for (spot in spots) {
                        addSpotCover(spot)
                    }
                }
            }
        }).execute()
    }

    /**
     * Only changes the map zoom; the camera listener then sees the zoom change and triggers a
     * reload.
     */
    override fun showMarkers() {
        MapUtils.zoomIn(mMapManager.getMap())
    }

    override fun hideMarkers() {
        MapUtils.zoomOut(mMapManager.getMap())
    }

    override fun zoomToMarkers() {
        mMapManager.resetZoom()
    }

    /**
     * Same reload as `clearMarkers`.
     */
    override fun showMarkerTips() {
        clearMarkers()
    }

    /**
     * Re-attaching the camera listener restores the auto-reload that a marker tap turned off.
     */
    override fun resetMarkers() {
        val item = selectedItem
        if (item != null) {
            setSpotSelected(item, false)
        }
        mMapManager.setCameraListener(cameraListener)
    }

    private val cameraListener = object : CameraListener {
        override fun onCameraChange(aMap: AMap, cameraPosition: CameraPosition) {
        }

        // `lastCameraPosition` is updated only when a reload happens, so the 100 m check measures
        // from the last reload point.
        override fun onCameraChangeFinish(aMap: AMap, cameraPosition: CameraPosition) {
            if (hasMovedSignificantly(cameraPosition)) {
                clearMarkers()
                lastCameraPosition = cameraPosition
            }
        }
    }

    private val markerClickListener = object : MarkerClickListener {
        override fun onMarkerClick(marker: Marker?): Boolean {
            // Markers without a title or attached item are not spot covers; returning false leaves
            // the tap to the map's default handling.
            if (marker == null || TextUtils.isEmpty(marker.title)
                    || marker.`object` == null) {
                return false
            }
            // The previous selection is undone before the new item replaces it, so only one spot
            // shows as selected.
            resetMarkers()
            val item = marker.`object` as FeedbackSpotItem
            selectedItem = item
            setSpotSelected(item, true)
            view.showMarkerTitle(item.guid!!)
            // Turned off so that moving the camera to see the tapped spot does not clear and
            // reload the covers.
            mMapManager.setCameraListener(null)
            return true
        }
    }

    private val mapClickListener = object : AMap.OnMapClickListener {
        override fun onMapClick(latLng: LatLng?) {
            // A tap on empty map tells the view to refresh and drops the current selection.
            view.refreshMarkers()
            resetMarkers()
        }
    }
}
