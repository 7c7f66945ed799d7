/*
 * Defines an order detail screen. The presenter loads one order by a non-null number and opens a
 * battery detail by type and order number. The view fills basic information from a
 * StorageApplyOrderDTOListBean and a battery list of OrderSkuListBean, with each of them possibly
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.OrderSkuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.StorageApplyOrderDTOListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackOrderContract {
    interface RackOrderPresenter : PresenterLifecycleCallbacks {
        /**
         * The order number must be non-null, whereas the history contract's openHistoryDetail
         * accepts a null one.
         */
        fun loadDetail(orderNumber: String)
        fun openBatteryDetail(type: Int, orderNumber: String)
    }

    interface RackOrderView : LifecycleOwner, ErrorView, LoadingView, MessageView {

        /**
         * Basic information and the battery list arrive through separate calls, so either one can
         * update on its own.
         */
        fun updateBasicInformation(storageApplyOrderDTO: StorageApplyOrderDTOListBean?)

        fun updateBatteryList(orderSkuList: List<OrderSkuListBean>?)
    }

}
