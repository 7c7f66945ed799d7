/*
 * Starts handling a task identified by its code and guid under the startTask action.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.StartHandleTaskResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class StartHandleTaskRequest : BaseApiRequest<StartHandleTaskResponse>("taskCenter.bos.startTask") {
    var taskCode : String ?= null
    var taskGuid : String ? = null
    /**
     * Defaults to true and stays true unless the caller sets it to false.
     */
    var jumpToExist: Boolean = true
    override fun getResponseClazz(): Class<StartHandleTaskResponse> = StartHandleTaskResponse::class.java
}
