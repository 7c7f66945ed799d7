package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * The view adds no members, so it gets only what its base interfaces declare.
 */
interface WarehouseFormContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun openScanActivity()
    }

    interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {
    }
}
