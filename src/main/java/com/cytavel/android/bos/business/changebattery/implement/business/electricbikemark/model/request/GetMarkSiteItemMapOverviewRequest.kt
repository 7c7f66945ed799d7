/*
 * Looks up a mark site's full parameters from the partial data a map item holds, returning
 * GetMarkSiteItemMapOverviewResponse. Unlike the detail request, it has no markType.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetMarkSiteItemMapOverviewResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 电单车打点Request
 * 根据点位信息查询完整点位参数
 * */
class GetMarkSiteItemMapOverviewRequest : BusinessChangeBatteryBaseApiRequest<GetMarkSiteItemMapOverviewResponse>("switch.maint.evBosData.recycle.getBikeRecycle") {
    var cityGuid: String? = null
    var createDateStr: String? = null
    /**
     * Together with cityGuid, createDateStr, pointType and serviceId, this identifies which site
     * to return.
     */
    var bikeRecycleGuid: String? = null
    var pointType = 0
    var serviceId: String? = null

    override fun getResponseClazz() = GetMarkSiteItemMapOverviewResponse::class.java
}
