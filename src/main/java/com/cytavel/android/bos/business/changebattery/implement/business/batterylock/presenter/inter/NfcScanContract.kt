/*
 * Defines the view side of an NFC scanning screen. The view shows texts, a connecting state, a
 * not-detected state, success or failure, and whether the device supports NFC.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface NfcScanContract : PresenterLifecycle {


    /**
     * Unlike the other views declared in this package, it extends no LoadingView, so waiting is
     * shown through ProgressView or showConnecting.
     */
    interface NfcScanView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {
        fun setTopMessage(msg: String)

        fun setBottomText(text: String)

        fun setTitle(title: String)

        fun setMessageTv(msg: String)

        fun showConnecting()

        fun showNotDetected()

        fun supportNfc(support: Boolean)

        fun showActionSuccess()

        fun showActionFailed()
    }

    companion object
}
