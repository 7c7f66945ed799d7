/*
 * Binds the shared response base to a list of CheckScheduleUser entries as its payload type.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.response

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class CheckScheduleUserResponse : BaseApiResponse<List<CheckScheduleUser>>()
