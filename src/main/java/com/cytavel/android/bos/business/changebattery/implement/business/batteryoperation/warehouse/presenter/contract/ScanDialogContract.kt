/*
 * Contract for a scan dialog on top of ScanPresenter and ScanActions. The presenter confirms or
 * cancels one scan by group, order and battery number. The view can show a dialog fragment for a
 * user name, along with loading and message output.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanDialogContract {

    interface Presenter : ScanPresenter {

        /**
         * The arguments are all nullable, with the same three as cancelScan.
         */
        fun confirmScan(groupId: String?, orderNo: String?, batteryNo: String?)

        /**
         * Takes the same nullable triple as confirmScan, so both paths identify the scan the same
         * way.
         */
        fun cancelScan(groupId: String?, orderNo: String?, batteryNo: String?)
    }

    interface View : ScanActions, ActivityView, LoadingView, MessageView {

        /**
         * The user name is nullable, so the dialog has to handle a missing name.
         */
        fun showDialogFragment(userName: String?)
    }
}
