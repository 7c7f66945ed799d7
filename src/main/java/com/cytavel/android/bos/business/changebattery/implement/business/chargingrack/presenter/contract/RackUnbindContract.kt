/*
 * Pairs a presenter that opens scanning and unbinds a battery by number with a view told only that
 * the unbind succeeded.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackUnbindContract {
    interface RackUnbindPresenter : PresenterLifecycleCallbacks {
        fun openScanPage()
        /**
         * Takes only a nullable battery number, with no relay box number or type.
         */
        fun unBindBattery(batteryNo: String?)
    }

    interface RackUnbindView : LifecycleOwner, ErrorView, LoadingView, MessageView {

        /**
         * Takes no arguments, so the view gets no details of the unbound battery.
         */
        fun unBindSuccess()

    }
}
