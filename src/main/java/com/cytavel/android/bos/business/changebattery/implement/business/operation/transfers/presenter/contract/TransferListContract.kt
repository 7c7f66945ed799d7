/*
 * Contract between the transfer list screen and its presenter. The presenter refreshes or pages
 * the list and opens an order's detail, and it returns results through the view's list,
 * empty-state, load-finished and load-more callbacks. The view also takes loading, hide-loading,
 * error and message signals and is a LifecycleOwner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransferListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransferListContract {
    interface Presenter : PresenterLifecycleCallbacks {
        /**
         * refreshByType and loadMore both take operateUserType, so callers supply it on every
         * call; setWhSn takes a nullable value.
         */
        fun refreshByType(show: Boolean, type: String, operateUserType: Int)
        fun loadMore(operateUserType: Int)
        fun setWhSn(sn: String?)
        fun openDetail(orderNo: String, operateUserType: Int)
    }
    interface View : ErrorView, LifecycleOwner, HideLoadingView, LoadingView, MessageView {
        /**
         * addData and updateData both accept a null list.
         */
        fun addData(data: List<TransferListBean>?)

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadActionFinished()

        /**
         * Lets the presenter switch paging on or off from the view side.
         */
        fun onLoadMoreEnable(enable: Boolean)

        fun updateData(data: List<TransferListBean>?)

    }

}
