/*
 * Request that checks a plate number. The ActionValue annotation binds it to its action instead of
 * a base class, and both fields start as null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * CheckEVehicleNumberRequest
 *
 * 车牌验证
 */
@ActionValue("switchWarehouse.losereport.vehicleNoCheck")
class CheckEVehicleNumberRequest {
    var cityGuid: String? = null
    var vehicleNo: String? = null
}
