/*
 * Pairs a paged list view with its presenter for borrow orders. refresh and loadMore both deliver
 * data, and the view has updateData to replace the list and addData to append to it. The view is
 * also told when a load ends, whether the list is empty and whether more pages may load.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface BorrowHomeListContract {

    interface BorrowHomeListView : LifecycleOwner, ErrorView, LoadingView, MessageView {
        fun onLoadActionFinished()

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        fun updateData(data: List<BorrowHomeListBean>?)

        fun addData(data: List<BorrowHomeListBean>?)
    }

    interface BorrowHomeListPresenter : PresenterLifecycleCallbacks {
        fun loadMore(userType: Int)
        /**
         * The value may be null and is set separately from the load calls.
         */
        fun setWhSn(whSn: String?)
        fun openDetail(orderNo: String, requestCode: Int)
        /**
         * withLoading says whether to show loading; status and userType come with each refresh,
         * and userType again with each loadMore.
         */
        fun refresh(withLoading: Boolean, status: String?, userType: Int)



    }
}
