/*
 * Describes a paged, filtered query whose result is read as a CheckScheduleUserResponse. Its
 * constant string goes to the BaseApiRequest constructor, and its public fields carry page index,
 * page size, city guid, search text and search type.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.request

import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.CheckScheduleUserResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetCheckScheduleUserRequest : BaseApiRequest<CheckScheduleUserResponse>("maint.gridMember.getByLoginUserGrid") {
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var cityGuid: String? = null
    var searchText: String? = null
    var searchType: Int = 0
    override fun getResponseClazz(): Class<CheckScheduleUserResponse> {
        return CheckScheduleUserResponse::class.java
    }
}
