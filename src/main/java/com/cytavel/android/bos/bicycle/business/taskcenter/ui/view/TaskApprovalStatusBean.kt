/*
 * Holds one task's approval state for the detail list; convertData builds it from a
 * TaskDetailEntity, taking the status and the detail-page URL from the first detail info.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.utils.TaskApprovalStatus

/**
 * 任务审批的情况
 */
data class TaskApprovalStatusBean(
        /**
         * 任务编号
         */
        val taskGuid: String
) : TaskDetailItem {

    override fun getType(): Int {
        return 21
    }

    /**
     * 审批状态
     */
    var approvalStatus: String? = null

    /**
     * 详情的url
     */
    var processUrl: String? = null

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskApprovalStatusBean {
            // taskInfo.taskGuid must be non-null or !! throws; when detailInfos is null, both
            // fields stay null.
            return TaskApprovalStatusBean(taskDetail.taskInfo.taskGuid!!).apply {
                taskDetail.detailInfos?.get(0)?.run {
                    this@apply.approvalStatus = TaskApprovalStatus.fromProcessStatus(this.processStatus)
                    // The this@apply label is needed because the detail info has its own
                    // processUrl, which the unlabeled name refers to.
                    this@apply.processUrl = this.processUrl
                }
            }
        }
    }


}
