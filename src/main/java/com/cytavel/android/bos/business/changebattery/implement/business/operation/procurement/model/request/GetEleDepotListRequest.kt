/*
 * Request for the switchWarehouse.depotInfoService.getDepotListByCityId action, sending one cityId
 * string that starts empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.depotInfoService.getDepotListByCityId")
class GetEleDepotListRequest{
    var cityId:String? = ""
}
