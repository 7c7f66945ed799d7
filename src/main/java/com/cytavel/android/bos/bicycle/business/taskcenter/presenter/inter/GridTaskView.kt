/*
 * Declares a grid-task contract. The outer interface also inherits TaskFilterModel and shows a
 * task alone or with a title, with its own loading toggles. The nested list callback drives
 * paging, refresh, the refreshing and loading-more indicators, and receives the task list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GridTaskBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface GridTaskView : TaskFilterModel, ActivityResultHandler {

    fun showGridTask(task: GridTaskBean)

    fun showGridTaskItem(title: String, task: GridTaskBean)

    /**
     * These loading toggles are separate from the LoadingStateView contract that the nested
     * callback inherits.
     */
    fun showLoading()

    fun hideLoading()

    interface GridTaskListCallback : ActivityView, LoadingStateView, MessageView {

        // Paging arrives as three plain integers; nothing here fixes whether page counts from zero
        // or one.
        fun onPageChanged(page: Int, pageSize: Int, total: Int)

        fun onRefresh()

        fun showGridTasks(tasks: MutableList<GridTaskBean>)

        fun setRefreshing(refreshing: Boolean)

        fun setLoadingMore(loadingMore: Boolean)
    }
}
