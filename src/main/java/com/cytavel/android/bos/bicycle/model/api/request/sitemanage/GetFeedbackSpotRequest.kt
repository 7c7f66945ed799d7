/*
 * Queries "taskCenter.bos.delivery.blackLocation" for one city within the box spanned by the
 * corner points leftBottom and rightTop, with GetFeedbackSpotResponse as the reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetFeedbackSpotResponse
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng

class GetFeedbackSpotRequest : BaseApiRequest<GetFeedbackSpotResponse>("taskCenter.bos.delivery.blackLocation") {
    var cityGuid: String? = null
    var leftBottom: PosLatLng? = null
    var rightTop: PosLatLng? = null
    var showListFlag: Int = 0
    /**
     * Unlike showListFlag, which defaults to 0, auditStatus starts at 1, and its type is inferred
     * as Int.
     */
    var auditStatus = 1

    override fun getResponseClazz(): Class<GetFeedbackSpotResponse> {
        return GetFeedbackSpotResponse::class.java
    }

}
