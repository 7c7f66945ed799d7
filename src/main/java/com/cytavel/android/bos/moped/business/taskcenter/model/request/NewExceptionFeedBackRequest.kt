/*
 * Sends an unusual-feedback report for a task and expects an empty response; every field starts
 * null, so callers fill only what applies.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.moped.model.entity.PosLatLng

class NewExceptionFeedBackRequest : BaseApiRequest<EmptyApiResponse>("maint.evBosTrigger.unusualFeedback") {
    /**
     * 任务id
     */
    var taskGuid: String? = null

    /**
     * 故障类型
     * causeList
     */
    var causeList: List<Int>? = null

    /**
     * 自定义原因
     * customizeCause
     */
    var customizeCause: String? = null

    /**
     * 用户手机定位
     * userPhoneGps
     */
    var userPhoneGps: PosLatLng? = null

    /**
     * 上报类型
     */
    var proposeType: Int? = null

    /**
     * Returns the same empty response type that is given as the base class's generic argument.
     */
    override fun getResponseClazz() = EmptyApiResponse::class.java
}
