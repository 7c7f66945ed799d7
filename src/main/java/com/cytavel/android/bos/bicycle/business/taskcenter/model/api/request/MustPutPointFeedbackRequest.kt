/*
 * Sends one MustPutPointFeedbackItem for a task and a city under the mustPutSpot.feedback action,
 * expecting an empty response.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class MustPutPointFeedbackRequest : BaseApiRequest<EmptyApiResponse>("taskCenter.bos.delivery.mustPutSpot.feedback") {
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
    var feedback: MustPutPointFeedbackItem? = null
    /**
     * The two guids default to an empty string, while feedback defaults to null.
     */
    var taskGuid: String? = ""
    var cityGuid: String? = ""
}
