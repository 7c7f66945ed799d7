/*
 * Response whose payload is a TaskFeedbackSpotResult declared non-null, unlike most of the other
 * responses here.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFeedbackSpotResult
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetTaskFeedbackSpotResponse : BaseApiResponse<TaskFeedbackSpotResult>()
