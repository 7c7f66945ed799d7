/*
 * Sends the guid, remark and battery list that finish an order, under the
 * maint.evBattery.finishOrder name. The reply type is EmptyApiResponse, so a successful call
 * returns no data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ConfirmHandoverRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("maint.evBattery.finishOrder") {

    var guid: String? = null

    var userRemark: String? = null

    /**
     * Stays null unless the caller assigns the batteries to send.
     */
    var batteryList: MutableList<AddBatteryBean>? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
