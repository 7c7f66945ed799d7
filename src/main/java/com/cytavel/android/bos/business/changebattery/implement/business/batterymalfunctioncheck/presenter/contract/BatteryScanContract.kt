/*
 * Declares the presenter and view roles for a battery scan screen. The presenter adds startScan to
 * the shared ScanPresenter. The view adds changeTips to the scan actions and to the activity,
 * error, loading and message view roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface BatteryScanContract {

    interface ScanPresenter: com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter {

        fun startScan()
    }

    interface ScanView : ScanActions, ActivityView, ErrorView, LoadingView, MessageView {
        fun changeTips()
    }
}
