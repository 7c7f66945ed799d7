/*
 * Declares both sides of a paged order list. The presenter takes reload, load-more, warehouse and
 * open-detail calls. The view receives lists through updateData and addData, along with load-more,
 * empty-state and finished signals.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyInOrderBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ApplyOrderListContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadMore(operateUserType: Int)
        fun setWarehouseSn(warehouseSn: String?)
        fun openDetail(orderNo: String, type: Int)
        /**
         * Unlike loadMore, reload also takes a nullable status and a flag for showing the loading
         * indicator; both take operateUserType.
         */
        fun reload(showLoading: Boolean, status: String?, operateUserType: Int)
    }
    interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {
        /**
         * Both list methods, this one and addData, accept a null list.
         */
        fun updateData(data: List<ProcurementApplyInOrderBean>?)
        fun addData(data: List<ProcurementApplyInOrderBean>?)
        fun onLoadMoreEnable(enable: Boolean)
        fun onListEmptyStateChange(empty: Boolean)
        fun onLoadActionFinished()
    }
}
