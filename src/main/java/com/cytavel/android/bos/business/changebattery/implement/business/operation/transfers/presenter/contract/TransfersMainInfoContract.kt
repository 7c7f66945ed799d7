/*
 * Contract for the transfer main info screen: the presenter loads one order's detail for an
 * operateUserType and can open the full detail activity by order number, while the view receives
 * the main record and its SKU list, either of which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.MainVO
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.SkuVO
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersMainInfoContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun openDetailActivity(orderNo: String)
        fun loadOrderDetail(orderNumber: String, operateUserType: Int)
    }
    /**
     * Main info and SKU list arrive through separate callbacks, so a presenter can update each on
     * its own.
     */
    interface View : ErrorView, LifecycleOwner, LoadingView, MessageView {
        fun updateMainInfo(mainVO: MainVO?)

        fun updateSkuList(skuVOList: List<SkuVO>?)

    }

}
