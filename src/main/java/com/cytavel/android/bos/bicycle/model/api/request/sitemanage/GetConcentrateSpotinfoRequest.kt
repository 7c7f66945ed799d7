/*
 * Requests details for one spot through "maint.location.getGatherSpotDetail", taking spotGuid and
 * cityGuid, both null until the caller sets them.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse

class GetConcentrateSpotinfoRequest : BaseApiRequest<CityManagerStorageInfoResponse>("maint.location.getGatherSpotDetail") {
    var spotGuid: String? = null
    var cityGuid: String? = null

    /**
     * The returned class has to match the CityManagerStorageInfoResponse type argument passed to
     * BaseApiRequest above.
     */
    override fun getResponseClazz(): Class<CityManagerStorageInfoResponse> {
        return CityManagerStorageInfoResponse::class.java
    }
}
