/*
 * Request for the switchWarehouse.depotInfoService.getAllDepotListByCityId action, filtered by
 * cityId; GetEleDepotListRequest targets getDepotListByCityId instead.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.depotInfoService.getAllDepotListByCityId")
class GetEleAllDepotListRequest {
    var cityId: String? = ""
}
