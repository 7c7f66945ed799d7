/*
 * Pairs a paged borrow list view with a presenter that refreshes, pages and opens order details,
 * each call carrying a user type and an optional type filter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BorrowListContract {

    /**
     * Same callbacks as BorrowHomeContract.View, but the types are unrelated, so a presenter
     * written against one cannot drive the other.
     */
    interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadActionFinished()

        fun updateData(data: List<BorrowHomeListBean>?)

        fun addData(data: List<BorrowHomeListBean>?)

        fun onLoadMoreEnable(enable: Boolean)
    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadMore(userType: Int, type: Int?)
        fun openOrderDetail(orderNo: String,type: Int?)
        /**
         * Only refreshList takes showLoading. It shares the userType and type parameters with
         * loadMore, so a caller can pass the same filter to both.
         */
        fun refreshList(showLoading: Boolean, userType: Int, type: Int?)
    }

}
