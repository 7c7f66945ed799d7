/*
 * Request for asset category info, filtered by a bike materials version and a first category code
 * and answered by a list of PartInventorBean items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetPartInventorResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetPartInventorRequest : BusinessChangeBatteryBaseApiRequest<GetPartInventorResponse>("switch.power.asset.categoryInfoList") {
    /**
     * 车的版本
     */
    var materialsVersion: String? = null

    /**
     * 零件种类
     */
    var firstCategory: Int = 0

    /**
     * Class token of the reply; GetToolInventorResponse uses the same list element type.
     */
    override fun getResponseClazz(): Class<GetPartInventorResponse> = GetPartInventorResponse::class.java
}
