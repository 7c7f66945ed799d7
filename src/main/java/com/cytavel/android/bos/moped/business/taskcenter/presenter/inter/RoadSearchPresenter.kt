/*
 * Declares a road search map contract whose presenter adds nothing to IMapPresenterWithEvent. Its
 * view has the same five callbacks, with the same signatures, as the first five of MapTaskView:
 * camera finish, marker click, hiding after a click, search data with a position, and a bike task
 * pop-up.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RoadSearchBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.component.map.base.IMapPresenterWithEvent
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface RoadSearchPresenter : IMapPresenterWithEvent {

    /**
     * Like MapTaskView, this view leaves out AlertView.
     */
    interface RoadSearchView : ActivityView, ErrorMessageView, CancelableLoadingView,
            MessageView {

        fun onCameraFinish()

        fun markerClick(marker: Marker?)

        fun markClickHideView()

        /**
         * The bean may be null, but the LatLng is non-null, so a position always comes with the
         * result.
         */
        fun onGetDataSuccess(bean: RoadSearchBean?, latlng: LatLng)

        fun popBikeTaskView(taskListBean: TaskListBean, index: Int)
    }
}
