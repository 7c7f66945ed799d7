/*
 * Declares a view and presenter pair for an assist-mode scan screen. The view joins the shared
 * scan actions with the common activity, alert, error, loading and message capabilities, and adds
 * calls that show or hide assist mode, mark the middle text as assist or not, and display a bike
 * number. The presenter extends ScanPresenter with an assist toggle and a mode change that takes
 * an Int.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface AssistModeContract {

    interface AssistModeView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        fun showAssistMode()

        fun hideAssistMode()

        fun selectMiddleTv(assist: Boolean)

        fun setBikeNo(bikeNo: String)
    }


    interface AssistModePresenter : ScanPresenter {

        fun onAssistToggled()

        fun onModeChanged(mode: Int)
    }
}
