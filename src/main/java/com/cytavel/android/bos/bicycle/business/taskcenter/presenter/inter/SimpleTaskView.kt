/*
 * Declares a simple task contract that resets and shows a message, plus a nested callback that
 * reports a selected index. The callback also carries the activity, error, loading-state and
 * message contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface SimpleTaskView : ActivityResultHandler {

    fun reset()

    fun showMessage(message: String)

    interface SimpleTaskCallback : ActivityView, ErrorView, LoadingStateView, MessageView {

        // The index is a plain Int; this contract sets no range for it.
        fun onSelected(index: Int)

    }
}
