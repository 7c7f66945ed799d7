/*
 * Contract for a QR code scan screen using the platform presentation package. The contract itself
 * is the presenter and receives each finished scan's URL. The view can restart scanning and show
 * progress and messages.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ScanQrCodeContract : PresenterLifecycle {
    interface ScanQrCodeView : ActivityView, ProgressView, MessageView {
        fun restartScan()
    }

    fun scanQRCodeFinish(url: String)
}
