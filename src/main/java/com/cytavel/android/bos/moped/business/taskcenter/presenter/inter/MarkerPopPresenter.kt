/*
 * Pairs a presenter that declares nothing beyond LifecycleCallbacks with a view that shows a
 * pop-up for a map marker. The pop-up is filled from an electric bike parking result.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MarkerPopPresenter : LifecycleCallbacks {

    interface MarkerPopView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        /**
         * Both the Marker and the parking result are non-null here, unlike the nullable bean in
         * the task detail view's showPopView.
         */
        fun showPopView(marker: Marker, bean: ElectricBikeParkingInfoResult)
    }

}
