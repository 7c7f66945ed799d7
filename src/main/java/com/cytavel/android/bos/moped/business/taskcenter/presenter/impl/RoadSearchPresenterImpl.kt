/*
 * Presenter for a map screen that loads nearby road tasks and reacts to taps on their markers.
 * searchRoadTasks reads the device location, skips the reload when the user has moved under the
 * distance threshold unless forced, then sends city, position, visible bounds and task group to
 * the server and hands the result to the view. onMarkerClick fetches the task list behind a tapped
 * task marker and asks the view to pop it up. lastLatLng carries the last request position between
 * searches, and occupiedKeys is scratch state for offsetOverlappingPositions only.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBottom
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightTop
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskInfos
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.UserPosition
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.RoadSearchRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.RoadSearchReponse
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.RoadSearchPresenter
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.component.map.base.BaseMapFragment
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mopedmaintain.R
import kotlin.LazyThreadSafetyMode

class RoadSearchPresenterImpl(
  context: Context?,
  val view: RoadSearchPresenter.RoadSearchView?
) : BaseLoginPresenter(context, view), RoadSearchPresenter {
  private var userPosition: UserPosition? = null
  private var rightTop: RightTop? = null
  private var leftBottom: LeftBottom? = null
  /**
   * Position of the last request sent; it is the baseline for the distance check in
   * searchRoadTasks.
   */
  private var lastLatLng: LatLng? = null

  private var currentMarker: Marker? = null
  private val taskGroup = 1
  /**
   * Metres, compared with AMapUtils.calculateLineDistance, which returns metres.
   */
  private val distanceThreshold = 200
  /**
   * Read from preferences once, on first use, so a later change to the stored city is not seen by
   * this instance; it is an empty string if nothing was stored.
   */
  private val mCityGuid by lazy(LazyThreadSafetyMode.NONE) {
    PreferenceUtil.getMaintainPrefs(context)
        .getString("last_city_guid", "")
  }
  /**
   * Step in degrees applied per clash when markers share a position.
   */
  private val offset = 0.00004
  private val occupiedKeys: ArrayList<String> = ArrayList<String>()

  fun onMapReady() {
  }

  override fun onCameraChange(map: AMap?, position: CameraPosition?) {
  }

  override fun onCameraChangeFinish(map: AMap?, position: CameraPosition?) {
    view?.onCameraFinish()
  }

  private fun openTaskList(bean: TaskListBean) {
    TaskDetailNavigator.openTaskDetail(context, bean, TaskCenterConstants.typeFirst)
  }

  fun searchRoadTasks(params: BaseMapFragment.Params?, isForce: Boolean) {
    if (view == null) return
    val currentLatLng = LocationManager.getInstance().latLng
    // A zero latitude or longitude is treated as having no location fix, so nothing is requested.
    if (currentLatLng.latitude == 0.0 || currentLatLng.longitude == 0.0) {
      view.showMessage(ResourceUtils.getString(R.string.business_moped_can_not_get_location))
      return
    }
    // Skip reloading unless the user moved far enough or a refresh is forced
    if (lastLatLng != null) {
      // Example: moved 150 m with isForce false returns here without showing loading; moved 250 m,
      // or isForce true, goes on.
      if (AMapUtils.calculateLineDistance(currentLatLng, lastLatLng) < distanceThreshold && !isForce) {
        return
      }
    }
    // Stored before the request, so a failed request still becomes the new baseline and a small
    // move afterwards will not retry.
    lastLatLng = currentLatLng
    view.showLoading()
    userPosition = UserPosition(currentLatLng.latitude, currentLatLng.longitude)
    // Without params both bounds go out as null.
    leftBottom = if (params == null) null else LeftBottom(params.leftBottomLatLng.latitude, params.leftBottomLatLng.longitude)
    rightTop = if (params == null) null else RightTop(params.rightTopLatLng.latitude, params.rightTopLatLng.longitude)
    RoadSearchRequest().apply {
      cityGuid = this@RoadSearchPresenterImpl.mCityGuid
      userPosition = this@RoadSearchPresenterImpl.userPosition
      rightTop = this@RoadSearchPresenterImpl.rightTop
      leftBottom = this@RoadSearchPresenterImpl.leftBottom
      taskGroup = this@RoadSearchPresenterImpl.taskGroup
    }.buildCmd(context, object : PresenterCommandCallback<RoadSearchReponse>(this) {
      override fun onApiSuccess(data: RoadSearchReponse?) {
        view?.hideLoading()
        // Passes the location captured when the search started, not the location at response time.
        view?.onGetDataSuccess(data?.data, currentLatLng)
        currentMarker = null
      }
    }).execute()
  }

  fun findTaskInfosByGuid(guid: String?, list: List<TaskInfos>?): TaskInfos? {
    list?.forEach {
      // Returns the first match; a null guid matches only a task whose taskGuid is also null.
      if (guid.equals(it.taskGuid)) {
        return it
      }
    }
    return null
  }

  fun pickUnlistedItem(list: MutableList<MapCover>, item: MapCover): MapCover? {
    // Relies on MapCover equality; returns the item only when it is not already in the list.
    return if (list.contains(item)) null else item
  }

  // Spreads tasks sharing the same position diagonally so their markers don't overlap
  fun offsetOverlappingPositions(list: MutableList<MapCover>): MutableList<MapCover> {
    // Cleared so keys from an earlier call don't push this call's markers aside.
    occupiedKeys.clear()
    list.forEach { marker ->
      val taskPos = marker.getObject(TaskInfos::class.java).taskPos
      if (taskPos != null) {
        val key = ResourceUtils.getFormattedString(R.string.business_moped_date_str_parse, taskPos.lat.toString(), taskPos.lng.toString())
        if (occupiedKeys.contains(key)) {
          // Example: a second marker at (30.0, 120.0) first tries about (29.99996, 120.00004); if
          // that is taken too, offsetIndex 2 gives about (29.99992, 120.00008), and so on until a
          // free key is found.
          var curKey = ResourceUtils.getFormattedString(R.string.business_moped_date_str_parse, (taskPos.lat - offset).toString(), (taskPos.lng + offset).toString())
          var offsetIndex = 1
          while (occupiedKeys.contains(curKey)) {
            offsetIndex++
            curKey = ResourceUtils.getFormattedString(R.string.business_moped_date_str_parse, (taskPos.lat - offsetIndex * offset).toString(), (taskPos.lng + offsetIndex * offset).toString())
          }
          occupiedKeys.add(curKey)
          // Moves the task's own position object in place, so the same list comes back with
          // changed coordinates.
          taskPos.lng += offsetIndex * offset
          taskPos.lat -= offsetIndex * offset
        } else {
          occupiedKeys.add(key)
        }
      }
    }
    return list
  }

  override fun onMarkerClick(marker: Marker?): Boolean {
    // Called for every tap, including a null marker.
    view?.markClickHideView()
    if (marker != null) {
      view?.markerClick(marker)
      val any = marker.`object`
      // Markers not tagged with TaskInfos only notify the view and start no request.
      if (any is TaskInfos) {
        view?.showLoading()
        GetTaskMapListRequest()
            .apply {
              this.taskGuid = any.taskGuid
            }.buildCmd(context, object : PresenterCommandCallback<GetTaskMapListResponse>(this) {
              override fun onApiSuccess(data: GetTaskMapListResponse) {
                view?.hideLoading()
                // Loading is hidden even when the response has no data, in which case no popup is
                // shown.
                data.data?.let { view?.popBikeTaskView(it, any.index) }
              }
            })
            .execute()
      }
    }
    // Returning true marks the tap as handled, so the map skips its default marker behaviour.
    return true
  }

  fun showTaskList(bean: TaskListBean) {
    openTaskList(bean)
  }
}
