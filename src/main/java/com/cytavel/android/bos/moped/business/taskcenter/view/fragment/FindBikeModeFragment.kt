/*
 * Runs a map screen that asks the presenter for road tasks in the current map area, numbers the
 * task points of the returned route plan, and draws two legs: a riding leg from the user's
 * position to the first plan point and a driving leg through the rest. Camera stops and the
 * refresh button call searchRoadTasks, and the result comes back through onGetDataSuccess. That
 * method swaps the map covers and starts both route searches. The riding route is fetched on an IO
 * coroutine and the driving route arrives through routeSearchListener2; popBikeTaskView later
 * turns both stored paths into distance and time text.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.Path
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.config.findBikeMarker
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RoadSearchBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskInfos
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.RoadSearchPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.RoadSearchPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.CommonViewStubView
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper
import com.cytavel.android.bos.moped.component.map.base.GeneraMapFragment
import com.cytavel.android.bos.moped.component.map.lib.AdapterMapView
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.util.overlay.DriveRouteOverlay
import com.cytavel.android.bos.moped.util.overlay.RideRouteOverlay
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mopedmaintain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Serves as its own click listener, map click listener and RoadSearchView, so the overridden
 * callbacks below are driven by the map, the views and the presenter rather than called in a fixed
 * order.
 */
class FindBikeModeFragment : MopedFragmentBase(),
        View.OnClickListener,
        AMap.OnMapClickListener,
        RoadSearchPresenter.RoadSearchView {

    /**
     * Added to 800 in onCameraFinish, giving a 1100 ms wait after the camera settles.
     */
    private val DELAY_PLUS = 300

    /**
     * Only route plan items with this pointType get a number and a cover; other items only shape
     * the drive route.
     */
    private val POINT_TYPE_TASK = 1

    /**
     * Created on first use with no locking, so it must only be touched from the main thread.
     */
    private val mPresenter by lazy(LazyThreadSafetyMode.NONE) { RoadSearchPresenterImpl(context, this) }

    /**
     * Used only for the blocking ride query inside getRideRouteResult.
     */
    private val mRouteSearch1 by lazy(LazyThreadSafetyMode.NONE) { RouteSearch(context) }

    /**
     * Used only for the asynchronous drive query, whose result arrives in routeSearchListener2.
     */
    private val mRouteSearch2 by lazy(LazyThreadSafetyMode.NONE) { RouteSearch(context) }

    private var mBottomFragment: GeneraMapFragment? = null

    /**
     * Waypoints for the drive query: every plan position except the first and last; cleared and
     * refilled on each result.
     */
    private var mCrossPointList: MutableList<LatLonPoint> = mutableListOf()

    private lateinit var mMap: AMap

    /**
     * Stays null until a route plan with positions has been processed, and popBikeTaskView skips
     * the end-of-route text while it is null.
     */
    private var mTaskSize: Int? = null

    /**
     * Drive path from the first plan point to the last, added to the ride path for the final
     * task's text.
     */
    private var drivePath: DrivePath? = null

    /**
     * Kept so the previous overlay can be removed before a new one is drawn, leaving at most one
     * of each kind on the map.
     */
    private var mRideOverlay: RideRouteOverlay? = null

    private var mDriveOverlay: DriveRouteOverlay? = null

    /**
     * Ride path from the user's position to the first plan point; its figures label task number 1.
     */
    private var firstPath: Path? = null

    private var mStartPoint: LatLonPoint? = null

    private var mEndPoint: LatLonPoint? = null

    /**
     * Marker whose selection is currently toggled on in the bottom fragment's cover adapter; null
     * when nothing is selected.
     */
    private var lastSelectedMarker: Marker? = null

    /**
     * All task covers from the latest result, before any route numbering.
     */
    private val totalResults = mutableListOf<MapCover>()

    private val indexResults = mutableListOf<MapCover>()

    /**
     * Covers that pickUnlistedItem picks out of totalResults; they are removed from the map after
     * the numbered covers are added.
     */
    private val lastNoIndexResults = mutableListOf<MapCover>()

    private var commonViewStubView: CommonViewStubView? = null

    /**
     * Set when a task in the popup is opened; the next fragment show or camera finish passes it to
     * searchRoadTasks and then resets it.
     */
    private var mForceClose = false

    /**
     * Set in onDestroy and checked by the delayed search and both route callbacks, which may still
     * run after the view is gone.
     */
    private var mFragmentHasDestory = false

    /**
     * Undoes the current marker selection, using the task guid for task markers and the marker
     * position otherwise, then hides the popup.
     */
    override fun onMapClick(p0: LatLng?) {
        val selectTaskInfos = lastSelectedMarker
        if (selectTaskInfos != null) {
            if (selectTaskInfos.getObject() is TaskInfos) {
                val taskInfos = selectTaskInfos.getObject() as TaskInfos
                mBottomFragment?.coverAdapter?.toggleSelectByGuid(taskInfos.taskGuid!!)
            } else {
                mBottomFragment?.coverAdapter?.toggleSelectByPosition(selectTaskInfos.position!!)
            }
        }
        lastSelectedMarker = null

        markClickHideView()
    }

    /**
     * Coming back with mForceClose still set, for example after the task list opened from the
     * popup, starts a fresh search.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)

        if (mForceClose) {
            onCameraFinish()
        }
    }

    /**
     * Fills pathStatus only for task 1 (ride leg) and for the last numbered task when there are at
     * least two (ride plus drive); other indexes keep their existing text.
     */
    override fun popBikeTaskView(taskListBean: TaskListBean, index: Int) {
        if (1 == index) {
            var path = ""
            val firstPath = firstPath
            firstPath?.run { path = getPathStatusStr(distance, duration) }
            taskListBean.pathStatus = path
            taskListBean.pathIndex = index
        } else {
            val taskSize = mTaskSize
            if (taskSize != null) {
                // mTaskSize counts the numbered task points.
                if (taskSize > 1 && taskSize != null && index == taskSize) {
                    var path = ""
                    val firstPath = firstPath
                    val drivePath = drivePath
                    if (firstPath != null && drivePath != null) {
                        // For example a 500 m, 120 s ride plus a 2000 m, 600 s drive gives 2500 m
                        // and 720 s, shown as 2.5km and 12min.
                        path = getPathStatusStr(firstPath.distance + drivePath.distance, firstPath.duration + drivePath.duration)
                    }
                    taskListBean.pathStatus = path
                    taskListBean.pathIndex = index
                }
            }
        }

        // Reported task types get the general popup, which offers no task action.
        if (MarkerIconHelper.isTaskTypeReported(taskListBean.taskType)) {
            popGeneralTaskView(taskListBean)
        } else {
            showViewStub()
            commonViewStubView?.showTaskView(TaskViewType.BIKE_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeFirst, object : OnStubClickListener {
                override fun onClick(type: TaskViewType, bean: TaskListBean) {
                    // Opens the task list, then clears the selection and popup so the map is reset
                    // when the user returns.
                    mPresenter.showTaskList(bean)
                    mForceClose = true
                    markClickHideView()
                    onMapClick(null)
                }
            })
        }
    }

    /**
     * Formats meters and seconds: 850.4 gives 850m and 1234 gives 1.2km; 30 s is under a minute
     * and uses the fixed string, while 150 s is 2.5 min and rounds to 3min. A null argument leaves
     * that part empty.
     */
    private fun getPathStatusStr(distance: Float?, duration: Long?): String {
        var distanceStr = ""
        distance?.run {
            distanceStr = if (this < 1000f) {
                "${this.roundToInt()}m"
            } else {
                "${String.format("%.1f", (this /1000f))}km"
            }
        }
        var durationStr = ""
        duration ?.run {
            val min = this / 60f
            durationStr = if (min < 1f) {
                getString(R.string.business_moped_less_then_minute)
            } else {
                "${min.roundToInt()}min"
            }
        }

        return ResourceUtils.getResourceString(R.string.business_moped_path_time_distance, distanceStr, durationStr)
    }

    private fun popGeneralTaskView(taskListBean: TaskListBean) {
        showViewStub()
        commonViewStubView?.showTaskView(TaskViewType.GENERAL_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeFirst, object : OnStubClickListener {
            override fun onClick(type: TaskViewType, bean: TaskListBean) {
                // Clicking the general popup shows an alert from string resources instead of
                // opening the task.
                showAlert(
                        "",
                        "",
                        getString(R.string.business_moped_please_update_version),
                        getString(R.string.business_moped_verifi_actural_check_action_confirm),
                        "",
                        null,
                        null
                )
            }
        })
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is cached and later calls only
     * make it visible again.
     */
    private fun showViewStub() {
        if (commonViewStubView == null) {
            commonViewStubView = requireView().findViewById<ViewStub>(R.id.viewStubFindBikePop)
                    .inflate()
                    .findViewById(R.id.general_task_view)
        }
        commonViewStubView?.visibility = View.VISIBLE
    }

    override fun markClickHideView() {
        commonViewStubView?.visibility = View.GONE
    }

    /**
     * Toggles the old marker off by its position before toggling the new one on, by guid for task
     * markers or by position otherwise, so the adapter should hold one selected item.
     */
    override fun markerClick(marker: Marker?) {
        (lastSelectedMarker)?.run {
            mBottomFragment?.coverAdapter?.toggleSelectByPosition(position)
        }
        if (marker?.getObject() is TaskInfos) {
            val taskInfos  = marker?.getObject() as TaskInfos
            mBottomFragment?.coverAdapter?.toggleSelectByGuid(taskInfos.taskGuid!!)
        } else {
            mBottomFragment?.coverAdapter?.toggleSelectByPosition(marker?.position!!)
        }
        lastSelectedMarker = marker
    }

    /**
     * Waits 1100 ms before searching so repeated camera moves in quick succession do not each
     * trigger a search right away; the flag check stops the posted runnable after destruction.
     */
    override fun onCameraFinish() {
        requireView().findViewById<CardView>(R.id.cvCloseFindBikeMode).postDelayed({
            if (mFragmentHasDestory) {
                return@postDelayed
            }
            mBottomFragment?.saveCameraState()
            val params = mBottomFragment?.getParams()
            // Passes the pending mForceClose value, then clears it so only this search is forced.
            mPresenter.searchRoadTasks(params, mForceClose)
            mForceClose = false
        }, (DELAY_PLUS + 800).toLong())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvCloseFindBikeMode -> {
                activity?.finish()
            }
            // A manual refresh always forces the search and hides any open popup.
            R.id.mapRefresh -> {
                mBottomFragment?.saveCameraState()
                val params = mBottomFragment?.getParams()
                mPresenter.searchRoadTasks(params, true)
                markClickHideView()
            }
        }
    }

    /**
     * Clears the selection because the covers it referred to are about to be replaced; a null bean
     * leaves the map unchanged.
     */
    override fun onGetDataSuccess(bean: RoadSearchBean?, latlng: LatLng) {
        lastSelectedMarker = null
        if (bean == null) return

        totalResults.clear()
        // Cover type 3 matches the marker style bound to type 3 in onViewCreated.
        bean.taskInfos?.forEach { totalResults.add(MapCover.create(3, it)) }
        val routePlan = bean.routePlan
        // Without a route plan every task is shown unnumbered and no route is drawn.
        if (routePlan == null || routePlan.isEmpty()) {
            mBottomFragment?.addCovers(totalResults)
            return
        }
        routePlan.apply {
            indexResults.clear()
            // Numbers run only over task points whose guid matches a task: a plan of task A,
            // another point, task B gives A index 1 and B index 2, so mTaskSize becomes 2.
            var index = 1
            this.forEach {
                val position = it.position
                if (position != null) {
                    if (it.pointType == POINT_TYPE_TASK) {
                        val taskInfos = mPresenter.findTaskInfosByGuid(it.targetGuid, bean.taskInfos)
                        taskInfos?.let { infos ->
                            infos.index = index
                            indexResults.add(MapCover(3, infos).apply {
                                setGuid(infos.taskGuid)
                            })
                            index++
                        }
                    }
                } else {
                    // This return leaves onGetDataSuccess itself, because forEach is inline, so a
                    // plan item without a position stops all cover and route updates for this
                    // result.
                    return
                }
            }

            lastNoIndexResults.clear()
            totalResults.forEach { total ->
                val result = mPresenter.pickUnlistedItem(indexResults, total)
                result?.run { lastNoIndexResults.add(this) }
            }
            mBottomFragment?.addCovers(mPresenter.offsetOverlappingPositions(indexResults))
            mBottomFragment?.removeCovers(lastNoIndexResults)

            mStartPoint = LatLonPoint(latlng.latitude, latlng.longitude)
            mTaskSize = index - 1

            // With two or more plan items the route is drawn as a ride to the first item plus a
            // drive from the first item through the middle ones to the last.
            if (this.size > 1) {
                val firstItem = this.first()
                val lastItem = this.last()
                if (firstItem.position != null && lastItem.position != null) {
                    val firstPoint = LatLonPoint(firstItem.position!!.lat, firstItem.position!!.lng)
                    val lastPoint = LatLonPoint(lastItem.position!!.lat, lastItem.position!!.lng)
                    val fromAndTo1 = RouteSearch.FromAndTo(mStartPoint, firstPoint)

                    val rideRouteQuery = RouteSearch.RideRouteQuery(fromAndTo1, 0)
                    CancellableScope().launch {
                        onRideRouteSearched(getRideRouteResult(rideRouteQuery))
                    }
                    val fromAndTo2 = RouteSearch.FromAndTo(firstPoint, lastPoint)

                    mCrossPointList.clear()
                    this.forEach {
                        // indexOf finds the item's place in the plan, so the first and last items
                        // are not added as waypoints.
                        val index = this.indexOf(it)
                        if (index != 0 && index != this.size - 1) {
                            it.position?.run { mCrossPointList.add(LatLonPoint(this.lat, this.lng)) }
                        }
                    }
                    val driveQuery = RouteSearch.DriveRouteQuery(fromAndTo2, 0, mCrossPointList, null, "")
                    mRouteSearch2.calculateDriveRouteAsyn(driveQuery)
                }
            } else {
                // With a single plan item only the ride leg is drawn, ending at that item.
                this.last().position?.run {
                    mEndPoint = LatLonPoint(lat, lng)
                    val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)

                    val rideRouteQuery = RouteSearch.RideRouteQuery(fromAndTo, 0)
                    CancellableScope().launch {
                        onRideRouteSearched(getRideRouteResult(rideRouteQuery))
                    }
                }
            }
        }
    }

    /**
     * 骑行路径规划
     */
    private fun onRideRouteSearched(rideRouteResult: RideRouteResult?) {
        // Keeps only the first path; an empty result or a destroyed fragment leaves firstPath and
        // the overlay unchanged.
        rideRouteResult?.run {
            if (paths == null || paths.size <= 0 || mFragmentHasDestory) return
            val path: RidePath? = paths[0]
            firstPath = path
            if (path != null) {
                RideRouteOverlay(context, mMap, path, startPos, targetPos)
                        .run {
                            setNodeIconVisibility(false)
                            // The old overlay is removed before the new one replaces it so
                            // repeated searches do not stack lines.
                            mRideOverlay?.removeFromMap()
                            mRideOverlay = this
                            setLineStyle(R.drawable.business_moped_road_search_line, 60, 0)
                            addToMap()
                        }
            }
        }
    }

    /**
     * calculateRideRoute blocks until the search returns, so it runs on the IO dispatcher and the
     * caller receives the result after the switch back.
     */
    private suspend fun getRideRouteResult(query: RouteSearch.RideRouteQuery): RideRouteResult? {
        return withContext(Dispatchers.IO) {
            mRouteSearch1.calculateRideRoute(query)
        }
    }

    override fun onDestroy() {
        // The flag is set before super.onDestroy so callbacks queued afterwards see it.
        mFragmentHasDestory = true
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom map fragment must be a GeneraMapFragment, otherwise the cast fails here.
        mBottomFragment = childFragmentManager
                .findFragmentById(R.id.bottomFragment) as GeneraMapFragment
        mBottomFragment?.setPresenter(mPresenter)
        requireView().findViewById<ImageButton>(R.id.ivBack)?.let {
            it.setGone()
        }
        requireView().findViewById<CardView>(R.id.cvCloseFindBikeMode).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.mapRefresh).setOnClickListener(this)
        val mapViews = requireView().findViewById<AdapterMapView>(R.id.map)
        mMap = mapViews.map
        mMap.run {
            // Zoom level 13 is the farthest out the user can zoom on this map.
            minZoomLevel = 13f
            setOnMapClickListener(this@FindBikeModeFragment)
        }
        // Registers the marker style for cover type 3, used by every cover built in
        // onGetDataSuccess.
        mBottomFragment?.bindCover(3, findBikeMarker(view.context))

        // Only the drive search needs a listener; the ride search uses the blocking call.
        mRouteSearch2.setRouteSearchListener(routeSearchListener2)

        val clearNoticeView = requireView().findViewById<View>(R.id.clearNotice)
        clearNoticeView.findViewById<ImageView>(R.id.iv_close).setOnNoDoubleClickListener {
            requireView().findViewById<View>(R.id.clearNotice).setGone()
        }
    }

    /**
     * Property initializers run during construction, so this listener exists before onViewCreated
     * registers it.
     */
    private val routeSearchListener2 = object : RouteSearch.OnRouteSearchListener {
        /**
         * 路径规划
         */
        override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, rCode: Int) {
            driveRouteResult?.run {
                // Any result code other than 1000, missing paths or a destroyed fragment drops the
                // drive result.
                if (rCode != 1000 || this.paths == null || mFragmentHasDestory) return
                if (paths.size > 0) {
                    drivePath = paths[0]
                    drivePath?.run {
                        DriveRouteOverlay(context, mMap, this, startPos, targetPos, null)
                                .run {
                                    setNodeIconVisibility(false)
                                    setIsColorfulline(false)
                                    setThroughPointIconVisibility(false)
                                    mDriveOverlay?.removeFromMap()
                                    mDriveOverlay = this
                                    // Drawn as a grey line with a different width from the ride
                                    // leg so the two legs can be told apart.
                                    setLineStyle(R.drawable.business_moped_road_search_map_line_grey, 15, -1)
                                    addToMap()
                                }
                    }
                }
            }
        }

        /**
         * 骑行路线规划
         */
        override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, rCode: Int) {}

        /**
         * 公交路径规划
         */
        override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}

        /**
         * 步行路径规划
         */
        override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, rCode: Int) {}
    }

    override fun getContentView() = R.layout.business_moped_fragment_find_bike_mode
}
