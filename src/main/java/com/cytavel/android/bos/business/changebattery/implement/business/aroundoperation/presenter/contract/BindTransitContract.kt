/*
 * Contract behind AroundOperationBindTransitPresenterImpl. The presenter adds nothing beyond
 * lifecycle callbacks. The view shows confirmation alerts, errors and loading, takes updated box
 * numbers and counts, and reacts to exception-code events.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BindTransitContract {

    interface Presenter: PresenterLifecycleCallbacks

    interface View: AlertView,ErrorView, MessageView, LoadingView, LifecycleOwner {

        /**
         * batteryNo may be null, as it is after an exception-code upload.
         */
        fun updateNumber(relayBoxNo: String?, amount: Int?, capacity: Int?,batteryNo:String?)

        fun exceptionCodeUploadSuccess()
        fun exceptionCodeShow()
    }

}
