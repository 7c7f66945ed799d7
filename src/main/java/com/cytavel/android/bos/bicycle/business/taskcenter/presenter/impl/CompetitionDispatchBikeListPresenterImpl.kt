/*
 * Loads bike lists for a task from DeliverySpotApi.getRecoverBikeList and passes them to the view,
 * one page of up to PAGE_SIZE items at a time. The shared pageIndex picks the page:
 * showDispatchTitle resets it to 1 and replaces the list, showDispatchHint advances it and
 * appends, and showDispatchError shows loading and reloads whatever page pageIndex holds. Every
 * load goes through fetchBikeList.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetRecoverBikeListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CompetitionDispatchView
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CompetitionDispatchView.CompetitionDispatchCallback
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.service.api.DeliverySpotApi
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.awaitWithHandler
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompetitionDispatchBikeListPresenterImpl(
  context: Context,
  private val mView: CompetitionDispatchCallback,
  val taskType: String = TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue
) : AbsLifeMustLoginPresenter(context, mView, mView), CompetitionDispatchView {
    private companion object {
        private const val PAGE_SIZE = 30

        init {
            AppMethodBeat.i(97319)
            AppMethodBeat.o(97319)
        }

    }

    /**
     * One-based page number, shared by all loads and changed only by showDispatchTitle and
     * showDispatchHint.
     */
    private var pageIndex: Int

    init {
        AppMethodBeat.i(97317)
        pageIndex = 1
        AppMethodBeat.o(97317)
    }

    // append: the result is added to the list instead of replacing it
    private fun fetchBikeList(taskGuid: String, append: Boolean) {
        AppMethodBeat.i(97316)
        // The coroutine runs on the main dispatcher, so the view calls below run on the main
        // thread after the request suspends.
        disposables.launch(Dispatchers.Main) {
            AppMethodBeat.i(97310)
            val service = ApiServiceProvider.createService(DeliverySpotApi::class.java)
            val call = service.getRecoverBikeList(GetRecoverBikeListRequest(
                    taskGuid,
                    taskType,
                    Companion.PAGE_SIZE,
                    pageIndex
            ))
            val response = call.awaitWithHandler(this@CompetitionDispatchBikeListPresenterImpl)
            // Loading is hidden whatever the outcome, but a failed response leaves the list
            // untouched.
            mView.hideLoading()

            if (response.isSuccess) {
                if (append) {
                    // Null data is passed through as null, not as an empty list.
                    mView.showFailedDispatchItems(response.data?.toMutableList())
                } else {
                    mView.showDispatchItems(response.data?.toMutableList())
                }
            }

            AppMethodBeat.o(97310)
        }
        AppMethodBeat.o(97316)
    }

    override fun showDispatchTitle(taskGuid: String) {
        AppMethodBeat.i(97313)
        pageIndex = 1
        fetchBikeList(taskGuid, false)
        AppMethodBeat.o(97313)
    }

    override fun showDispatchHint(taskGuid: String) {
        AppMethodBeat.i(97314)
        // After page 1, the first call requests page 2, covering items 31 to 60 at 30 per page.
        pageIndex++
        fetchBikeList(taskGuid, true)
        AppMethodBeat.o(97314)
    }

    override fun showDispatchError(taskGuid: String) {
        AppMethodBeat.i(97315)
        // pageIndex is not reset, so this replaces the list with the current page rather than page
        // 1.
        mView.showLoading()
        fetchBikeList(taskGuid, false)
        AppMethodBeat.o(97315)
    }
}
