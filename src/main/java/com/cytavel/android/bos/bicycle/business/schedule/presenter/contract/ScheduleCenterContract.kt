/*
 * Declares the contract between a presenter and its view for a screen that shows two schedule
 * counts. The presenter refreshes the counts or opens a detail screen, and the view shows loading,
 * messages and the nullable counts.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.contract

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface ScheduleCenterContract : ActivityResultHandler {

    interface ScheduleCenterView : ActivityView, LoadingStateView, MessageView {
        /**
         * Either count may be null, so the view must handle a missing value.
         */
        fun onScheduleRefresh(totalNum:Int?,unLockNum:Int?)
    }

    fun refreshSchedule()

    fun openDetail()

}
