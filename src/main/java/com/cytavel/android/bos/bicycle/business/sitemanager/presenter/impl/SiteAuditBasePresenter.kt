/*
 * Drives a map screen that shows audit sites as markers and draws their areas as filled polygons
 * or dotted outlines, with at most one site selected at a time. Every map shape is kept in a
 * CoverManager under a string id, built either from the site guid plus a suffix or from a fixed
 * id. Each draw helper reuses the shape stored under its id, or creates and registers one, then
 * binds it to the MapController's map and draws it. selectMarker and clearSelection keep the
 * selected marker and item in step with its icon and area shapes. Location display is switched on
 * in onResume and stopped in onPause, and the controller is released in onDestroy.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.inputmethod.InputMethodManager
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toMapPointArray
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.CustomStylePolygonCover
import com.cytavel.android.bos.bicycle.helper.SiteIconMapper
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.mapbundle.cover.polyline.DottedPolyline

/**
 * Map click and camera callbacks do nothing here, and marker clicks return true. Subclasses
 * override them to react to the map.
 */
abstract class SiteAuditBasePresenter(
    context: Context, view: ErrorView,
    lifecycle: LifecycleOwner, amap: AMap
) : AbsLifeMustLoginPresenter(context, view, lifecycle), AMap.OnMapClickListener,
    CameraListener, MarkerClickListener {

    /**
     * Ids in use: the bare guid for a site marker, guid plus "_polygon_area", "_cache_area" or
     * "_dot_line_area" for its shapes, and the fixed ids "draw_polygon_guid" and
     * "draw_cache_guid".
     */
    protected val coverManager = CoverManager()
    protected val mapController = MapController(context, amap)

    public override fun onCreate() {
        super.onCreate()
    }

    public override fun onResume() {
        super.onResume()
        // Paired with stopLocationHelper in onPause, so location styling runs only while the
        // screen is resumed.
        mapController.enableLocationStyle()
    }


    public override fun onPause() {
        super.onPause()
        mapController.stopLocationHelper()
    }

    protected fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requires the presenter's context to be a FragmentActivity. Any other context fails this
        // cast with a ClassCastException.
        imm.hideSoftInputFromWindow((context as FragmentActivity).window.decorView.windowToken, 0)
    }

    public override fun onDestroy() {
        super.onDestroy()
        mapController.destroy()
    }

    override fun onMapClick(latLng: LatLng?) {}

    override fun onCameraChange(aMap: AMap?, cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?) {}

    override fun onMarkerClick(marker: Marker?) = true

    protected fun getSiteItem(marker: Marker): AuditSiteItem? {
        // The safe cast gives null when the marker's attached object is not an AuditSiteItem.
        // Callers then leave the marker untouched.
        return marker.`object` as? AuditSiteItem
    }

    protected fun updateMarkerIcon(marker: Marker?, selected: Boolean) {
        if (marker != null) {
            val siteItem = getSiteItem(marker)
            if (siteItem != null) {
                // Only the selected flag varies. The third argument is always false in this class.
                marker.setIcon(SiteIconMapper.auditSiteIcon(siteItem, selected, false))
            }
        }
    }

    protected fun updateAreas(item: AuditSiteItem?, selected: Boolean) {
        if (item != null) {
            if (selected) {
                drawItemAreas(item)
            } else {
                // These suffixes must match the ids used by drawCacheArea and drawPolygonArea, or
                // deselecting would leave the shapes on the map.
                val cacheId = item.guid + "_cache_area"
                removeCover(cacheId)

                val polyId = item.guid + "_polygon_area"
                removeCover(polyId)

                val circleId = item.guid + "_circle_area"
                removeCover(circleId)
            }
        }
    }

    protected fun drawPolygonArea(
        fillColor: Int,
        strokeColor: Int,
        width: Int,
        guid: String,
        points: List<PosLatLng>?
    ) {
        if (points != null) {
            drawArea(fillColor, strokeColor, width, guid + "_polygon_area", points)
        }
    }

    protected fun drawCacheArea(
        fillColor: Int,
        strokeColor: Int,
        width: Int,
        guid: String,
        points: List<PosLatLng>?
    ) {
        if (points != null) {
            drawArea(fillColor, strokeColor, width, guid + "_cache_area", points)
        }
    }

    protected fun drawItemAreas(item: AuditSiteItem?) {
        if (item != null) {
            val realAreas = item.realAreas
            // realAreas go under the polygon id and areas under the cache id. Both use the same
            // colours and a width of 5. A null guid falls back to "", which gives the ids
            // "_polygon_area" and "_cache_area".
            if (realAreas != null && realAreas.isNotEmpty()) {
                drawPolygonArea(
                    R.color.color_launch_fill,
                    R.color.color_L,
                    5,
                    item.guid ?: "",
                    item.realAreas
                )
            }

            val areas = item.areas
            if (areas != null && areas.isNotEmpty()) {
                drawCacheArea(
                    R.color.color_launch_fill,
                    R.color.color_L,
                    5,
                    item.guid ?: "",
                    item.areas
                )
            }
        }
    }

    protected fun setSelectedItem(item: AuditSiteItem?) {
        if (item != null) {
            // Null is ignored, so this cannot clear the selection. Only clearSelection resets the
            // field.
            selectedItem = item
        }
    }

    protected fun setSelectedMarker(marker: Marker?) {
        if (marker != null) {
            selectedMarker = marker
        }
    }

    protected fun drawDotLineArea(item: AuditSiteItem?) {
        if (item == null) {
            return
        }
        val areas = item.areas
        if (areas != null && areas.isNotEmpty()) {
            // A polyline already stored under this id is reused, so redrawing a site updates its
            // outline instead of stacking a new one.
            var dottedPolyline = coverManager.getCover(item.guid + "_dot_line_area") as DottedPolyline?
            if (dottedPolyline == null) {
                dottedPolyline = DottedPolyline()
                coverManager.addCover(item.guid + "_dot_line_area", dottedPolyline)
            }
            // close the outline by repeating the first point
            val dottedPoints = areas.toMutableList()
            // For example, areas A, B, C become A, B, C, A, so the last dotted segment returns to
            // the start.
            dottedPoints.add(areas[0])
            dottedPolyline.setColor(ResourceUtils.getColor(R.color.color_M))
            dottedPolyline.init(mapController.map)
            dottedPolyline.setPosition(toMapPointArray(dottedPoints))
            dottedPolyline.draw()
        }
    }

    protected fun drawPolygon(points: List<PosLatLng>?): CustomStylePolygonCover? {
        return if (points != null) {
            // Because the id is fixed, a second call replaces the points of the same polygon. An
            // empty list draws nothing, so the method then returns whatever cover is already
            // stored, or null.
            drawArea(R.color.color_launch_fill, R.color.color_L, 5, "draw_polygon_guid", points)
            coverManager.getCover("draw_polygon_guid") as CustomStylePolygonCover?
        } else null
    }

    protected fun drawCache(points: List<PosLatLng>?) {
        if (points != null) {
            drawArea(R.color.color_launch_fill, R.color.color_L, 5, "draw_cache_guid", points)
        }
    }

    protected fun drawSiteCover(siteItem: AuditSiteItem?) {
        if (siteItem != null) {
            // Keyed by the bare guid, so redrawing the same site moves and re-skins one marker
            // instead of adding another.
            val anchorCover = coverManager.getCover(siteItem.guid) as AnchoredMarkerCover?
                ?: AnchoredMarkerCover().also {
                    coverManager.addCover(siteItem.guid, it)
                }

            anchorCover.setObject(siteItem)
            anchorCover.setTitle(siteItem.guid)
            anchorCover.setPosition(arrayOf(GeoPoint(siteItem.lat, siteItem.lng)))
            anchorCover.init(mapController.map)
            anchorCover.updateCover()
            // Drawn unselected. selectMarker later swaps the icon through the map Marker.
            anchorCover.setIcon(SiteIconMapper.auditSiteIcon(siteItem, false, false))
            anchorCover.draw()
        }
    }

    protected fun drawArea(
        fillColor: Int,
        strokeColor: Int,
        width: Int,
        guid: String,
        points: List<PosLatLng>?
    ) {
        // Null or empty points change nothing, and any cover already under this id stays as it
        // was.
        if (points != null && points.isNotEmpty()) {
            // The colours and width apply only when the cover is first created. A reused cover
            // keeps its original style even if different values are passed.
            val coloredPolygonCover = coverManager.getCover(guid) as CustomStylePolygonCover?
                ?: CustomStylePolygonCover(fillColor, strokeColor, width).also {
                    coverManager.addCover(
                        guid,
                        it
                    )
                }
            coloredPolygonCover.setPosition(toMapPointArray(points))
            coloredPolygonCover.init(mapController.map)
            coloredPolygonCover.updateCover()
            coloredPolygonCover.draw()
        }
    }

    protected fun clearAllCovers() {
        // Removes shapes by kind but leaves selectedMarker and selectedItem set. Call
        // clearSelection too if the selection must be dropped.
        coverManager.clearMarkers()
        coverManager.clearPolygons()
        coverManager.clearPolylines()
    }

    protected fun clearSelection() {
        // The icon is restored before the reference is dropped, because updateMarkerIcon needs the
        // marker.
        selectedMarker?.let {
            updateMarkerIcon(it, false)
            selectedMarker = null
        }

        selectedItem?.let {
            updateAreas(it, false)
            selectedItem = null
        }
    }

    protected fun selectMarker(marker: Marker?) {
        marker?.let {
            // Clearing first resets the previous marker's icon and areas. The setters must run
            // before the two updates, because those updates read the fields. If the marker carries
            // no site item, selectedItem stays null and no areas are drawn.
            clearSelection()

            setSelectedMarker(it)
            setSelectedItem(getSiteItem(it))

            updateMarkerIcon(selectedMarker, true)
            updateAreas(selectedItem, true)
        }
    }

    private var selectedMarker: Marker? = null
    private var selectedItem: AuditSiteItem? = null

    protected fun getSelectedItem() = selectedItem

    protected fun removeCover(guid: String) {
        coverManager.removeCover(guid)
    }

    companion object
}
