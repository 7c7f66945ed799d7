/*
 * Declares the presenter and view contract for replacing a bike's school lock. The presenter side
 * takes activity results, and the view combines dialog, loading, error and message abilities with
 * two callbacks for this screen.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.presenter.contract

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface DepositoryReplaceSchoolLockContract : ActivityResultHandler {

    interface View : ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        fun onBikeStatusChange(status: String)

        /**
         * The presenter passes true with the chosen area name (or the hint if the name is null),
         * and false with the hint after a selection is cleared.
         */
        fun onSelectArea(enable: Boolean, areaName: String)

    }

}
