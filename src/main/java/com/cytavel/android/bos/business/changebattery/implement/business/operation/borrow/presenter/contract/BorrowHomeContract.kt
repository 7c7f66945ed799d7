/*
 * Declares the callbacks a paged borrow list screen receives: empty-state toggles, an end-of-load
 * signal, replacing or appending rows, and enabling load-more. Its Presenter adds nothing beyond
 * the lifecycle callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BorrowHomeContract {

    interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadActionFinished()

        /**
         * Replaces the shown rows with a first page, while addData appends a later page.
         */
        fun updateData(data: List<BorrowHomeListBean>?)

        fun addData(data: List<BorrowHomeListBean>?)

        fun onLoadMoreEnable(enable: Boolean)
    }

    interface Presenter : PresenterLifecycleCallbacks {
    }

}
