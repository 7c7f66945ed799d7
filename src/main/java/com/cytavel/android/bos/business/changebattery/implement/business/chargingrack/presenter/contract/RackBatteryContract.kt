/*
 * Pairs a presenter that opens a scan page and binds or unbinds a battery with a view that shows
 * relay box and battery numbers. The view is also a LifecycleOwner with error, loading and message
 * views, so a presenter can scope its work to the view and report results through it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackBatteryContract {
    interface BatteryNumberPresenter : PresenterLifecycleCallbacks {
        fun openScanPage()
        /**
         * Binding and unbinding share one entry point that takes an extra type argument, and both
         * numbers are nullable.
         */
        fun bindOrUnbindBattery(relayBoxNo: String?, batteryNo: String?, type: Int)
    }

    interface BatteryNumberView : LifecycleOwner, ErrorView, LoadingView, MessageView {

        /**
         * All four values are nullable strings, so the view has to display something sensible when
         * any one of them is absent.
         */
        fun updateNumber(
            relayBoxNo: String?,
            amount: String?,
            capacity: String?,
            batteryNo: String?
        )
    }
}
