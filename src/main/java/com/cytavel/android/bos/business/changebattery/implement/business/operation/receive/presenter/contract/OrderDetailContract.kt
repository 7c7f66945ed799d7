/*
 * Declares the presenter and view for one order's detail screen. Presenter calls take a non-null
 * order number, except openOrderDetail, which takes a nullable sku number. Results return as three
 * separate view updates: the main order record, its sku lines and its in or out records, each of
 * which may be null. The view extends ActivityView and HideLoadingView on top of the base error,
 * loading and message views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface OrderDetailContract {
    interface OrderDetailPresenter : PresenterLifecycleCallbacks {
        fun expireOrder(orderNumber: String)
        fun loadOrderDetail(orderNumber: String)
        fun openCreateApplyOrder(orderNumber: String)
        /**
         * Takes a sku number, not an order number, so it can be called per sku line.
         */
        fun openOrderDetail(skuNo: String?)
        fun updateOutStoreStatus(orderNumber: String)
}

    interface OrderDetailView : LifecycleOwner, ErrorView, LoadingView, MessageView, ActivityView, HideLoadingView {
        fun updateMainVo(orderMainDTO: OrderMainDTOBean?)

        /**
         * Sku lines reuse BorrowOrReceiveApplyInitBean, the same type the apply screen edits.
         */
        fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?)

        /**
         * In and out records get their own update, apart from the sku list.
         */
        fun updateOutOrderInfo(orderInOrOutDTOS: List<OrderInOrOutDTOSBean>?)
    }
}
