/*
 * Shows tasks on an AMap map inside a fragment. It draws task markers and cluster bubbles through
 * a cover cache, and sends camera stops and filter choices to a presenter as the visible region's
 * corner coordinates. Tapping a marker opens a detail panel in a lazily inflated view stub.
 * onViewCreated must build the map controller, then the presenter, then the pickers, and only then
 * call presenter.onCreate. Camera, marker and map-click listeners are attached once the map
 * reports it has loaded. selectMarkerItem, currentZoom and the two screen corner points are shared
 * by the draw, click and reload paths.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapClusterBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapFilterBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapRecommendStationBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskCenterSchedulePresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MapPositionPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.OnFilterListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutMarkSiteView
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleRecommendInMarkSiteView
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.CommonViewStubView
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnConfirmListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.moped.extension.setVisibleOrGone
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView
import com.cytavel.android.bos.moped.presentation.ui.view.MapElectricBikeGroupView
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapLoadListener
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_activity_task_map.*
import kotlin.math.roundToInt

/**
 * 地图
 */
class TaskMapFragment : MopedFragmentBase(), View.OnClickListener, AMap.OnMapClickListener,
    MapPositionPresenter.MapPositionView, OnConfirmListener, CameraListener, MapLoadListener,
    MarkerClickListener {

    companion object {

        /**
         * Bundle key under which newInstance stores the fragment type as an Int.
         */
        private const val FRAGMENT_TYPE_KEY = "fragment_type_key"

        /**
         * Bundle key for the filter bean, stored as a JSON string by newInstance and parsed back
         * in onViewCreated.
         */
        private const val FILTER_BEAN_KEY = "filter_bean_key"

        const val MAP_ANMI_TIME = 500L

        /**
         * These recommendType values are compared in selectRecommend; a bean with any other value
         * leaves the selected marker's icon unchanged.
         */
        private const val OUT_STATION_TYPE = 1

        private const val IN_STATION_TYPE = 2

        /**
         * Marker titles that route taps in onMarkerClick; drawBike gives each task marker one of
         * them, while drawGroup sets no title, so cluster taps fall through to the cluster check.
         */
        private const val BIKE_TASK_TYPE = "bike_task_type"
        private const val STATION_TYPE = "station_type"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            fragmentType: Int,
            filterBean: TaskMapFilterBean? = null
        ): TaskMapFragment {
            val args = Bundle()
            args.putInt(FRAGMENT_TYPE_KEY, fragmentType)
            // The filter is written only when present, so without it onViewCreated reads a null
            // string under FILTER_BEAN_KEY.
            if (filterBean != null) {
                args.putString(FILTER_BEAN_KEY, JacksonUtils.toJson(filterBean))
            }
            val fragment = TaskMapFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Assigned in initMapManager at the start of onViewCreated; touching it earlier throws because
     * it is lateinit.
     */
    private lateinit var mapManager: MapController

    /**
     * Created in onViewCreated after the map controller; initFinalPicker and initFilterParams call
     * into it, so they must run after this assignment.
     */
    private lateinit var presenter: MapPositionPresenter

    /**
     * Stays null until showViewStub inflates the stub the first time a panel is needed.
     */
    private var commonViewStubView: CommonViewStubView? = null

    /**
     * Set from outside through setFilterListener and told of every confirmed filter in onConfirm.
     */
    private var filterListener: OnFilterListener? = null

    /**
     * The last tapped marker. drawBike re-points it when that task is redrawn, hideView resets its
     * icon and clears it, and selectBikeTask and selectRecommend repaint it.
     */
    private var selectMarkerItem: Marker? = null

    /**
     * Comes from the fragment arguments or from updateFilter; null means no stored filter is
     * applied.
     */
    private var taskMapFilterBean: TaskMapFilterBean? = null

    /**
     * Starts at the minimum zoom set in initMapManager and is overwritten on every camera stop;
     * moveToPosition reuses it, and cluster taps zoom to it plus one.
     */
    private var currentZoom: Float = 12.3F
    /**
     * Both points start at (0, 0) and are filled in only by onCameraChangeFinish and refreshMap;
     * the refresh button, onConfirm and onFragmentShow reuse whatever those last stored.
     */
    private val leftBottom: Point = Point()
    private val rightTop: Point = Point()

    /**
     * Always hides the panel, but resets a marker icon only for a titled marker carrying a
     * TaskMapBean.
     */
    private fun hideView() {
        commonViewStubView?.visibility = View.GONE
        // Covers no selection, cluster markers and untitled markers; selectMarkerItem is then left
        // as it is, and onMarkerClick overwrites it right after.
        if (selectMarkerItem?.title.isNullOrEmpty() || selectMarkerItem?.`object` == null || selectMarkerItem?.`object` !is TaskMapBean) {
            return
        }
        // Repaints the previously chosen task marker in its unselected look before the reference
        // is dropped.
        MarkerIconHelper.setMarkerTaskIcon(
            activity,
            selectMarkerItem,
            selectMarkerItem?.`object` as? TaskMapBean, false
        )
        selectMarkerItem = null
    }

    /**
     * Passes a single "to do" picker with value 2 to presenter.showClusters, applies any stored
     * task-type filter, then shows the presenter's type pickers in the TimeStatus tab.
     */
    private fun initFilterParams() {

        val list = mutableListOf<PickerNode>()
        list.add(PickerBean(2, getString(R.string.task_status_todo), null))
        presenter.showClusters(list)

        taskMapFilterBean?.typeFilter?.apply {
            presenter.showGroups(getSelectedItems() as? MutableList<PickerNode>)
        }

        // Reads presenter.typePickers after showClusters and showGroups, so the tab reflects those
        // calls.
        filterRootView.setPickerData(
            PopViewGroup.Type.TimeStatus,
            presenter.typePickers
        )

    }

    /**
     * Sets up three filter tabs, registers this fragment for confirmations, opens the TaskStatus
     * tab with "to do" picked, then applies the stored filter.
     */
    private fun initFinalPicker() {
        filterRootView
            .showTypes(
                PopViewGroup.Type.TaskType,
                PopViewGroup.Type.TaskStatus,
                PopViewGroup.Type.TimeStatus
            )
        filterRootView.setOnConfirmListener(this)
        filterRootView.showType(PopViewGroup.Type.TaskStatus)
        filterRootView.setPickerData(
            PopViewGroup.Type.TaskStatus,
            listOf(
                PickerBean(
                    null,
                    getString(R.string.task_status_todo),
                    null
                ).apply {
                    picked = true
                })
        )
        // This calls presenter.reloadMap, so the first reload happens here, before
        // presenter.onCreate runs in onViewCreated.
        refreshFilterBean()
    }

    /**
     * Limits zoom to 12.3–19. The controller gets currentZoom truncated to an Int, so the starting
     * 12.3 becomes 12.
     */
    private fun initMapManager() {
        map_view.map.setMinZoomLevel(12.3F)
        map_view.map.setMaxZoomLevel(19f)
        mapManager = MapController(activity, map_view.map, false, currentZoom.toInt())
        mapManager.setMapLoadListener(this)
    }

    /**
     * The View parameter exists only so this can be passed as a method reference to
     * setOnNoDoubleClickListener.
     */
    private fun launchSimpleMapMonitor(@Suppress("UNUSED_PARAMETER") v: View) {
        NewElectricBikeMonitorActivity.start(activity, true)
        UbtUtil.trackEvent(activity, BosTrackingPoints.simpleMonitorEntry)
    }

    /**
     * The general panel's button does not act on the task; it only shows an alert with the
     * update-version message and a confirm label.
     */
    private fun popGeneralTaskView(taskListBean: TaskListBean) {
        showViewStub()
        commonViewStubView?.showTaskView(
            TaskViewType.GENERAL_TASK_MAP_VIEW,
            taskListBean,
            TaskCenterConstants.typeFirst,
            object : OnStubClickListener {
                override fun onClick(type: TaskViewType, bean: TaskListBean) {
                    showAlert(
                        "",
                        "",
                        getString(R.string.business_moped_please_update_version),
                        getString(
                            R
                                .string
                                .business_moped_verifi_actural_check_action_confirm
                        ),
                        "",
                        null,
                        null
                    )
                }
            }
        )
    }

    /**
     * Shows groups from the type filter and hides groups from the time-status filter, then rereads
     * presenter.typePickers for the TimeStatus tab and reloads the map. The picker data must be
     * read after the show and hide calls. With no filter bean, only the picker refresh and reload
     * happen.
     */
    private fun refreshFilterBean() {
        taskMapFilterBean?.typeFilter?.apply {
            presenter.showGroups(getSelectedItems())
        }
        taskMapFilterBean?.timeStatusFilter?.apply {
            presenter.hideGroups(getSelectedItems())
        }
        filterRootView.setPickerData(
            PopViewGroup.Type.TimeStatus,
            presenter.typePickers
        )
        presenter.reloadMap()
    }

    /**
     * A ViewStub can be inflated only once, because inflating replaces it in the layout; the null
     * check keeps later calls on the already inflated panel. view!! throws if this runs while the
     * fragment has no view.
     */
    private fun showViewStub() {
        if (commonViewStubView == null) {
            commonViewStubView =
                view!!.findViewById<ViewStub>(R.id.view_stub_common).inflate()
                    .findViewById(R.id.general_task_view)
        }
        commonViewStubView?.visibility = View.VISIBLE
    }

    /**
     * Holds task markers keyed by taskGuid and cluster markers keyed by lat and lng strings joined
     * together, so redraws reuse the same marker instead of adding another; clearItem empties it.
     */
    private val bikeCache = CoverManager()

    override fun clearItem() {
        bikeCache.clearAll()
    }

    /**
     * Reuses or creates the marker for this task, positions it and titles it by task group, then
     * paints its icon. If the task is the selected one, selectMarkerItem is pointed at the freshly
     * drawn marker so later icon changes reach what is on screen.
     */
    override fun drawBike(taskMapBean: TaskMapBean?) {
        if (taskMapBean == null) return
        val titledMarker =
            bikeCache.getCover(taskMapBean.taskGuid) as TitledMarker? ?: {
                val marker = TitledMarker()
                bikeCache.addCover(taskMapBean.taskGuid, marker)
                marker
            }()
        titledMarker.`object` = taskMapBean
        titledMarker.setPosition(
            arrayOf(GeoPoint().also {
                it.lat = taskMapBean.taskGis.lat
                it.lng = taskMapBean.taskGis.lng
            }))
        titledMarker.init(mapManager.map)
        titledMarker.setTitle(
            when (taskMapBean.taskGroup) {
                // these task groups are drawn as station markers
                2, 4, 5 -> STATION_TYPE

                else -> BIKE_TASK_TYPE
            }
        )
        titledMarker.updateCover()

        // Selection is matched by guid. If the selected marker holds a bean with guid "A" and this
        // bean's guid is also "A", the marker is drawn selected.
        val isSelected: Boolean = if (selectMarkerItem?.`object` is TaskMapBean) {
            (selectMarkerItem?.`object` as? TaskMapBean)?.taskGuid == taskMapBean.taskGuid
        } else {
            false
        }

        MarkerIconHelper.setTaskIcon(activity, titledMarker, taskMapBean, isSelected)
        titledMarker.draw()
        if (isSelected) {
            selectMarkerItem = titledMarker.mMarker
        }

    }

    /**
     * Renders a count bubble with a blue gradient background into a bitmap and draws it centred on
     * the cluster position. The cache key joins the coordinates as text, so lat 30.1 and lng 120.2
     * give "30.1120.2".
     */
    override fun drawGroup(group: TaskMapClusterBean) {
        val groupView = MapElectricBikeGroupView(context)
        groupView.setCount(group.pointCount)
        val backgroundDrawable = ResourceUtils.
            createGradientDrawable(ResourceUtils.getColor4(R.color.color_0087ff),
            1, 0, 0)
        ResourceUtils.setViewBackground(backgroundDrawable, groupView)

        val mGroup =
            bikeCache.getCover(group.lat.toString() + group.lng.toString()) as TitledMarker? ?: {
                val marker = TitledMarker()
                bikeCache.addCover(group.lat.toString() + group.lng.toString(), marker)
                marker
            }()
        mGroup.`object` = group
        mGroup.setPosition(
                arrayOf(GeoPoint().also {
                    it.lat = group.lat
                    it.lng = group.lng
                }))
        mGroup.init(mapManager.map)
        mGroup.updateCover()
        // The icon is rebuilt on every call, so a reused cluster marker shows the new pointCount.
        mGroup.setIcon(BitmapDescriptorFactory.fromView(groupView))
        // Centres the bubble on the coordinate instead of hanging it from its bottom edge.
        mGroup.setAnchor(0.5f, 0.5f)
        mGroup.draw()
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_task_map
    }

    /**
     * Rounds the stored zoom, so 12.3 moves at zoom 12 and 12.6 at zoom 13.
     */
    override fun moveToCusPosition() {
        mapManager.moveToCurrentLocation(currentZoom.roundToInt())
    }

    /**
     * Jumps without animation and keeps the current zoom level.
     */
    override fun moveToPosition(taskGis: PosLatLng) {
        mapManager.map
            .moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(taskGis.lat, taskGis.lng),
                    currentZoom
                )
            )
    }

    /**
     * Left empty; only the final camera position triggers work, in onCameraChangeFinish.
     */
    override fun onCameraChange(aMap: AMap, cameraPosition: CameraPosition) {

    }

    /**
     * Saves the zoom on every camera stop, even when no reload follows. The reload uses the map
     * view's own corners: leftBottom is the left edge at the bottom and rightTop is the
     * right edge at the top. For a 1080x1600 view, leftBottom is (0, 1600) and
     * rightTop is (1080, 0).
     */
    override fun onCameraChangeFinish(aMap: AMap, cameraPosition: CameraPosition) {
        currentZoom = cameraPosition.zoom
        // When the presenter reports no change, the stored corners keep their previous values and
        // no reload is requested.
        if (presenter.isCameraChanged(cameraPosition)) {
            leftBottom.x = 0
            leftBottom.y = map_view.height
            rightTop.x = map_view.width
            rightTop.y = 0
            // Converts the corners to map coordinates; on an unrotated map these are the
            // south-west and north-east corners of the visible area.
            presenter.moveCameraBounds(
                PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottom)),
                PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTop))
            )
        }
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.map_plus -> {
                MapUtils.zoomIn(mapManager.map)
            }

            R.id.map_minus -> {
                MapUtils.zoomOut(mapManager.map)
            }

            // Restarts loading and then queries with the corners stored at the last changed camera
            // stop, without measuring the view again.
            R.id.map_refresh_flt -> {
                presenter.onMapLoaded()
                presenter.moveCameraBounds(
                    PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottom)),
                    PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTop))
                )
            }

            // Recentres through the controller's reset and records a tracking event.
            R.id.map_cur_pos -> {
                mapManager.resetZoom()
                UbtUtil.trackEvent(
                    context,
                    BosTrackingPoints.mapRelocate(TaskCenterConstants.typeFirst)
                )
            }

            // Schedule mode clears markers through the presenter; find-bike mode resets the map.
            R.id.cvScheduleMode -> {
                presenter.clearMarkers()
            }

            R.id.cvFindBikeMode -> {
                presenter.resetMap()
            }

        }

    }

    /**
     * A TaskType confirmation shows the chosen groups, and TimeStatus hides them; any other tab
     * changes nothing here. Every tab then notifies the outside listener and requests data for the
     * stored corners.
     */
    override fun onConfirm(type: PopViewGroup.Type, resultList: PopViewModel) {

        when (type) {
            PopViewGroup.Type.TaskType -> {
                presenter.showGroups(resultList.getSelectedItems())
            }

            PopViewGroup.Type.TimeStatus -> {
                presenter.hideGroups(resultList.getSelectedItems())
            }

            else -> {
            }

        }

        filterListener?.onFilter(type, resultList)
        presenter.moveCameraBounds(
            PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottom)),
            PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTop))
        )
    }

    /**
     * The map view is destroyed before the base class tears down the view, and the presenter after
     * it.
     */
    override fun onDestroyView() {
        map_view.onDestroy()
        super.onDestroyView()
        presenter.onDestroy()
    }

    /**
     * Reloads at once, then waits 400 ms before asking for data in the stored corner bounds, and
     * records a map-mode entry event.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)
        presenter.reloadMap()
        map_view.postDelayed({
            presenter.moveCameraBounds(
                PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottom)),
                PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTop))
            )
        }, 400L)
        UbtUtil.trackEvent(
            activity,
            BosTrackingPoints
                .mapModeEntryBuilder(TaskCenterConstants.typeFirst)
        )
    }

    /**
     * Tapping empty map closes the panel and clears the selection.
     */
    override fun onMapClick(latLng: LatLng) {
        hideView()
    }

    /**
     * Listeners are attached only here, so taps and camera stops before the map loads do not reach
     * this fragment.
     */
    override fun onMapLoad() {
        mapManager.setMarkerClickListener(this)
        mapManager.map.setOnMapClickListener(this)
        mapManager.setCameraListener(this)
    }

    /**
     * Resets the previous selection first, then stores the tapped marker, including cluster
     * markers. Station-titled markers go to showMapTask and bike-titled ones to onMapTaskSelected.
     * A cluster centres the camera on itself one level closer, so zoom 13.4 becomes 14.4. Returns
     * true in every case.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        hideView()
        selectMarkerItem = marker
        if (marker.title != null) {
            when (marker.title) {
                STATION_TYPE -> {
                    // The hard cast relies on drawBike, which gives titled markers a TaskMapBean;
                    // any other object here throws ClassCastException.
                    val mapBean = marker.`object` as TaskMapBean
                    presenter.showMapTask(mapBean)
                    return true
                }

                BIKE_TASK_TYPE -> {
                    val mapBean = marker.`object` as TaskMapBean
                    presenter.onMapTaskSelected(mapBean)
                    return true
                }
            }
        }

        if (marker.`object` is TaskMapClusterBean) {
            val clusterBean = marker.`object` as TaskMapClusterBean
            mapManager.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        clusterBean.lat,
                        clusterBean.lng
                    ), (currentZoom + 1)
                )
            )
        }
        return true
    }

    /**
     * Stops location updates while paused; onResume turns the location style back on.
     */
    override fun onPause() {
        super.onPause()
        map_view.onPause()
        mapManager.stopLocationHelper()
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
        mapManager.enableLocationStyle()
    }

    /**
     * Clearing first keeps repeated calls from stacking animations; the linear interpolator keeps
     * the rotation at a constant speed.
     */
    override fun onStartRefreshAnim() {
        map_cur_refresh.clearAnimation()
        val animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.business_moped_image_rotate

        )
        val interpolator = LinearInterpolator()
        animation.interpolator = interpolator
        map_cur_refresh.startAnimation(animation)
    }

    override fun onStopRefreshAnim() {
        map_cur_refresh.clearAnimation()
    }

    /**
     * A null list leaves the TaskType tab as it was.
     */
    override fun onTypeDataRefresh(taskList: List<TaskGroupBean>?) {
        if (taskList != null) {
            filterRootView
                .setPickerData(PopViewGroup.Type.TaskType, taskList)
        }
    }

    /**
     * Order matters: the map controller comes first, then click wiring, the map view's state, the
     * presenter, the filter bean, the pickers, and finally presenter.onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMapManager()

        map_refresh_flt.setOnClickListener(this)
        map_plus.setOnClickListener(this)
        map_minus.setOnClickListener(this)
        tv_station_mode.setOnClickListener(this)
        map_cur_pos.setOnClickListener(this)
        map_monitor.setOnNoDoubleClickListener(this::launchSimpleMapMonitor)
        cvScheduleMode.setOnClickListener(this)
        cvFindBikeMode.setOnClickListener(this)

        map_view.onCreate(savedInstanceState)

        presenter =
                TaskCenterSchedulePresenter(activity, this, TaskCenterConstants.typeFirst)

        // Restores the filter that newInstance stored as JSON.
        taskMapFilterBean = JacksonUtils.fromJson(arguments?.getString(FILTER_BEAN_KEY), TaskMapFilterBean::class.java)

        // initFinalPicker runs before initFilterParams, so TaskStatus is preset before the
        // TimeStatus tab receives the presenter's pickers.
        initFinalPicker()
        initFilterParams()
        presenter.onCreate()
        // The close icon only hides the notice strip.
        clearNotice.findViewById<ImageView>(R.id.iv_close).setOnNoDoubleClickListener {
            clearNotice.setGone()
        }
    }

    /**
     * Reported task types open the general panel; others open the bike panel, whose button passes
     * the task to presenter.onTaskSelected.
     */
    override fun popBikeTaskView(taskListBean: TaskListBean) {

        if (MarkerIconHelper.isTaskTypeReported(taskListBean.taskType)) {
            popGeneralTaskView(taskListBean)
            return
        }

        showViewStub()
        commonViewStubView?.showTaskView(
            TaskViewType.BIKE_TASK_MAP_VIEW,
            taskListBean,
            TaskCenterConstants.typeFirst,
            object : OnStubClickListener {
                override fun onClick(type: TaskViewType, bean: TaskListBean) {
                    presenter.onTaskSelected(bean)
                }
            }
        )

    }

    /**
     * A null task does nothing. Types 14 and 15 open the scout panel, reported types open the
     * general panel, and every other type opens the schedule panel. The scout and schedule buttons
     * both call presenter.showTaskList.
     */
    override fun popScheduleTaskView(taskListBean: TaskListBean?) {
        if (taskListBean == null) return

        if (taskListBean.taskType == 15 ||
            taskListBean.taskType == 14) {
            showViewStub()
            commonViewStubView?.showTaskView(
                TaskViewType.SCOUT_TASK_MAP_VIEW,
                taskListBean,
                TaskCenterConstants.typeFirst,
                object : OnStubClickListener {
                    override fun onClick(type: TaskViewType, bean: TaskListBean) {
                        presenter.showTaskList(bean)
                    }
                }
            )

            return
        }

        if (MarkerIconHelper.isTaskTypeReported(taskListBean.taskType)) {
            popGeneralTaskView(taskListBean)
        } else {
            showViewStub()
            commonViewStubView?.showTaskView(
                TaskViewType.SCHEDULE_TASK_MAP_VIEW,
                taskListBean,
                TaskCenterConstants.typeFirst,
                object : OnStubClickListener {
                    override fun onClick(type: TaskViewType, bean: TaskListBean) {
                        presenter.showTaskList(bean)
                    }
                }
            )

        }

    }

    /**
     * Lets the presenter read the live camera, for example when it compares positions.
     */
    override fun provideCameraPosition(): CameraPosition {
        return mapManager.map.cameraPosition
    }

    /**
     * Returns the zoom saved at the last camera stop, not a live reading.
     */
    override fun provideZoom(): Float {
        return currentZoom
    }

    /**
     * Repeats the bounds query from onCameraChangeFinish using the live camera position, but
     * leaves currentZoom untouched. The refresh event is tracked only when the presenter reports a
     * change.
     */
    fun refreshMap() {
        val cameraPosition = mapManager.map.cameraPosition
        if (presenter.isCameraChanged(cameraPosition)) {
            leftBottom.x = 0
            leftBottom.y = map_view.height
            rightTop.x = map_view.width
            rightTop.y = 0
            presenter.moveCameraBounds(
                PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottom)),
                PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTop))
            )

            UbtUtil.trackEvent(
                context,
                BosTrackingPoints.mapRefresh(TaskCenterConstants.typeFirst)
            )
        }
    }

    /**
     * Repaints the currently selected marker with the given bean; with no selection nothing
     * happens.
     */
    override fun selectBikeTask(mapBean: TaskMapBean, select: Boolean) {
        selectMarkerItem?.let {
            MarkerIconHelper.setMarkerTaskIcon(activity, it, mapBean, select)
        }
    }

    /**
     * Builds an in-station or out-station view showing dispatchNum and the selection state, then
     * renders it as the selected marker's icon.
     */
    fun selectRecommend(bean: TaskMapRecommendStationBean, select: Boolean) {
        if (bean.recommendType == IN_STATION_TYPE) {
            val view = ScheduleRecommendInMarkSiteView(context).apply {
                setbCount(bean.dispatchNum.toLong())
                isSelected = select
            }
            selectMarkerItem?.setIcon(BitmapDescriptorFactory.fromView(view))
        } else if (bean.recommendType == OUT_STATION_TYPE) {
            val view = ScheduleOutMarkSiteView(context).apply {
                setbCount(bean.dispatchNum.toLong())
                isSelected = select
            }
            selectMarkerItem?.setIcon(BitmapDescriptorFactory.fromView(view))
        }
    }

    /**
     * Action 1 passes the station's service guid to presenter.setTitleText. Action 2 starts
     * navigation from the device's last known location to the parking spot and is ignored when the
     * entity has no parking.
     */
    fun selectVirtualStation(station: ElectricBikeParkingInfoResult) {
        showViewStub()
        commonViewStubView?.showStationInfoView(station,
            object : ElectricBikeServiceStationInfoView.Callback {
                override fun action(actionType: Int, entity: ElectricBikeParkingInfoResult?) {
                    when (actionType) {
                        1 -> {
                            presenter.setTitleText(station.services.guid)
                        }
                        2 -> {
                            val parking = entity?.parking ?: return
                            val latLng = LocationManagerImpl.getInstance().latLng
                            AMapNaviUtil.navigate(
                                activity,
                                latLng.latitude,
                                latLng.longitude,
                                parking.lat,
                                parking.lng
                            )
                        }
                    }
                }
            })
        // These view tweaks run after the panel is filled: the navigation button is shown, the
        // name is set to the H3 size in pixels with color_B, and the owner line is hidden.
        commonViewStubView?.stationView?.navigationBtn?.visibility = View.VISIBLE
        commonViewStubView?.stationView?.stationNameTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelSize(R.dimen.text_size_H3).toFloat())
        commonViewStubView?.stationView?.stationNameTv?.setTextColor(ResourceUtils.getColor4(R.color.color_B))
        commonViewStubView?.stationView?.ownerTv?.visibility = View.GONE
    }

    /**
     * Replaces any earlier listener; only one is notified.
     */
    fun setFilterListener(filterListener: OnFilterListener) {
        this.filterListener = filterListener
    }

    /**
     * When both flags are false the whole layout is hidden; otherwise each mode card is shown or
     * hidden on its own flag.
     */
    override fun setScheduleModeVisible(scheduleVisiable: Boolean, findBikeVisiable: Boolean) {
        if (!scheduleVisiable && !findBikeVisiable) {
            scheduleLayout.setGone()
        } else {
            scheduleLayout.setVisible()
            cvScheduleMode.setVisibleOrGone(scheduleVisiable)
            cvFindBikeMode.setVisibleOrGone(findBikeVisiable)
        }
    }

    /**
     * Shows or hides the entry that opens the monitor screen.
     */
    override fun setSimpleMapBtnVisiblity(visible: Boolean) {
        map_monitor.setVisibleOrGone(visible)
    }

    /**
     * Replaces the stored filter and reapplies it at once; passing null keeps the groups as they
     * are and only refreshes the TimeStatus tab and reloads.
     */
    fun updateFilter(filterBean: TaskMapFilterBean?) {
        taskMapFilterBean = filterBean
        refreshFilterBean()
    }

}
