/*
 * Defines the view and presenter roles shared by the receive and borrow scan screens. The
 * presenter loads the scan list for an order and type and refreshes scan state. The view receives
 * counts back through updateNumber.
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

interface ScanContract {

    interface ScanView : ScanQrCodeActions, ActivityView, DialogView, ErrorView, MessageView, ProgressView {
        /**
         * Both counts are nullable; the activities shown here display only batteryNumber.
         */
        fun updateNumber(boxNumber: Int?, batteryNumber: Int?)
    }

    interface ScanPresenter : ScanQrCodeView {
        override fun setScanView(scanView: ScanState?)

        fun refreshScanState(orderNo:String,orderCode:String)
        /**
         * Both arguments are nullable; the activities shown here pass 8 or 9 as the type.
         */
        fun loadScanList(orderNo: String?,type: Int?)
    }
}
