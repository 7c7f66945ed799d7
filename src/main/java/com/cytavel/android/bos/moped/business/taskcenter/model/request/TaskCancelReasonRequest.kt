/*
 * Requests the feedback causes for a task type, which starts at 1 unless the caller sets another
 * value before sending.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskCancelReasonResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class TaskCancelReasonRequest : BaseApiRequest<TaskCancelReasonResponse>("maint.evBosTask.feedbackCause") {
    override fun getResponseClazz(): Class<TaskCancelReasonResponse> {
        return TaskCancelReasonResponse::class.java
    }

    var taskType = 1
}
