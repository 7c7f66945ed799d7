/*
 * Asks for the executor at an address, given a city guid and a latitude and longitude, under the
 * action name given to BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.TaskExecutorResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetTaskExcutorRequest : BaseApiRequest<TaskExecutorResponse>("taskCenter.bos.findGridAreaMemberInfoByAddress") {
    override fun getResponseClazz(): Class<TaskExecutorResponse> = TaskExecutorResponse::class.java
    var cityGuid: String?=null
    /**
     * Coordinates default to 0.0, so a value never assigned cannot be told apart from a real 0.0.
     */
    var lat: Double=0.0
    var lng: Double=0.0

}
