/*
 * Contract for a paged list of return battery counts. refresh takes a loading flag and an optional
 * status, and loadNextPage asks for the next page. The view replaces its data through updateData
 * and appends through addData. It is also told when the list turns empty, when a load finishes and
 * whether loading more is allowed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.ReturnBatteryCountListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ReturnBatteryCountContract {

    interface View : ErrorView, MessageView, LoadingView, LifecycleOwner{

        fun updateData(data: MutableList<ReturnBatteryCountListBean>?)

        fun addData(data: MutableList<ReturnBatteryCountListBean>?)

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadActionFinished()

        fun onLoadMoreEnable(enable: Boolean)
    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadNextPage()
        fun openOrderDetail(orderNo: String)
        fun refresh(showLoading: Boolean, status: Int?)
    }

}
