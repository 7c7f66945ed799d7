/*
 * Requests the recoverable bikes of a task; the guid and code come through the constructor and are
 * kept in mutable properties.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat

class QueryRecoverBikesRequest(taskGuid: String, taskCode: String) : BaseApiRequest<QueryRecoverBikesResponse>("taskCenter.bos.queryRecoverBikes") {

    /**
     * Initialised from the constructor parameter straight into the backing field, so the custom
     * setter and its trace marks run only on later assignments.
     */
    var taskGuid: String = taskGuid
        set(taskGuid) {
            AppMethodBeat.i(97182)
            field = taskGuid
            AppMethodBeat.o(97182)
        }

    var taskCode: String = taskCode
        set(taskCode) {
            AppMethodBeat.i(97183)
            field = taskCode
            AppMethodBeat.o(97183)
        }

    /**
     * Runs after both property initializers, since Kotlin executes initializers and init blocks in
     * declaration order.
     */
    init {
        AppMethodBeat.i(97184)
        AppMethodBeat.o(97184)
    }

    override fun getResponseClazz(): Class<QueryRecoverBikesResponse> = QueryRecoverBikesResponse::class.java

}
