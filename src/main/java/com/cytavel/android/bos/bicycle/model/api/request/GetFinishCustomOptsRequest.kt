/*
 * Request for the taskCenter.bos.getFinishCustomOpts action, keyed by a nullable task code; the
 * action name is passed to BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.TaskFinishCustomOptsResponse

class GetFinishCustomOptsRequest(
    var taskCode: String? = null
) : BaseApiRequest<TaskFinishCustomOptsResponse>("taskCenter.bos.getFinishCustomOpts") {

    /**
     * Returns the class that matches the request's generic response type.
     */
    override fun getResponseClazz(): Class<TaskFinishCustomOptsResponse> {
        return TaskFinishCustomOptsResponse::class.java
    }
}
