/*
 * Request with no fields of its own. It passes its fixed string to BaseApiRequest and expects an
 * EmptyApiResponse back.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class GetDeadlineRequest : BaseApiRequest<EmptyApiResponse>("maint.operation.getLockReportParam") {
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
