/*
 * Contract for a scan list screen. Both interfaces declare no members of their own, so the
 * presenter has only what ScanPresenter gives it. The view has only ScanActions plus activity,
 * alert, error, loading and message behaviour.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanListContract {

    /**
     * Adds nothing to ScanPresenter, so an implementation of ScanPresenter already fits.
     */
    interface Presenter : ScanPresenter {

    }

    /**
     * Adds no methods, only combines ScanActions with the base views.
     */
    interface View : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {
    }
}
