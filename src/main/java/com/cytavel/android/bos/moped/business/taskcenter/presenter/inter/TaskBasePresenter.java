package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

/**
 * 任务Base
 */

public interface TaskBasePresenter extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
}
