/*
 * Carries the guid, code, cancel type and reason of an in-progress task under
 * taskCenter.bos.cancelDoingTask; all four fields start null and the reply is EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class GaTaskCancelTaskRequest : BaseApiRequest<EmptyApiResponse>("taskCenter.bos.cancelDoingTask") {

    var taskGuid: String? = null
    var taskCode: String? = null
    var cancelType: String? = null
    var cancelReason: String? = null

    override fun getResponseClazz() = EmptyApiResponse::class.java
}
