/*
 * Request object for maint.batteryDeliveryBinding.list. It selects by delivery number, delivery
 * code and completion status, and is typed to a FetchBatteryListResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.FetchBatteryListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class FetchBatteryListRequest : BusinessChangeBatteryBaseApiRequest<FetchBatteryListResponse>("maint.batteryDeliveryBinding.list") {
    //0逆向调配交割单，1逆向交割单，2故障电池交割单，3正向调配单，4逆向调配单
    var deliveryCode: Int? =null
    /**
     * Unlike the two Int fields beside it, this string has no code table and is sent as the caller
     * sets it.
     */
    var deliveryNo: String? =null
    //交接完成状态
    var deliveryStatus: Int? =null

    /**
     * Expression-body form of the same override that the other requests write as a block.
     */
    override fun getResponseClazz(): Class<FetchBatteryListResponse> = FetchBatteryListResponse ::class.java
}
