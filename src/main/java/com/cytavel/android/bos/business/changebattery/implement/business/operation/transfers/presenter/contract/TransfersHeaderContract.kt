/*
 * Contract for the transfers header: the presenter has one action, starting order creation, and
 * the view adds nothing beyond error, loading and message views and LifecycleOwner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersHeaderContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun goToCreateOrder()
    }
    interface View : ErrorView, LifecycleOwner, LoadingView, MessageView {

    }

}
