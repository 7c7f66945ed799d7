/*
 * Requests the arranged list for a city and an optional small area through AuthorOperateRequest;
 * both guids start null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.WorkStatusResponse

class WorkStatusRequest : AuthorOperateRequest<WorkStatusResponse>("arrange.office.arrangedList") {
    override fun getResponseClazz() = WorkStatusResponse::class.java

    var cityGuid: String? = null

    var smallAreaGuid: String? = null
}
