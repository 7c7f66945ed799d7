/*
 * Couples a scan-driven bind flow. RackBindPresenter inherits the generic ScanPresenter and adds a
 * scan-result hook. RackBindView takes scan actions plus activity, alert, error, loading and
 * message views, and gets a single success callback with the bound numbers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface RackBindContract {

    interface RackBindPresenter : ScanPresenter {
        /**
         * The result may be null, so an implementation must handle a scan that produced nothing
         * before reading it.
         */
        fun onScanResult(scanResult: ScanResult?)
    }

    interface RackBindView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * Reports the outcome as four nullable strings, amount and capacity included, instead of
         * numeric types.
         */
        fun bindSuccess(relayBoxNumber: String?, batteryNumber: String?, amount: String?, capacity: String?)

    }

}
