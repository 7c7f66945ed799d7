/*
 * Contract for the list of inbound or outbound orders. The presenter refreshes and pages the list,
 * receives the order type through setOrderType, and opens an order's detail for an
 * operateUserType. Results reach the view through the add, update, empty-state, load-finished and
 * load-more callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersInOutOrderContract {
    interface Presenter : PresenterLifecycleCallbacks {
        /**
         * Unlike TransferListContract, refresh and loadMore take neither a type nor
         * operateUserType; the order type is supplied separately through setOrderType.
         */
        fun refresh(showLoading: Boolean)
        fun loadMore()
        fun setOrderType(type: Int)
        /**
         * operateUserType is passed only here, when opening a detail.
         */
        fun openDetail(it: String, operateUserType: Int)
    }
    /**
     * Same callbacks as TransferListContract.View, typed to TransfersInOutOrderBean and without
     * HideLoadingView. Lists may be null.
     */
    interface View : ErrorView, LifecycleOwner, LoadingView, MessageView {
        fun addData(data: List<TransfersInOutOrderBean>?)

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadActionFinished()

        fun onLoadMoreEnable(enable: Boolean)

        fun updateData(data: List<TransfersInOutOrderBean>?)

    }

}
