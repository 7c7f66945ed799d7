/*
 * Describes the request sent under the name taskCenter.bos.getTaskExectorToAutoReassign. It
 * carries a work order guid, a recommend rule and a bike number, and declares
 * GetAutoReassignTaskResponse as its reply type.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetAutoReassignTaskResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat

class AutoReassignRequest : BaseApiRequest<GetAutoReassignTaskResponse>("taskCenter.bos.getTaskExectorToAutoReassign") {
    var taskWorkOrderGuid: String = ""
        set(value) {
            // Each setter wraps the plain assignment in an AppMethodBeat.i/o pair that shares one
            // id, so any logic added to a setter belongs between the two calls.
            AppMethodBeat.i(97160)
            field = value
            AppMethodBeat.o(97160)
        }
    var recommendRule: String = ""
        set(value) {
            AppMethodBeat.i(97161)
            field = value
            AppMethodBeat.o(97161)
        }
    var bikeNo: String = ""
        set(value) {
            AppMethodBeat.i(97162)
            field = value
            AppMethodBeat.o(97162)
        }

    override fun getResponseClazz(): Class<GetAutoReassignTaskResponse> = GetAutoReassignTaskResponse::class.java
}
