/*
 * Draws area overlays and bike-group markers on the map from an AreaGroupListBean, and decides
 * when a camera move should trigger a reload. loadAreaGroups clears the shared ZoneLayerCache and
 * then draws each area's polygons, circles and markers before drawing the group markers. Every
 * draw helper stores its cover in that cache under a tag and skips tags already present, so each
 * tag is drawn once per load. Subclasses supply drawMarker, drawBounds and the polygon drawing,
 * and the camera logic links zoomToGroup to shouldReloadOnCameraChange through the fittingBounds
 * and focusedGroup fields. Area details and hardware are fetched through ServiceLocator services,
 * with the view's loading indicator wrapped around each request.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.bluetooth.request.AreaHardwareService
import com.cytavel.bos.joint.bluetooth.request.GetAreaHardwareRequest
import com.cytavel.bos.joint.business.zonecreate.api.AreaEditApi
import com.cytavel.bos.joint.business.zonecreate.config.ZoneLayerCache
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaGroupBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaGroupListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaSimpleListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaDetailRequest
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaHardwareContract
import com.cytavel.bos.joint.business.zonecreate.widget.JointMapBikeGroupView
import com.cytavel.bos.joint.business.zonecreate.widget.ZoneCircleCover
import com.cytavel.bos.joint.business.zonecreate.widget.ZoneMapHelper
import com.cytavel.bos.joint.business.zonecreate.widget.ZoneMarker
import com.cytavel.bos.joint.business.zonecreate.widget.FlatZoneMarker
import com.cytavel.bos.joint.business.zonecreate.widget.ZonePolygon
import com.cytavel.bos.joint.util.map.toLatLngs
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.cover.Cover
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.mapbundle.cover.polyline.DottedPolyline
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.codehaus.jackson.type.TypeReference

abstract class AreaDrawSuperPresenterImpl(
    context: Context,
    private val view: AreaHardwareContract.AreaHardwareCallback,
    private val mapManager: MapController
) :
    JointMustLoginPresenter(context, view, view),
    AreaHardwareContract {

    /**
     * Pairs an icon with a position while an area's fields are parsed, so that markers can be
     * drawn after every field has been read.
     */
    class MarkerItem {
        private var icon: Drawable? = null
        private var position: PosLatLng? = null

        fun getIcon(): Drawable? {
            return icon
        }

        fun setIcon(icon: Drawable?) {
            this.icon = icon
        }

        fun setPosition(position: PosLatLng?) {
            this.position = position
        }

        fun getPosition(): PosLatLng? {
            return position
        }
    }

    /**
     * Holds every drawn cover keyed by its tag. findTagAt searches it for hit testing, and it is
     * emptied at the start of each loadAreaGroups run.
     */
    private val config = ZoneLayerCache()
    private var areaBean: AreaListBean? = null
    private var lastCameraPosition: CameraPosition? = null
    /**
     * Runs draw jobs on the main thread. loadJob keeps the latest job so that cancelLoading and
     * onDestroy can stop it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private var loadJob: Job? = null
    /**
     * Set by zoomToGroup and consumed by the next shouldReloadOnCameraChange call, so the camera
     * move caused by fitting a group draws its bounds instead of reloading.
     */
    private var fittingBounds = false
    private var focusedGroup: AreaGroupBean? = null

    /**
     * Renders the drawable at its intrinsic size. Opaque drawables use RGB_565 and all others use
     * ARGB_8888 so transparency is kept. A drawable with no intrinsic size (-1) makes createBitmap
     * throw.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            if (drawable.getOpacity() != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        );
        val canvas = Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    protected fun setLastCameraPosition(cameraPosition: CameraPosition?){
        lastCameraPosition = cameraPosition
    }

    /**
     * Draws an outline-only circle of radius range around the position parsed from the area's
     * field with guid 1000000017. It returns early for a non-positive range or a tag that is
     * already cached.
     */
    private fun drawRangeCircleArea(range: Int, tag: String,simpleAreaBean: AreaSimpleListBean) {
        if (range <= 0 || config.getCover<Cover>(tag) != null)return
        val fieldBeans = simpleAreaBean.fields
        if (fieldBeans != null){
            var location: ZoneCircleCover? = ZoneCircleCover()
            // The cover is cached before it is positioned and drawn, so a later call with the same
            // tag is skipped even if this one draws nothing.
            config.addCover(tag, location)
            fieldBeans.forEach {
                when(it.guid){
                    "1000000017" -> {
                        val pos = JacksonUtils.fromJson(it.fieldValueStr, PosLatLng::class.java)
                        location?.setPosition(arrayOf(GeoPoint(pos.lat, pos.lng)))
                    }
                }
            }
            location?.init(mapManager.map)
            location?.updateCover()
            location?.setRadius(range)
            location?.setStrokeColor(ResourceUtils.getColor4(R.color.color_030303))
            location?.draw()
        }
    }

    /**
     * Same flow as drawRangeCircleArea, but uses the area's own colours. Each colour string must
     * be "#RRGGBB" because "#" is replaced by "#26" to add an alpha byte, so "#FF0000" becomes
     * "#26FF0000". A null colour leaves the cover's default unchanged.
     */
    private fun drawCircleArea(range: Int, tag: String, fillColor:String?, strokeColor:String?, simpleAreaBean: AreaSimpleListBean) {
        if (range <= 0 || config.getCover<Cover>(tag) != null)return
        val fieldBeans = simpleAreaBean.fields
        if (fieldBeans != null){
            var location: ZoneCircleCover? = ZoneCircleCover()
            config.addCover(tag, location)
            fieldBeans.forEach {
                when(it.guid){
                    "1000000017" -> {
                        val pos = JacksonUtils.fromJson(it.fieldValueStr, PosLatLng::class.java)
                        location?.setPosition(arrayOf(GeoPoint(pos.lat, pos.lng)))
                    }
                }
            }
            location?.init(mapManager.map)
            location?.updateCover()
            location?.setRadius(range)
            if(strokeColor != null) {
                location?.setStrokeColor(Color.parseColor(strokeColor.replace("#", "#26")))
            }
            if(fillColor != null) {
                location?.setFillColor(Color.parseColor(fillColor.replace("#", "#26")))
            }
            location?.draw()
        }
    }


    /**
     * Creates or reuses the marker cached under "<id>_bike_group_item" and moves it to the group's
     * centre. The marker carries the group bean as its object and shows a rendered
     * JointMapBikeGroupView as its icon.
     */
    private fun drawBikeGroup(groupBean: AreaGroupBean) {
        val tag = groupBean.getId() + "_bike_group_item"
        // If a cover of a different type were cached under this tag, the cast would throw a
        // ClassCastException.
        var location: ZoneMarker? = config.getCover<Cover>(tag) as ZoneMarker?
        if (location == null) {
            location = ZoneMarker()
            config.addCover(tag, location)
        }
        location.setObject(groupBean)
        val center = groupBean.getCenter()
        location.setPosition(arrayOf(GeoPoint(center.lat, center.lng)))
        location.init(mapManager.map)
        location.updateCover()
        val groupBikeView = JointMapBikeGroupView(context)

        // A total of 0 or more is shown as an integer string, so a total of 12 shows "12". A
        // negative total passes null to setGroupCount.
        groupBikeView.setGroupCount(
            if (groupBean.total >= 0) {
                groupBean.total.toInt().toString()
            } else {
                null
            }
        )
        groupBikeView.setGroupStyle(
            R.drawable.business_joint_group_bule_circle,
            ResourceUtils.getColor4(R.color.color_W)
        )
        location.setIcon(BitmapDescriptorFactory.fromView(groupBikeView))
        location.setAnchor(0.5f, 0.5f)
        location.draw()
    }

    /**
     * Fits the camera to the group's corner bounds unless the map is already at its maximum zoom.
     * The flags are set before fitPoints so the camera-change handling that follows can recognise
     * this move.
     */
    private fun zoomToGroup(groupBean: AreaGroupBean) {
        val zoom = mapManager.map.cameraPosition.zoom
        if (mapManager.map.maxZoomLevel != zoom) {
            this.fittingBounds = true
            this.focusedGroup = groupBean
            MapUtils.fitPoints(mapManager.map, groupBean.leftBottom?.convertToLatLnt(), groupBean.rightTop?.convertToLatLnt())
        }
    }

    /**
     * Parses each area's fields into outline types, polygons, radii and marker items, then draws
     * them. Polygons and circles are drawn only at zoom 18 or higher, while markers are drawn at
     * every zoom. Every cover is tagged with the area guid.
     */
    private fun drawSimpleAreas(areas: List<AreaSimpleListBean>){
        for (it in areas) {
            // Cancellation is checked between areas and between fields, so an area that has
            // already been drawn stays on the map.
            if (loadJob?.isCancelled == true) {
                break
            }
            val borderColor = it.borderColor
            val fillColor = it.filledAreaColor
            val tag = it.guid
            val fieldBeans = it.fields
            if (fieldBeans != null) {
                val fieldType = ArrayList<Int>()
                val fieldValuePolygon = ArrayList<PosLatLng>()
                val fieldValueMPolygon = ArrayList<PosLatLng>()
                var fieldValueRadius:Int? = null
                val markerList = ArrayList<MarkerItem>()
                var fieldValueOutRadius:Int? = null
                for (field in fieldBeans) {
                    if (loadJob?.isCancelled == true) {
                        break
                    }
                    when (field.guid) {
                        "1000000005" -> {//轮廓类型
                            (JacksonUtils.fromJsonTypeRef(
                                field.fieldValueStr!!,
                                object : TypeReference<List<Int>>() {}
                            )?.let { fieldType.addAll(it) })
                        }
                        "1000000008" -> {//轮廓区域
                            JacksonUtils.fromJsonTypeRef(
                                field.fieldValueStr,
                                object : TypeReference<List<PosLatLng>>() {}
                            )?.let { fieldValuePolygon.addAll(it) }
                        }
                        "1000000009" -> {//轮廓半径
                            // Radius strings are truncated through Float, so "25.7" gives 25. A
                            // non-numeric string throws NumberFormatException.
                            field.fieldValueStr?.let { value -> fieldValueOutRadius = value.toFloat().toInt() }
                        }
                        "1000000013" -> {//不可投放区域
                            JacksonUtils.fromJsonTypeRef(
                                field.fieldValueStr,
                                object : TypeReference<List<PosLatLng>>() {}
                            )?.let { fieldValueMPolygon.addAll(it) }
                        }
                        "1000000014" -> {//不可投放半径
                            field.fieldValueStr?.let { value -> fieldValueRadius = value.toFloat().toInt() }
                        }
                        "1000000017" -> {//位置
                            val pos = JacksonUtils.fromJson(field.fieldValueStr, PosLatLng::class.java)
                            // Looks up a drawable named by the area's templateType. getIdentifier
                            // returns 0 when no such drawable exists, and then no marker is added
                            // for this area.
                            val identifier = context.resources.getIdentifier(
                                "business_joint_mark_icon_type_" + it.templateType,
                                "drawable",
                                context.packageName
                            )
                            if (identifier != 0) {
                                val drawable =
                                    ResourceUtils.getDrawable(identifier)
                                markerList.add(
                                    MarkerItem().apply {
                                        setIcon(drawable)
                                        setPosition(pos)
                                    }
                                )
                            }
                        }
                    }
                }
                // Outline types 1 or 2 select the polygon drawing and type 4 selects the circle
                // drawing. An area can list several types and get both.
                if (mapManager.map.cameraPosition.zoom >= 18f){
                    if (fieldType.contains(1) || fieldType.contains(2)) {
                        drawPolygonArea(fieldValuePolygon,tag, "_outer_area")
                        drawPolygonAreaWithColors(fieldValueMPolygon,tag, fillColor, borderColor)
                    }
                    // Each radius is drawn only if its field was present. drawCircleArea and
                    // drawRangeCircleArea also ignore radii of 0 or less.
                    if (fieldType.contains(4)){
                        fieldValueRadius?.let { radius ->
                            drawCircleArea(radius, "${tag}_circle_area", fillColor, borderColor, it)
                        }
                        fieldValueOutRadius?.let { radius ->
                            drawRangeCircleArea(radius,"${tag}_range_circle_area", it)
                        }
                    }
                }
                // The return below sits inside the inline forEach, so a cancelled job ends
                // drawSimpleAreas entirely rather than skipping only this area.
                markerList.forEach { item ->
                    item.getIcon()?.let { drawable ->
                        if (loadJob?.isCancelled!!) {
                            return
                        }
                        val position = item.getPosition()
                        drawMarker(position, drawableToBitmap(drawable), tag,it)
                    }
                }
            }
        }
    }

    private fun drawGroups(groups: List<AreaGroupBean>){
        for (group in groups) {
            if (loadJob?.isCancelled == true) {
                break
            }
            drawBikeGroup(group)
        }
    }

    /**
     * Replaces loadJob with a new job that redraws everything from scratch.
     */
    protected fun loadAreaGroups(areaGroupListBean: AreaGroupListBean) {
        loadJob = scope.launch(Dispatchers.Main) {
            // Clearing the cache first matters because each draw helper skips tags it finds
            // cached. Without it, covers from the previous load would block the redraw.
            config.clearAll()
            // Both async blocks inherit the main dispatcher and the draw code has no suspension
            // points, so the areas finish drawing before the groups start.
            async {
                areaGroupListBean.list?.let {
                    drawSimpleAreas(it)
                }
            }
            async {
                areaGroupListBean.groups?.let {
                    drawGroups(it)
                }
            }
        }

    }

    protected abstract fun drawMarker(position: PosLatLng?, resource: Bitmap?, areaId: String?, areaBean: AreaSimpleListBean?)

    abstract fun drawBounds(leftBottom: PosLatLng, rightTop: PosLatLng)

    protected fun setAreaBean(bean: AreaListBean?) {
        this.areaBean = bean
    }

    /**
     * Shows loading, fetches the area detail for guid and passes it to callback. The callback runs
     * only when the response carries data.
     */
    protected fun loadAreaDetail(guid: String, callback: ((AreaListBean) -> Unit)) {
        getView().showLoading()
        mCoroutineSupport.launch {
            val areaDetailResponse =
                ServiceLocator
                    .getService(AreaEditApi::class.java)
                    .getAreaDetail(
                        GetAreaDetailRequest().apply {
                            this.guid = guid
                        }
                    ).await()
            areaDetailResponse.data?.let(callback)
            getView().hideLoading()
        }
    }

    protected abstract fun drawPolygonArea(posItem: List<PosLatLng>,tag:String?, endWithTag: String)

    protected abstract fun drawPolygonAreaWithColors(posItem: List<PosLatLng>,tag: String?, color: String?, strokeColor: String?)

    /**
     * Returns the tag of the ZonePolygon whose getZIndexAt value for pos is highest. Circle covers
     * never match, so the result is a polygon tag or null.
     */
    fun findTagAt(pos: LatLng?): String? {
        pos ?: return null
        // Starting at -1 means a polygon is chosen only if its value at pos is above -1.
        var zIndex = -1f
        var bean: Cover? = null
        val covers = config.cache ?: return null
        for ((_, cover) in covers) {
            if (cover is ZonePolygon) {
                val coverZIndex = cover.getZIndexAt(pos)
                if (coverZIndex > zIndex) {
                    zIndex = coverZIndex
                    bean = cover
                }
            } else if (cover is ZoneCircleCover){

            }
        }
        return when(bean){
            is ZonePolygon -> {
                (bean as ZonePolygon).tag
            }
            is ZoneCircleCover -> {
                null
            }
            else -> null
        }
    }

    /**
     * Adds a flat marker tagged with areaId for the given bitmap, once per "<areaId>_target_point"
     * tag. A null bitmap returns before anything is cached. A null position returns after the tag
     * has been cached.
     */
    protected open fun drawTargetPoint(position: PosLatLng?, resource: Bitmap?, areaId: String?, simpleAreaBean: AreaSimpleListBean?) {
        resource ?: return
        // A null areaId gives the tag "null_target_point", because Kotlin string concatenation
        // writes null as "null".
        val tag = areaId + "_target_point"
        if (config.getCover<Cover>(tag) != null) {
            return
        }
        val location = FlatZoneMarker()
        config.addCover(tag, location)

        position ?: return

        location.setPosition(arrayOf(GeoPoint(position.lat, position.lng)))
        location.setObject(simpleAreaBean)
        location.setTag(areaId)
        location.init(mapManager.map)
        location.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                resource
            )
        );
        location.draw()
    }

    /**
     * Draws a dotted polyline through the points and caches it under tag plus endWithTag. An empty
     * list or an already cached tag draws nothing.
     */
    protected open fun drawLineArea(posItem: List<PosLatLng>, tag: String?, endWithTag: String) {
        if (posItem.isEmpty()) return
        val tag2 = tag + endWithTag
        if (config.getCover<Cover>(tag2) != null) return
        val location2: DottedPolyline = ZoneMapHelper()
        config.addCover(tag2, location2)
        val helper = location2 as ZoneMapHelper
        helper.setWidth(5)
        helper.init(mapManager.map)
        // The line is labelled with the plain area tag rather than the cache key, so it reports
        // the area it belongs to.
        helper.setTag(tag)
        helper.updatePoints(toLatLngs(posItem))
        location2.draw()
    }

    /**
     * Draws a filled polygon cached under "<tag>_inner_area", for example "A1_inner_area". Colours
     * get the same "#" to "#26" alpha prefix as the circles, and null colours pass through as
     * null.
     */
    protected open fun drawInnerArea(posItem: List<PosLatLng>, tag: String?, fillColor: String?, strokeColor: String?) {

        if (posItem.isEmpty()) return
        val tag2 = (tag + "_" + "inner_area")
        if (config.getCover<Cover>(tag2) != null) return
        val location2 = ZonePolygon()
        config.addCover(tag2, location2)

        val latLngs = posItem.map { GeoPoint(it.lat, it.lng) }
        location2.setFillColor(fillColor?.replace("#", "#26"))
        location2.setStrokeColor(strokeColor?.replace("#", "#26"))
        location2.setPosition(latLngs.toTypedArray())
        location2.init(mapManager.map)
        location2.setObject(posItem)
        location2.setTag(tag)
        location2.draw()
    }

    /**
     * Returns true when the map should be reloaded for this camera position. Callers are expected
     * to record the position through setLastCameraPosition, because this method never updates it.
     */
    protected fun shouldReloadOnCameraChange(cameraPosition: CameraPosition?): Boolean {
        // The first camera change after zoomToGroup only outlines the focused group's bounds, then
        // clears the flag and returns false.
        if (fittingBounds) {
            val group = focusedGroup
            val leftBottom = group?.leftBottom
            val rightTop = focusedGroup?.rightTop
            if (leftBottom != null && rightTop != null) {
                drawBounds(leftBottom, rightTop)
            }
            fittingBounds = false
            return false
        }
        // A missing current or previous position always forces a reload.
        val current = cameraPosition ?: return true
        val last = lastCameraPosition ?: return true

        // Any zoom change reloads, as does a move of the target by more than 100 metres as
        // measured by AMapUtils. At the same zoom, a 150 m pan reloads and a 60 m pan does not.
        val reload = current.zoom != last.zoom || (AMapUtils.calculateLineDistance(
            current.target,
            lastCameraPosition?.target
        ) > 100)

        return reload
    }

    /**
     * Consumes the click when the marker's object is an AreaGroupBean and zooms to that group. Any
     * other marker returns false so other handling can run.
     */
    protected fun onMarkerClick2(marker: Marker): Boolean {
        val obj = marker.`object`
        if (obj is AreaGroupBean) {
            //地图缩放到对应的范围
            zoomToGroup(obj)
            return true
        }
        return false
    }

    open fun getView(): AreaHardwareContract.AreaHardwareCallback = view

    protected fun getConfig() = config

    protected fun getAreaBean() = areaBean

    /**
     * Stops an in-progress draw job so it does not keep adding covers after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadJob?.let {
            if(it.isActive){
                it.cancel()
            }
        }
    }

    /**
     * Requests the hardware for the current area's guid. hasHardware is true only when
     * hardwareList is non-empty, and the area guid is stamped on the response before it is passed
     * to the view.
     */
    override fun checkHardware() {
        getView().showLoading()
        mCoroutineSupport.launch {
            val response =
                ServiceLocator
                    .getService(AreaHardwareService::class.java)
                    .getAreaHardwareService(
                        GetAreaHardwareRequest().apply {
                            areaGuid = getAreaBean()?.guid
                        }
                    ).await()
            response.data?.let {
                val hasHardware = !it.hardwareList.isNullOrEmpty()
                it.areaGuid = getAreaBean()?.guid
                getView().updateHardware(it, hasHardware)
            }
            getView().hideLoading()
        }
    }

    /**
     * Cancels the current draw job if it is still active. The draw loops notice the cancellation
     * at their next isCancelled check.
     */
    protected fun cancelLoading() {
        loadJob?.let {
            if(it.isActive){
                it.cancel()
            }
        }
    }
}
