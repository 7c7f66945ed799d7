/*
 * Carries dispatch point feedback for one task under taskCenter.bos.delivery.feedback: a list of
 * SpotFeedbackEntity items plus the task guid, city guid and position, answered with
 * JudgeDispensesResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.JudgeDispensesResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.SpotFeedbackEntity
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 调度点反馈
 */
class DispensesPointFeedbackRequest : BaseApiRequest<JudgeDispensesResponse>("taskCenter.bos.delivery.feedback") {

    var feedbackList: List<SpotFeedbackEntity>? = null

    /**
     * taskGuid and cityGuid start as empty strings rather than null, and their setters wrap the
     * assignment in AppMethodBeat.i/o calls with matching ids.
     */
    var taskGuid: String = ""
        set(value) {
            AppMethodBeat.i(97164)
            field = value
            AppMethodBeat.o(97164)
        }

    var cityGuid: String = ""
        set(value) {
            AppMethodBeat.i(97163)
            field = value
            AppMethodBeat.o(97163)
        }

    var lng: Double = 0.0

    var lat: Double = 0.0

    override fun getResponseClazz() = JudgeDispensesResponse::class.java
}
