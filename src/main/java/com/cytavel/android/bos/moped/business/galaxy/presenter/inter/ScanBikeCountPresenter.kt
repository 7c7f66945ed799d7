/*
 * Declares the scan-and-count contract for map put-in. The presenter is itself a
 * ScanQRCodeCallback, so scan results reach it through that interface, and the view adds scanning
 * and showBikeCount to the usual message, error and loading views.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.inter

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

/**
 * 地图投放扫车Presenter
 */
interface ScanBikeCountPresenter : ScanQRCodeCallback {
    interface BikeCountView : ActivityView, MessageView, ErrorMessageView, CancelableLoadingView, ScanView {

        fun showBikeCount(count: Int)
    }
}
