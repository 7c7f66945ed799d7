/*
 * Declares a paged list view and presenter for receive orders. The view has the same five
 * callbacks as the borrow list: load finished, empty state, load-more enabled, and replace or
 * append data. Unlike the borrow presenter, there is no status filter or value setter, and refresh
 * and loadNextPage each take only userType, plus the loading flag on refresh.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface ReceiveHomeListContract {

    interface ReceiveHomeListView : LifecycleOwner, ErrorView, LoadingView, MessageView {
        fun onLoadActionFinished()

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        fun updateData(data: List<BorrowHomeListBean>?)

        fun addData(data: List<BorrowHomeListBean>?)
    }

    interface ReceiveHomeListPresenter : PresenterLifecycleCallbacks {
        /**
         * The order number is required here.
         */
        fun openOrderDetail(orderNo: String)
        /**
         * showLoading says whether refresh shows loading; loadNextPage has no such flag.
         */
        fun refresh(showLoading: Boolean, userType: Int)
        fun loadNextPage(userType: Int)



    }
}
