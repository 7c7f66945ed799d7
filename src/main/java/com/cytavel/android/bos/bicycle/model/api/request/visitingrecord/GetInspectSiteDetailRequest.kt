/*
 * Asks "main.user.getFixedPointAreaPunchInRecordList" for records filtered by user, area and date;
 * all three are nullable strings left for the caller to set.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetInspectSiteDetailResponse

class GetInspectSiteDetailRequest : BaseApiRequest<GetInspectSiteDetailResponse>("main.user.getFixedPointAreaPunchInRecordList") {
    var userGuid: String? = null
    var areaGuid: String? = null
    /**
     * date is a plain String, so no format is checked here.
     */
    var date: String? = null

    override fun getResponseClazz(): Class<GetInspectSiteDetailResponse> {
        return GetInspectSiteDetailResponse::class.java
    }
}
