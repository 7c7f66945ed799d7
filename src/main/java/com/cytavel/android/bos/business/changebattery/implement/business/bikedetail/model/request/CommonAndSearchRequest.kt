/*
 * Queries a materials list that can be narrowed by an often flag, a name and a version, with the
 * reply parsed as CommonAndSearchResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.CommonAndSearchResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @className CommonAndSearchRequest
 */
class CommonAndSearchRequest : BusinessChangeBatteryBaseApiRequest<CommonAndSearchResponse>("switch.power.asset.materialsList") {

    /**
     * Nullable Boolean allows three states: true, false, or unset as null.
     */
    var often:Boolean? = null
    var materialsName:String? = null
    var materialsVersion:String? = null
    override fun getResponseClazz(): Class<CommonAndSearchResponse> {
        return CommonAndSearchResponse::class.java
    }
}
