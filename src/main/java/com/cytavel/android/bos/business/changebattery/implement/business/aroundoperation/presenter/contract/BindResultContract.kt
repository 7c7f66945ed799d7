/*
 * Pairs a presenter and a view for a bind-result screen built on the scanqrcode contracts. The
 * presenter extends ScanQrCodeView and the view extends ScanQrCodeActions. The presenter reports
 * and resets a scan count and opens the scanner. The view enables the exception-code button and
 * shows upload and bind results, where amount and capacity may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeActions
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeView
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface BindResultContract {
    
    interface Presenter : ScanQrCodeView {

        fun countScanned(): Int

        fun resetScan()

        fun openScanner()
    }

    interface View : ActivityView, DialogView, ErrorView, ProgressView, MessageView, ScanQrCodeActions {
        fun setExceptionCodeButton(enable: Boolean)
        fun exceptionCodeUploadSuccess()
        fun bindSuccess(relayBoxNumber: String?, batteryNumber: String?, amount: Int?, capacity: Int?)

    }
}
