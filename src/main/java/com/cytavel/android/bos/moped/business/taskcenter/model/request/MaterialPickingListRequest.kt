/*
 * Carries the picking-list query: an optional date and picker name, a depot guid, and paging that
 * starts at page 1 with 20 rows per page.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.response.MaterialPickingListResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @Description 获取领料单列表
 */
class MaterialPickingListRequest :
    BaseApiRequest<MaterialPickingListResponse>("power.asset.getPickingList") {
    var pickingDate: Long? =
        null // 领料日期，时间戳
    var pickingUserName: String? =
        null // 领料人姓名
    var depotGuid: String = ""
        set(value) {
            // The AppMethodBeat i/o calls share one id and bracket only the assignment, so any new
            // setter logic belongs between them.
            AppMethodBeat.i(56859)
            field = value
            AppMethodBeat.o(56859)
        }
    var pageSize: Int = 20 // 页大小
    var pageIndex: Int = 1 // 页码
    override fun getResponseClazz(): Class<MaterialPickingListResponse> {
        return MaterialPickingListResponse::class.java
    }
}
