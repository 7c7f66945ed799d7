/*
 * Contract for unbinding a relay box by its nullable number. The view offers only error output and
 * a success callback, with no loading or message views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface UnbindContract {

    interface Presenter : PresenterLifecycleCallbacks {

        /**
         * The box number is nullable, so an implementation has to handle a missing value.
         */
        fun unbind(relayBoxNo: String?)
    }

    interface View : LifecycleOwner, ErrorView {

        /**
         * Takes no arguments, so any result details stay with the presenter.
         */
        fun unBindSuccess()
    }
}
