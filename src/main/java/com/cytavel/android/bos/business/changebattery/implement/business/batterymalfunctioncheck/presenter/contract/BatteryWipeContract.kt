/*
 * Declares the contract between BatteryWipePresenterImpl and its screen. The presenter needs only
 * lifecycle callbacks. The view gets showText once the battery connects, the server's verdict
 * through showWipeSuccess or showWipeFailed, and a loading dialog with two cancel flags.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryWipeContract {
    interface WipePresenter : PresenterLifecycleCallbacks

    interface WipeView : ActivityView, LoadingView, MessageView {
        fun showText()
        fun showWipeFailed(errorMsg: String?)
        fun showWipeSuccess()
        fun showLoading(message: String, cancelable: Boolean, canceledOnTouchOutside: Boolean)
    }

}
