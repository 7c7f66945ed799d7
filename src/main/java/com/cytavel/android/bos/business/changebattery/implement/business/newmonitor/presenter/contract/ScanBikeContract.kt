/*
 * Extends the shared scan view and presenter contracts for bike scanning. The presenter adds an
 * input-code entry point and an onScan trigger. The view adds onScanResult with a nullable key, on
 * top of inherited activity, alert and loading display.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.LoadingView

interface ScanBikeContract {

    interface ScanBikeContractView : ScanActions, ActivityView, AlertView, LoadingView {

        fun onScanResult(key: String?)
    }

    interface ScanBikeContractPresenter : ScanPresenter {
        fun openInputCode()


        fun onScan()
    }
}
