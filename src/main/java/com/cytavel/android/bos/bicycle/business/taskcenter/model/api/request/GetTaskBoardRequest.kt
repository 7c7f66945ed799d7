/*
 * Asks for the task board under the action name passed to BaseApiRequest, with a city guid and a
 * task executor guid that stay null unless the caller sets them.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskBoardResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetTaskBoardRequest : BaseApiRequest<GetTaskBoardResponse>("taskCenter.bos.getTaskMap.board") {
    /**
     * Returns the same class that is given as the generic type argument, so the two stay in step.
     */
    override fun getResponseClazz(): Class<GetTaskBoardResponse> = GetTaskBoardResponse::class.java
    var cityGuid : String?=null
    var taskExecutorGuid : String?=null
}
