/*
 * Declares the view side of relay box binding: it shows a box's number, amount, capacity and
 * latest battery, a bind hint and a refreshed bind state. The presenter interface adds nothing
 * beyond lifecycle callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BindTransitContract {

    interface BindTransitView : LifecycleOwner, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * Every value is nullable, and the implementation below passes null for batteryNo after an
         * exception code upload.
         */
        fun showRelayBoxInfo(
            relayBoxNo: String?,
            amount: Int?,
            capacity: Int?,
            batteryNo: String?
        )

        fun showBindHint()

        fun refreshBindState()
    }

    /**
     * Declares no methods, so callers must hold the concrete presenter class to bind or upload.
     */
    interface BindTransitPresenter : PresenterLifecycleCallbacks {

    }
}
