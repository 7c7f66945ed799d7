/*
 * Fetches one mark site's details and returns GetMarkSiteDetailResponse. The site is keyed by
 * bikeRecycleGuid together with city, creation date string, mark and point types, and service id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetMarkSiteDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 电单车打点Request
 * 查询点位详情
 */
class GetMarkSiteDetailRequest : BusinessChangeBatteryBaseApiRequest<GetMarkSiteDetailResponse>("switch.maint.evBosData.recycle.detail") {
    var bikeRecycleGuid: String? = null
    var cityGuid: String? = null
    var createDateStr: String? = null
    var markType: Int = 0
    var pointType: Int = 0
    var serviceId: String? = null

    /**
     * Uses a block body with an explicit Class return type, which behaves the same as the
     * expression-bodied overrides in the sibling requests.
     */
    override fun getResponseClazz(): Class<GetMarkSiteDetailResponse> {
        return GetMarkSiteDetailResponse::class.java
    }
}
