/*
 * Pairs the apply-task list screen with its presenter. The presenter exposes refresh and loadMore
 * and reports back through View callbacks: list rows, the empty state, the end of each load and
 * whether load-more stays enabled.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ApplyBeanItem
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface ApplyTaskListContract : LifecycleCallbacks {
    interface View : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * In ApplyTaskListPresenter, isRefresh is true only for results that come from refresh.
         */
        fun showApplyTaskList(dataList: List<ApplyBeanItem>, isRefresh: Boolean)
        fun onListEmptyStateChange(empty: Boolean)
        fun onLoadActionFinished()
        fun onLoadMoreEnable(enable: Boolean)
    }

    fun refresh()
    fun loadMore()
}
