/*
 * Defines a paged history list filtered by a nullable subType. The presenter refreshes or loads
 * more and opens a detail by type and order number. The view receives either a replacement or an
 * additional ChargingRackHistoryListBean, together with empty-state, load-more and finish signals.
 * Unlike the other list contracts, the view also extends HideLoadingView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackHistoryListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackHistoryContract {
    interface RackHistoryPresenter : PresenterLifecycleCallbacks {
        fun loadMore(subType: String?)
        /**
         * showLoading lets a caller refresh without the loading indicator, for example on a pull
         * gesture.
         */
        fun refresh(subType: String?, showLoading: Boolean)
        fun openHistoryDetail(type: Int, orderNumber: String?)
    }

    interface RackHistoryView : LifecycleOwner, ErrorView, HideLoadingView, LoadingView, MessageView {

        /**
         * Receives a boolean rather than a count, so the view only learns whether the list is
         * empty.
         */
        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        fun onLoadActionFinished()

        /**
         * updateData and addData take the same nullable bean: one replaces what is shown, the
         * other extends it.
         */
        fun updateData(data: ChargingRackHistoryListBean?)

        fun addData(data: ChargingRackHistoryListBean?)

    }
}
