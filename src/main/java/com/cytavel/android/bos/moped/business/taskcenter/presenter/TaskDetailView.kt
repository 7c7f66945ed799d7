/*
 * Screen-side operations for a task detail page: status text and label, title and content rows,
 * hidden and empty states, a message dialog and errors. A nested Callback takes the loaded
 * TaskDetailBean.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter

import android.support.v4.app.FragmentManager
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks

interface TaskDetailView : LifecycleCallbacks {

    fun showStatusText(text: String?, resId: Int)

    fun showStatusLabel(text: String?, resId: Int)

    fun showDetailItem(title: String?, content: String?)

    fun hideDetail()

    fun showEmptyView()

    fun showDialog2(msg: String, supportFragmentManager: FragmentManager)

    fun showErrorMessage(errorMessage: String?)

    fun dismissLoading()



    /**
     * Unrelated by type to the outer interface. It joins the shared activity, error, loading and
     * message views with a hook for a successfully loaded detail.
     */
    interface Callback : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        fun onGetTaskDetailSuccess(bean: TaskDetailBean)
    }
}
