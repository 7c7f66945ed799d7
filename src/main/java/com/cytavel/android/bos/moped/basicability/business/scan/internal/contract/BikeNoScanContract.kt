/*
 * Declares what the bike-number scan presenter offers beyond the QR scan callbacks: switching to
 * manual code entry and accepting the typed result. The nested view combines the shared dialog,
 * loading and scan capabilities with a way to open the entry screen.
 */
package com.cytavel.android.bos.moped.basicability.business.scan.internal.contract

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

interface BikeNoScanContract : ScanQRCodeCallback {
    fun gotoInputCode()

    fun onInputCodeResult(bikeNoScan: String, bikeType: Int)

    interface BikeNoScanView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {
        fun startInputCodeUi(scanBikeQrCodeType: Int)
    }
}
