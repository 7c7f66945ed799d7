/*
 * Declares a task-log contract that loads logs by an optional key and id, plus a nested callback
 * that receives the log list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLogItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface TaskLogView : ActivityResultHandler {

    /**
     * Both key and id may be null, so implementations must decide what to load when one or both
     * are missing.
     */
    fun loadLogs(key: String?, id: Long?)

    interface TaskLogListCallback : ActivityView, LoadingStateView {

        fun showTaskLogs(logs: MutableList<TaskLogItem>)
    }
}
