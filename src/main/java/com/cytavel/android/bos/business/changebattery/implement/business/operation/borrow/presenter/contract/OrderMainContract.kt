/*
 * Contract for a main order screen whose presenter loads an order by number and opens either its
 * apply order detail or its transit battery detail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface OrderMainContract {

    /**
     * Like OrderDetailContract.View without ActivityView or the in/out order list. Only the SKU
     * rows and the main order bean are pushed.
     */
    interface View : LifecycleOwner, ErrorView, HideLoadingView, LoadingView, MessageView {

        fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?)
        /**
         * Both pushes are nullable and use the same bean types as OrderDetailContract.View.
         */
        fun updateMainVo(orderMainDTO: OrderMainDTOBean?)

    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadOrderDetail(orderNumber: String)
        /**
         * Accepts a nullable order number, while loadOrderDetail and openTransitBatteryDetail
         * require one.
         */
        fun openApplyOrderDetail(orderNumber: String?)
        fun openTransitBatteryDetail(orderNumber: String)
    }
}
