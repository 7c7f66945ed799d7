/*
 * Contract for a confirm screen built on the shared scan contracts. The view adds activity, alert
 * and error display to ScanActions, and the presenter adds cancel and a submit step to
 * ScanPresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView

class ConfirmContract {

    /**
     * 视图层
     */
    interface ConfirmView : ScanActions, ActivityView, AlertView, ErrorView

    /**
     * 控制层
     */
    interface ConfirmPresenter : ScanPresenter {
        fun cancel()
        /**
         * All three identifiers are nullable, so a submit can be made with any of them absent.
         */
        fun submitScanResult(batteryNo: String?, orderNo: String?, opsNo: String?)
    }
}
