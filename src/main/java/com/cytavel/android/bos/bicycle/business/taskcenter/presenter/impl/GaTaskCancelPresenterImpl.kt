/*
 * Cancels one task with a reason the user types. showMessage stores the trimmed reason and
 * recolors the submit control. reset refuses to submit while the reason is empty. Otherwise it
 * shows loading and sends the cancel request with the fixed cancel type "-1", and the view
 * finishes on success.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GaTaskCancelTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.SimpleTaskView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.bicyclemaintain.R

class GaTaskCancelPresenterImpl(
  context: Context,
  mView: SimpleTaskView.SimpleTaskCallback,
  mTaskGuid: String,
  taskCode: String?
) : AbstractMustLoginPresenterImpl(context, mView), SimpleTaskView {

  companion object

  val view = mView

  private val taskGuid: String = mTaskGuid
  private var taskCode: String? = taskCode
  /**
   * Null until the first showMessage call; because the text is trimmed, input made only of
   * whitespace counts as empty.
   */
  private var comments: String? = null

  private fun updateSubmitColor() {
    // TextUtils.isEmpty treats null and "" alike, so the grey color is also used before any input
    // arrives.
    if (!TextUtils.isEmpty(comments)) {
      view.onSelected(R.color.color_FF0084FF)
    } else {
      view.onSelected(R.color.color_CCCCCC)
    }
  }

  private fun cancelTask() {
    GaTaskCancelTaskRequest().apply {
      this.taskGuid = this@GaTaskCancelPresenterImpl.taskGuid
      this.taskCode = this@GaTaskCancelPresenterImpl.taskCode
      this.cancelType = "-1"
      this.cancelReason = comments
    }.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
      override fun onSuccess(response: EmptyApiResponse?) {
        view.finish()
      }

    }).execute()
  }

  override fun reset() {
    // For input "   ", comments is "", so the tip is shown and no request is sent.
    if (TextUtils.isEmpty(comments)) {
      view.showMessage(getStringById(R.string.task_bike_not_found_comments_tips))
    } else {
      view.showLoading()
      cancelTask()
    }
  }

  override fun showMessage(comments: String) {
    this.comments = comments.trim()
    updateSubmitColor()
  }
}
