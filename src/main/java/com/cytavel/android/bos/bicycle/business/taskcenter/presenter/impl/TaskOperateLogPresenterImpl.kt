/*
 * Loads a task's operation log and flattens it for display. loadLogs shows loading and sends one
 * request keyed by task guid and creation date. On success it hides loading and turns each log
 * entry into a title row followed by that entry's own detail items, giving the view a single flat
 * list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.TaskLogListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.TaskLogListResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLogItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLogResult
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskLogView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils

class TaskOperateLogPresenterImpl(context: Context, mView: TaskLogView.TaskLogListCallback) : AbstractMustLoginPresenterImpl(context, mView), TaskLogView {
  private val view: TaskLogView.TaskLogListCallback = mView


  override fun loadLogs(taskGuid: String?, taskCreateDate: Long?) {
    view.showLoading()
    val request = TaskLogListRequest()
    request.taskGuid = taskGuid
    request.taskCreateDate = taskCreateDate
    request.buildCmd(context,object : PresenterCallback<TaskLogListResponse>(this) {
      override fun onSuccess(response: TaskLogListResponse) {
        onLogs(response)
      }

      private fun onLogs(response: TaskLogListResponse) {
        view.hideLoading()
        // A null data field and null entries are removed before flattening, so an absent log shows
        // as an empty list.
        view.showTaskLogs(response.data.orEmpty().filterNotNull().toLogItems())
      }
    }).execute()
  }

  // Each log entry becomes a title row (title and formatted time) followed by its detail rows
  private fun List<TaskLogResult>.toLogItems(): MutableList<TaskLogItem>{
    // With two entries having 2 and 3 details, the result holds 7 items: title, 2 details, title,
    // 3 details.
    val logItems= mutableListOf<TaskLogItem>()
    this.forEach {
      val logItem = TaskLogItem()
      logItem.key=it.title
      // The title row puts the entry's title in key and its formatted event time in value, so it
      // fits the same key/value shape as the detail rows.
      logItem.value= DateTimeUtils.formatDateTime(it.eventTime)
      logItem.isTitle=true
      logItems.add(logItem)
      logItems.addAll(it.details)
    }
    return logItems
  }

  fun getView() = view


}
