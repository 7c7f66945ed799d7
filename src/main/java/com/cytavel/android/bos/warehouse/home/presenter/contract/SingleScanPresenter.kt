/*
 * Defines the contract for a single-code scan screen: the view accepts scan-result and torch
 * listeners from the scanner library, and the presenter's enableScanning is the call that attaches
 * them.
 */
package com.cytavel.android.bos.warehouse.home.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import com.cytavel.scancodev2.ScanCodeView

interface SingleScanPresenter : PresenterLifecycleCallbacks {

    interface SingleScanView : ActivityView, LoadingView, MessageView, LifecycleOwner {
        /**
         * Registers the listener that receives each decoded result.
         */
        fun setOnScanCodeListener(scanResultListener: ScanCodeView.ScanResultListener)

        fun setOnToggleLightListener(toggleLightListener: ScanCodeView.ToggleLightListener)

    }

    fun enableScanning()

}
