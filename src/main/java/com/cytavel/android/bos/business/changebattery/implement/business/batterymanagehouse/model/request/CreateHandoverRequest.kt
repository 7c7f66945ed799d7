/*
 * Request object for the maint.evBattery.createHandover method. It carries the handover state, the
 * user's latitude, longitude and address as strings, and a list of delivery identifiers, and is
 * typed to a CreateHandoverResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.CreateHandoverResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * The string passed to the base class names the remote method, while the generic argument names
 * the reply type.
 */
class CreateHandoverRequest :
    BusinessChangeBatteryBaseApiRequest<CreateHandoverResponse>("maint.evBattery.createHandover") {

    //交接类型(0等待交接,1交接完成)
    var handoverType: Int = 0

    //纬度
    var userLat: String? = null

    //经度
    var userLng: String? = null

    //位置详情
    var userAddress: String? = null

    //调配物列表
    var deliveryList: List<String>? = null

    /**
     * Type arguments are erased at runtime, so the reply class is handed over explicitly here and
     * must match the generic argument above.
     */
    override fun getResponseClazz(): Class<CreateHandoverResponse> {
        return CreateHandoverResponse::class.java
    }
}
