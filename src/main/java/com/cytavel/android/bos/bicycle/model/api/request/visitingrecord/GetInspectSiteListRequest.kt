/*
 * Picks its method name at construction: true for onlyCurrentUser selects
 * "maint.location.getFixedPointAreaByLoginUser", false selects
 * "maint.location.getFixedPointAreaListForApp", and both share cityGuid and
 * GetInspectSiteListResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetInspectSiteListResponse

class GetInspectSiteListRequest(onlyCurrentUser: Boolean) : BaseApiRequest<GetInspectSiteListResponse>(if (onlyCurrentUser) "maint.location.getFixedPointAreaByLoginUser" else "maint.location.getFixedPointAreaListForApp") {
    /**
     * The name is fixed once the object is built, so switching between the two modes needs a new
     * instance.
     */
    var cityGuid: String? = null

    override fun getResponseClazz(): Class<GetInspectSiteListResponse> {
        return GetInspectSiteListResponse::class.java
    }
}
