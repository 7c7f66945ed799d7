/*
 * Declares the presenter and view for a scan result screen. ScanBatteryResultPresenterImpl reads
 * the battery text from this view when it opens the next screen, and it toggles the view's button
 * from a count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ScanResultContract {
    interface ScanResultPresenter : PresenterLifecycleCallbacks {
    }

    interface ScanResultView : ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /**
         * Receives true only when the count passed to updateButtonState is above zero.
         */
        fun enableButton(enable: Boolean)
        /**
         * The returned string is passed unchanged to ScanFactActivity.launch.
         */
        fun provideBatteryText(): String
    }
}
