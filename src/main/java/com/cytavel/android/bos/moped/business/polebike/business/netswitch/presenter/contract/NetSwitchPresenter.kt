/*
 * Declares the presenter side of the net switch screen: it receives scan callbacks through
 * ScanQRCodeCallback, an integer result and a request to drop the loading state.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

interface NetSwitchPresenter : ScanQRCodeCallback {

    fun onResult(result: Int)

    fun dismissLoading()

    /**
     * ScanView is the only new role here; the other five interfaces are already supertypes of
     * NetSwitchViewFull.
     */
    interface NetSwitchPresenterView : NetSwitchView.NetSwitchViewFull, ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {

    }
}
