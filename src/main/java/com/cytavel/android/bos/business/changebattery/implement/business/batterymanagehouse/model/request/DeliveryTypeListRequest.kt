/*
 * Request object for maint.evBattery.deliveryTypeList, sending one integer type and typed to a
 * GetDeliveryTypeListResponse reply. Its default of 0 is none of the codes listed on the field, so
 * callers set it first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetDeliveryTypeListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * Describe : 交接的类型
 */
class DeliveryTypeListRequest :
    BusinessChangeBatteryBaseApiRequest<GetDeliveryTypeListResponse>("maint.evBattery.deliveryTypeList") {
    //1: 逆向交割单 2： 故障电池交割单 3： 正向调配单  4： 逆向调配单
    var type = 0

    /**
     * Returns the reply class, which must equal the generic argument.
     */
    override fun getResponseClazz(): Class<GetDeliveryTypeListResponse> {
        return GetDeliveryTypeListResponse::class.java
    }

}
