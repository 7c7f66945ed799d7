/*
 * Binds the shared response base to one DayBikeSchedule, whose bike list holds the items.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.response

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeSchedule
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class DayBikeScheduleResponse : BaseApiResponse<DayBikeSchedule>()
