package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewStub
import android.widget.ImageButton
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.config.recommendPointsMarker
import com.cytavel.android.bos.moped.business.taskcenter.config.taskInfoMarker
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RoadSearchBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.MapTaskPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MapTaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.CommonViewStubView
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType
import com.cytavel.android.bos.moped.component.map.base.GeneraMapFragment
import com.cytavel.android.bos.moped.component.map.lib.AdapterMapView
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.component.map.location.LocationMarkerFactory
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView
import com.cytavel.android.bos.moped.util.overlay.RideRouteOverlay
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mopedmaintain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 调度模式 (TaskCenterScheduleActivity.SCHEDULE_MODE): the schedule twin of FindBikeModeFragment over
 * MapTaskPresenterImpl. The road search's tasks and recommended points are drawn numbered in route
 * order, the location houses around them, and the ride leg from the user to the first route point;
 * a tapped task, house or virtual station shows its card.
 */
class RoadSearchFragment : MopedFragmentBase(),
        View.OnClickListener,
        AMap.OnMapClickListener,
        MapTaskPresenter.MapTaskView {

    private val COVER_TASK = 1
    private val COVER_RECOMMEND = 2
    private val COVER_LOCATION = 3

    private val POINT_TYPE_TASK = 1

    private val DELAY_PLUS = 300

    private val mPresenter by lazy(LazyThreadSafetyMode.NONE) { MapTaskPresenterImpl(context, this) }

    private val mRouteSearch by lazy(LazyThreadSafetyMode.NONE) { RouteSearch(context) }

    private var mBottomFragment: GeneraMapFragment? = null

    private lateinit var mMap: AMap

    private var commonViewStubView: CommonViewStubView? = null

    private val shownCovers = mutableListOf<MapCover>()

    private var rideOverlay: RideRouteOverlay? = null

    private var mForceClose = false

    private var mFragmentHasDestory = false

    override fun getContentView() = R.layout.business_moped_fragment_find_bike_mode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBottomFragment = childFragmentManager.findFragmentById(R.id.bottomFragment) as GeneraMapFragment
        mBottomFragment?.setPresenter(mPresenter)
        requireView().findViewById<ImageButton>(R.id.ivBack)?.setGone()
        requireView().findViewById<CardView>(R.id.cvCloseFindBikeMode).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.mapRefresh).setOnClickListener(this)
        mMap = requireView().findViewById<AdapterMapView>(R.id.map).map
        mMap.setOnMapClickListener(this)
        mBottomFragment?.bindCover(COVER_TASK, taskInfoMarker(view.context))
        mBottomFragment?.bindCover(COVER_RECOMMEND, recommendPointsMarker(view.context))
        mBottomFragment?.bindCover(COVER_LOCATION, LocationMarkerFactory.create(view.context))
    }

    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)
        // Set when a task card was tapped: the map reloads on return.
        if (mForceClose) {
            onCameraFinish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvCloseFindBikeMode -> activity?.finish()
            R.id.mapRefresh -> {
                mBottomFragment?.saveCameraState()
                mPresenter.setMapListener(mBottomFragment?.getParams(), true)
                markClickHideView()
            }
        }
    }

    override fun onMapClick(p0: LatLng?) {
        markClickHideView()
    }

    override fun onCameraFinish() {
        requireView().findViewById<CardView>(R.id.cvCloseFindBikeMode).postDelayed({
            if (mFragmentHasDestory) {
                return@postDelayed
            }
            mBottomFragment?.saveCameraState()
            mPresenter.setMapListener(mBottomFragment?.getParams(), mForceClose)
            mForceClose = false
        }, (DELAY_PLUS + 800).toLong())
    }

    override fun markerClick(marker: Marker?) {
        marker?.position?.let { mBottomFragment?.coverAdapter?.toggleSelectByPosition(it) }
    }

    override fun markClickHideView() {
        commonViewStubView?.visibility = View.GONE
    }

    override fun onGetDataSuccess(bean: RoadSearchBean?, latlng: LatLng) {
        if (bean == null) return
        // Route points are numbered from 1 in route order, tasks and recommended points alike.
        var index = 1
        bean.routePlan?.forEach {
            if (it.pointType == POINT_TYPE_TASK) {
                mPresenter.findTaskInfo(it.targetGuid, bean.taskInfos)?.let { infos -> infos.index = index++ }
            } else {
                mPresenter.findRecommendPoint(it.targetGuid, bean.recommendPoints)?.let { point -> point.index = index++ }
            }
        }
        val taskCovers = bean.taskInfos.orEmpty().map { MapCover(COVER_TASK, it).apply { setGuid(it.taskGuid) } }
        val covers = mPresenter.toMapItems(taskCovers) + bean.recommendPoints.orEmpty().map { MapCover(COVER_RECOMMEND, it) }
        shownCovers.addAll(covers)
        mBottomFragment?.addCovers(covers)

        val first = bean.routePlan?.firstOrNull()?.position ?: return
        val fromAndTo = RouteSearch.FromAndTo(LatLonPoint(latlng.latitude, latlng.longitude), LatLonPoint(first.lat, first.lng))
        val query = RouteSearch.RideRouteQuery(fromAndTo, 0)
        CancellableScope().launch {
            rideRouteSearch(query, bean)
        }
    }

    /**
     * 骑行路径规划: the first path is drawn; a result after destroy is dropped.
     */
    internal fun onRideRouteSearched(rideRouteResult: RideRouteResult?) {
        rideRouteResult?.run {
            if (paths == null || paths.size <= 0 || mFragmentHasDestory) return
            val path = paths[0] ?: return
            rideOverlay?.removeFromMap()
            rideOverlay = RideRouteOverlay(context, mMap, path, startPos, targetPos).apply {
                setNodeIconVisibility(false)
                setLineStyle(R.drawable.business_moped_road_search_line, 60, 0)
                addToMap()
            }
        }
    }

    internal suspend fun getRideRouteResult(query: RouteSearch.RideRouteQuery): RideRouteResult? {
        // The ride search blocks, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            mRouteSearch.calculateRideRoute(query)
        }
    }

    override fun onGetLocationDataSuccess(bean: List<LocationMonitor>?) {
        val covers = bean.orEmpty().map { MapCover(COVER_LOCATION, it) }
        shownCovers.addAll(covers)
        mBottomFragment?.addCovers(covers)
    }

    override fun clearAllMapCover() {
        mBottomFragment?.removeCovers(ArrayList(shownCovers))
        shownCovers.clear()
        rideOverlay?.removeFromMap()
        rideOverlay = null
    }

    override fun popBikeTaskView(taskListBean: TaskListBean, index: Int) {
        showViewStub()
        commonViewStubView?.showTaskView(TaskViewType.SCHEDULE_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeFirst, object : OnStubClickListener {
            override fun onClick(type: TaskViewType, bean: TaskListBean) {
                mPresenter.showTaskList(bean)
                mForceClose = true
                markClickHideView()
            }
        })
    }

    override fun showLocationHouseInfo(location: LocationMonitor) {
        showViewStub()
        commonViewStubView?.showStationDetail(location, object : CommonViewStubView.StubActionListener {
            override fun goToSchedule(dispatchCode: Int) {
                // The scan screen's titles by dispatch code, as the task detail opens it.
                val title = when (dispatchCode) {
                    6 -> R.string.ebike_out_storehouse_schedule
                    7 -> R.string.ebike_city_manager_pick_up_bike
                    else -> R.string.ebike_exception_schedule
                }
                EletriBikeScheduleScanCodeActivity.open(requireContext(), ResourceUtils.getString(title), dispatchCode.toString())
            }

            override fun goToBikeList() {
                mPresenter.showLocation(location)
            }
        })
    }

    override fun selectVirtualStation(station: ElectricBikeParkingInfoResult) {
        showViewStub()
        commonViewStubView?.showStationInfoView(station, object : ElectricBikeServiceStationInfoView.Callback {
            override fun action(actionType: Int, entity: ElectricBikeParkingInfoResult?) {
                // 1 opens the station's service station, 2 navigates from here to its parking.
                when (actionType) {
                    1 -> mPresenter.selectGrid(station.services?.guid)
                    2 -> {
                        val parking = entity?.parking ?: return
                        val latLng = LocationManagerImpl.getInstance().latLng
                        AMapNaviUtil.navigate(activity, latLng.latitude, latLng.longitude, parking.lat, parking.lng)
                    }
                }
            }
        })
    }

    private fun showViewStub() {
        // A ViewStub inflates once; the card view is kept.
        if (commonViewStubView == null) {
            commonViewStubView = requireView().findViewById<ViewStub>(R.id.viewStubFindBikePop)
                    .inflate()
                    .findViewById(R.id.general_task_view)
        }
        commonViewStubView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        mFragmentHasDestory = true
        super.onDestroy()
    }
}
