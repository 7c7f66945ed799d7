/*
 * Requests the detail of one battery order by guid, under the maint.evBattery.orderDetail name.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response.BatteryOrderDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryOrderDetailRequest : BusinessChangeBatteryBaseApiRequest<BatteryOrderDetailResponse>("maint.evBattery.orderDetail"){
    var guid : String ? = null
    /**
     * Returns the class that matches the BatteryOrderDetailResponse type parameter of the base
     * request.
     */
    override fun getResponseClazz(): Class<BatteryOrderDetailResponse> {
        return BatteryOrderDetailResponse::class.java
    }
}
