/*
 * Describes the map-based task screen. The presenter extends IMapPresenterWithEvent, and it finds
 * tasks and recommended points in lists, converts map covers, shows task lists, locations and
 * grids, and clears the map. Results flow back through MapTaskView callbacks: camera finish,
 * marker clicks, road search data, location data and virtual station selection.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RecommendPoints
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RoadSearchBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskInfos
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.component.map.base.BaseMapFragment
import com.cytavel.android.bos.moped.component.map.base.IMapPresenterWithEvent
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MapTaskPresenter : IMapPresenterWithEvent {

    /**
     * Unlike most sibling views in this package, this view does not extend AlertView.
     */
    interface MapTaskView : ActivityView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        fun onCameraFinish()

        fun markerClick(marker: Marker?)

        fun markClickHideView()

        /**
         * The search result may be null, but the LatLng is always non-null, so the view gets a
         * position even when there is no data.
         */
        fun onGetDataSuccess(bean: RoadSearchBean?, latlng: LatLng)

        fun popBikeTaskView(taskListBean: TaskListBean, index: Int)

        fun showLocationHouseInfo(location: LocationMonitor)

        /**
         * The location list is nullable, so the view must handle a null list as well as an empty
         * one.
         */
        fun onGetLocationDataSuccess(bean: List<LocationMonitor>?)

        fun clearAllMapCover()

        fun selectVirtualStation(station: ElectricBikeParkingInfoResult)
    }

    /**
     * The code, the list and the result are all nullable, so callers must handle a lookup that
     * yields no TaskInfos.
     */
    fun findTaskInfo(code: String?, list: List<TaskInfos>?): TaskInfos?

    fun findRecommendPoint(id: String?, list: List<RecommendPoints>?): RecommendPoints?

    fun toMapItems(coversList: List<MapCover>): List<MapCover>

    fun showTaskList(taskListBean: TaskListBean)

    /**
     * The params are nullable. The Boolean is a separate flag that callers pass explicitly with
     * every call.
     */
    fun setMapListener(listener: BaseMapFragment.Params?, forceRefresh: Boolean)

    fun showLocation(locationMonitor: LocationMonitor)

    fun selectGrid(adCode: String?)

    fun clearMap()
}
