package com.cytavel.android.bos.moped.business.openlock.contract

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

/**
 * The contract is itself the scan callback; View adds setting the bike number to the activity,
 * loading, message and scan views.
 */
interface OpenLockContract : ScanQRCodeCallback {
    interface View : ActivityView, CancelableLoadingView, MessageView, ScanView {
        fun setBikeNo(bikeNo: String?)
    }
}
