/*
 * Response carrying one StartHandleTaskResult, declared nullable, so an absent payload must be
 * handled by callers.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.StartHandleTaskResult
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class StartHandleTaskResponse : BaseApiResponse<StartHandleTaskResult?>()
