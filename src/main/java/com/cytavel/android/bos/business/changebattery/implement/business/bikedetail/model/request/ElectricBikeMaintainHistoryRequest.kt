/*
 * Paged query for one bike's records, filtered by a list of manage status codes and answered as
 * MaintainHistoryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.MaintainHistoryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 运维记录
 */
class ElectricBikeMaintainHistoryRequest:BusinessChangeBatteryBaseApiRequest<MaintainHistoryResponse>("switch.power.bike.getBikeMaintainList") {


    /**
     * pageIndex and pageSize both start at 0, so a caller that leaves pageSize unset asks for a
     * page size of 0.
     */
    var pageIndex:Int = 0
    var pageSize:Int = 0
    var bikeNo:String? = null
    /**
     * Null means no filter list is given, which is a different value from an empty list.
     */
    var manageStatus:List<Int>? = null

    override fun getResponseClazz(): Class<MaintainHistoryResponse> {
        return MaintainHistoryResponse::class.java
    }
}
