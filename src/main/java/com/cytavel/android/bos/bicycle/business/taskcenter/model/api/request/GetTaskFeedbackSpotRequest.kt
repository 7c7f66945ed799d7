/*
 * Request keyed only by a task guid, sent under the taskMapForCancel action; its response type is
 * GetTaskFeedbackSpotResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskFeedbackSpotResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetTaskFeedbackSpotRequest : BaseApiRequest<GetTaskFeedbackSpotResponse>("taskCenter.bos.delivery.taskMapForCancel") {
    override fun getResponseClazz(): Class<GetTaskFeedbackSpotResponse> = GetTaskFeedbackSpotResponse::class.java
    /**
     * Null until assigned; there is no constructor parameter for it.
     */
    var taskGuid: String? = null
}
