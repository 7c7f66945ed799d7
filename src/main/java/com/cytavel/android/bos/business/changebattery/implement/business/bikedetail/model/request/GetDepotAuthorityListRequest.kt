/*
 * Requests a depot list keyed by user and city, with a flag for leaving out the central depot. The
 * reply is typed as GetDepotAuthorityListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetDepotAuthorityListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @ClassName GetDepotAuthorityListRequest
 */
class GetDepotAuthorityListRequest : BusinessChangeBatteryBaseApiRequest<GetDepotAuthorityListResponse>("switch.power.asset.authorityDepotList") {
    /**
     * 忽略中央库
     */
    var ignoreCentralDepot: Boolean = false

    /**
     * 用户在当前城市对应的userId
     */
    var userGuid: String? = null
    /**
     * Nullable like userGuid, and no check ties the two together.
     */
    var cityGuid:String? = null
    override fun getResponseClazz(): Class<GetDepotAuthorityListResponse> {
        return GetDepotAuthorityListResponse::class.java
    }
}
