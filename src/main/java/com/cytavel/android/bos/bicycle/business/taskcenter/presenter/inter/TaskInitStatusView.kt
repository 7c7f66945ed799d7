/*
 * Declares the task-status list contract. The outer interface inherits TaskFilterModel and sets
 * the initial status filter through defaulted parameters. The nested callback loads and shows a
 * page of task items with a total, and toggles the refreshing, loading-more and empty states.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface TaskInitStatusView : TaskFilterModel, ActivityResultHandler {

    /**
     * Every parameter has a default: blank type and name, the to-be-done status value, a blank
     * btName and no ids. Overrides cannot change these defaults, so a bare setInitStatus() resets
     * the filter to exactly those values.
     */
    fun setInitStatus(
            type: String = "",
            name: String = "",
            status: Int = TaskStatusEntity.STATUS_TO_BE_DO.value,
            btName: String? = "",
            ids: List<Int>? = null)


    interface TaskItemListCallback : ActivityView, LoadingStateView, MessageView {

        fun onLoad()

        // The items arrive with their page and the total, so an implementation can append pages or
        // replace the list based on page.
        fun showTaskItems(items: List<TaskItemBean>, page: Int, total: Int)

        fun setRefreshing(refreshing: Boolean)

        fun setLoadingMore(loadingMore: Boolean)

        fun setEmptyVisible(visible: Boolean)
    }
}
