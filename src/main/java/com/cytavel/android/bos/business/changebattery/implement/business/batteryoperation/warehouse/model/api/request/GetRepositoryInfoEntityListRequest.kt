/*
 * Depot list query by city and user; unlike its Context-built neighbours it has no BaseParams
 * parent, and both ids stay null until assigned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.depotInfoService.getCityDepotListByUser")
class GetRepositoryInfoEntityListRequest {
    var cityId: String? = null
    var userId: String? = null
}
