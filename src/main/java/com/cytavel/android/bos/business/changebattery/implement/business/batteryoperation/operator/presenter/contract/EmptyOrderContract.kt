/*
 * Describes a paged list of empty orders. The presenter refreshes the orders, asks for the next
 * page, opens battery input and opens one handover order. The view can replace, clear or append
 * items, and has separate flags for refreshing and loading.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyOrderItemBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface EmptyOrderContract {

    interface EmptyOrderPresenter : PresenterLifecycleCallbacks {
        fun nextPage()
        fun openBatteryInputPage()
        /**
         * Unlike most parameters in these contracts, handoverNO is non-null, so callers must
         * resolve null before calling.
         */
        fun openHandoverOrder(handoverNO: String)
        /**
         * showLoading lets a pull-to-refresh skip the full loading indicator.
         */
        fun refreshOrders(showLoading: Boolean)

    }

    interface EmptyOrderView : LifecycleOwner, ActivityView, ErrorView, LoadingView,
        MessageView {
        fun showEmptyOrders(list: List<EmptyOrderItemBean>?)
        fun clearEmptyOrders()
        fun appendEmptyOrders(list: List<EmptyOrderItemBean>?)

        /**
         * Separate from setEmptyOrderLoading, so a refresh and a next-page load can each be shown
         * and cleared on their own.
         */
        fun setEmptyOrderRefreshing(b: Boolean)

        fun setEmptyOrderLoading(b: Boolean)
    }
}
