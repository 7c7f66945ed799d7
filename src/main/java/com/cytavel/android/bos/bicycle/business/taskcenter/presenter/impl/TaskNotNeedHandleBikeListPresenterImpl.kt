/*
 * Loads the bikes that a given task does not need handled and hands them to the view.
 * loadNotNeedHandleBikes shows loading, sends one request keyed by the task guid, and on success
 * hides loading and passes the result list on.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetBikeNotNeedHandleRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetBikeNotNeedHandleResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.BikeListView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl

class TaskNotNeedHandleBikeListPresenterImpl(context: Context, mView: BikeListView.BikeListCallback) : AbstractMustLoginPresenterImpl(context, mView), BikeListView {
  private val view: BikeListView.BikeListCallback = mView

  fun loadNotNeedHandleBikes(taskGuid: String) {
    view.showLoading()
    val request = GetBikeNotNeedHandleRequest()
    request.taskGuid = taskGuid
    request.buildCmd(context,object : PresenterCallback<GetBikeNotNeedHandleResponse>(this) {
        override fun onSuccess(response: GetBikeNotNeedHandleResponse) {
          onBikes(response)
        }
        private fun onBikes(response: GetBikeNotNeedHandleResponse) {
          view.hideLoading()
          // A null data field becomes an empty list and null entries are dropped, so the view
          // always receives a non-null list without null items.
          view.showBikes(response.data.orEmpty().filterNotNull())
        }
      }).execute()


  }

  fun getView() = view
}
