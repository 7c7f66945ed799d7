/*
 * Declares what the close-lock presenter must handle, including scan callbacks, and the nested
 * view it drives to show the bike number, toggle submit and open manual code entry.
 */
package com.cytavel.android.bos.moped.business.closelock.presenter.inter

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

interface CloseLockContract : ScanQRCodeCallback {

    interface CloseLockView : ActivityView, CancelableLoadingView, MessageView, ScanView {

        fun setBikeNo(bikeNo: String?)

        fun setSubmitEnable(enable: Boolean)

        fun startInputCodeUi()
    }

    /**
     * The shown activities pass -1 for either value when the launching intent lacks it.
     */
    fun loadCloseLockInfo(bikeType: Int, dealBizType: Int)

    fun onInputBikeNoClick()

    fun onBikeNoInputted(bikeNo: String)

    fun onSubmitClick()

}
