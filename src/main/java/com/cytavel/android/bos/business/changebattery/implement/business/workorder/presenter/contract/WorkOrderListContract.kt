/*
 * Pairs a paged work order list presenter with its view. The presenter loads the first page, with
 * or without a loading indicator, loads further pages and opens an order by its Long id. The view
 * adds or replaces lists of items, toggles the empty view and load-more, and is told when a load
 * finishes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EWorkOrderItem
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WorkOrderListContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadFirstPage(showLoading: Boolean)
        fun loadMore()
        fun openWorkOrder(workOrderId: Long)

    }

    interface View : ActivityView, LoadingView, MessageView {
        fun addWorkerOrderList(workOrderList: List<EWorkOrderItem>)
        fun updateWorkerOrderList(workOrderList: List<EWorkOrderItem>)
        fun onShowEmptyView(b: Boolean)
        fun onLoadMoreEnable(hasMorePage: Boolean)
        fun onLoadFinish()
    }
}
