/*
 * Loads the city's put-in tasks page by page from the galaxy service and passes each page to the
 * history view. refresh starts again from page 1 and shows either the list or an empty view.
 * loadNextPage appends the next page or reports that loading is complete. Both reuse one request
 * object whose page number is kept in step with pageIndex6.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.map

import android.content.Context
import com.cytavel.android.bos.moped.business.galaxy.model.GalaxyService
import com.cytavel.android.bos.moped.business.galaxy.model.request.TaskListRequest
import com.cytavel.android.bos.moped.business.galaxy.model.response.PutinTask
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.HistoryPresenter
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import kotlinx.coroutines.launch

class PutinTaskPresenter(context: Context, val view: HistoryPresenter.HistoryView) : BaseLoginPresenter(context, view), HistoryPresenter {
    private val galaxyService: GalaxyService = ServiceLocator.getService(GalaxyService::class.java)
    private var pageIndex6 = 1
    /**
     * Built once on first use, so the city GUID from preferences and the page size of 20 stay
     * fixed for the presenter's life; afterwards only pageIndex changes.
     */
    private val taskListRequest: TaskListRequest by lazy {
        TaskListRequest(pageIndex6, 20, PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")!!)
    }
    private val cancelable = CancellableScope()

    override fun refresh() {
        view.showLoading()
        pageIndex6 = 1
        // Needed because the lazy request captured the page number only when it was created.
        taskListRequest.pageIndex = pageIndex6

        cancelable.launch {
            try {
                val histories = loadTaskList()
                if (histories.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showHistories(histories)
                }
            } catch (tr: Throwable) {
                tr.printStackTrace()
                view.showEmptyView()
            } finally {
                view.hideLoading()
            }
        }
    }

    private suspend fun loadTaskList(): List<PutinTask> {
        val taskList = galaxyService.getTask(taskListRequest).awaitResponse()
        return taskList.data.operationList
    }


    override fun loadNextPage() {
        pageIndex6++
        taskListRequest.pageIndex = pageIndex6
        cancelable.launch {
            try {
                val histories = loadTaskList()
                if (histories.isEmpty()) {
                    // An empty page means there is nothing more to load.
                    view.loadMoreComplete()
                } else {
                    view.addHistories(histories)
                }
            } catch (tr: Throwable) {
                tr.printStackTrace()
                // Undoes the increment so the next call retries the same page. For example, if
                // page 3 fails, the counter returns to 2 and the next call asks for page 3 again.
                --pageIndex6
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any page load still in flight, so no result reaches a destroyed view.
        cancelable.cancel()
    }
}
