/*
 * Extends the QR scan contract for relay boxes. Scan control methods (reset, count, start) sit
 * directly on this interface, while the nested view shows a scanned box, enables or disables
 * scanning and refreshes the scanner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.component.platform.presentation.view.DialogView

interface ScanRelayBoxContract : ScanQrCodeContract {

    fun resetScanState()

    fun getScanCount(): Int

    fun startScanning()

    interface ScanRelayBoxView : ScanQrCodeContract.ScanQrCodeView, DialogView {

        // The parameter is named relayBoxNo but carries the whole CBScanRelayBoxBean.
        fun showRelayBox(relayBoxNo: CBScanRelayBoxBean)

        fun setScanEnabled(enable: Boolean)

        fun refreshScanner()
    }
}
