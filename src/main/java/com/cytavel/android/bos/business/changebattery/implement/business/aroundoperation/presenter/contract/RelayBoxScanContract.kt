/*
 * Contract for a relay-box scan screen. The presenter only adds openReturnPage over the lifecycle
 * callbacks, and the view declares no methods of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RelayBoxScanContract {

    interface Presenter: PresenterLifecycleCallbacks {
        fun openReturnPage()
    }

    interface View: ErrorView, MessageView, LoadingView, LifecycleOwner
}
