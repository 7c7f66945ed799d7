/*
 * Reassigns a task work order to another executor, either through a manual picker screen or
 * through an executor the server recommends. showReassignDialog picks the path: a manager without
 * a recommendation goes straight to the TaskReassignActivity picker, otherwise autoReassign
 * fetches a recommendation and stores its executor guid. showReason then reassigns to that stored
 * guid, while reassignBike reassigns to a guid the caller supplies; both show a success message
 * and refresh the view. Because showReason depends on the stored guid, it does nothing until an
 * autoReassign response has arrived.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.AutoReassignRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.ReassignTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetAutoReassignTaskResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.AutoReassignView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskReassignActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class ReassignTaskPresenterImpl(context: Context, mView: AutoReassignView.AutoReassignCallback) : AbstractMustLoginPresenterImpl(context, mView), AutoReassignView {
    private val view2: AutoReassignView.AutoReassignCallback
    /**
     * Recommended executor from the last autoReassign response. It stays null until one arrives.
     */
    private var taskExecutorGuid: String? = null

    val view: AutoReassignView.AutoReassignCallback
        get() = view2

    init {
        AppMethodBeat.i(97447)
        view2 = mView
        AppMethodBeat.o(97447)
    }

    /**
     * Opens the manual reassign screen with a one-item list of the order guid and request code
     * 1001, then records a page view.
     */
    override fun showBikeNo(taskOrderGuid: String) {
        AppMethodBeat.i(97444)
        val list = ArrayList<String>()
        list.add(taskOrderGuid)
        // context is cast to Activity, so this presenter must be built with an Activity
        // context; any other Context throws ClassCastException here.
        TaskReassignActivity.start(context as Activity, list, 1001)
        UbtReporter.recordPageView(context, UbtPageConfig.taskDetailTransfer)
        AppMethodBeat.o(97444)
    }

    override fun reassignBike(taskOrderGuid: String, userGuid: String, reassignReasonType: Int) {
        AppMethodBeat.i(97446)
        view2.showLoading()
        val cmd = ReassignTaskRequest()
        // The request takes lists, so the order guid and the caller's reason type are each wrapped
        // as a single entry.
        cmd.orderGuidList = listOf(taskOrderGuid)
        cmd.taskExecutorGuid = userGuid
        val reasonType = ArrayList<Int>()
        reasonType.add(reassignReasonType)
        cmd.reassignReasonType = reasonType
        cmd.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@ReassignTaskPresenterImpl) {

            override fun onApiSuccess(response: EmptyApiResponse) {
                AppMethodBeat.i(97436)
                view.hideLoading()
                view.showMessage(getString(R.string.task_reassign_success))
                view.refresh()
                AppMethodBeat.o(97436)
            }
        }).execute()
        AppMethodBeat.o(97446)
    }

    fun autoReassign(taskOrderGuid: String, bikeNo: String, recommendRule: String, isManager: Boolean) {
        AppMethodBeat.i(97443)
        view2.showLoading()
        val cmd = AutoReassignRequest()
        cmd.taskWorkOrderGuid = taskOrderGuid
        cmd.bikeNo = bikeNo
        cmd.recommendRule = recommendRule
        cmd.buildCmd(context, object : PresenterCallback<GetAutoReassignTaskResponse>(this@ReassignTaskPresenterImpl) {

            override fun onApiSuccess(response: GetAutoReassignTaskResponse) {
                AppMethodBeat.i(97440)
                view.hideLoading()
                taskExecutorGuid = response.data.recommendExecutorGuid
                // Example: a manager with autoFlag false goes to the manual screen, while a
                // manager with autoFlag true, or any non-manager, sees the recommendation. The
                // executor guid is stored before this choice in every case.
                if (isManager && !response.data.autoFlag) {
                    showBikeNo(taskOrderGuid)
                } else {
                    view.showRecommendation(isManager, response.data)
                }
                AppMethodBeat.o(97440)
            }
        }).execute()
        AppMethodBeat.o(97443)
    }

    override fun showReassignDialog(taskOrderGuid: String, lockNo: String?, manager: Boolean, hasRecommend: Boolean) {
        AppMethodBeat.i(97442)
        // A manager without a recommendation skips the server call entirely.
        if (manager && !hasRecommend) {
            showBikeNo(taskOrderGuid)
            AppMethodBeat.o(97442)
            return
        }

        // Needs a non-empty order guid and lock number, otherwise nothing happens. The lock number
        // is sent as bikeNo, and the rule is "managerRule" or "myTaskRule" depending on manager.
        if (taskOrderGuid.isNotEmpty() && null != lockNo && lockNo.isNotEmpty()) {
            autoReassign(taskOrderGuid, lockNo, if (manager) "managerRule" else "myTaskRule", manager)
        }
        AppMethodBeat.o(97442)
    }

    override fun showReason(taskOrderGuid: String) {
        AppMethodBeat.i(97445)
        // Returns quietly while no executor guid has been stored by autoReassign, or when the
        // order guid is empty.
        if (TextUtils.isEmpty(taskExecutorGuid) || TextUtils.isEmpty(taskOrderGuid)) {
            AppMethodBeat.o(97445)
            return
        }

        view2.showLoading()
        val cmd = ReassignTaskRequest()
        val guids = ArrayList<String>()
        guids.add(taskOrderGuid)
        val reasonType = ArrayList<Int>()
        // Unlike reassignBike, which takes the reason from its caller, the reason type here is
        // fixed at 4.
        reasonType.add(4)
        cmd.orderGuidList = guids
        cmd.taskExecutorGuid = taskExecutorGuid
        cmd.reassignReasonType = reasonType
        cmd.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@ReassignTaskPresenterImpl) {

            override fun onApiSuccess(response: EmptyApiResponse) {
                AppMethodBeat.i(97438)
                view.hideLoading()
                view.showMessage(getString(R.string.task_reassign_success))
                view.refresh()
                AppMethodBeat.o(97438)
            }
        }).execute()
        AppMethodBeat.o(97445)
    }

    companion object
}
