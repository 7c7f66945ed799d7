/*
 * Contract for an NFC scan screen: the presenter follows the shared lifecycle. The view exposes
 * text setters for title, subtitle, message and bottom text, four connection-state displays, and a
 * tip that can be shown and hidden.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface NfcScanContract:PresenterLifecycle {

    interface NfcScanView:ActivityView,ErrorView,ProgressView,MessageView{
        fun setMessageTv(msg:String)
        fun setTitle(title:String)
        fun setSubTitle(subTitle:String)
        fun setBottomText(text:String)

        /**
         * Each of these four switches the screen to one stage of an NFC exchange.
         */
        fun showConnecting()
        fun showNotDetected()
        fun showActionSuccess()
        fun showActionFailed()

        fun showTip(s: String)
        fun hideTip()
    }
}
