/*
 * Contract between the bike scan screen and its presenter: the presenter, also a
 * ScanQRCodeCallback, opens manual code entry and takes typed bike numbers, while the view shows
 * the input UI and the current number.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

/**
 * 单车详情
 *
 */

interface BikeDetailPresenter : ScanQRCodeCallback {

    interface BikeDetailView : ActivityView, CancelableLoadingView, ScanView {

        fun startInputCodeUi(scanBikeQrCodeType: Int)

        fun onBikeNoChanged(bikeNo: String?)
    }

    fun startInputCode()

    fun onBikeNoInput(bikeNo: String, scanType: Int)

}
