/*
 * Declares a task presenter that is started through start and also gets lifecycle callbacks. Its
 * view combines the shared dialog capabilities and adds no methods.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface TaskPresenter : LifecycleCallbacks {

    fun start()

    /**
     * TaskCenterView extends the same five interfaces as TaskCenterComposite but is declared as a
     * separate type.
     */
    interface TaskCenterView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView
}
