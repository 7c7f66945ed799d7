/*
 * Defines the open request for taskCenter.bos.finishTask with the task guid, code, address and
 * handle coordinates, replying with EmptyApiResponse; subclasses add further fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.tencent.matrix.trace.core.AppMethodBeat

open class FinishTaskRequest : BaseApiRequest<EmptyApiResponse>("taskCenter.bos.finishTask") {

    /**
     * 类型	参数	描述
     * String	taskGuid	工单Guid
     * String	taskCode	任务编号
     * Double	handleLat	处理地址纬度
     */
    var taskGuid: String? = null
    var taskCode: String? = null
    var handleAddress: String? = null
    var handleLng: Double = 0.0

    var handleLat: Double? = null

    /**
     * The declaration first sets handleLat to null, then this block runs and sets it to 0.0, so a
     * new instance holds 0.0 and is null only if a caller assigns null.
     */
    init {
        AppMethodBeat.i(97165)
        handleLat = 0.0
        AppMethodBeat.o(97165)
    }

    override fun getResponseClazz() = EmptyApiResponse::class.java
}
