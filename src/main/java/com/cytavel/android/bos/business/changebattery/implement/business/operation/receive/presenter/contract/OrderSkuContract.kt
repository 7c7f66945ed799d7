/*
 * Declares an order screen that shows the main order record and its sku lines, without the in or
 * out records of OrderDetailContract. The view has one update per part, and either may receive
 * null. The presenter loads by order number and opens two other screens, one per sku and one for
 * transit.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface OrderSkuContract {
    interface OrderSkuPresenter : PresenterLifecycleCallbacks {
        fun loadOrderDetail(orderNumber: String)
        /**
         * The sku number may be null, while openTransitDetail needs an order number.
         */
        fun openApplyOrderDetail(skuNo: String?)
        fun openTransitDetail(orderNumber: String)
    }

    /**
     * Unlike OrderDetailView, this view does not extend ActivityView.
     */
    interface OrderSkuView : LifecycleOwner, ErrorView, LoadingView, MessageView, HideLoadingView {
        fun updateMainVo(orderMainDTO: OrderMainDTOBean?)

        fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?)
    }
}
