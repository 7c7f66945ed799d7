/*
 * Plain holder of five nullable strings for the @ActionValue action, each defaulting to empty
 * rather than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.maintenanceDemand.sweepBattery")
class CBMaintainOutStoreRequest {
    var groupId: String? = ""
    var batteryNo: String? = ""
    var orderNo: String? = ""
    var cityGuid: String? = ""
    var cityName: String? = ""
}
