/*
 * Defines the view side of the QR scan screen, tied to the presenter lifecycle, with CombinedView
 * merging every view role that a single implementer must provide.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract

import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ScanQrCodeView : PresenterLifecycle {

    /**
     * A null state is accepted, so implementations must tolerate it.
     */
    fun setScanView(scanState: ScanState?)

    /**
     * ErrorView also arrives through ScanQrCodeActions, so listing it again adds no extra members.
     */
    interface CombinedView : ScanQrCodeActions, ActivityView, DialogView, ErrorView, LoadingView,
        ProgressView, MessageView
}
