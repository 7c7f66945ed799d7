/*
 * Request that carries only an optional cityGuid. It gives its fixed string to BaseApiRequest and
 * names CurrentScheduleResponse as the class its result is read into.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.request

import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.CurrentScheduleResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetCurrentScheduleRequest : BaseApiRequest<CurrentScheduleResponse>("maint.schedule.getMyBikeSchedule") {
    var cityGuid: String? = null
    override fun getResponseClazz(): Class<CurrentScheduleResponse> {
        return CurrentScheduleResponse::class.java
    }
}
