package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.LoadingView2
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

/**
 * Interface with no members. It only gathers the five shared dialog view roles under one type.
 */
interface TaskCenterComposite : ActivityView, AlertView, ErrorMessageView, LoadingView2,
    MessageView
