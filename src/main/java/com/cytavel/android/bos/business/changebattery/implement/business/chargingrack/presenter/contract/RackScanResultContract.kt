/*
 * Declares a scan-result screen. The presenter is the plain ScanPresenter with nothing added, and
 * the view combines scan actions with activity, alert, error, loading and message views. Its only
 * own method shows a scanned string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface RackScanResultContract {

    /**
     * Adds no members, so the type only gives the shared ScanPresenter a name for this screen.
     */
    interface RackScanResultPresenter : ScanPresenter

    interface RackScanResultView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * The string may be null, so the view must handle an empty result.
         */
        fun updateView(scanResult: String?)

    }

}
