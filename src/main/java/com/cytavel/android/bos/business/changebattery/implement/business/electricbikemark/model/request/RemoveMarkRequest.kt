/*
 * Removes a mark, identified by guid and bikeRecycleGuid plus bike number, position, address, date
 * string and types. The reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 标记点信息移除
 * */
class RemoveMarkRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.power.recycle.removeMark"){
    var createDateStr: String? = null
    var guid: String? = null
    var lng = 0.0
    var lat = 0.0
    var address: String? = null
    /**
     * A single bike number held as a string, where the add requests carry a list of bikes.
     */
    var bikeNo: String? = null
    var bikeRecycleGuid: String? = null
    var markType = 0
    var pointType = 0

    override fun getResponseClazz() = EmptyApiResponse::class.java
}
