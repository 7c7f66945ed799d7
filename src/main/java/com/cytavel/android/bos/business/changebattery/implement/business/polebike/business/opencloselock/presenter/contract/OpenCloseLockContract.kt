/*
 * Contract between the master-pile scan screen and PoleChangeBatteryScanPresenterImpl. The
 * presenter sends scan results and typed codes to showScanInfoDialog, reports NFC availability
 * through showTip, and closes the dialog only after an unlock succeeds. The view can ask the
 * presenter to open manual input, open the child-pile scanner, or unlock a master pile.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface OpenCloseLockContract {

    interface OpenCloseLockView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * Receives the number from onCodeParsed; bikeNo may be null.
         */
        fun showScanInfoDialog(bikeNo: String?)

        fun hideDialog()

        /**
         * The presenter calls this once from onCreate, passing whether an NFC adapter exists.
         */
        fun showTip(checkNFCHCESupport: Boolean)
    }


    interface OpenCloseLockPresenter : ScanPresenter {

        fun openInputCode()

        fun openChildPoleScan()

        /**
         * mpileNo is copied into the unlock request as given, including null.
         */
        fun unlockMasterPile(mpileNo: String?)
    }
}
