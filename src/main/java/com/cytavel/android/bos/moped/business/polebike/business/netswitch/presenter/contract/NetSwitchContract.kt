/*
 * Groups the net switch screen's contract: the outer interface extends InputCodePresenter and
 * declares nothing of its own, while the nested NetSwitchFullView merges
 * NetSwitchView.NetSwitchViewFull with activity, alert, error, loading and message roles.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract

import com.cytavel.android.bos.moped.business.inputcode.newfram.presenter.InputCodePresenter
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface NetSwitchContract : InputCodePresenter {


    /**
     * NetSwitchViewFull already extends the other five interfaces listed here, so they add no
     * members.
     */
    interface NetSwitchFullView : NetSwitchView.NetSwitchViewFull, ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

    }

}
