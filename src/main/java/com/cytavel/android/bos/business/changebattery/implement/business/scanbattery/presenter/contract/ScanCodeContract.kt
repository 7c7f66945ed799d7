/*
 * Declares a scanning presenter that adds a photo picking action to ScanPresenter. It is paired
 * with a view that combines scan actions with activity, alert, error, loading and message roles
 * from the base contract package.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanCodeContract {

    interface ScanCodePresenter : ScanPresenter {

        fun pickPhoto()
    }

    /**
     * Unlike ScanToolView, this view also includes AlertView and takes its roles from the base
     * contract package.
     */
    interface View : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {}

}
