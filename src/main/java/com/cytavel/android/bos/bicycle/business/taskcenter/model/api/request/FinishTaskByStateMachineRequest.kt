/*
 * Holds the fields for finishing a task through taskCenter.bos.finishTaskByStateMachine: task
 * identifiers, handling type, address, handler identity, remark and photos, with EmptyApiResponse
 * as the reply type.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

class FinishTaskByStateMachineRequest : BaseApiRequest<EmptyApiResponse>("taskCenter.bos.finishTaskByStateMachine") {

    var taskGuid: String? = null

    var taskCode: String? = null

    var handleType: String? = null

    var handleAddress: String? = null

    /**
     * Unlike FinishTaskRequest, the handle coordinates here are nullable strings, so callers must
     * turn numbers into text themselves.
     */
    var handleLat: String? = null

    var handleLng: String? = null

    var handleUserName: String? = null

    var handleUserGuid: String? = null

    var remark: String? = null

    var files: List<ImageItem>? = null

    override fun getResponseClazz() = EmptyApiResponse::class.java
}
