/*
 * Loads the detail of one task batch from GalaxyService, sorts its items into status groups and
 * sends the view a status line, the detail and a flag saying whether any bikes can still be
 * closed. refresh and closeSectionBikes each start a coroutine in one scope that onDestroy
 * cancels, and both end in loadDetail. loadDetail rebuilds groupedItems, which showGroup later
 * reads by index. closeSectionBikes sends the bike numbers of group 2 and then reloads, so the
 * groups and the flag match the server again.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.map

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.moped.business.galaxy.model.GalaxyService
import com.cytavel.android.bos.moped.business.galaxy.model.request.CommonTaskAddRequest
import com.cytavel.android.bos.moped.business.galaxy.model.request.TaskDetailRequest
import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetail
import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetailItem
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.TaskDetailPresenter.TaskDetailView
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BasePresenter
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mopedmaintain.R
import kotlinx.coroutines.launch

class TaskDetailPresenter
    : BasePresenter, com.cytavel.android.bos.moped.business.galaxy.presenter.inter.TaskDetailPresenter {

    // Resolved on first use, so no ServiceLocator lookup happens until a request is made.
    private val service: GalaxyService by lazy { ServiceLocator.getService(GalaxyService::class.java) }

    val batchGuid: String

    val view: TaskDetailView

    private val scope = CancellableScope()

    // 0: all items, 1: operated and closed, 2: operated but not closed, 3: status -1
    private val groupedItems = mutableMapOf<Int, MutableList<TaskDetailItem>>()

    constructor(context: Context, view: TaskDetailView, batchGuid: String) : super(context, view) {
        this.view = view
        this.batchGuid = batchGuid
    }

    // Joins the status label, closeTaskId and the formatted operator name; each later piece is
    // wrapped in segmentation_format only if the builder already has text. For example, an empty
    // status label and closeTaskId "X" give plain "X", and the operator part that follows is then
    // wrapped.
    private fun buildStatusText(taskDetail: TaskDetail): CharSequence {
        val builder = StringBuilder()
        builder.append(TaskDetail.getStatus(taskDetail.operationStatus))

        if (!TextUtils.isEmpty(taskDetail.closeTaskId)) {
            var transform = taskDetail.closeTaskId
            transform = if (!TextUtils.isEmpty(builder)) {
                getString(R.string.segmentation_format, transform)
            } else {
                transform
            }
            builder.append(transform)
        }
        if (!TextUtils.isEmpty(taskDetail.createUserName)) {
            var transform = getString(R.string.title_operator_format, taskDetail.createUserName)
            transform = if (!TextUtils.isEmpty(builder)) {
                getString(R.string.segmentation_format, transform)
            } else {
                transform
            }
            builder.append(transform)
        }
        return builder
    }

    // Group 0 is a copy of the whole list, while groups 1 to 3 are created only when an item
    // matches. An item with status 1 lands in exactly one of groups 1 and 2, and items with any
    // other status except -1 appear only in group 0.
    private fun groupItems(list: List<TaskDetailItem>) {
        groupedItems.clear()

        groupedItems[0] = ArrayList(list)

        for (item in list) {
            if (item.operationStatus == 1 && item.close) {
                val group = groupedItems[1] ?: ArrayList()
                group.add(item)
                groupedItems[1] = group
            }
            if (item.operationStatus == 1 && !item.close) {
                val group = groupedItems[2] ?: ArrayList()
                group.add(item)
                groupedItems[2] = group
            }
            if (item.operationStatus == -1) {
                val group = groupedItems[3] ?: ArrayList()
                group.add(item)
                groupedItems[3] = group
            }
        }
    }

    private suspend fun loadDetail() {
        val taskDetail = service.getTaskDetail(TaskDetailRequest(batchGuid)).awaitResponse().data

        // When detailList is null, the grouping from the previous load stays in place.
        taskDetail.detailList?.let {
            groupItems(it.filterNotNull())
        }

        // The view offers closing only when group 2 exists and has at least one item.
        val closableFlag = groupedItems[2]
        view.showDetails(buildStatusText(taskDetail), taskDetail, closableFlag != null && !closableFlag.isEmpty())
    }

    override fun closeSectionBikes() {
        scope.launch {
            view.showLoading()
            try {
                // Without a group 2 no request is sent, and the finally block still hides the
                // loading state.
                groupedItems[2]?.let {
                    val bikeNos = ArrayList(it.map {
                        // A null bikeNo throws here, before any request is sent, and the catch
                        // below handles it.
                        item -> item.bikeNo!!
                    })
                    service.closeSectionBikes(
                        CommonTaskAddRequest(
                            bikeNos,
                            PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")!!,
                            batchGuid
                        )
                    ).awaitResponse().let {
                        view.showMessage(it.msg)
                    }
                    // Reloads so the groups and the closable flag reflect the bikes just closed.
                    loadDetail()
                }
            } catch (t: Throwable) {
                // Failures of the request or the reload are only printed, and the view gets no
                // message.
                t.printStackTrace()
            } finally {
                view.hideLoading()
            }
        }
    }

    override fun showGroup(index: Int) {
        view.showList(groupedItems[index] ?: emptyList())
    }

    // With loading false the load runs without a spinner, but hideLoading is still called when it
    // finishes.
    override fun refresh(loading: Boolean) {
        if (loading) {
            view.showLoading()
        }
        scope.launch {
            try {
                loadDetail()
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                view.hideLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops pending loads from calling the view after it is destroyed.
        scope.cancel()
    }
}
