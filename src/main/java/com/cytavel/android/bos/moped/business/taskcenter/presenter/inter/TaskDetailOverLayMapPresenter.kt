/*
 * Pairs a presenter that declares nothing beyond LifecycleCallbacks with a task detail view. The
 * view receives refreshed detail data and shows marker pop-ups for parking results with task and
 * dispatch information.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DispatchInfoBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface TaskDetailOverLayMapPresenter : LifecycleCallbacks {

    interface TaskDetailView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        /**
         * The detail bean is non-null, so this callback stands only for a refresh that produced
         * data.
         */
        fun onRefreshSuccess(bean: TaskDetailBean)

        /**
         * The parking result and dispatch info are nullable, but the marker and the Int task type
         * are always given.
         */
        fun showPopView(marker: Marker, bean: ElectricBikeParkingInfoResult?, taskType: Int, dispatchInfoBean: DispatchInfoBean?)
    }
}
