/*
 * Defines the view and presenter roles for a box scan screen. The view combines scan actions with
 * activity, dialog, error, message and progress abilities, and adds a box layout update. The
 * presenter builds on ScanQrCodeView and takes an order number and order code to update scan
 * state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeActions
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeView
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState

interface BoxScanContract {

    interface BoxScanView : ScanQrCodeActions, ActivityView, DialogView, ErrorView, MessageView, ProgressView {
        /**
         * Receives the box number as a string rather than a count.
         */
        fun updateBoxLayout(boxNumber: String)
    }

    interface BoxScanPresenter : ScanQrCodeView {
        /**
         * Redeclares the inherited method, accepting a nullable ScanState.
         */
        override fun setScanView(scanView: ScanState?)
        fun updateScanState(orderNo:String,orderCode:String)
    }
}
