/*
 * Declares a paged order list. The presenter refreshes, loads the next page and opens a detail by
 * order number. The view receives lists through updateData and addData, along with load-more,
 * empty-state and finished signals.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.WareHousingProcurementOrderBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WarehousingOrderListContract {

    interface Presenter :PresenterLifecycleCallbacks{
        fun loadNextPage()
        fun openOrderDetail(orderNo: String)
        /**
         * refresh takes only a flag and no filter parameters, unlike reload in the apply-order
         * list contract.
         */
        fun refresh(isRefresh: Boolean)

    }
    /**
     * Unlike the apply-order list view, this view also extends HideLoadingView.
     */
    interface View : LifecycleOwner,ErrorView,HideLoadingView,LoadingView,MessageView{
        fun updateData(data: List<WareHousingProcurementOrderBean>?)
        fun addData(data: List<WareHousingProcurementOrderBean>?)
        fun onLoadMoreEnable(enable: Boolean)
        fun onListEmptyStateChange(empty: Boolean)
        fun onLoadActionFinished()
    }
}
