/*
 * Combines the activity, alert, error, cancelable-loading and message view capabilities into one
 * type, with no members of its own.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface TaskCenterComposite : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
    MessageView
