/*
 * Shows one task from the task center on a full-screen map, with a marker at its first spot and,
 * for some task types, that spot's area drawn as a polygon or circle. The task arrives as JSON in
 * an intent extra that start writes and init reads back into a TaskDetailEntity. showTask picks
 * the title and what to draw from the task code, then hands shape drawing to drawTaskSpots.
 * Drawing goes through drawSiteItems, which clears shapes drawn before, draws the new ones and
 * schedules a camera fit. The MapView receives the activity's lifecycle calls, and mapManager is
 * created in init, so it must exist before onResume uses it.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.annotation.ColorRes
import android.text.TextUtils
import butterknife.ButterKnife
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.utils.TaskIconHolder
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_ga_task_big_map.*

/**
 * Description ：存车维护、定向清理地图全屏
 */
class GATaskBigMapActivity: BaseBackActivity() {

    // Polygons drawn on the map, kept so the next clearAndDrawSites can remove them; stays null
    // until the first clear-and-draw pass creates it.
    private var polygons: MutableList<Polygon>? = null

    // Circles drawn on the map, tracked and cleared in the same way as polygons.
    private var circles: MutableList<Circle>? = null

    private lateinit var mapManager: MapController

    // Marker cache keyed by coordinate text, so a spot that is shown again reuses its marker
    // instead of adding a second one.
    private val coverCache = CoverManager()

    // Posts the delayed camera fit to the thread that creates the activity.
    private val handler = Handler()

    companion object {
        // AppMethodBeat.i and AppMethodBeat.o pairs bracket method bodies for trace timing; here
        // they bracket an empty static initializer.
        init {
            AppMethodBeat.i(97791)
            AppMethodBeat.o(97791)
        }

        // Serializes the whole task to JSON under the extra_task_info key, which init reads back
        // under the same key.
        fun start(context: Context, taskDetailEntity: TaskDetailEntity) {
            AppMethodBeat.i(97768)
            val intent = Intent(context, GATaskBigMapActivity::class.java)
            intent.putExtra("extra_task_info", JacksonUtils.toJson(taskDetailEntity))
            context.startActivity(intent)
            AppMethodBeat.o(97768)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_ga_task_big_map
    }

    // When the extra is missing or empty the activity finishes without creating mapManager, which
    // is why onDestroy checks that it is initialized.
    override fun init() {
        AppMethodBeat.i(97770)
        super.init()
        ButterKnife.bind(this)
        val task = intent.getStringExtra("extra_task_info")
        if (TextUtils.isEmpty(task)) {
            finish()
        } else {
            val taskDetailEntity = JacksonUtils.fromJson(task, TaskDetailEntity::class.java)
            mapManager = MapController(this, mapview.map, false)
            showTask(taskDetailEntity)
        }
        AppMethodBeat.o(97770)
    }

    // Centres the map on the point at zoom level 17.
    private fun moveCamera(latLng: LatLng) {
        AppMethodBeat.i(97784)
        MapUtils.moveToWithZoom(latLng.latitude, latLng.longitude, mapManager.map, 17f)
        AppMethodBeat.o(97784)
    }


    // The cache key is latLng.toString(), so two calls with equal coordinates update the same
    // AnchoredMarkerCover. Position, map, icon and draw are then set again on every call, whether
    // the marker is new or reused.
    private fun showCover(latLng: LatLng, bitmap: BitmapDescriptor) {
        AppMethodBeat.i(97785)
        val key = latLng.toString()
        var marker = coverCache.getCover(key) as AnchoredMarkerCover?
        if (marker == null) {
            marker = AnchoredMarkerCover()
            coverCache.addCover(key, marker)
        }
        marker.setObject(latLng)
        val geoPoint = GeoPoint()
        geoPoint.lat = latLng.latitude
        geoPoint.lng = latLng.longitude
        marker.setPosition(arrayOf(geoPoint))
        marker.init(mapManager.map)
        marker.updateCover()
        marker.setIcon(bitmap)
        marker.draw()
        AppMethodBeat.o(97785)
    }

    // Expects detailInfos to be non-null and to hold at least one element; only element 0 is used,
    // both for the marker and for the area. Task codes that match none of the three branches get
    // the marker only, with no title, shape or camera move.
    private fun showTask(taskDetailEntity: TaskDetailEntity) {
        AppMethodBeat.i(97771)
        val taskCode = taskDetailEntity.taskInfo.taskCode
        val spotEntityList = taskDetailEntity.detailInfos
        val spot = spotEntityList!![0]
        // The icon comes from the task code.
        showCover(LatLng(spot.lat, spot.lng), TaskIconHolder.getTaskIcon(taskCode, false))
        val currentTaskCode = taskDetailEntity.taskInfo.taskCode
        when {
            currentTaskCode == TaskTypeEntity.TASK_TYPE_STORAGE.strValue -> {
                // 维护存车
                title = getString(R.string.business_bicycle_title_storage_task_map)
                // Storage tasks use the default green colours and get no direct camera move; the
                // map view comes only from the delayed fit that drawing schedules.
                drawTaskSpots(taskDetailEntity)
            }
            currentTaskCode == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue -> {
                // 城管紧急清运
                title = getString(R.string.business_bicycle_title_emergency_task_map)
                drawTaskSpots(taskDetailEntity, R.color.color_10a_B, R.color.color_B)
                // The fit from drawTaskSpots runs 100 ms later, so when a shape was drawn it moves
                // the camera after this zoom-17 move and wins over it.
                moveCamera(LatLng(spot.lat, spot.lng))
            }
            currentTaskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue -> {
                // 紧急清运
                title = getString(R.string.business_bicycle_title_emergency_task_map)
                // Emergency tasks draw no area: they get only the marker and a camera move to it.
                moveCamera(LatLng(spot.lat, spot.lng))
            }
        }
        AppMethodBeat.o(97771)
    }

    // Draws only the first spot, and only when its shape data is usable. Type 1 needs a non-empty
    // polygonTrans, type 2 needs a radius above 0. Any other type, or a failed check, draws
    // nothing and schedules no camera fit.
    private fun drawTaskSpots(taskDetailEntity: TaskDetailEntity, @ColorRes fillColor: Int = R.color.color_664CB155, @ColorRes lineColor: Int = R.color.color_FF54A85A) {
        AppMethodBeat.i(97772)
        val spots = taskDetailEntity.detailInfos
        if (spots != null) {
            val spot = spots[0]
            if (spot != null) {
                val shapeType = spot.shapeType
                // shape type 1 is a polygon, 2 is a circle
                when {
                    shapeType == 1 -> {
                        val multiPoints = spot.polygonTrans
                        if (!(multiPoints == null || multiPoints.isEmpty())) {
                            drawPolygonSites(spot.polygonTrans!!, fillColor, lineColor)
                        }
                    }
                    shapeType == 2 -> if (spot.radius > 0) {
                        addRadiusSite(spot.radius, spot.lat, spot.lng, fillColor, lineColor)
                    }
                }
            }
        }
        AppMethodBeat.o(97772)
    }

    // Wraps the points in a single SiteItem marked as shape type 1, so they take the shared
    // clear-and-draw path.
    private fun drawPolygonSites(multiPoints: List<PosLatLng>, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97774)
        val siteItems = ArrayList<SiteItem>()
        val siteItem = SiteItem()
        siteItem.multiPorint = multiPoints
        siteItem.shapeType = 1
        siteItems.add(siteItem)
        drawSiteItems(siteItems, fillColor, lineColor)
        AppMethodBeat.o(97774)
    }

    // Wraps centre and radius in a single SiteItem marked as shape type 2; the radius goes to
    // CircleOptions, whose radius is in metres.
    private fun addRadiusSite(radiusSize: Int, lat: Double, lng: Double, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97775)
        val siteItems = ArrayList<SiteItem>()
        val siteItem = SiteItem()
        siteItem.radius = radiusSize
        siteItem.lat = lat
        siteItem.lng = lng
        siteItem.shapeType = 2
        siteItems.add(siteItem)
        drawSiteItems(siteItems, fillColor, lineColor)
        AppMethodBeat.o(97775)
    }

    // 画网点
    private fun drawSite(site: SiteItem?, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97778)
        // The trace exit call is repeated before the early return so that every entry has a
        // matching exit.
        if (site == null) {
            AppMethodBeat.o(97778)
            return
        }
        // Any shapeType other than 1 is drawn as a circle, including values this file never sets.
        if (site.shapeType == 1) {
            drawMultiPointSite(site, fillColor, lineColor)
        } else {
            drawCircleSite(site, fillColor, lineColor)
        }
        AppMethodBeat.o(97778)
    }

    private fun drawMultiPointSite(site: SiteItem, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97779)
        val multiPoints = site.multiPorint
        if (!CollectionUtils.isEmpty(multiPoints)) {
            addPolygon3(convertToLatLngs(multiPoints!!), fillColor, lineColor)
        }
        AppMethodBeat.o(97779)
    }

    // Returns a new list, which is empty when the input is empty, and keeps the order of the
    // points, since that order sets the polygon's outline.
    private fun convertToLatLngs(posLatLngs: List<PosLatLng>): List<LatLng> {
        AppMethodBeat.i(97780)
        val latLngs = ArrayList<LatLng>()
        if (!CollectionUtils.isEmpty(posLatLngs)) {
            posLatLngs
                .map { it.convertToLatLnt() }
                .forEach { latLngs.add(it) }
        }
        AppMethodBeat.o(97780)
        return latLngs
    }

    // Fill and stroke colours are resolved from the resource ids. The polygon is recorded only
    // when polygons already exists; clearAndDrawSites creates the list before drawing so the shape
    // can be removed later.
    private fun addPolygon3(latLngs: List<LatLng>, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97781)
        val polygonOptions = PolygonOptions()
        polygonOptions.fillColor(resources.getColor(fillColor))
                .strokeColor(resources.getColor(lineColor))
                .strokeWidth(2f)
                .addAll(latLngs)
        val polygon = mapManager.map.addPolygon(polygonOptions)
        polygons?.add(polygon)
        AppMethodBeat.o(97781)
    }

    // Colours are resolved through ResourceUtils.getColor4, while polygons use resources.getColor.
    // The circle is recorded in circles for the next clear.
    private fun drawCircleSite(site: SiteItem, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97782)
        val circleOptions = CircleOptions()
        circleOptions.radius(site.radius.toDouble())
        circleOptions.center(LatLng(site.lat, site.lng))
        circleOptions.strokeWidth(2f)
        circleOptions.strokeColor(ResourceUtils.getColor4(lineColor))
        circleOptions.fillColor(ResourceUtils.getColor4(fillColor))
        val circle = mapManager.map.addCircle(circleOptions)
        circles?.add(circle)
        AppMethodBeat.o(97782)
    }

    // Runs 100 ms after the call rather than at once, so it runs after the drawing and camera
    // calls made on the same pass. Two or more points zoom to fit them and then zoom out one step.
    // A single point, such as a circle's centre, only pans to it. No points moves to the current
    // location.
    private fun fitBounds(latLngs: List<LatLng>) {
        AppMethodBeat.i(97783)
        handler.postDelayed({
            if (latLngs.size > 1) {
                MapUtils.zoomToFit(mapview.map, latLngs)
                MapUtils.zoomOut(mapview.map)
            } else if (latLngs.size == 1) {
                MapUtils.moveTo(latLngs[0].latitude, latLngs[0].longitude, mapview.map)
            } else {
                MapUtils.moveToCurrentLocation(mapManager.map)
            }
        }, 100)
        AppMethodBeat.o(97783)
    }

    // Builds the fit points from each site. A polygon contributes all its vertices, and a site
    // without multiPorint contributes its own lat/lng. For example, one four-vertex polygon gives
    // four points and takes the zoom-to-fit branch.
    private fun drawSiteItems(siteItems: List<SiteItem>, @ColorRes fillColor: Int, @ColorRes lineColor: Int) {
        AppMethodBeat.i(97776)
        clearAndDrawSites(siteItems, fillColor, lineColor)
        val bounds = ArrayList<LatLng>()
        for (site in siteItems) {
            val multiPoints = site.multiPorint
            if (multiPoints != null) {
                for (p: PosLatLng in multiPoints) {
                    bounds.add(LatLng(p.lat, p.lng))
                }
            } else {
                bounds.add(LatLng(site.lat, site.lng))
            }
        }
        fitBounds(bounds)
        AppMethodBeat.o(97776)
    }

    // 清空画布并画当前网点
    private fun clearAndDrawSites(siteItems: List<SiteItem>, fillColor: Int, lineColor: Int) {
        AppMethodBeat.i(97777)
        // An empty list returns before anything is cleared, so shapes drawn earlier stay on the
        // map.
        if (CollectionUtils.isEmpty(siteItems)) {
            AppMethodBeat.o(97777)
            return
        }
        // Each draw pass removes every polygon and circle drawn earlier, so only the current sites
        // are shown.
        if (polygons == null) {
            polygons = ArrayList()
        } else {
            for (p: Polygon in polygons!!) {
                p.remove()
            }
            polygons!!.clear()
        }
        if (circles == null) {
            circles = ArrayList()
        } else {
            for (c: Circle in circles!!) {
                c.remove()
            }
            circles!!.clear()
        }
        for (site: SiteItem in siteItems) {
            drawSite(site, fillColor, lineColor)
        }
        AppMethodBeat.o(97777)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // The MapView needs the saved state passed to onCreate, just as onPause, onResume and
    // onDestroy are forwarded to it below.
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(97786)
        super.onCreate(savedInstanceState)
        mapview.onCreate(savedInstanceState)
        AppMethodBeat.o(97786)
    }

    override fun onPause() {
        AppMethodBeat.i(97787)
        super.onPause()
        mapview.onPause()
        AppMethodBeat.o(97787)
    }

    override fun onResume() {
        AppMethodBeat.i(97788)
        super.onResume()
        // Uses mapManager without an initialized check, so the code relies on init having created
        // it, that is, on the extra being present.
        mapManager.enableLocationStyle()
        mapview.onResume()
        AppMethodBeat.o(97788)
    }

    override fun onDestroy() {
        AppMethodBeat.i(97789)
        super.onDestroy()
        // The check avoids touching mapManager when init finished early without creating it.
        if (::mapManager.isInitialized) mapManager.destroy()
        mapview.onDestroy()
        AppMethodBeat.o(97789)
    }

    // Instance initializer that holds only a trace enter/exit pair.
    init {
        AppMethodBeat.i(97790)
        AppMethodBeat.o(97790)
    }
}
