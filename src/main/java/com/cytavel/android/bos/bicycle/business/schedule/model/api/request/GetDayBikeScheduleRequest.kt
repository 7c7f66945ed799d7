/*
 * Request for one day's schedule, with non-null date, cityGuid and createUserGuid fields for
 * callers to set. It passes its fixed string to BaseApiRequest and expects a
 * DayBikeScheduleResponse back.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.request

import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.DayBikeScheduleResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetDayBikeScheduleRequest : BaseApiRequest<DayBikeScheduleResponse>("maint.schedule.getMyDayBikeSchedule") {
    var date: String = ""
    var cityGuid: String = ""
    var createUserGuid: String = ""
    override fun getResponseClazz(): Class<DayBikeScheduleResponse> {
        return DayBikeScheduleResponse::class.java
    }
}
