/*
 * Describes the request that passes "maint.evBosTask.flowList" to BaseApiRequest and returns
 * BosTaskFlowListResponse as its reply type.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class BosTaskFlowListRequest : BaseApiRequest<BosTaskFlowListResponse>("maint.evBosTask.flowList") {

    var cityGuid: String? = null
    /**
     * The paging fields stay null unless the caller sets them, since no default is chosen here.
     */
    var pageIndex: Int? = null
    var flowStatus: Int? = null
    var pageSize: Int? = null

    override fun getResponseClazz(): Class<BosTaskFlowListResponse> {
        return BosTaskFlowListResponse::class.java
    }

}
