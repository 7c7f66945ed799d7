/*
 * Binds the shared response base to a single CurrentScheduleInfo as its payload type.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.response

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CurrentScheduleInfo
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class CurrentScheduleResponse : BaseApiResponse<CurrentScheduleInfo>()
