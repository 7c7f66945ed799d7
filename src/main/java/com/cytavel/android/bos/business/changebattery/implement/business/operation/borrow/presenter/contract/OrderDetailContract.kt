/*
 * Contract for an apply order detail screen. The view receives the SKU rows, the in/out order
 * records and the main order bean as separate pushes. The presenter loads the detail, updates
 * in-store and out-store status, expires the order and opens related screens, nearly all keyed by
 * the order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface OrderDetailContract {
    /**
     * Every update method takes a nullable list or bean, so the implementation decides how missing
     * data is rendered.
     */
    interface View : LifecycleOwner, ActivityView, ErrorView, HideLoadingView, LoadingView, MessageView {

        fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?)
        fun updateOutOrderInfo(orderInOrOutDTOS: List<OrderInOrOutDTOSBean>?)
        fun updateMainVo(orderMainDTO: OrderMainDTOBean?)

    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun expireOrder(orderNumber: String)
        fun loadOrderDetail(orderNumber: String)
        fun openBindTransit(orderNumber: String, value: String?)
        fun openCreateApply(orderNumber: String)
        /**
         * Unlike the other presenter methods, this one takes a nullable order number plus an Int
         * type.
         */
        fun openInOutOrderDetail(orderNumber: String?, type: Int)
        fun openScanList(orderNumber: String, outboundOrderNo: String?)
        fun updateInStoreStatus(orderNumber: String)
        fun updateOutStoreStatus(orderNumber: String)
    }
}
