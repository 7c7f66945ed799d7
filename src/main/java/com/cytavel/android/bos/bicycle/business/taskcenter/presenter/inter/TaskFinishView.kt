/*
 * Declares a task-finish contract. The outer interface binds an Activity, shows options and
 * messages, toggles loading, and submits or cancels. The nested callback shows custom options and
 * a hint and manages selection through indexes and a set of selected ids.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import android.app.Activity
import com.cytavel.android.bos.bicycle.model.entity.TaskFinishCustomOpts
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface TaskFinishView : ActivityResultHandler {

    fun bindActivity(activity: Activity)

    fun showOptions(options: List<String>)

    fun showMessage(message: String)

    fun showLoading()

    fun hideLoading()

    fun onSubmit()

    fun onCancel()

    interface TaskFinishCallback : ActivityView, ErrorView, LoadingStateView, MessageView {

        // The options object is non-null; a screen without custom options cannot express that
        // here.
        fun showCustomOpts(opts: TaskFinishCustomOpts)

        fun showHint(hint: String)

        fun onSelected(index: Int)

        // Returns a Set, so each id appears once no matter how often an item is selected.
        fun getSelectedIds() : Set<Int>

        // selectItem and deselectItem take an index; this contract does not say how an index maps
        // to the ids returned by getSelectedIds.
        fun selectItem(index: Int)

        fun deselectItem(index: Int)
    }

}
