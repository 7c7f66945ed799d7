/*
 * Contract for the qualified-bike scan flow: the presenter side adds a bike-number check to the
 * scan callbacks, and the View combines the shared dialog and scan views with a way to show the
 * scanned number.
 */
package com.cytavel.android.bos.moped.business.qualified.contract

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

interface QualifiedContract : ScanQRCodeCallback {
    fun checkBikeNo()

    interface View : ActivityView, AlertView, CancelableLoadingView, MessageView, ScanView {
        // A null or empty bikeNo is allowed; the view treats it as "nothing scanned yet".
        fun setBikeNo(bikeNo: String?)
    }
}
