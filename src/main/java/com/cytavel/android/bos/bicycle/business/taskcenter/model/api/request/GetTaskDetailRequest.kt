/*
 * Requests one task's details under the taskDetail action name; both identifiers start as null and
 * are set by the caller.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskDetailResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetTaskDetailRequest : BaseApiRequest<GetTaskDetailResponse>("taskCenter.bos.taskDetail") {
    var taskCode : String? = null
    var taskGuid : String? = null
    /**
     * Matches the type argument given to BaseApiRequest; changing one without the other breaks the
     * pairing.
     */
    override fun getResponseClazz(): Class<GetTaskDetailResponse> = GetTaskDetailResponse::class.java
}
