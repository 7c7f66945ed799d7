/*
 * Declares the contract between a grid filter presenter and its view. The presenter is told about
 * filter changes and gets lifecycle callbacks, while the view only combines the shared dialog
 * capabilities.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface GridFilterPresenter : LifecycleCallbacks {

    /**
     * Both arguments are nullable, so an implementation has to accept a missing code, a missing
     * task type, or both.
     */
    fun updateFilter(code: String?, potentialDispatchTaskType: Long?)

    interface GridFilterView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

    }
}
