/*
 * Defines the contract between a bike scheduling scan screen and its presenter. The presenter
 * receives the launching Intent, QR scan callbacks inherited from ScanQRCodeCallback, the schedule
 * list action and lock button clicks. It answers by telling the View what to show: bike number,
 * message, button mode and enabled state, dialogs, and when to pause QR decoding.
 */
package com.cytavel.android.bos.moped.business.presentation.presenter.inter

import android.content.Intent
import androidx.annotation.IntDef
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

interface ElectriBikeScheduleScanCodePresenter : ScanQRCodeCallback {

    fun handleIntent(intent: Intent)

    fun openScheduleList()

    /**
     * buttonMode is the mode the button was set to when the listener was bound, so the presenter
     * can tell an open request from a close request.
     */
    fun onButtonClick(@View.ButtonMode buttonMode: Int)

    interface View : ActivityView, CancelableLoadingView, ErrorMessageView, HideLoadingView, MessageView,
        ScanView {

        companion object {
            /**
             * These two constants are the only values ButtonMode allows. setButtonMode in the
             * activity ignores any other int.
             */
            const val SHOW_OPEN = 0
            const val SHOW_CLOSE = 1
        }

        // IntDef lets lint flag an int passed to a @ButtonMode parameter that is not SHOW_OPEN or
        // SHOW_CLOSE.
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(SHOW_OPEN, SHOW_CLOSE)
        annotation class ButtonMode

        fun setBikeNo(bikeNo: String)

        fun setBikeMessage(message: String)

        fun setButtonMode(@ButtonMode mode: Int)

        fun setButtonEnable(enable: Boolean)

        fun confirm(msg: String, confirmText: String)

        // onConfirm runs when the first button is pressed. In the activity, either button then
        // returns the scanner to QR scanning.
        fun alert(
            msg: String,
            confirmText: String,
            cancelText: String,
            onConfirm: AlertView.ConfirmListener,
        )


        // The activity does this by switching the scanner to text mode, which stops QR decoding
        // until a dialog action switches it back.
        fun pauseDecodeQr()

    }


}
