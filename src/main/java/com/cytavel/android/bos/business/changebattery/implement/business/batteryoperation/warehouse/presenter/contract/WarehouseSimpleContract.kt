/*
 * Contract for a simple warehouse menu whose presenter opens order lists and a form. Two of those
 * openers take a type Int. The view adds nothing to its base interfaces.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WarehouseSimpleContract {

    interface Presenter : PresenterLifecycleCallbacks {
        /**
         * Like openTransfersOrderList, this takes an Int type that selects a variant; the other
         * openers take none.
         */
        fun openBorrowOrderList(type: Int)
        fun openProcurementOrderList()
        fun openReceiveOutOrderList()
        fun openReturnInStoreForm()
        fun openSendOutList()
        fun openTransfersOrderList(type: Int)
    }

    /**
     * Declares no members, so it gets only what LifecycleOwner, ErrorView, LoadingView and
     * MessageView provide.
     */
    interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {
    }
}
