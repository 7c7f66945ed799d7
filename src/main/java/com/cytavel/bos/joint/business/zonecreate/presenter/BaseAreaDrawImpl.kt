/*
 * Drives an AMap editor in which the user taps the vertices of a zone polygon, drags them around,
 * and previews an outline shifted from that polygon by a metre amount. Taps add to points and
 * markers in step, redraw a filled polygon, and keep one distance label per edge. Each label
 * carries its two endpoints, so undo and dragging can find and retarget it. While pendingDraw is
 * set, the dotted preview is shown and taps are ignored until clearMarkers leaves it. Subclasses
 * decide what happens once vertices are ready, on taps outside adding mode, on marker clicks and
 * on other activity results. showBounds must run before getCenter or getTargetPoint.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Text
import com.amap.api.maps.model.TextOptions
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.activity.SearchAddressActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaZoneView
import com.cytavel.bos.joint.util.map.GeoConverter
import com.cytavel.bos.joint.util.map.isClockwise
import com.cytavel.bos.joint.util.map.offsetPolygon
import com.cytavel.bos.joint.util.map.toLatLngs as toLatLngsOf
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.polyline.DottedPolyline
import java.math.BigDecimal

/**
 * The constructor registers this object as the marker click listener, so onMarkerClick receives
 * clicks from the start, while map taps arrive only after setupDragListener or onMarkerClick
 * installs this object as the map click listener.
 */
abstract class BaseAreaDrawImpl(
    context: Context,
    private val view: AreaZoneView.AreaZoneEditListener,
    private val mapManager: MapController
)
    : AreaDrawSuperPresenterImpl(context, view, mapManager), AreaZoneView,
    CameraListener, MarkerClickListener, AMap.OnMapClickListener {
    /**
     * Holds 2 by default and after showMap, 1 after hideMap, or whatever setDrawType passes;
     * getSelectedId returns it as is.
     */
    protected var drawType: Int? = 2
        private set
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * object; onDestroy drops anything still queued.
     */
    private val handler = Handler()
    /**
     * While this is 0, setAreaType and setStatus only call showLoading and draw no preview.
     */
    protected var pointMode: Int? = 0
    /**
     * Kept index-aligned with points: onMapClick appends to both, and clearMarkers removes the
     * last item of both.
     */
    private val markers = mutableListOf<Marker>() //点标记
    protected val points = mutableListOf<LatLng>()
    /**
     * Holds the shifted vertices of the last preview; drawGroups appends the first vertex again,
     * so with three or more vertices the list ends with a copy of its first entry.
     */
    val previewPoints = mutableListOf<LatLng>()
    private var addingPoints = false // 是否可以增加点标记
    private var pendingDraw = false // 是否正在显示偏移后的区域

    /**
     * Each Text here stores an ArrayList of its two edge endpoints in its object field, which
     * clearMarkers and updateDistanceTexts match by equality against vertex positions.
     */
    private var labels = mutableListOf<Text>()//距离标签

    private var polygon: Polygon? = null // 划多边形

    protected var pointNum: Int? = null

    protected var sizeList: List<Int>? = null

    private var lineDrawer: DottedPolyline? = null
    lateinit var leftBottomPoint: Point // 左下点

    lateinit var rightTopPoint: Point // 右上点

    /**
     * When set, marker clicks are consumed without action, and camera moves do not call
     * setEditable.
     */
    private var locked: Boolean = false // 是否锁定

    private var pendingZoom = false // 是否等待放大完成

    /**
     * Written at drag start and read at drag end to put a vertex back if the drag made edges
     * cross.
     */
    private lateinit var draggedLatLng: LatLng

    init {
        mapManager.setMarkerClickListener(this)
    }

    //region option
    override fun showBoundary() {
        MapUtils.zoomIn(mapManager.map)
    }

    override fun hideBoundary() {
        MapUtils.zoomOut(mapManager.map)
    }

    override fun startDrawing() {
        mapManager.resetZoom()
    }

    override fun stopDrawing() {
        SearchAddressActivity.startActivity(context as Activity, 1001, 2)
    }

    /**
     * Converts the stored screen point leftBottomPoint to map coordinates at the current camera;
     * it throws if showBounds has not yet set that point.
     */
    override fun getCenter(): PosLatLng {
        return PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottomPoint))
    }

    override fun getTargetPoint(): PosLatLng {
        return PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTopPoint))
    }

    /**
     * Works in two modes. While the preview is shown, it only removes the dotted line and labels
     * and goes back to adding points. Otherwise it removes the last vertex and its marker, and
     * deletes every label that touches that vertex. The far ends of those deleted labels then
     * become a new closing edge. Example with vertices A, B, C, D: labels D–C and A–D go, newList
     * becomes [C, A], and a C–A label is added.
     */
    override fun clearMarkers() {
        if (pendingDraw) {
            pendingDraw = false
            removeLine()
            removeLabels()
            addingPoints = true
            setupDragListener()
            getView().setEditable(true)
        } else if (points.isNotEmpty()) {
            val latLng: LatLng = points.removeAt(points.size - 1)
            if (!CollectionUtils.isEmpty(markers)) {
                markers.removeAt(markers.size - 1).remove()
            }

            if (!CollectionUtils.isEmpty(labels)) {
                val newList = mutableListOf<LatLng>()
                val iterator = labels.iterator()
                while (iterator.hasNext()) {
                    val text = iterator.next()
                    if (text.`object` is ArrayList<*>) {
                        val list = text.`object` as ArrayList<LatLng>
                        if (!CollectionUtils.isEmpty(list)) {
                            val index = list.indexOf(latLng)
                            if (index != -1) {
                                for (i in (0 until list.size)) {
                                    if (i != index) {
                                        newList.add(list[i])
                                    }
                                }
                                text.remove()
                                iterator.remove()
                            }
                        }
                    }
                }

                // Only a vertex that had exactly two touching edges yields a two-item newList;
                // with one touching edge, no replacement label is made.
                if (points.size > 1 && !CollectionUtils.isEmpty(newList) && newList.size == 2) {
                    createDistanceText(newList[0], newList[1])?.let {
                        labels.add(it)
                    }
                }
            }
            // Redraws the filled polygon from the shortened vertex list; if the list is now empty,
            // drawSimpleAreas just removes the old polygon.
            drawSimpleAreas(points)
        }
    }

    /**
     * Clearing the map click listener stops taps from adding vertices, and locked stops marker
     * clicks.
     */
    override fun showMap() {
        mapManager.map.setOnMapClickListener(null)
        drawType = 2
        locked = true
        // The zoom is truncated before the compare: 18.7 becomes 18 and triggers a zoom to 19,
        // while 19.6 counts as 19 and calls onReady at once. Otherwise onReady waits for
        // onCameraChangeFinish to see pendingZoom.
        if (mapManager.map.cameraPosition.zoom.toInt() != 19) {
            // 先放大
            pendingZoom = true
            MapUtils.setZoom(mapManager.map, 19)
        } else {
            getView().onReady()
        }
    }

    /**
     * Enters adding mode and leaves any preview, then installs the tap and drag listeners through
     * setupDragListener.
     */
    override fun hideMap() {
        drawType = 1
        locked = true
        addingPoints = true
        pendingDraw = false
        setupDragListener()
    }

    override fun getSelectedId(): Int? {
        return drawType
    }

    override fun refresh() {
        clearDrawing()
    }

    /**
     * Screen pixels are converted with the current projection, so the same points land on
     * different coordinates after the camera moves.
     */
    override fun drawPolygon(pointList: List<Point>) {
        this.points.clear()

        this.points.addAll(pointList.toLatLngs())

        onMapLoaded()
    }
    //endregion

    //region 绘制区域
    override fun setAreaType(unit: Int?) {
        removeLabels()
        pointNum = unit

        if (pointMode == 0 || unit == null) {
            showLoading()
        } else {
            previewPoints.clear()
            val newPoints = adjustDirection(points, unit)
            //转换为经纬度
            val latLngs = toLatLngsOf(newPoints) as MutableList<LatLng>
            previewPoints.addAll(latLngs)
            drawGroups(previewPoints)
            pendingDraw = true
            addingPoints = false
            getView().setEditable(false)
        }
    }

    /**
     * Like setAreaType, but it first redraws the filled polygon and reports onDelete to the view.
     * It does not set pendingDraw, so taps keep working afterwards.
     */
    override fun setStatus(
        areaType: Int?
    ) {
        drawSimpleAreas(points)
        pointNum = areaType

        if (pointMode == 0 || areaType == null) {
            showLoading()
        } else {
            previewPoints.clear()
            val newPoints =
                adjustDirection(points, areaType)
            //转换为经纬度
            val latLngs = toLatLngsOf(newPoints) as MutableList<LatLng>
            previewPoints.addAll(latLngs)
            drawGroups(previewPoints)
            getView().onDelete()
        }
    }
    //endregion

    //region option
    override fun undo() {
        val target = mapManager.map.cameraPosition.target
        if (CollectionUtils.isEmpty(points) || points.size < 3) {
            getView().showMessage(context.getString(R.string.joint_please_select_point_atlast_three))
        } else if (MapUtils.hasIntersectingSegments(points)) {
            getView().showMessage(context.getString(R.string.joint_polygon_can_not_intersect))
        } else if (polygon == null) {
            onMapLoaded()
        } else if (polygon?.contains(target) == true) {
            onMapLoaded()
        } else {
            getView().showMessage(context.getString(R.string.joint_target_position_need_move_to_parking_area))
        }
    }

    open fun setDrawType(drawType: Int?, sizes: List<Int>?) {
        this.drawType = drawType
        sizeList = sizes
    }

    /**
     * Mutates the list it is given: with more than two points, it appends the first point so that
     * the dotted line closes the ring; one or two points are drawn as an open line.
     */
    private fun drawGroups(points: MutableList<LatLng>) {
        removeLine()
        if (CollectionUtils.isEmpty(points)) {
            return
        }
        //可以把第一个点加入到末尾，闭合
        if (points.size > 2) {
            points.add(points[0])
        }
        lineDrawer = DottedPolyline().also {
            it.setWidth(5)
            it.init(mapManager.map)
            it.updatePoints(points)
            it.draw()
        }
    }
    //endregion

    //region override
    override fun showBounds(leftBottomP: Point, rightTopP: Point) {
        leftBottomPoint = leftBottomP
        rightTopPoint = rightTopP
        mapManager.setCameraListener(this)
        mapManager.replayLastCameraChange()
    }

    override fun onMapClick(latLng: LatLng) {
        if (pendingDraw) {
            // 在绘制区域期间，不处理事件
            return
        }

        // The tentative vertex is added first so the crossing test sees the new edge, and it is
        // taken out again if that test fails; no marker or label is created in that case.
        if (addingPoints) {
            points.add(latLng)
            if (MapUtils.hasIntersectingSegments(points)) {
                getView().showMessage(context.getString(R.string.joint_polygon_add_point_intersect))
                points.remove(latLng)
                return
            }
            //加点
            markers.add(addPointMarker(latLng))
            drawSimpleAreas(points)

            // 更新距离标签，多于两点时先移除旧的闭合边标签
            if (!CollectionUtils.isEmpty(points) && points.size >= 2) {
                // With n vertices, a full label set has n labels: n−1 chain edges plus the closing
                // edge, which is always the last entry. Example: at 4 vertices the labels are A–B,
                // C–B, D–C and A–D; adding E drops A–D and appends E–D and A–E.
                if (points.size > 2 && labels.size == points.size - 1) {
                    labels.removeAt(labels.size - 1).remove()
                }
                val last = points[points.size - 1]
                createDistanceText(last, points[points.size - 2])?.let {
                    labels.add(it)
                }
                if (points.size > 2) {
                    createDistanceText(points[0], last)?.let {
                        labels.add(it)
                    }
                }
            }
        } else {
            onDrawClick(latLng)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true marks the click as consumed, so the map does no default marker handling.
        if (locked) {
            return true
        }

        // Any unlocked marker click turns map taps back on for this object before the subclass
        // handles the click.
        mapManager.map.setOnMapClickListener(this)

        return handleMarkerClick(marker)
    }

    override fun onCameraChange(aMap: AMap, cameraPosition: CameraPosition) {

    }

    override fun onCameraChangeFinish(aMap: AMap, cameraPosition: CameraPosition) {
        if (pendingZoom) {
            pendingZoom = false
            getView().onReady()
        }
        getView().setZoom(cameraPosition.zoom)
        // Only reached for camera moves after showBounds registered this listener; pendingZoom is
        // cleared before onReady so a second camera event does not repeat it.
        if (shouldReloadOnCameraChange(cameraPosition) && !locked) {
            setEditable(false)
        }
    }

    override fun getView(): AreaZoneView.AreaZoneEditListener {
        return view
    }

    /**
     * markers and labels are only dropped from the lists here, not removed from the map.
     * mapManager.destroy runs before the handler is cleared, so a queued moveTo from
     * onActivityResult is discarded.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapManager.destroy()
        handler.removeCallbacksAndMessages(null)
        markers.clear()
        labels.clear()
        onPointAdded()
    }

    override fun onPause() {
        super.onPause()
        mapManager.stopLocationHelper()
    }

    override fun onResume() {
        super.onResume()
        mapManager.enableLocationStyle()
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        // 1001 is the request code that stopDrawing passes to SearchAddressActivity. The result's
        // searchResult extra must be a SearchHisInfo, or the cast throws. The camera move is
        // posted rather than run at once.
        if (requestCode == 1001 && intent != null) {
            val info: SearchHisInfo = intent.getSerializableExtra("searchResult") as SearchHisInfo
            handler.post {
                MapUtils.moveTo(info.lat, info.lng, mapManager.map)
            }
        } else if (requestCode == 1002 && intent != null) {
            removeLine()
        } else {
            handleActivityResult(intent, requestCode, resultCode)
        }
    }

    protected fun setLocked(locked: Boolean) {
        this.locked = locked
    }
    //endregion
    //region abstract

    /**
     * 区域顶点就绪后调用
     *
     */
    abstract fun onMapLoaded()

    /**
     * 销毁时调用
     *
     */
    abstract fun onPointAdded()

    /**
     * activity result
     *
     * @param intent
     * @param requestCode
     * @param resultCode
     */
    abstract fun handleActivityResult(intent: Intent?, requestCode: Int, resultCode: Int)

    /**
     * onMapClick
     *
     */
    abstract fun onDrawClick(latLng: LatLng)

    /**
     * setEditable
     *
     */
    abstract fun setEditable(addingPoints: Boolean)

    /**
     * 点击标记
     *
     * @return
     */
    abstract fun handleMarkerClick(marker: Marker): Boolean
    //endregion


    //region private

    /***
     * 拖动标记
     */
    private fun setupDragListener() {
        mapManager.map.setOnMapClickListener(this)
        mapManager.map.setOnMarkerDragListener(object : AMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                onDraggedMarkerMoved(marker)
            }

            override fun onMarkerDragStart(marker: Marker) {
                val position = marker.position
                draggedLatLng = position
            }

            override fun onMarkerDragEnd(marker: Marker) {
                onDraggedMarkerMoved(marker)
                // onDraggedMarkerMoved has already written the new position into points, so this
                // test checks the polygon as it would be after the move.
                if (MapUtils.hasIntersectingSegments(points)) {
                    getView().showMessage(context.getString(R.string.joint_polygon_can_not_intersect))
                    if (markers.contains(marker)) {
                        val index = markers.indexOf(marker)
                        marker.remove()
                        // A new marker is created at the start position rather than moving the old
                        // one; addPointMarker also sets its object to draggedLatLng, so later
                        // drags find the vertex again.
                        markers[index] = addPointMarker(draggedLatLng)
                    }
                    val position = marker.position
                    if (points.contains(position)) {
                        val index = points.indexOf(position)
                        points[index] = draggedLatLng
                        drawSimpleAreas(points)
                    }
                    // Relabels the edges that onDraggedMarkerMoved moved to the rejected position,
                    // pointing them back at the start position.
                    updateDistanceTexts(position, draggedLatLng)
                }
            }
        })
    }

    /**
     * 更新距离标签
     *
     * */
    private fun updateDistanceTexts(origin: LatLng?, destination: LatLng?) {
        if (origin == null || destination == null) {
            return
        }

        if (!CollectionUtils.isEmpty(labels)) {
            labels.forEach {
                if (it.`object` is ArrayList<*>) {
                    val list = it.`object` as ArrayList<LatLng>
                    if (!CollectionUtils.isEmpty(list) && list.size == 2) {
                        val index = list.indexOf(origin)
                        if (index != -1) {
                            list[index] = destination
                            updateDistanceTexts(list.first(), list.last(), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 修改距离
     * @param origin      //起点
     * @param destination //终点
     * @param text        //要更新的距离标签
     *
     * */
    private fun updateDistanceTexts(origin: LatLng?, destination: LatLng?, text: Text) {
        // Rewrites an existing label rather than adding a new one. The distance in metres is
        // rounded half up to a whole number: 12.5 gives 13 and 12.49 gives 12. The label is placed
        // at the midpoint, and its object gets a new two-point list.
        if (origin == null || destination == null) {
            return
        }
        val list = mutableListOf<LatLng>()
        list.add(origin)
        list.add(destination)

        val distance = AMapUtils.calculateLineDistance(origin, destination)
        val distanceBG: BigDecimal =
            BigDecimal(distance.toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP)
        val d = distanceBG.toLong()

        //距离格式化
        text.text = getFormattedString(R.string.joint_metre_format, d)
        text.position = MapUtils.midpoint(origin, destination)
        text.`object` = list
    }

    /**
     * 添加标记
     *
     * */
    private fun addPointMarker(latLng: LatLng): Marker {
        val view = View(context)
        view.layoutParams =
            ViewGroup.LayoutParams(ScreenUtils.dpToPx(context, 20f), ScreenUtils.dpToPx(context, 20f))
        view.setBackgroundResource(R.drawable.business_joint_shape_bg_black_circle)
        val marker = mapManager.map.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(
                    BitmapDescriptorFactory.fromView(view)
                )
                .draggable(true)
                .anchor(0.5f, 0.5f)
        )
        marker.`object` = latLng

        return marker
    }

    /***
     * 距离标签
     */
    private fun createDistanceText(origin: LatLng?, destination: LatLng?): Text? {
        if (origin == null || destination == null) {
            return null
        }
        val list = mutableListOf<LatLng>()
        list.add(origin)
        list.add(destination)

        val distance = AMapUtils.calculateLineDistance(origin, destination)
        val distanceBG: BigDecimal =
            BigDecimal(distance.toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP)
        val d = distanceBG.toLong()

        return addDistanceText(d, MapUtils.midpoint(origin, destination), list)
    }

    /**
     * 计算顺逆时针，进行补偿
     *
     * */
    private fun adjustDirection(points: MutableList<LatLng>, areaType: Int): List<PosLatLng> {
        val tmpPoints = mutableListOf<PosLatLng>()
        points.forEachIndexed { index, _ ->
            tmpPoints.add(PosLatLng.convertFrom(points[index]))
        }
        val isClockwise = isClockwise(tmpPoints)
        return offsetPolygon(
            tmpPoints,
            GeoConverter.metersToDegreesAtEquator((if (isClockwise) -areaType else areaType).toDouble())
        )
    }

    /***
     * 增加距离标签
     */
    private fun addDistanceText(
        distance: Long,
        position: LatLng?,
        obj: Any?
    ): Text? {
        if (position == null) {
            return null
        }
        val options = TextOptions()
        //text的字体颜色
        options.fontColor(ResourceUtils.getColor(R.color.color_B))
        //text的背景颜色
        options.backgroundColor(0)

        val size: Int = ResourceUtils.getDimensionPixelSize(com.cytavel.bos.joint.R.dimen.text_size_H4)
        options.fontSize(size)//H4

        options.text(getFormattedString(R.string.joint_metre_format, distance))
        options.position(position)
        obj?.let {
            options.setObject(obj)
        }
        return mapManager.map.addText(options)
    }

    /***
     * 绘制多边形区域
     */
    private fun drawSimpleAreas(points: MutableList<LatLng>) {

        removePolygon()

        if (points.isEmpty()) {
            return
        }

        val polygonOptions = PolygonOptions()
        polygonOptions.strokeWidth(5f)
            .visible(true)
            .addAll(points)
            .fillColor(ResourceUtils.getColor(R.color.color_launch_fill))
            .strokeColor(ResourceUtils.getColor(R.color.color_L))

        polygon = mapManager.map.addPolygon(polygonOptions)
    }

    /**
     * 删除标签
     *
     * */
    protected fun removeLabels() {
        if (labels.isNotEmpty()) {
            labels.forEach {
                it.remove()
            }
            labels.clear()
        }
    }

    /**
     * 删除多边形
     *
     * */
    private fun removePolygon() {
        if (polygon != null) {
            polygon?.remove()
            polygon = null
        }
    }

    /**
     * 清除绘制
     *
     * */
    protected fun clearDrawing() {
        addingPoints = false
        if (points.isNotEmpty()) {
            points.clear()
        }
        if (!CollectionUtils.isEmpty(markers)) {
            markers.forEach {
                it.remove()
            }
            markers.clear()
        }
        removeLabels()
        removePolygon()
    }

    /**
     * 通知视图
     *
     * */
    protected fun notifyView() {
        getView().onReady()
    }

    /**
     * 移除线
     *
     * */
    protected fun removeLine() {
        lineDrawer?.let {
            it.removeFromMap()
            lineDrawer = null
        }
    }

    /**
     * 拖动标记
     *
     * */
    private fun onDraggedMarkerMoved(marker: Marker) {
        val origin = marker.`object` as LatLng
        val index = points.indexOf(origin)
        val destination = marker.position
        points[index] = destination
        marker.`object` = destination

        drawSimpleAreas(points)

        updateDistanceTexts(origin, destination)
    }

    /**
     * Converts screen pixels through the map's current projection, keeping the input order.
     */
    private fun List<Point>.toLatLngs(): MutableList<LatLng> {
        val latLngs = mutableListOf<LatLng>()
        for (point in this) {
            latLngs.add(mapManager.map.projection.fromScreenLocation(point))
        }
        return latLngs
    }
    //endregion

    companion object
}
