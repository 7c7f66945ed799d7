/*
 * Declares a task-activity contract. The outer interface resets, binds an Activity and shows
 * string options. The nested callback shows tips and reports a selected index, with the activity,
 * error, loading-state and message contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import android.app.Activity
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface TaskActivityView : ActivityResultHandler {

    fun reset()

    /**
     * The Activity is passed in, not obtained from the callback, so binding must happen before
     * anything that needs it.
     */
    fun bindActivity(activity: Activity)

    fun showOptions(options: List<String>)


    interface TaskActivityCallback : ActivityView, ErrorView, LoadingStateView, MessageView {

        fun showTip(tip: String)

        fun onSelected(index: Int)
    }
}
