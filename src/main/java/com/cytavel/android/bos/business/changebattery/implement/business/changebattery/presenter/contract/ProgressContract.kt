/*
 * Contract for a progress screen. The view is a LifecycleOwner with alert, error and message
 * display and can hide itself. The presenter reports an error by code.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ProgressContract {
    interface ProgressView : LifecycleOwner, AlertView, ErrorView, MessageView {
        fun hide()
    }

    interface ProgressPresenter : PresenterLifecycleCallbacks {
        /**
         * errorCode may be null, while requestId is a plain Int passed with it.
         */
        fun showError(errorCode: String?, requestId: Int)
    }
}
