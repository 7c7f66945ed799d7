/*
 * Builds a new battery demand order from area, city, depot and driver guids, an order type and a
 * battery list. It is sent under the maint.evBattery.createOrder name, and the reply is a
 * CreateBatteryDemandResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response.CreateBatteryDemandResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CreateBatteryDemandRequest : BusinessChangeBatteryBaseApiRequest<CreateBatteryDemandResponse>("maint.evBattery.createOrder") {

    var areaGuid: String? = null

    var cityGuid: String? = null

    var depotGuid: String? = null

    var driverGuid: String? = null

    /**
     * Defaults to 0 when the caller sets no type.
     */
    var orderType = 0

    var batteryList: List<AddBatteryBean>? = null

    override fun getResponseClazz(): Class<CreateBatteryDemandResponse> {
        return CreateBatteryDemandResponse::class.java
    }
}
