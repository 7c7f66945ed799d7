/*
 * Declares the smallest view and presenter pair for a scan screen in this package, built only from
 * the shared scan contracts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface BaseScanContract {

    /**
     * No members of its own: it only bundles ScanActions with the common activity, alert, error,
     * loading and message view capabilities.
     */
    interface BaseScanView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {


    }


    /**
     * Its only step beyond ScanPresenter is openInputCode.
     */
    interface BaseScanPresenter : ScanPresenter{
        fun openInputCode()
    }
}
