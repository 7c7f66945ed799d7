/*
 * Declares the task manager list contract. The view gets first-page and load-more results, the
 * load-finished, empty-view and load-more-enable signals, and refreshed task groups, grids and
 * members for the type, area and staff filters. It also reports its current selection mode back to
 * the presenter.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NewMyManagerTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface TaskManagerPresenter : LifecycleCallbacks {

    interface TaskManagerView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        fun onLoadFinish()

        fun loadListSuccess(bean: NewMyManagerTaskBean?)

        /**
         * Mirrors loadListSuccess and also takes a nullable bean, so both paging callbacks must
         * handle null.
         */
        fun loadMoreSuccess(bean: NewMyManagerTaskBean?)

        fun onShowEmptyView(isShow: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        /**
         * Filter data arrives as MutableList, and each filter category has its own callback.
         */
        fun onTypeDataRefresh(taskList: MutableList<TaskGroupBean>)

        fun onAreaDataRefresh(gridList: MutableList<TaskGridInfo>)

        fun onSearchAreaDataRefresh(gridList: MutableList<TaskGridInfo>)

        fun onSearchStaffDataRefresh(memberList: MutableList<TaskMemberInfo>)

        fun onStaffAreaDataRefresh(gridList: MutableList<TaskGridInfo>)

        /**
         * The grid guid is nullable and comes with the grid list, so the view must handle staff
         * data that has no grid guid.
         */
        fun onStaffDataRefresh(gridGuid: String?, gridList: MutableList<TaskGridInfo>)

        /**
         * This call runs from presenter to view. It returns the mode the view currently has
         * selected.
         */
        fun provideCurrentMode(): TaskSelectMode
    }
}
