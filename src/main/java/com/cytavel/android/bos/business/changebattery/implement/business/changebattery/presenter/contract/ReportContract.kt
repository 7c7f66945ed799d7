/*
 * Contract for a report screen built on the shared scan contracts. The view adds activity, alert
 * and error display to ScanActions, and the presenter adds cancelling the report and showing an
 * error.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView

class ReportContract {

    /**
     * 视图层
     */
    interface ReportView : ScanActions, ActivityView, AlertView, ErrorView

    /**
     * 控制层
     */
    interface ReportPresenter : ScanPresenter {
        fun cancelReport()

        /**
         * Takes only a nullable error code, unlike ProgressPresenter.showError, which also takes a
         * request id.
         */
        fun showReportError(errorCode: String?)
    }
}
