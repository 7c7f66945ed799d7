/*
 * Contract for a scan screen with a string filter. The presenter adds nothing to ScanPresenter.
 * The view combines ScanActions with the base views and adds one dialog method that takes the
 * filter text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface StringFilterContract {

    /**
     * Adds no members, so any ScanPresenter implementation satisfies it.
     */
    interface Presenter : ScanPresenter {

    }

    interface View : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /**
         * The filter text is non-null, so a caller must pass a string, even an empty one, rather
         * than null.
         */
        fun showDialog(stringFilter: String)
    }
}
