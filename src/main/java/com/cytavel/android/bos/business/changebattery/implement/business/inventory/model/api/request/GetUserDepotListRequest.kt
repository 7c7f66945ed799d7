/*
 * Body asking for the depot list of a city and user; both fields start null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.depotInfoService.getCityDepotListByUser")
class GetUserDepotListRequest {
    var cityId: String? = null
    var userId: String? = null
}
