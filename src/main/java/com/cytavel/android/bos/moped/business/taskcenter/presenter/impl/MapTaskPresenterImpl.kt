/*
 * Presenter for the task-center map: it turns camera and location changes into server requests and
 * forwards the results to the MapTaskView listener. setMapListener is the entry point for
 * refreshes. It records the user position and the visible bounds in fields, then starts searchRoad
 * and loadLocationMonitors, which read those fields. Marker clicks are routed by the type of the
 * marker's attached object, and task markers that share a coordinate are spread apart by
 * toMapItems. The matching AppMethodBeat.i/o calls are Matrix trace markers around each method
 * body and must stay paired on every return path.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseBikeListActivity
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBottom
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RecommendPoints
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightTop
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskInfos
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.UserPosition
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.RoadSearchRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.RoadSearchReponse
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MapTaskPresenter
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.component.map.base.BaseMapFragment
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor
import com.cytavel.android.bos.moped.model.api.request.LocationMonitorRequest
import com.cytavel.android.bos.moped.model.api.request.LocationMonitorResponse
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class MapTaskPresenterImpl(
    context: Context?,
    val listener: MapTaskPresenter.MapTaskView?
) : BaseLoginPresenter(context, listener as ErrorMessageView?), MapTaskPresenter {

    init {
        AppMethodBeat.i(57227)
    }

    /**
     * Written by setMapListener just before searchRoad runs; searchRoad sends it to the server as
     * is.
     */
    private var userPosition: UserPosition? = null
    /**
     * Built from the params bounds in setMapListener, or null when no params were given.
     * searchRoad and loadLocationMonitors both read it, so it must be set before either is called.
     */
    private var rightTop: RightTop? = null
    private var leftBottom: LeftBottom? = null
    /**
     * Position of the last refresh that passed the distance check; set before the requests finish,
     * so a failed request still counts as a refresh.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Cleared after each road search succeeds; nothing else in this class assigns it.
     */
    private var selectedMarker: Marker? = null
    private val taskGroup = 2
    /**
     * Minimum movement in metres, compared with AMapUtils.calculateLineDistance, before a
     * non-forced refresh is allowed.
     */
    private val distanceThreshold = 200
    /**
     * Read once from preferences on first use and cached for the presenter's lifetime; it falls
     * back to an empty string. LazyThreadSafetyMode.NONE does no locking, so the first access
     * should come from a single thread.
     */
    private val mCityGuid by lazy(LazyThreadSafetyMode.NONE) {
        PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
    }
    /**
     * Offset in degrees added to longitude and subtracted from latitude for each step of
     * toMapItems' collision search.
     */
    private val offsetStep = 5e-05
    /**
     * Holds the position keys seen during one toMapItems call; it is cleared at the start of every
     * call.
     */
    private val usedKeys: MutableList<String> = ArrayList()

    init {
        AppMethodBeat.o(57227)
    }

    /**
     * The latLng argument is not sent to the server; it is only handed back to the view together
     * with the result, so the view knows which position the data belongs to.
     */
    private fun searchRoad(latLng: LatLng) {
        AppMethodBeat.i(57215)
        val request = RoadSearchRequest()
        request.cityGuid = mCityGuid
        request.userPosition = userPosition
        request.rightTop = rightTop
        request.leftBottom = leftBottom
        request.taskGroup = taskGroup
        // hideLoading is called only from this success callback. Any handling of failure is left
        // to PresenterCommandCallback.
        request.buildCmd(context, object : PresenterCommandCallback<RoadSearchReponse>(this@MapTaskPresenterImpl) {
            override fun onApiSuccess(response: RoadSearchReponse?) {
                AppMethodBeat.i(57210)
                listener?.hideLoading()
                listener?.onGetDataSuccess(response?.data, latLng)
                selectedMarker = null
                AppMethodBeat.o(57210)
            }
        }).execute()
        AppMethodBeat.o(57215)
    }

    private fun showTaskList2(taskListBean: TaskListBean) {
        AppMethodBeat.i(57223)
        TaskDetailNavigator.openTaskDetail(context, taskListBean, TaskCenterConstants.typeFirst)
        AppMethodBeat.o(57223)
    }

    /**
     * Sends the current view bounds to the server to fetch location sites. A bound that has not
     * been set yet is left unset on the request rather than sent as zero.
     */
    private fun loadLocationMonitors() {
        AppMethodBeat.i(57216)
        val request = LocationMonitorRequest()
        val rightTop = this.rightTop
        if (rightTop != null) {
            val posLatLng = PosLatLng()
            posLatLng.lat = rightTop.lat
            posLatLng.lng = rightTop.lng
            request.rightTop = posLatLng
        }
        val leftBottom = this.leftBottom
        if (leftBottom != null) {
            val posLatLng = PosLatLng()
            posLatLng.lat = leftBottom.lat
            posLatLng.lng = leftBottom.lng
            request.leftBottom = posLatLng
        }
        // The fixed type list is sent as is on every request.
        request.typeList = mutableListOf(1, 2, 3)
        request.buildCmd(context, object : PresenterCommandCallback<LocationMonitorResponse>(this@MapTaskPresenterImpl) {
            override fun onApiSuccess(response: LocationMonitorResponse) {
                AppMethodBeat.i(57208)
                val siteList = response.data?.siteList
                // When the response has no site list, the view is not called at all, so markers
                // from an earlier load stay as they were.
                if (siteList != null) {
                    listener?.onGetLocationDataSuccess(siteList)
                    AppMethodBeat.o(57208)
                    return
                }
                AppMethodBeat.o(57208)
            }
        }).execute()
        AppMethodBeat.o(57216)
    }

    /**
     * Returns the first entry whose taskGuid matches exactly (case-sensitive). Because Kotlin's
     * nullable equals treats two nulls as equal, a null taskGuid matches the first entry whose
     * taskGuid is also null. A null or empty list gives null.
     */
    override fun findTaskInfo(taskGuid: String?, infosList: List<TaskInfos>?): TaskInfos? {
        AppMethodBeat.i(57219)
        if (infosList != null) {
            for (taskInfos in infosList) {
                if (taskGuid.equals(taskInfos.taskGuid, ignoreCase = false)) {
                    AppMethodBeat.o(57219)
                    return taskInfos
                }
            }
        }
        AppMethodBeat.o(57219)
        return null
    }

    /**
     * Shifts task positions that share a coordinate so their markers do not overlap.
     */
    override fun toMapItems(list: List<MapCover>): List<MapCover> {
        AppMethodBeat.i(57226)
        // Clearing first means a position is only treated as taken if an earlier item in this same
        // list holds it.
        usedKeys.clear()
        for (mapCover in list) {
            val taskPos = mapCover.getData(TaskInfos::class.java).taskPos
            if (taskPos != null) {
                // The key is the latitude and longitude text merged through a string resource, so
                // two positions collide only when both numbers print the same.
                val key = ResourceUtils.getFormattedResourceString(R.string.business_moped_date_str_parse,
                    taskPos.lat.toString(), taskPos.lng.toString())
                if (usedKeys.contains(key)) {
                    // Steps diagonally until a free key is found. Example: three tasks at (30.0,
                    // 120.0). The first takes the plain key. The second moves to about (29.99995,
                    // 120.00005) with index 1. The third finds index 1 taken and moves to about
                    // (29.9999, 120.0001) with index 2.
                    var index = 1
                    var offsetKey = ResourceUtils.getFormattedResourceString(R.string.business_moped_date_str_parse,
                        (taskPos.lat - offsetStep * index).toString(), (taskPos.lng + index * offsetStep).toString())
                    while (usedKeys.contains(offsetKey)) {
                        index++
                        offsetKey = ResourceUtils.getFormattedResourceString(R.string.business_moped_date_str_parse,
                            (taskPos.lat - offsetStep * index).toString(), (taskPos.lng + index * offsetStep).toString())
                    }
                    usedKeys.add(offsetKey)
                    // Changes the task's position object in place, so the caller's list and any
                    // other holder of that object see the shifted coordinates. The returned list
                    // is the same list instance.
                    taskPos.lng = taskPos.lng + offsetStep * index
                    taskPos.lat = taskPos.lat - index * offsetStep
                } else {
                    usedKeys.add(key)
                }
            }
        }
        AppMethodBeat.o(57226)
        return list
    }

    fun onReset() {}

    override fun onCameraChange(map: AMap?, position: CameraPosition?) {}

    override fun showTaskList(taskListBean: TaskListBean) {
        AppMethodBeat.i(57222)
        showTaskList2(taskListBean)
        AppMethodBeat.o(57222)
    }

    override fun setMapListener(params: BaseMapFragment.Params?, force: Boolean) {
        AppMethodBeat.i(57214)
        if (listener != null) {
            val curLatLng = LocationManager.getInstance().latLng
            // A latitude or longitude of exactly 0.0 is treated as having no location fix, and the
            // user is shown a message instead.
            if (curLatLng.latitude != 0.0 && curLatLng.longitude != 0.0) {
                val lastLatLng = this.lastLatLng
                // Example: after a refresh, moving 150 m skips the reload, while moving 250 m or
                // passing force = true reloads. The first call always reloads, because lastLatLng
                // starts as null.
                if (lastLatLng != null && AMapUtils.calculateLineDistance(curLatLng, lastLatLng) < distanceThreshold && !force) {
                    AppMethodBeat.o(57214)
                    return
                }
                this.lastLatLng = curLatLng
                listener.showLoading()
                userPosition = UserPosition(curLatLng.latitude, curLatLng.longitude)
                // Bounds come from params. Passing null params clears both corners, so the later
                // requests go out without bounds.
                leftBottom = if (params == null) null else LeftBottom(params.leftBottomLatLng.latitude, params.leftBottomLatLng.longitude)
                rightTop = if (params != null) RightTop(params.rightTopLatLng.latitude, params.rightTopLatLng.longitude) else null
                // The map is cleared before the two requests start. Each request fills its own
                // layer back in when its response arrives, in whichever order they return.
                listener.clearAllMapCover()
                searchRoad(curLatLng)
                loadLocationMonitors()
            } else {
                listener.showMessage(ResourceUtils.getResourceString(R.string.business_moped_can_not_get_location))
            }
            AppMethodBeat.o(57214)
            return
        }
        AppMethodBeat.o(57214)
    }

    override fun showLocation(location: LocationMonitor) {
        AppMethodBeat.i(57225)
        val latLngList = ArrayList<LatLng>()
        // The isEmpty check and the null check together make sure the loop only runs over a
        // non-null, non-empty list; otherwise an empty polygon is passed on.
        if (!CollectionUtils.isEmpty(location.polygonPoints)) {
            val polygonPoints = location.polygonPoints
            if (polygonPoints != null) {
                for (point in polygonPoints) {
                    latLngList.add(LatLng(point.lat, point.lng))
                }
            }
        }
        // Maps stationType to the house type expected by the bike list screen: 2 becomes 1, 1
        // becomes 3, 3 becomes 2, and any other value stays 0.
        var houseType = 0
        val stationType = location.stationType
        if (stationType == 2) {
            houseType = 1
        } else if (stationType == 1) {
            houseType = 3
        } else if (stationType == 3) {
            houseType = 2
        }
        ManagerHouseBikeListActivity.launch(context, mCityGuid, latLngList, houseType)
        AppMethodBeat.o(57225)
    }

    override fun selectGrid(gridGuid: String?) {
        AppMethodBeat.i(57221)
        ElectricBikeServiceStationActivity.launch(context, null, gridGuid)
        AppMethodBeat.o(57221)
    }

    /**
     * Always returns true, whatever the marker or its object. The view is told to hide its views
     * and is then given the marker before any request starts.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        AppMethodBeat.i(57217)
        listener?.markClickHideView()
        if (marker != null) {
            listener?.markerClick(marker)
            // Task markers load their task list from the server. The view receives the result
            // together with the task's index so it can show the matching entry.
            if (marker.getObject() is TaskInfos) {
                val taskInfos = marker.getObject() as TaskInfos
                listener?.showLoading()
                val request = GetTaskMapListRequest()
                request.cityGuid = mCityGuid
                request.taskGuid = taskInfos.taskGuid
                request.buildCmd(context, object : PresenterCommandCallback<GetTaskMapListResponse>(this@MapTaskPresenterImpl) {
                    override fun onApiSuccess(response: GetTaskMapListResponse) {
                        AppMethodBeat.i(57204)
                        listener?.hideLoading()
                        response.data?.let { listener?.popBikeTaskView(it, taskInfos.index) }
                        AppMethodBeat.o(57204)
                    }
                }).execute()
            } else if (marker.getObject() !is RecommendPoints) {
                if (marker.getObject() is LocationMonitor) {
                    val locationMonitor = marker.getObject() as LocationMonitor
                    listener?.showLocationHouseInfo(locationMonitor)
                }
            } else {
                // Recommended points fetch parking details by parkingGuid in the cached city. A
                // null response or null data leaves the view with its loading state still shown.
                val recommendPoints = marker.getObject() as RecommendPoints
                listener?.showLoading()
                val request = GetEvParkingInfoRequest()
                request.parkingGuid = recommendPoints.parkingGuid
                request.cityGuid = mCityGuid
                request.buildCmd(context, object : PresenterCommandCallback<GetEvParkingInfoResponse>(this@MapTaskPresenterImpl) {
                    override fun onApiSuccess(response: GetEvParkingInfoResponse?) {
                        AppMethodBeat.i(57206)
                        listener?.hideLoading()
                        if (response != null) {
                            response.data?.let { listener?.selectVirtualStation(it) }
                        }
                        AppMethodBeat.o(57206)
                    }
                }).execute()
            }
        }
        AppMethodBeat.o(57217)
        return true
    }

    /**
     * Same exact, case-sensitive first-match lookup as findTaskInfo, but over recommended points
     * keyed by parkingGuid.
     */
    override fun findRecommendPoint(parkingGuid: String?, infosList: List<RecommendPoints>?): RecommendPoints? {
        AppMethodBeat.i(57220)
        if (infosList != null) {
            for (recommendPoints in infosList) {
                if (parkingGuid.equals(recommendPoints.parkingGuid, ignoreCase = false)) {
                    AppMethodBeat.o(57220)
                    return recommendPoints
                }
            }
        }
        AppMethodBeat.o(57220)
        return null
    }

    /**
     * Opens the scan-code schedule screen with a resource title and the fixed argument "5"; it
     * does not touch the map itself.
     */
    override fun clearMap() {
        AppMethodBeat.i(57224)
        val title = ResourceUtils.getResourceString(R.string.ebike_store_schedule)
        EletriBikeScheduleScanCodeActivity.open(context, title, 5.toString())
        AppMethodBeat.o(57224)
    }

    /**
     * Only forwards the event to the view. Refreshes are driven by setMapListener, not by camera
     * movement.
     */
    override fun onCameraChangeFinish(map: AMap?, position: CameraPosition?) {
        AppMethodBeat.i(57218)
        listener?.onCameraFinish()
        AppMethodBeat.o(57218)
    }
}
