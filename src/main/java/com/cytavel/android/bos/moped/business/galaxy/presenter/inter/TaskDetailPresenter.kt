/*
 * Declares the task detail contract. The view shows the bike list and a summary built from basic
 * info, the TaskDetail and whether a close button appears. The presenter can close section bikes,
 * switch to a group by index, and refresh, taking a loading flag.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.inter

import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetail
import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetailItem
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

/**
 * 任务详情Presenter
 */
interface TaskDetailPresenter : LifecycleCallbacks {
    interface TaskDetailView : ActivityView, MessageView, ErrorMessageView, CancelableLoadingView {
        fun showList(bikes: List<TaskDetailItem>)

        fun showDetails(basicInfo: CharSequence, details: TaskDetail, showCloseBtn: Boolean)
    }

    companion object

    fun closeSectionBikes()

    fun showGroup(index: Int)

    fun refresh(loading: Boolean)
}
