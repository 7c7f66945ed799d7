/*
 * Holds the task identifiers and paging values sent with the action named in the ActionValue
 * annotation.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("taskCenter.bos.queryBikeList")
data class GetRecoverBikeListRequest(
        var taskGuid: String,
        var taskCode: String,
        var pageSize: Int,
        var pageIndex: Int
){
    /**
     * Only brackets construction with Matrix trace entry and exit marks that share one id.
     */
    init {
        AppMethodBeat.i(97168)
        AppMethodBeat.o(97168)
    }
}
