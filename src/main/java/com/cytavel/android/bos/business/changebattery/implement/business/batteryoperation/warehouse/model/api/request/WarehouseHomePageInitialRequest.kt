/*
 * Parameters for the switchWarehouse.warehouse.home.init action: a non-null userCityGuid and an
 * optional whSn, which starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.warehouse.home.init")
class WarehouseHomePageInitialRequest {
    var userCityGuid: String = ""
    var whSn: String? = null
}
